// Stand-in for the measurement service's string helpers and its failure for an unhandled entry.
package com.google.android.gms.internal.measurement;

public final class X2_2 {
    private X2_2() {
    }

    public static String g(String text, int number) {
        return text + number;
    }

    /** Fails for an entry the caller has no handling for. */
    public static void q(Object entry) {
        throw new UnsupportedOperationException("Unhandled entry: " + entry);
    }
}
