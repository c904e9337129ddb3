// Stand-in for the measurement service's address of the system's settings provider.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class L1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");

    private L1_2() {
    }
}
