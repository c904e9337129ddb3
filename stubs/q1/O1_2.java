// Stands for the analytics service's dispatcher. A plain stand-in: it holds its parts (the upload
// queue's database o, the config store m, the event mapper s, the destinations in backoff Q) and
// records each call it is given (calls: the method's name, then its arguments).
package q1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class O1_2 {

    private final s0_2 host;
    public final o_2 o;
    public final n0_2 m = new n0_2();
    public final S1_2 s = new S1_2();
    public final HashMap<String, N1_2> Q = new HashMap<>();
    public final List<List<Object>> calls = new ArrayList<>();

    public O1_2(s0_2 host) {
        this.host = host;
        this.o = new o_2(host);
    }

    // Fails when a part was not created.
    public static void J(Object part) {
        s0_2.i(part);
    }

    public void j() {
        host.v.l();
    }

    public h_2 d0() {
        return host.s;
    }

    public i1.b_2 e() {
        return host.z;
    }

    public W_2 f() {
        return host.u;
    }

    public void M(f_2 property, X1_2 app) {
        record("M", property, app);
    }

    public void N(String name, X1_2 app) {
        record("N", name, app);
    }

    public void R(f_2 property, X1_2 app) {
        record("R", property, app);
    }

    public void T(T1_2 property, X1_2 app) {
        record("T", property, app);
    }

    public void W(String appId) {
        record("W", appId);
    }

    public void p(w_2 event, String appId) {
        record("p", event, appId);
    }

    private void record(Object... call) {
        calls.add(Arrays.asList(call));
    }
}
