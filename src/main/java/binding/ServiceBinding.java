/*
 * Mirrors the VPN service's binding onto the activity. On connect it stores the binder's local
 * interface in activity.service, and on disconnect it sets that field back to null, so code on the
 * activity reads the current service or null.
 */
package binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cyveria.rocket010.IVPNService;
import com.cyveria.rocket010.MainActivity;

/**
 * Connection to the VPN service (kind 2): keeps the bound service's interface on the activity
 * while connected.
 */
public final class ServiceBinding implements ServiceConnection {
    public final int kind;
    public final MainActivity activity;

    public ServiceBinding(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // queryLocalInterface returns the in-process implementation registered under this
        // descriptor and null when the binder comes from another process, so activity.service can
        // still be null after a connect.
        activity.service = (IVPNService) binder.queryLocalInterface("com.cyveria.rocket010.IVPNService");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.service = null;
    }
}
