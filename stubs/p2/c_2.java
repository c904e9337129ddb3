// Stands for Crashlytics' report sender. A plain stand-in: it records each report and its settings
// (sent), holds its rate per minute (a), its backoff base (b) and a holder whose o counts the
// reports waiting; a() is its step, the number of reports it has been handed.
package p2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class c_2 {

    public final double a;
    public final double b;
    public final f.d_2 i = new f.d_2(null, new AtomicInteger(), null);
    public final List<Object[]> sent = new ArrayList<>();

    public c_2(double ratePerMinute, double base) {
        this.a = ratePerMinute;
        this.b = base;
    }

    public int a() {
        return sent.size();
    }

    public void b(i2.a_2 report, t1.j_2 settings) {
        sent.add(new Object[] {report, settings});
    }
}
