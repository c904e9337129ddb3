// Stands for Google's Preconditions (null checks).
package com.google.android.gms.internal.measurement;

import q1.k0_2;

public final class Q1_2 {

    public static k0_2 g(k0_2 reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
