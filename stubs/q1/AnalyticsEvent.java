// Stands for an analytics event: its name, parameters, origin and time in ms.
package q1;

public class AnalyticsEvent {

    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timeMillis;

    public AnalyticsEvent(String name, EventParams parameters, String origin, long timeMillis) {
        this.name = name;
        this.params = parameters;
        this.origin = origin;
        this.timeMillis = timeMillis;
    }
}
