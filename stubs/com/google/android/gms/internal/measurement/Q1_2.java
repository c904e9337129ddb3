// Stand-in for the measurement service's argument checks.
package com.google.android.gms.internal.measurement;

public final class Q1_2 {
    private Q1_2() {
    }

    /** Refuses a null reference. */
    public static void g(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
