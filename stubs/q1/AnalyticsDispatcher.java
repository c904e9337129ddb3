// Stands for the analytics service's dispatcher. A plain stand-in: it holds its parts (the upload
// queue's database, the config store, the event mapper, the destinations in backoff) and records
// each call it is given (calls: the method's name, then its arguments).
package q1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AnalyticsDispatcher {

    private final AnalyticsService host;
    public final AnalyticsDatabase database;
    public final ConfigStore configStore = new ConfigStore();
    public final EventMapper eventMapper = new EventMapper();
    public final HashMap<String, DestinationBackoff> backoffByDestination = new HashMap<>();
    public final List<List<Object>> calls = new ArrayList<>();

    public AnalyticsDispatcher(AnalyticsService host) {
        this.host = host;
        this.database = new AnalyticsDatabase(host);
    }

    // Fails when a part was not created.
    public static void checkCreated(Object part) {
        AnalyticsService.checkCreated(part);
    }

    public void checkOnWorkerThread() {
        host.worker.checkOnWorkerThread();
    }

    public AnalyticsConfig getConfig() {
        return host.config;
    }

    public i1.DefaultClock getClock() {
        return host.clock;
    }

    public AnalyticsLogger getLogger() {
        return host.logger;
    }

    public void removeConditionalUserProperty(ConditionalUserProperty property, AppDetails app) {
        record("removeConditionalUserProperty", property, app);
    }

    public void removeUserProperty(String name, AppDetails app) {
        record("removeUserProperty", name, app);
    }

    public void setConditionalUserProperty(ConditionalUserProperty property, AppDetails app) {
        record("setConditionalUserProperty", property, app);
    }

    public void setUserProperty(UserProperty property, AppDetails app) {
        record("setUserProperty", property, app);
    }

    public void W(String appId) {
        record("W", appId);
    }

    public void p(AnalyticsEvent event, String appId) {
        record("p", event, appId);
    }

    private void record(Object... call) {
        calls.add(Arrays.asList(call));
    }
}
