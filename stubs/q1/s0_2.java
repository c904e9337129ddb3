// Stands for Google's analytics service (its central object). A plain stand-in: it holds the
// parts the callers reach through public fields and keeps no state of its own.
package q1;

import android.content.Context;

public class s0_2 {

    public final Context m;
    public final r0_2 v = new r0_2();
    public final W_2 u = new W_2();
    public final h0_2 t;
    public final h_2 s = new h_2();
    public final W1_2 x = new W1_2(this);
    public final V0_2 B = new V0_2(this);
    public final i1.b_2 z = new i1.b_2();
    private final I_2 store = new I_2(this);

    public s0_2(Context context) {
        this.m = context;
        this.t = new h0_2(context);
    }

    // Whether collection is on: the "measurement_enabled" stored property, on unless set off.
    public boolean b() {
        return t.preferences.getBoolean("measurement_enabled", true);
    }

    public I_2 n() {
        return store;
    }

    // Each check fails when a part was not created.
    public static void i(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void j(Object part) {
        i(part);
    }

    public static void k(Object part) {
        i(part);
    }
}
