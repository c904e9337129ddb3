// Stand-in for the measurement script language's string value.
package com.google.android.gms.internal.measurement;

public final class q_2 implements n_2 {
    private final String value;

    public q_2(String value) {
        this.value = value;
    }

    public Double a() {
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

    public String d() {
        return value;
    }

    public Boolean h() {
        return !value.isEmpty();
    }

    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).value.equals(value);
    }

    public int hashCode() {
        return value.hashCode();
    }
}
