// Stand-in for the measurement service's holder of the shared settings cache.
package com.google.android.gms.internal.measurement;

public final class GservicesCacheHolder {
    public static final GservicesCache cache = new GservicesCache();

    private GservicesCacheHolder() {
    }
}
