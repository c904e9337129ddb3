// Stand-in for the measurement script language's undefined value.
package com.google.android.gms.internal.measurement;

public final class UndefinedValue implements ScriptValue {
    public String asString() {
        return "undefined";
    }

    public Boolean asBoolean() {
        return false;
    }
}
