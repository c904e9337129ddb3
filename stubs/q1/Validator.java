// Stands for the analytics service's validator part; deliver() hands a value to the receiver
// waiting for it.
package q1;

public class Validator {

    public final AnalyticsService host;

    public Validator(AnalyticsService host) {
        this.host = host;
    }

    public void deliver(String value, com.google.android.gms.internal.measurement.ValueReceiver receiver) {
        receiver.receive(value);
    }
}
