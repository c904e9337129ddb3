// Stand-in for androidx's ServiceCompat.startForeground on API 34+: the VPN service runs in the
// foreground with the system-exempted type that the manifest declares.
package compat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class ForegroundStarter {
    public static final int NOTIFICATION_ID = 1;

    private ForegroundStarter() {
    }

    public static void start(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
    }
}
