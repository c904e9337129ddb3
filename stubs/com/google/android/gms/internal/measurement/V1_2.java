// Stand-in for the measurement service's holder of the context whose settings are read.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class V1_2 {
    public final Context a;

    public V1_2(Context context) {
        this.a = context;
    }
}
