// Stand-in for the measurement script language's operation groups (group 0 bitwise, 1 comparison,
// 2 control flow, 3 logic, 4 loops, 5 arithmetic, 6 calls of defined functions, 7 variables and
// objects) with the comparisons, function building and loops the interpreter calls.
package com.google.android.gms.internal.measurement;

import static com.google.android.gms.internal.measurement.Operator.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import runtime.ScriptScope;

public final class OperationGroup extends OperatorHandler {
    public final int group;

    public OperationGroup(int group) {
        this.group = group;
        Operator[][] groups = {
            {BITWISE_AND, BITWISE_LEFT_SHIFT, BITWISE_NOT, BITWISE_OR, BITWISE_RIGHT_SHIFT, BITWISE_UNSIGNED_RIGHT_SHIFT, BITWISE_XOR},
            {EQUALS, GREATER_THAN, GREATER_THAN_EQUALS, IDENTITY_EQUALS, IDENTITY_NOT_EQUALS, LESS_THAN, LESS_THAN_EQUALS, NOT_EQUALS},
            {APPLY, BLOCK, BREAK, CASE, CONTINUE, DEFAULT, DEFINE_FUNCTION, FN, IF, QUOTE, RETURN, SWITCH, TERNARY},
            {AND, NOT, OR},
            {FOR_IN, FOR_IN_CONST, FOR_IN_LET, FOR_LET, FOR_OF, FOR_OF_CONST, FOR_OF_LET, WHILE},
            {ADD, DIVIDE, MODULUS, MULTIPLY, NEGATE, FIRST_OF_TWO, FIRST_OF_TWO_2, VALUE, VALUE_2, SUBTRACT},
            {},
            {ASSIGN, CONST, CREATE_ARRAY, CREATE_OBJECT, EXPRESSION_LIST, GET, GET_PROPERTY, GET_PROPERTY_2, NULL, SET_PROPERTY, TYPEOF, UNDEFINED, VAR},
        };
        operators.addAll(Arrays.asList(groups[group]));
    }

    /** Loose equality: null equals undefined, and numbers, strings and booleans meet as numbers. */
    public static boolean looseEquals(ScriptValue left, ScriptValue right) {
        if (left.getClass() == right.getClass()) {
            return ScriptUtils.strictEquals(left, right);
        }
        boolean leftEmpty = left == ScriptValue.UNDEFINED || left == ScriptValue.NULL;
        boolean rightEmpty = right == ScriptValue.UNDEFINED || right == ScriptValue.NULL;
        if (leftEmpty || rightEmpty) {
            return leftEmpty && rightEmpty;
        }
        boolean leftPrimitive = left instanceof NumberValue || left instanceof StringValue || left instanceof BooleanValue;
        boolean rightPrimitive = right instanceof NumberValue || right instanceof StringValue || right instanceof BooleanValue;
        return leftPrimitive && rightPrimitive && left.asNumber().doubleValue() == right.asNumber().doubleValue();
    }

    /** left &lt; right: strings by their characters, anything else as numbers. */
    public static boolean lessThan(ScriptValue left, ScriptValue right) {
        if (left instanceof StringValue && right instanceof StringValue) {
            return left.asString().compareTo(right.asString()) < 0;
        }
        return left.asNumber() < right.asNumber();
    }

    /** left &lt;= right, compared as in lessThan. */
    public static boolean lessThanOrEqual(ScriptValue left, ScriptValue right) {
        if (left instanceof StringValue && right instanceof StringValue) {
            return left.asString().compareTo(right.asString()) <= 0;
        }
        return left.asNumber() <= right.asNumber();
    }

    /**
     * A function from DEFINE_FUNCTION or FN arguments: its name (a string, else unnamed), the list
     * of parameter names, then the body statements.
     */
    public static FunctionValue createFunction(ScriptScope scope, ArrayList<ScriptValue> args) {
        ScriptValue name = scope.evaluate(args.get(0));
        ScriptValue parameterList = scope.evaluate(args.get(1));
        if (!(parameterList instanceof ListValue)) {
            throw new IllegalArgumentException("Function parameters must be a list");
        }
        List<String> parameters = new ArrayList<>();
        for (ScriptValue parameter : ((ListValue) parameterList).elements()) {
            parameters.add(parameter.asString());
        }
        ArrayList<ScriptValue> body = new ArrayList<>(args.subList(2, args.size()));
        return new FunctionValue(name instanceof StringValue ? name.asString() : null, parameters, body, scope);
    }

    /** Runs the body block once for each value, bound as variable says; break ends, return passes out. */
    public static ScriptValue runLoop(LoopVariable variable, Iterator<ScriptValue> values, ScriptValue body) {
        while (values.hasNext()) {
            ScriptValue result = variable.bind(values.next()).evaluateBlock((ListValue) body);
            if (result instanceof ControlValue) {
                if ("break".equals(((ControlValue) result).type)) {
                    break;
                }
                if ("return".equals(((ControlValue) result).type)) {
                    return result;
                }
            }
        }
        return ScriptValue.UNDEFINED;
    }

    /** FOR_OF: runs the body for each element of a list. */
    public static ScriptValue runForOf(LoopVariable variable, ScriptValue collection, ScriptValue body) {
        if (!(collection instanceof ListValue)) {
            throw new IllegalArgumentException("Non-iterable type in for...of loop: " + collection.asString());
        }
        return runLoop(variable, new ArrayList<>(((ListValue) collection).elements()).iterator(), body);
    }
}
