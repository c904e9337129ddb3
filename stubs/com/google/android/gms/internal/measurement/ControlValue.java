// Stand-in for the measurement script language's control value: "return" (with its value),
// "break" or "continue".
package com.google.android.gms.internal.measurement;

public final class ControlValue implements ScriptValue {
    public final String type;
    public final ScriptValue value;

    public ControlValue(String type, ScriptValue value) {
        this.type = type;
        this.value = value;
    }

    public String asString() {
        return type;
    }
}
