// Stand-in for the measurement script language's loop variable: how a for-in/for-of loop binds
// each value (mode 0 a constant and 1 a variable, each in a fresh child scope; 2 an assignment
// in the loop's own scope).
package com.google.android.gms.internal.measurement;

import runtime.ScriptScope;

public final class LoopVariable {
    private final ScriptScope scope;
    private final String name;
    private final int mode;

    public LoopVariable(ScriptScope scope, String name, int mode) {
        this.scope = scope;
        this.name = name;
        this.mode = mode;
    }

    /** Binds value and gives the scope the loop body runs in. */
    public ScriptScope bind(ScriptValue value) {
        if (mode == 2) {
            scope.assign(name, value);
            return scope;
        }
        ScriptScope child = scope.createChild();
        child.declare(name, value);
        if (mode == 0) {
            child.constants.put(name, Boolean.TRUE);
        }
        return child;
    }
}
