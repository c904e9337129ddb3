// Stand-in for the measurement script language's string value.
package com.google.android.gms.internal.measurement;

public final class StringValue implements ScriptValue {
    private final String value;

    public StringValue(String value) {
        this.value = value;
    }

    public Double asNumber() {
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public String asString() {
        return value;
    }

    public Boolean asBoolean() {
        return !value.isEmpty();
    }

    public boolean equals(Object other) {
        return other instanceof StringValue && ((StringValue) other).value.equals(value);
    }

    public int hashCode() {
        return value.hashCode();
    }
}
