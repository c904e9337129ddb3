// Stands for the analytics service's config store: each app's event-editing config and the
// editor set up from a config with callbacks, made on first use.
package q1;

import android.util.LruCache;

import com.google.android.gms.internal.measurement.EditingConfig;
import com.google.android.gms.internal.measurement.EventEditor;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {

    public final Map<String, EditingConfig> editingConfigs = new HashMap<>();
    public final Editors editors = new Editors();

    // Takes the config the server sent for the app; its editor is set up again on next use.
    public void setConfig(String appId, EditingConfig config) {
        editingConfigs.put(appId, config);
        editors.remove(appId);
    }

    public class Editors extends LruCache<String, EventEditor> {

        Editors() {
            super(20);
        }

        @Override
        protected EventEditor create(String appId) {
            EditingConfig config = editingConfigs.get(appId);
            return config == null || config.callbackCount() == 0 ? null : new EventEditor(config);
        }

        public EventEditor editorFor(String appId) {
            return get(appId);
        }
    }
}
