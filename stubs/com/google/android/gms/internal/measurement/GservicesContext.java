// Stand-in for the measurement service's holder of the context whose settings are read.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class GservicesContext {
    public final Context context;

    public GservicesContext(Context context) {
        this.context = context;
    }
}
