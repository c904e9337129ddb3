// Stand-in for the VPN device: a Robolectric shadow of VpnService.Builder (registered in
// robolectric.properties). It records what the service configures and answers establish() with a
// real file descriptor (null without VPN permission), since the platform's own Builder cannot run
// on the JVM.
package vpndevice;

import android.app.PendingIntent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /** The builder that last established an interface. */
    public static volatile ShadowVpnBuilder established;
    public final List<String> addresses = new ArrayList<>();
    public final List<String> routes = new ArrayList<>();
    public final List<String> dnsServers = new ArrayList<>();
    public final List<String> allowedApps = new ArrayList<>();
    public final List<String> disallowedApps = new ArrayList<>();
    public int mtu;
    public String session;
    public PendingIntent configureIntent;
    public ParcelFileDescriptor tunnel;
    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        // Any address and prefix are recorded here; the platform Builder throws
        // IllegalArgumentException on invalid ones.
        addresses.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return builder;
    }

    @Implementation
    protected VpnService.Builder setMtu(int mtu) {
        this.mtu = mtu;
        return builder;
    }

    @Implementation
    protected VpnService.Builder setSession(String session) {
        this.session = session;
        return builder;
    }

    @Implementation
    protected VpnService.Builder setConfigureIntent(PendingIntent intent) {
        this.configureIntent = intent;
        return builder;
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) {
        // Mixing allowed and disallowed apps is accepted here; the platform Builder throws
        // UnsupportedOperationException.
        allowedApps.add(packageName);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) {
        disallowedApps.add(packageName);
        return builder;
    }

    /**
     * Opens a fresh file as the tunnel interface, or answers null, as the system does, while the
     * app holds no VPN permission. The system serves one establish at a time.
     */
    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        synchronized (ShadowVpnBuilder.class) {
            if (VpnService.prepare(RuntimeEnvironment.getApplication()) != null) {
                return null;
            }
            File device = File.createTempFile("tun", ".dev");
            device.deleteOnExit();
            tunnel = ParcelFileDescriptor.open(device, ParcelFileDescriptor.MODE_READ_WRITE);
            established = this;
            return tunnel;
        }
    }
}
