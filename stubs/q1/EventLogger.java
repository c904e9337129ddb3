// Stands for the analytics service's event logger: it records each event and user property it
// is given, so a run can see them, and caches the app instance id.
package q1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class EventLogger {

    public record Event(String origin, String name, Bundle params, long timeMillis) {
    }

    public final AnalyticsService host;
    public final List<Event> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();

    public EventLogger(AnalyticsService host) {
        this.host = host;
    }

    public void logEvent(String origin, String name, Bundle params, boolean flag1, boolean flag2, long timeMillis) {
        events.add(new Event(origin, name, params, timeMillis));
    }

    public void logEventNow(String origin, String name, Bundle params) {
        logEvent(origin, name, params, true, true, System.currentTimeMillis());
    }

    public void logEventAt(long timeMillis, Bundle params, String origin, String name) {
        logEvent(origin, name, params, true, true, timeMillis);
    }

    public void setUserProperty(long timeMillis, Object value, String origin, String name) {
        userProperties.put(name, value);
    }
}
