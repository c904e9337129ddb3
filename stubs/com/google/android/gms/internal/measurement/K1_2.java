// Stand-in for the measurement service's holder of the shared settings cache.
package com.google.android.gms.internal.measurement;

public final class K1_2 {
    public static final P1_2 a = new P1_2();

    private K1_2() {
    }
}
