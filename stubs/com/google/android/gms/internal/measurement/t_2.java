// Stand-in for the measurement script language's operation group: the operators it answers for.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public abstract class t_2 {
    public final ArrayList<w_2> a = new ArrayList<>();

    /** Refuses a command this group does not carry out. */
    public final n_2 a(String name) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
