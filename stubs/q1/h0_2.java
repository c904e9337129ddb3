// Stands for the analytics service's stored properties, kept in SharedPreferences.
package q1;

import android.content.Context;
import android.content.SharedPreferences;

public class h0_2 {

    // A session ends after this long without activity.
    static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public final SharedPreferences preferences;
    // Time of the last session activity.
    public final LongProperty C = new LongProperty("session_time");
    public final LongProperty D = new LongProperty("session_id");
    // Whether the deferred deep link request was handled.
    public final BooleanProperty G = new BooleanProperty("deferred_deep_link_handled");
    public final StringProperty I = new StringProperty("referrer");
    // The cached app instance id.
    public final StringProperty t = new StringProperty("app_instance_id");
    // Whether a new session is due.
    public final BooleanProperty y = new BooleanProperty("session_pending");

    public h0_2(Context context) {
        preferences = context.getSharedPreferences("analytics_service", Context.MODE_PRIVATE);
    }

    // The stored consent: a type is granted unless stored as denied.
    public Consent t() {
        return new Consent();
    }

    // Whether the stored session has expired at the given time.
    public boolean v(long timeMillis) {
        return timeMillis - C.a() > SESSION_TIMEOUT_MILLIS;
    }

    public class LongProperty {
        private final String key;

        LongProperty(String key) {
            this.key = key;
        }

        public long a() {
            return preferences.getLong(key, 0);
        }

        public void b(long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    public class BooleanProperty {
        private final String key;

        BooleanProperty(String key) {
            this.key = key;
        }

        public void a(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }

        public boolean b() {
            return preferences.getBoolean(key, false);
        }
    }

    public class StringProperty {
        private final String key;

        StringProperty(String key) {
            this.key = key;
        }

        public String e() {
            return preferences.getString(key, null);
        }

        public void f(String value) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public class Consent {

        public boolean k(E0_2 type) {
            return preferences.getBoolean("consent_" + type.name(), true);
        }
    }
}
