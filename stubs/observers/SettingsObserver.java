// Stand-in for the measurement service's observer of the settings provider: a change marks the
// shared settings cache for emptying.
package observers;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.GservicesCache;

public final class SettingsObserver extends ContentObserver {
    private final GservicesCache cache;

    public SettingsObserver(GservicesCache cache, int kind) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        cache.settingsChanged.set(true);
    }
}
