// Stand-in for the measurement script language's number value (a double).
package com.google.android.gms.internal.measurement;

public final class NumberValue implements ScriptValue {
    private final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    public Double asNumber() {
        return value;
    }

    public String asString() {
        double number = value;
        if (number == Math.rint(number) && !Double.isInfinite(number) && Math.abs(number) < 1e21) {
            return Long.toString((long) number);
        }
        return value.toString();
    }

    public Boolean asBoolean() {
        return !value.isNaN() && value != 0.0;
    }

    public boolean equals(Object other) {
        return other instanceof NumberValue && ((NumberValue) other).value.equals(value);
    }

    public int hashCode() {
        return value.hashCode();
    }
}
