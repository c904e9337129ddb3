// Stand-in for the measurement script language's object value: named properties.
package com.google.android.gms.internal.measurement;

import java.util.List;

import runtime.ScriptScope;

public abstract class j_2 implements n_2 {
    /** The property named key, undefined when absent. */
    public abstract n_2 g(String key);

    /** Sets the property named key. */
    public abstract void j(String key, n_2 value);

    public String d() {
        return "[object Object]";
    }

    /** Calls the function held by the property named name. */
    public n_2 i(String name, ScriptScope scope, List<n_2> args) {
        n_2 property = g(name);
        if (!(property instanceof h_2)) {
            throw new IllegalArgumentException(name + " is not a function");
        }
        return ((h_2) property).b(scope, args);
    }
}
