// Stand-in for the measurement script language's number value (a double).
package com.google.android.gms.internal.measurement;

public final class g_2 implements n_2 {
    private final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    public Double a() {
        return value;
    }

    public String d() {
        double number = value;
        if (number == Math.rint(number) && !Double.isInfinite(number) && Math.abs(number) < 1e21) {
            return Long.toString((long) number);
        }
        return value.toString();
    }

    public Boolean h() {
        return !value.isNaN() && value != 0.0;
    }

    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).value.equals(value);
    }

    public int hashCode() {
        return value.hashCode();
    }
}
