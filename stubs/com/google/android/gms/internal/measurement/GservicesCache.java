// Stand-in for the measurement service's settings cache: settingsChanged (set when the settings
// changed), values (key to value, created on first use), c-f (further caches, emptied with values)
// and versionToken (the version token that a reset renews).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GservicesCache {
    public final AtomicBoolean settingsChanged = new AtomicBoolean();
    public HashMap<String, String> values;
    public final HashMap<String, Object> c = new HashMap<>();
    public final HashMap<String, Object> d = new HashMap<>();
    public final HashMap<String, Object> e = new HashMap<>();
    public final HashMap<String, Object> f = new HashMap<>();
    public Object versionToken;
}
