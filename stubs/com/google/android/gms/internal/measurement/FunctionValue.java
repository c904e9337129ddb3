// Stand-in for the measurement script language's function defined by a program
// (DEFINE_FUNCTION or FN): parameter names and body statements, run in a child of the scope it
// was defined in.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import runtime.ScriptScope;

public final class FunctionValue extends CallableValue {
    public final String name;
    private final List<String> parameters;
    private final ListValue body;
    private final ScriptScope closure;

    public FunctionValue(String name, List<String> parameters, ArrayList<ScriptValue> body, ScriptScope closure) {
        this.name = name;
        this.parameters = parameters;
        this.body = new ListValue(body);
        this.closure = closure;
    }

    public ScriptValue invoke(ScriptScope scope, List<ScriptValue> args) {
        ScriptScope callScope = closure.createChild();
        for (int index = 0; index < parameters.size(); index++) {
            callScope.declare(parameters.get(index), index < args.size() ? scope.evaluate(args.get(index)) : ScriptValue.UNDEFINED);
        }
        ScriptValue result = callScope.evaluateBlock(body);
        return result instanceof ControlValue && "return".equals(((ControlValue) result).type) ? ((ControlValue) result).value : ScriptValue.UNDEFINED;
    }

    public String asString() {
        return "function " + name + "()";
    }
}
