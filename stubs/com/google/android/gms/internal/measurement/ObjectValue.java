// Stand-in for the measurement script language's object value: named properties.
package com.google.android.gms.internal.measurement;

import java.util.List;

import runtime.ScriptScope;

public abstract class ObjectValue implements ScriptValue {
    /** The property named key, undefined when absent. */
    public abstract ScriptValue getProperty(String key);

    /** Sets the property named key. */
    public abstract void setProperty(String key, ScriptValue value);

    public String asString() {
        return "[object Object]";
    }

    /** Calls the function held by the property named name. */
    public ScriptValue callMethod(String name, ScriptScope scope, List<ScriptValue> args) {
        ScriptValue property = getProperty(name);
        if (!(property instanceof CallableValue)) {
            throw new IllegalArgumentException(name + " is not a function");
        }
        return ((CallableValue) property).invoke(scope, args);
    }
}
