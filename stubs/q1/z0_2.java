// Stands for the analytics service's binder side: its dispatcher (a), and N(event, app), which
// logs an event for the app. A plain stand-in: it records each logged event (logged).
package q1;

import java.util.ArrayList;
import java.util.List;

public class z0_2 {

    public final O1_2 a;
    public final List<w_2> logged = new ArrayList<>();

    public z0_2(O1_2 dispatcher) {
        this.a = dispatcher;
    }

    public void N(w_2 event, X1_2 app) {
        logged.add(event);
    }
}
