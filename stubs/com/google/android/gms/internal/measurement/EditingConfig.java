// Stand-in for an app's event-editing config as the server sends it: the callback programs, each a
// script node that gives a function; they run on every event in list order.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class EditingConfig {
    public final List<ScriptValue> callbacks;

    public EditingConfig(List<ScriptValue> callbacks) {
        this.callbacks = callbacks;
    }

    /** The number of callbacks. */
    public int callbackCount() {
        return callbacks.size();
    }
}
