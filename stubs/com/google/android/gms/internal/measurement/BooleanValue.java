// Stand-in for the measurement script language's boolean value.
package com.google.android.gms.internal.measurement;

public final class BooleanValue implements ScriptValue {
    private final boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    public Double asNumber() {
        return value ? 1.0 : 0.0;
    }

    public String asString() {
        return Boolean.toString(value);
    }

    public Boolean asBoolean() {
        return value;
    }

    public boolean equals(Object other) {
        return other instanceof BooleanValue && ((BooleanValue) other).value == value;
    }

    public int hashCode() {
        return Boolean.hashCode(value);
    }
}
