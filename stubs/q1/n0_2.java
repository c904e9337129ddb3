// Stands for the analytics service's config store: each app's event-editing config (t) and the
// editor set up from a config with callbacks, made on first use (v).
package q1;

import android.util.LruCache;

import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.Q0_2;

import java.util.HashMap;
import java.util.Map;

public class n0_2 {

    public final Map<String, Q0_2> t = new HashMap<>();
    public final Editors v = new Editors();

    // Takes the config the server sent for the app; its editor is set up again on next use.
    public void setConfig(String appId, Q0_2 config) {
        t.put(appId, config);
        v.remove(appId);
    }

    public class Editors extends LruCache<String, E_2> {

        Editors() {
            super(20);
        }

        @Override
        protected E_2 create(String appId) {
            Q0_2 config = t.get(appId);
            return config == null || config.q() == 0 ? null : new E_2(config);
        }

        public E_2 b(String appId) {
            return get(appId);
        }
    }
}
