// Stand-in for the measurement script language's function defined by a program
// (DEFINE_FUNCTION or FN): parameter names and body statements, run in a child of the scope it
// was defined in.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import runtime.ScriptScope;

public final class m_2 extends h_2 {
    public final String m;
    private final List<String> parameters;
    private final d_2 body;
    private final ScriptScope closure;

    public m_2(String name, List<String> parameters, ArrayList<n_2> body, ScriptScope closure) {
        this.m = name;
        this.parameters = parameters;
        this.body = new d_2(body);
        this.closure = closure;
    }

    public n_2 b(ScriptScope scope, List<n_2> args) {
        ScriptScope callScope = closure.createChild();
        for (int index = 0; index < parameters.size(); index++) {
            callScope.declare(parameters.get(index), index < args.size() ? scope.evaluate(args.get(index)) : n_2.d);
        }
        n_2 result = callScope.evaluateBlock(body);
        return result instanceof f_2 && "return".equals(((f_2) result).n) ? ((f_2) result).value : n_2.d;
    }

    public String d() {
        return "function " + m + "()";
    }
}
