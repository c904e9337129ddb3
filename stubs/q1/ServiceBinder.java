// Stands for the analytics service's binder side: its dispatcher, and logEvent(event, app), which
// logs an event for the app. A plain stand-in: it records each logged event (logged).
package q1;

import java.util.ArrayList;
import java.util.List;

public class ServiceBinder {

    public final AnalyticsDispatcher dispatcher;
    public final List<AnalyticsEvent> logged = new ArrayList<>();

    public ServiceBinder(AnalyticsDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void logEvent(AnalyticsEvent event, AppDetails app) {
        logged.add(event);
    }
}
