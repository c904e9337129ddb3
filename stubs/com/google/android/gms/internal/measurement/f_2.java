// Stand-in for the measurement script language's control value: "return" (with its value),
// "break" or "continue".
package com.google.android.gms.internal.measurement;

public final class f_2 implements n_2 {
    public final String n;
    public final n_2 value;

    public f_2(String kind, n_2 value) {
        this.n = kind;
        this.value = value;
    }

    public String d() {
        return n;
    }
}
