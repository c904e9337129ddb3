// Stand-in for the measurement service's observer of the settings provider: a change marks the
// shared settings cache for emptying.
package observers;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.P1_2;

public final class SettingsObserver extends ContentObserver {
    private final P1_2 cache;

    public SettingsObserver(P1_2 cache, int kind) {
        super(null);
        this.cache = cache;
    }

    @Override
    public void onChange(boolean selfChange) {
        cache.a.set(true);
    }
}
