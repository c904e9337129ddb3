// Stands for the analytics service's stored properties, kept in SharedPreferences.
package q1;

import android.content.Context;
import android.content.SharedPreferences;

public class StoredProperties {

    // A session ends after this long without activity.
    static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public final SharedPreferences preferences;
    // Time of the last session activity.
    public final LongProperty sessionTime = new LongProperty("session_time");
    public final LongProperty sessionId = new LongProperty("session_id");
    // Whether the deferred deep link request was handled.
    public final BooleanProperty deferredDeepLinkHandled = new BooleanProperty("deferred_deep_link_handled");
    public final StringProperty referrer = new StringProperty("referrer");
    // The cached app instance id.
    public final StringProperty appInstanceId = new StringProperty("app_instance_id");
    // Whether a new session is due.
    public final BooleanProperty sessionPending = new BooleanProperty("session_pending");

    public StoredProperties(Context context) {
        preferences = context.getSharedPreferences("analytics_service", Context.MODE_PRIVATE);
    }

    // The stored consent: a type is granted unless stored as denied.
    public Consent getConsent() {
        return new Consent();
    }

    // Whether the stored session has expired at the given time.
    public boolean isSessionExpired(long timeMillis) {
        return timeMillis - sessionTime.getValue() > SESSION_TIMEOUT_MILLIS;
    }

    public class LongProperty {
        private final String key;

        LongProperty(String key) {
            this.key = key;
        }

        public long getValue() {
            return preferences.getLong(key, 0);
        }

        public void setValue(long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    public class BooleanProperty {
        private final String key;

        BooleanProperty(String key) {
            this.key = key;
        }

        public void setValue(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }

        public boolean getValue() {
            return preferences.getBoolean(key, false);
        }
    }

    public class StringProperty {
        private final String key;

        StringProperty(String key) {
            this.key = key;
        }

        public String getValue() {
            return preferences.getString(key, null);
        }

        public void setValue(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public class Consent {

        public boolean isGranted(ConsentType type) {
            return preferences.getBoolean("consent_" + type.name(), true);
        }
    }
}
