// Stands for Google's analytics service (its central object). A plain stand-in: it holds the
// parts the callers reach through public fields and keeps no state of its own.
package q1;

import android.content.Context;

public class AnalyticsService {

    public final Context context;
    public final Worker worker = new Worker();
    public final AnalyticsLogger logger = new AnalyticsLogger();
    public final StoredProperties storedProperties;
    public final AnalyticsConfig config = new AnalyticsConfig();
    public final Validator validator = new Validator(this);
    public final EventLogger eventLogger = new EventLogger(this);
    public final i1.DefaultClock clock = new i1.DefaultClock();
    private final AnalyticsStore store = new AnalyticsStore(this);

    public AnalyticsService(Context context) {
        this.context = context;
        this.storedProperties = new StoredProperties(context);
    }

    // Whether collection is on: the "measurement_enabled" stored property, on unless set off.
    public boolean isMeasurementEnabled() {
        return storedProperties.preferences.getBoolean("measurement_enabled", true);
    }

    public AnalyticsStore getStore() {
        return store;
    }

    // Fails when a part was not created.
    public static void checkCreated(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
