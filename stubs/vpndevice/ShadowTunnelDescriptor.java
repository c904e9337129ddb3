// Stand-in for the device's tunnel descriptor: Robolectric's ParcelFileDescriptor shadow, plus
// detachFd, which hands the open OS descriptor on to native code (the VPN core) to close.
package vpndevice;

import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

@Implements(ParcelFileDescriptor.class)
public class ShadowTunnelDescriptor extends ShadowParcelFileDescriptor {
    /** Detached descriptors stay referenced, so the JVM never closes a number the core owns. */
    private static final List<ShadowTunnelDescriptor> DETACHED = new ArrayList<>();

    @Implementation
    protected int detachFd() {
        int fd = getFd();
        synchronized (DETACHED) {
            DETACHED.add(this);
        }
        return fd;
    }
}
