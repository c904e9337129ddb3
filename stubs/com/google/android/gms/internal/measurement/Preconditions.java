// Stand-in for the measurement service's argument checks.
package com.google.android.gms.internal.measurement;

public final class Preconditions {
    private Preconditions() {
    }

    /** Refuses a null reference. */
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
