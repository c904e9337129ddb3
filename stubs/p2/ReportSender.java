// Stands for Crashlytics' report sender. A plain stand-in: it records each report and its settings
// (sent), holds its rate per minute, its backoff base and a holder whose second value counts the
// reports waiting; getStep() is its step, the number of reports it has been handed.
package p2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ReportSender {

    public final double ratePerMinute;
    public final double backoffBase;
    public final f.Triple counters = new f.Triple(null, new AtomicInteger(), null);
    public final List<Object[]> sent = new ArrayList<>();

    public ReportSender(double ratePerMinute, double base) {
        this.ratePerMinute = ratePerMinute;
        this.backoffBase = base;
    }

    public int getStep() {
        return sent.size();
    }

    public void sendReport(i2.CrashReport report, t1.CrashlyticsSettings settings) {
        sent.add(new Object[] {report, settings});
    }
}
