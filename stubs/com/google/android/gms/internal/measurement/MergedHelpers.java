// Stand-in for the string helpers that the code shrinker merged into this class, a null check,
// and its failure for an unhandled entry.
package com.google.android.gms.internal.measurement;

public final class MergedHelpers {
    private MergedHelpers() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendAndBuild(StringBuilder builder, String middle, String end) {
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }

    /** Refuses a null reference. */
    public static void checkNotNull(Object reference) {
        Preconditions.checkNotNull(reference);
    }

    /** Fails for an entry the caller has no handling for. */
    public static void failUnhandled(Object entry) {
        throw new UnsupportedOperationException("Unhandled entry: " + entry);
    }
}
