// Stand-in for the measurement script language's callable value.
package com.google.android.gms.internal.measurement;

import java.util.List;

import runtime.ScriptScope;

public abstract class CallableValue implements ScriptValue {
    /** Calls the function; args are evaluated in scope first. */
    public abstract ScriptValue invoke(ScriptScope scope, List<ScriptValue> args);
}
