/*
 * Tests the script interpreter by building programs as trees of StatementNode values named by an
 * operator's numeric id. Each program runs in one ScriptScope backed by the ScriptRegistry made
 * with 26, and the last value is read back as a string. The scope lives for one test, so names
 * declared in one run stay visible to the next run in the same test. The tests cover arithmetic
 * and comparison, variables and objects, control flow, functions, errors on malformed programs,
 * how operation groups are registered, and the callback chain that edits an event.
 */
package script.interpreter;

import static com.google.android.gms.internal.measurement.Operator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.measurement.FunctionValue;
import com.google.android.gms.internal.measurement.ListValue;
import com.google.android.gms.internal.measurement.NumberValue;
import com.google.android.gms.internal.measurement.OperationGroup;
import com.google.android.gms.internal.measurement.Operator;
import com.google.android.gms.internal.measurement.ScriptEvent;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.internal.measurement.StatementNode;
import com.google.android.gms.internal.measurement.StringValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.ScriptScope;
import support.EventContainer;

@RunWith(RobolectricTestRunner.class)
public class ScriptInterpreterTest {
    /**
     * The registry made with 26 holds the operations table, from operator-id text to
     * OperationGroup, that the registration test reads through target.
     */
    private final ScriptRegistry evaluator = new ScriptRegistry(26);
    /**
     * JUnit makes a new instance for every test, so declarations never leak between tests but do
     * persist across run calls within one test.
     */
    private final ScriptScope scope = new ScriptScope(evaluator);

    /** A statement node; Java strings and numbers become string and number values. */
    public static ScriptValue op(Operator operator, Object... args) {
        // The node's name is the operator id as decimal text, the same key the operations table is
        // looked up by.
        return call(Integer.toString(operator.id), args);
    }

    /**
     * Any other argument must already be a ScriptValue or the cast throws ClassCastException;
     * every Number is widened to double, so 1 is held as 1.0.
     */
    public static ScriptValue call(String name, Object... args) {
        ArrayList<ScriptValue> nodes = new ArrayList<>();
        for (Object arg : args) {
            nodes.add(arg instanceof String ? new StringValue((String) arg) : arg instanceof Number ? new NumberValue(((Number) arg).doubleValue()) : (ScriptValue) arg);
        }
        return new StatementNode(name, nodes);
    }

    /** Runs the statements in the test's scope and gives the last value as a string. */
    private String run(ScriptValue... statements) {
        ArrayList<ScriptValue> program = new ArrayList<>(java.util.Arrays.asList(statements));
        // The statements are wrapped in a ListValue and evaluated as one block, and every
        // assertion compares the result's asString.
        return scope.evaluateBlock(new ListValue(program)).asString();
    }

    @Test
    public void evaluatesExpressions() {
        // ADD sums two numbers but concatenates as soon as either side is a string, so "a" plus 1
        // gives "a1".
        assertEquals("3", run(op(ADD, 1, 2)));
        assertEquals("a1", run(op(ADD, "a", 1)));
        // The results are joined with "|": 5-3=2, 3*5=15, 7/2=3.5 because division keeps the
        // fraction, 7%3=1, and negating 4 gives -4.
        assertEquals("2|15|3.5|1|-4", run(op(ADD, op(ADD, op(ADD, op(ADD, op(SUBTRACT, 5, 3), "|"),
                op(ADD, op(MULTIPLY, 3, 5), "|")), op(ADD, op(DIVIDE, 7, 2), "|")),
                op(ADD, op(ADD, op(MODULUS, 7, 3), "|"), op(NEGATE, 4)))));
        // The bit operations work on 32-bit integers: 6&3=2, 6|3=7, 6^3=5, ~0=-1, 1<<33 shifts by
        // 33 mod 32 = 1 to give 2, -8>>1=-4 keeps the sign, and -1>>>0 reads as the unsigned
        // 4294967295.
        assertEquals("2 7 5 -1 2 -4 4294967295", String.join(" ", run(op(BITWISE_AND, 6, 3)), run(op(BITWISE_OR, 6, 3)),
                run(op(BITWISE_XOR, 6, 3)), run(op(BITWISE_NOT, 0)), run(op(BITWISE_LEFT_SHIFT, 1, 33)),
                run(op(BITWISE_RIGHT_SHIFT, -8, 1)), run(op(BITWISE_UNSIGNED_RIGHT_SHIFT, -1, 0))));
        // Loose EQUALS converts 1 and "1" so they match, while IDENTITY_EQUALS also compares
        // types; two strings compare as text, so "b" <= "a" is false.
        assertEquals("true false true false true false false true", String.join(" ", run(op(LESS_THAN, 1, 2)),
                run(op(GREATER_THAN, 1, 2)), run(op(GREATER_THAN_EQUALS, 2, 2)), run(op(LESS_THAN_EQUALS, "b", "a")),
                run(op(EQUALS, 1, "1")), run(op(NOT_EQUALS, 1, "1")), run(op(IDENTITY_EQUALS, 1, "1")),
                run(op(IDENTITY_NOT_EQUALS, 1, "1"))));
        // AND and OR give an operand's own value and never evaluate the second when the first decides.
        ScriptValue fails = op(ASSIGN, "undeclared", 1);
        // 0 is falsy and "a" is truthy, so each returns its first operand without touching fails,
        // which would throw for the undeclared name; NOT 0 gives true.
        assertEquals("0 a true", String.join(" ", run(op(AND, 0, fails)), run(op(OR, "a", fails)), run(op(NOT, 0))));
        // A falsy test makes TERNARY evaluate only its third argument, so fails never runs.
        assertEquals("no", run(op(TERNARY, 0, fails, "no")));
        // TYPEOF gives object for both null and arrays, function for an FN value, and boolean for
        // the result of NOT.
        assertEquals("number string undefined object function boolean object", String.join(" ",
                run(op(TYPEOF, 1)), run(op(TYPEOF, "s")), run(op(TYPEOF, op(UNDEFINED))), run(op(TYPEOF, op(NULL))),
                run(op(TYPEOF, op(FN, op(UNDEFINED), op(QUOTE)))), run(op(TYPEOF, op(NOT, 1))),
                run(op(TYPEOF, op(CREATE_ARRAY)))));
        // EXPRESSION_LIST evaluates every argument and yields the last one.
        assertEquals("3", run(op(EXPRESSION_LIST, 1, 2, 3)));
    }

    @Test
    public void runsVariablesObjectsAndLists() {
        // Setting index 4 on a two-element list leaves index 3 undefined. Strings index by
        // position, so text[1] is b and text.length is 3. The literal object with key k yields 1
        // for k.
        assertEquals("3 b 2 1 undefined z", run(op(VAR, "list", "object"),
                op(ASSIGN, "list", op(CREATE_ARRAY, 1, 2)),
                op(CONST, "text", "abc"),
                op(ASSIGN, "object", op(CREATE_OBJECT, "a", 1, "a", op(GET, "text"))),
                op(SET_PROPERTY, op(GET, "list"), 4, "z"),
                op(ADD, op(ADD, op(ADD, op(GET_PROPERTY, op(GET, "text"), "length"), " "),
                        op(ADD, op(GET_PROPERTY, op(GET, "text"), 1), " ")),
                        op(ADD, op(ADD, op(ADD, op(GET_PROPERTY, op(GET, "list"), 1), " "),
                                op(ADD, op(GET_PROPERTY, op(CREATE_OBJECT, "k", 1), "k"), " ")),
                                op(ADD, op(ADD, op(GET_PROPERTY, op(GET, "list"), 3), " "), op(GET_PROPERTY, op(GET, "list"), 4))))));
        // Runs later in the same scope, so object still exists; its key a was given twice and
        // holds the later value, the constant's text.
        assertEquals("abc", run(op(GET_PROPERTY, op(GET, "object"), "a")));
        // Assigning to the CONST text, and setting a property on undefined, both fail with
        // IllegalStateException rather than the IllegalArgumentException used for unknown names.
        assertThrows(IllegalStateException.class, () -> run(op(ASSIGN, "text", 1)));
        assertThrows(IllegalStateException.class, () -> run(op(SET_PROPERTY, op(UNDEFINED), "a", 1)));
        // A BLOCK's declarations stay inside it.
        assertEquals("1", run(op(BLOCK, op(VAR, "inner"), op(ASSIGN, "inner", 1))));
        // inner was declared in the BLOCK's own scope, so a plain GET after the block fails with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> run(op(GET, "inner")));
    }

    @Test
    public void runsControlFlow() {
        // SWITCH takes the value, a QUOTE of the labels 1, 2 and 3, and a QUOTE of bodies paired
        // with those labels in order, followed by DEFAULT; a match falls through later bodies
        // until a BREAK.
        ScriptValue switchOn = op(SWITCH, op(GET, "v"), op(QUOTE, 1, 2, 3), op(QUOTE,
                op(CASE, op(QUOTE, op(ASSIGN, "out", op(ADD, op(GET, "out"), "a")))),
                op(CASE, op(QUOTE, op(ASSIGN, "out", op(ADD, op(GET, "out"), "b")))),
                op(CASE, op(QUOTE, op(ASSIGN, "out", op(ADD, op(GET, "out"), "c")), op(BREAK))),
                op(DEFAULT, op(QUOTE, op(ASSIGN, "out", op(ADD, op(GET, "out"), "d"))))));
        // v=2 enters the second body and falls through to the third, which appends c and breaks
        // before the default, giving "bc".
        assertEquals("bc", run(op(VAR, "v", "out"), op(ASSIGN, "v", 2), op(ASSIGN, "out", ""), switchOn, op(GET, "out")));
        // v and out still exist from the previous run; 9 matches no label, so only DEFAULT runs.
        assertEquals("d", run(op(ASSIGN, "v", 9), op(ASSIGN, "out", ""), switchOn, op(GET, "out")));
        // for-of skips 2 (continue) and stops at 4 (break); for-in walks keys; FOR_LET counts 0..2.
        assertEquals("4", run(op(VAR, "sum"), op(ASSIGN, "sum", 0), op(FOR_OF, "x", op(CREATE_ARRAY, 1, 2, 3, 4, 5), op(QUOTE,
                op(IF, op(EQUALS, op(GET, "x"), 2), op(QUOTE, op(CONTINUE))),
                op(IF, op(EQUALS, op(GET, "x"), 4), op(QUOTE, op(BREAK)), op(QUOTE)),
                op(ASSIGN, "sum", op(ADD, op(GET, "sum"), op(GET, "x"))))), op(GET, "sum")));
        // FOR_IN_CONST binds each object key, a then b; FOR_IN_LET over an array binds its
        // indices, 0 and 1, which are appended to keys as text.
        assertEquals("ab01", run(op(VAR, "keys"), op(ASSIGN, "keys", ""),
                op(FOR_IN_CONST, "k", op(CREATE_OBJECT, "a", 1, "b", 2), op(QUOTE, op(ASSIGN, "keys", op(ADD, op(GET, "keys"), op(GET, "k"))))),
                op(FOR_IN_LET, "k", op(CREATE_ARRAY, 7, 8), op(QUOTE, op(ASSIGN, "keys", op(ADD, op(GET, "keys"), op(GET, "k"))))),
                op(GET, "keys")));
        // FOR_OF_LET binds each element in order, so the body appends x and then y.
        assertEquals("xy", run(op(VAR, "seen"), op(ASSIGN, "seen", ""),
                op(FOR_OF_LET, "c", op(CREATE_ARRAY, "x", "y"), op(QUOTE, op(ASSIGN, "seen", op(ADD, op(GET, "seen"), op(GET, "c"))))),
                op(GET, "seen")));
        // FOR_LET takes the names to rebind in a CREATE_ARRAY, then the test, the update and the
        // quoted body; total becomes 0+1+2 = 3.
        assertEquals("3", run(op(VAR, "i", "total"), op(ASSIGN, "i", 0), op(ASSIGN, "total", 0),
                op(FOR_LET, op(CREATE_ARRAY, "i"), op(LESS_THAN, op(GET, "i"), 3), op(ASSIGN, "i", op(ADD, op(GET, "i"), 1)),
                        op(QUOTE, op(ASSIGN, "total", op(ADD, op(GET, "total"), op(GET, "i"))))),
                op(GET, "total")));
        // WHILE counts to 5; its do-while form runs the body once although the test fails.
        ScriptValue increment = op(ASSIGN, "n", op(ADD, op(GET, "n"), 1));
        // WHILE's arguments are the test, a step run after each pass, a do-while flag (0 here) and
        // the quoted body; the empty body leaves the step alone to raise n from 0 to 5.
        assertEquals("5", run(op(VAR, "n"), op(ASSIGN, "n", 0), op(WHILE, op(LESS_THAN, op(GET, "n"), 5), increment, 0, op(QUOTE)), op(GET, "n")));
        // n is 5 from the previous run; with the flag at 1 the body runs once before the test n<0
        // fails, so n ends at 6.
        assertEquals("6", run(op(WHILE, op(LESS_THAN, op(GET, "n"), 0), op(UNDEFINED), 1, op(QUOTE, increment)), op(GET, "n")));
    }

    @Test
    public void definesAndCallsFunctions() {
        // DEFINE_FUNCTION stores fact in the scope for later runs; the parameter list is a QUOTE,
        // the body statements follow, and fact calls itself by name through call.
        run(op(DEFINE_FUNCTION, "fact", op(QUOTE, "n"),
                op(IF, op(LESS_THAN, op(GET, "n"), 2), op(QUOTE, op(RETURN, 1))),
                op(RETURN, op(MULTIPLY, op(GET, "n"), call("fact", op(SUBTRACT, op(GET, "n"), 1))))));
        // 5*4*3*2*1: each call multiplies n by fact(n-1) until n<2 returns 1.
        assertEquals("120", run(call("fact", 5)));
        // APPLY looks up property f on the object and calls it with the array's elements as
        // arguments, so a=5, b=2 and the result is 3.
        assertEquals("3", run(op(APPLY, op(CREATE_OBJECT, "f", op(FN, op(UNDEFINED), op(QUOTE, "a", "b"),
                op(RETURN, op(SUBTRACT, op(GET, "a"), op(GET, "b"))))), "f", op(CREATE_ARRAY, 5, 2))));
    }

    @Test
    public void refusesMalformedPrograms() {
        // Each of these programs is malformed: ADD with a single operand, assigning to an
        // undeclared name, and calling a name that is neither a defined function nor an operator.
        assertThrows(IllegalArgumentException.class, () -> run(op(ADD, 1)));
        assertThrows(IllegalArgumentException.class, () -> run(op(ASSIGN, "undeclared", 1)));
        assertThrows(IllegalArgumentException.class, () -> run(call("noSuchCommand")));
        // The next three give SWITCH a number where its label QUOTE belongs, give CREATE_OBJECT a
        // key with no value, and APPLY a missing property with a number in place of an argument
        // array.
        assertThrows(IllegalArgumentException.class, () -> run(op(SWITCH, 1, 1, op(QUOTE))));
        assertThrows(IllegalArgumentException.class, () -> run(op(CREATE_OBJECT, "a")));
        assertThrows(IllegalArgumentException.class, () -> run(op(APPLY, op(CREATE_OBJECT), "f", 1)));
    }

    @Test
    public void registersEachGroupForItsOperatorsAndLaterGroupsWin() {
        // target is the registry's map from operator-id text to OperationGroup, the same table the
        // scope looks operations up in.
        Map<?, ?> operations = (Map<?, ?>) evaluator.target;
        // Each listed group number builds a fresh OperationGroup whose operators list names the
        // operators it serves, and each of those ids must map to a group with that number.
        for (int group : new int[] {0, 1, 2, 3, 4, 5, 7}) {
            for (Operator operator : new OperationGroup(group).operators) {
                assertEquals(operator.name(), group, ((OperationGroup) operations.get(Integer.toString(operator.id))).group);
            }
        }
        // A fresh group 0 given ADD is registered last, so it replaces ADD's earlier entry in the
        // map.
        OperationGroup later = new OperationGroup(0);
        later.operators.add(ADD);
        evaluator.registerOperation(later);
        assertSame(later, operations.get(Integer.toString(ADD.id)));
        // Once group 0 owns ADD, evaluating ADD throws IllegalArgumentException, showing that
        // evaluation goes through the replacement.
        assertThrows(IllegalArgumentException.class, () -> run(op(ADD, 1, 2)));
    }

    @Test
    public void callbacksEditTheEventAndRollBackOnTwoOrNoNumber() {
        // target and extra of the registry made with 28 are TreeMaps of FunctionValue, so each
        // map's callbacks run in ascending key order.
        ScriptRegistry callbacks = new ScriptRegistry(28);
        TreeMap<Integer, FunctionValue> first = (TreeMap<Integer, FunctionValue>) callbacks.target;
        // Keys, not the order of put, set the running order: 1 appends a and raises count, then 2
        // appends b.
        first.put(2, callback(op(SET_PROPERTY, op(GET, "e"), "name", op(ADD, op(GET_PROPERTY, op(GET, "e"), "name"), "b")), op(RETURN, 1)));
        first.put(1, callback(op(SET_PROPERTY, op(GET, "e"), "name", op(ADD, op(GET_PROPERTY, op(GET, "e"), "name"), "a")),
                op(SET_PROPERTY, op(GET, "e"), "count", op(ADD, op(GET_PROPERTY, op(GET, "e"), "count"), 1)), op(RETURN, 0)));
        // Returns 2, so its rename to lost does not survive.
        first.put(3, callback(op(SET_PROPERTY, op(GET, "e"), "name", "lost"), op(RETURN, 2)));
        // Has no return value at all, so its count of 99 is discarded as well.
        first.put(4, callback(op(SET_PROPERTY, op(GET, "e"), "count", 99)));
        ((TreeMap<Integer, FunctionValue>) callbacks.extra).put(1, callback(op(SET_PROPERTY, op(GET, "e"), "other", "kept"), op(RETURN, 2)));
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("count", 1L);
        // The event starts with name ev and count 1.
        EventContainer container = new EventContainer(new ScriptEvent("ev", 5L, parameters));

        callbacks.runCallbacks(scope, container);

        // Only changes from the callbacks returning 0 and 1 remain: ev+a+b for the name, and count
        // 1+1 stored as the double 2.0.
        assertEquals("evab", container.currentEvent.name);
        assertEquals(2.0, container.currentEvent.parameters.get("count"));
        // The callback in extra returns 2, yet its value for other is kept, so rollback on 2
        // applies to the callbacks in target only.
        assertEquals("kept", container.currentEvent.parameters.get("other"));
        // The caller's map still holds 1L, so the callbacks edited a copy of the parameters.
        assertEquals(1L, parameters.get("count"));
    }

    /**
     * Builds a function with no name (UNDEFINED), one parameter e and the given statements, and
     * evaluates it in the test scope to get a FunctionValue.
     */
    private FunctionValue callback(ScriptValue... body) {
        Object[] args = new Object[body.length + 2];
        args[0] = op(UNDEFINED);
        args[1] = op(QUOTE, "e");
        System.arraycopy(body, 0, args, 2, body.length);
        return (FunctionValue) scope.evaluate(op(FN, args));
    }
}
