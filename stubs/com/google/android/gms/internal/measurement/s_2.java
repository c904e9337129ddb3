// Stand-in for the measurement script language's operation groups (b: 0 bitwise, 1 comparison,
// 2 control flow, 3 logic, 4 loops, 5 arithmetic, 6 calls of defined functions, 7 variables and
// objects) with the comparisons, function building and loops the interpreter calls.
package com.google.android.gms.internal.measurement;

import static com.google.android.gms.internal.measurement.w_2.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import runtime.ScriptScope;

public final class s_2 extends t_2 {
    public final int b;

    public s_2(int group) {
        this.b = group;
        w_2[][] groups = {
            {BITWISE_AND, BITWISE_LEFT_SHIFT, BITWISE_NOT, BITWISE_OR, BITWISE_RIGHT_SHIFT, BITWISE_UNSIGNED_RIGHT_SHIFT, BITWISE_XOR},
            {EQUALS, GREATER_THAN, GREATER_THAN_EQUALS, IDENTITY_EQUALS, IDENTITY_NOT_EQUALS, LESS_THAN, LESS_THAN_EQUALS, NOT_EQUALS},
            {APPLY, BLOCK, BREAK, CASE, CONTINUE, DEFAULT, DEFINE_FUNCTION, FN, IF, QUOTE, RETURN, SWITCH, TERNARY},
            {AND, NOT, OR},
            {FOR_IN, FOR_IN_CONST, FOR_IN_LET, FOR_LET, FOR_OF, FOR_OF_CONST, FOR_OF_LET, WHILE},
            {ADD, DIVIDE, MODULUS, MULTIPLY, NEGATE, FIRST_OF_TWO, FIRST_OF_TWO_2, VALUE, VALUE_2, SUBTRACT},
            {},
            {ASSIGN, CONST, CREATE_ARRAY, CREATE_OBJECT, EXPRESSION_LIST, GET, GET_PROPERTY, GET_PROPERTY_2, NULL, SET_PROPERTY, TYPEOF, UNDEFINED, VAR},
        };
        a.addAll(Arrays.asList(groups[group]));
    }

    /** Loose equality: null equals undefined, and numbers, strings and booleans meet as numbers. */
    public static boolean d(n_2 left, n_2 right) {
        if (left.getClass() == right.getClass()) {
            return x2_2.D(left, right);
        }
        boolean leftEmpty = left == n_2.d || left == n_2.e;
        boolean rightEmpty = right == n_2.d || right == n_2.e;
        if (leftEmpty || rightEmpty) {
            return leftEmpty && rightEmpty;
        }
        boolean leftPrimitive = left instanceof g_2 || left instanceof q_2 || left instanceof e_2;
        boolean rightPrimitive = right instanceof g_2 || right instanceof q_2 || right instanceof e_2;
        return leftPrimitive && rightPrimitive && left.a().doubleValue() == right.a().doubleValue();
    }

    /** left &lt; right: strings by their characters, anything else as numbers. */
    public static boolean e(n_2 left, n_2 right) {
        if (left instanceof q_2 && right instanceof q_2) {
            return left.d().compareTo(right.d()) < 0;
        }
        return left.a() < right.a();
    }

    /** left &lt;= right, compared as in e. */
    public static boolean g(n_2 left, n_2 right) {
        if (left instanceof q_2 && right instanceof q_2) {
            return left.d().compareTo(right.d()) <= 0;
        }
        return left.a() <= right.a();
    }

    /**
     * A function from DEFINE_FUNCTION or FN arguments: its name (a string, else unnamed), the list
     * of parameter names, then the body statements.
     */
    public static m_2 b(ScriptScope scope, ArrayList<n_2> args) {
        n_2 name = scope.evaluate(args.get(0));
        n_2 parameterList = scope.evaluate(args.get(1));
        if (!(parameterList instanceof d_2)) {
            throw new IllegalArgumentException("Function parameters must be a list");
        }
        List<String> parameters = new ArrayList<>();
        for (n_2 parameter : ((d_2) parameterList).o()) {
            parameters.add(parameter.d());
        }
        ArrayList<n_2> body = new ArrayList<>(args.subList(2, args.size()));
        return new m_2(name instanceof q_2 ? name.d() : null, parameters, body, scope);
    }

    /** Runs the body block once for each value, bound as variable says; break ends, return passes out. */
    public static n_2 c(v_2 variable, Iterator<n_2> values, n_2 body) {
        while (values.hasNext()) {
            n_2 result = variable.bind(values.next()).evaluateBlock((d_2) body);
            if (result instanceof f_2) {
                if ("break".equals(((f_2) result).n)) {
                    break;
                }
                if ("return".equals(((f_2) result).n)) {
                    return result;
                }
            }
        }
        return n_2.d;
    }

    /** FOR_OF: runs the body for each element of a list. */
    public static n_2 f(v_2 variable, n_2 collection, n_2 body) {
        if (!(collection instanceof d_2)) {
            throw new IllegalArgumentException("Non-iterable type in for...of loop: " + collection.d());
        }
        return c(variable, new ArrayList<>(((d_2) collection).o()).iterator(), body);
    }
}
