// Stand-in for the measurement script language's statement node: an operator id (as a string,
// or the name of a defined function) and its unevaluated argument nodes.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class o_2 implements n_2 {
    public final String m;
    public final ArrayList<n_2> n;

    public o_2(String name, List<n_2> args) {
        this.m = name;
        this.n = new ArrayList<>(args);
    }

    public String d() {
        return m;
    }
}
