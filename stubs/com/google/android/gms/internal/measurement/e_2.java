// Stand-in for the measurement script language's boolean value.
package com.google.android.gms.internal.measurement;

public final class e_2 implements n_2 {
    private final boolean value;

    public e_2(Boolean value) {
        this.value = value;
    }

    public Double a() {
        return value ? 1.0 : 0.0;
    }

    public String d() {
        return Boolean.toString(value);
    }

    public Boolean h() {
        return value;
    }

    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).value == value;
    }

    public int hashCode() {
        return Boolean.hashCode(value);
    }
}
