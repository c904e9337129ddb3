// Stand-in for the string helpers that the code shrinker merged into this class, and its failure
// for an unhandled entry.
package com.google.android.gms.internal.measurement;

public final class X2_2 {
    private X2_2() {
    }

    public static String g(String text, int number) {
        return text + number;
    }

    public static String h(String first, String second) {
        return first + second;
    }

    public static String j(StringBuilder builder, String middle, String end) {
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }

    /** Refuses a null reference. */
    public static void r(Object reference) {
        Q1_2.g(reference);
    }

    /** Fails for an entry the caller has no handling for. */
    public static void q(Object entry) {
        throw new UnsupportedOperationException("Unhandled entry: " + entry);
    }
}
