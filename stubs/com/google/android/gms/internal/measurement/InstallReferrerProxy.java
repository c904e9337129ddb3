// Stand-in for the proxy of the Play install-referrer service.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public final class InstallReferrerProxy extends BaseProxy {
    /**
     * Play's service declares this name with a package prefix; this stub's token has none.
     */
    public static final String DESCRIPTOR = "IGetInstallReferrerService";

    public InstallReferrerProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
