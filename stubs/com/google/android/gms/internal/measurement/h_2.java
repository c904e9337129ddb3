// Stand-in for the measurement script language's callable value.
package com.google.android.gms.internal.measurement;

import java.util.List;

import runtime.ScriptScope;

public abstract class h_2 implements n_2 {
    /** Calls the function; args are evaluated in scope first. */
    public abstract n_2 b(ScriptScope scope, List<n_2> args);
}
