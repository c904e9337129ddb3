// Stand-in for the measurement script language's undefined value.
package com.google.android.gms.internal.measurement;

public final class r_2 implements n_2 {
    public String d() {
        return "undefined";
    }

    public Boolean h() {
        return false;
    }
}
