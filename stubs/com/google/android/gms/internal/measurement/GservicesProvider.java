// Stand-in for the measurement service's address of the system's settings provider.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class GservicesProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private GservicesProvider() {
    }
}
