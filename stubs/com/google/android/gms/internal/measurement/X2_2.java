// Stand-in for the string helpers that the code shrinker merged into this class.
package com.google.android.gms.internal.measurement;

public final class X2_2 {
    private X2_2() {
    }

    public static String h(String first, String second) {
        return first + second;
    }

    public static String j(StringBuilder builder, String middle, String end) {
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }
}
