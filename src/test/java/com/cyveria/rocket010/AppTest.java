/*
 * Drives the app end to end under Robolectric through DartSide. DartSide sends method calls on the
 * activity's channel, then settles threads, the main looper, started services and permission
 * prompts before a result is read. The tests cover setup, VPN permission, starting in each route
 * mode, refused and repeated starts, stopping, the service binder, small value calls and server
 * pings. Results come from the answers, the shadowed VPN builder and service, the Bridge statics
 * and the app's log file.
 */
package com.cyveria.rocket010;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bridge.Bridge;

import channel.EventStreamHandler;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

import vpndevice.ShadowVpnBuilder;

/** What the app does, each part run as the Dart side runs it through DartSide. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JSON arguments for VPNStart. The two %s fill route_mode and dns, and app_tunnel_switch turns
     * com.a on and com.b off, which the app-mode test relies on. The flag is an svg 6 wide,
     * matched by the bitmap width check.
     */
    static final String ARGS = "{\"city\":\"Tokyo\",\"flag\":\"<svg xmlns='http://www.w3.org/2000/svg' width='6' height='4'/>\","
            + "\"token\":\"secret\",\"servers\":[\"s1\"],\"route_settings\":{\"route_mode\":\"%s\","
            + "\"app_tunnel_switch\":{\"com.a\":true,\"com.b\":false},\"dns\":\"%s\"}}";
    DartSide dart;

    @Before
    public void setUp() {
        // The prepare result and the established builder are static, so each test resets them to
        // start with permission granted and no tunnel.
        ShadowVpnService.setPrepareResult(null);
        ShadowVpnBuilder.established = null;
        // start() builds the service and the activity and settles, so each test begins after the
        // activity's setup has finished.
        dart = new DartSide().start();
    }

    /**
     * Returns whatever VPNStart answers; a successful start answers 0.
     */
    Object start(String mode, String dns) {
        return dart.call("VPNStart", Map.of("args", String.format(ARGS, mode, dns)));
    }

    @Test
    public void startOpensTheStoreLogsBindsAndRegistersBothChannels() throws Exception {
        MMKV.defaultMMKV();
        // LogUtil.logPath names the file the app logs to, and the line written when the service
        // was created must be in it.
        List<String> log = Files.readAllLines(new File(LogUtil.logPath).toPath());
        assertTrue(log.contains("vpn service created"));
        // The activity's handler runs on a thread named background, which DartSide.settle also
        // drains by posting to it.
        assertEquals("background", dart.activity.handler.getLooper().getThread().getName());
        assertTrue(dart.activity.service instanceof VpnServiceStub);
        assertNotNull(dart.activity.engine.executor.messenger.handler("MainActivity/Channel"));
        assertNotNull(dart.activity.engine.executor.messenger.handler("ping_channel"));
        assertEquals(LogUtil.logPath, dart.call("LogFile", null));
        // A disconnect clears the activity's reference to the service.
        dart.activity.serviceConnection.onServiceDisconnected(null);
        assertNull(dart.activity.service);
    }

    @Test
    public void vpnSetupAnswersOkWhenGrantedAndAnErrorWhenRefused() {
        // With no prepare intent, the app answers ok without asking the user.
        assertEquals("ok", dart.call("vpnSetup", null));
        assertNull(shadowOf(dart.activity).getNextStartedActivityForResult());
        // With an intent pending, settle answers the permission screen with RESULT_OK and clears
        // the prepare result, so the call still answers ok.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP_VPN"));
        assertEquals("ok", dart.call("vpnSetup", null));
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP_VPN"));
        // A cancelled answer reaches the app's error path, and DartSide records it as "error: "
        // plus the code.
        dart.permissionAnswer = Activity.RESULT_CANCELED;
        assertEquals("error: permission denied", dart.call("vpnSetup", null));
    }

    @Test
    public void vpnStartSetsUpTheTunnelAndRunsInTheForeground() {
        assertEquals(0, start("global", ""));
        RocketVpn001Service service = dart.service.get();
        // The raw args string is stored under vpn.args, which the restart test below depends on.
        assertEquals(String.format(ARGS, "global", ""), service.mmkv.decodeString("vpn.args"));
        ShadowVpnBuilder builder = ShadowVpnBuilder.established;
        assertEquals(List.of(Bridge.CORE_DNS), builder.dnsServers);
        assertEquals(List.of("0.0.0.0/0"), builder.routes);
        assertEquals(List.of("10.7.7.2/24"), builder.addresses);
        assertEquals(1500, builder.mtu);
        assertEquals("RockVPN", builder.session);
        // Global mode puts the app's own package first among the excluded apps, excludes at least
        // one other named package, and allows none explicitly.
        assertEquals("com.cyveria.rocket010", builder.disallowedApps.get(0));
        assertTrue(builder.disallowedApps.contains("com.tencent.mm"));
        assertTrue(builder.allowedApps.isEmpty());
        // The tunnel's file descriptor is the same one handed to Bridge.
        int fd = ((VPNWrapper) service.tunnel.get()).fd;
        assertEquals(fd, Bridge.tunnelFd);
        // The foreground notification names the city from the args, both in its title extra and in
        // its custom view.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("VPN已连接到Tokyo", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        View shown = notification.contentView.apply(service, null);
        assertEquals("VPN已连接到Tokyo", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        // The svg flag is rendered to a bitmap of its declared width, 6.
        Drawable flag = ((ImageView) shown.findViewById(R.id.icon)).getDrawable();
        assertEquals(6, ((BitmapDrawable) flag).getBitmap().getWidth());
    }

    @Test
    public void appModeAllowsOnlySwitchedOnAppsAndUsesTheCustomDns() {
        // App mode allows only the apps switched on (com.a, not com.b), and a non-empty dns
        // replaces the default.
        start("app", "9.9.9.9");
        ShadowVpnBuilder builder = ShadowVpnBuilder.established;
        assertEquals(List.of("com.a"), builder.allowedApps);
        assertTrue(builder.disallowedApps.isEmpty());
        assertEquals(List.of("9.9.9.9"), builder.dnsServers);
    }

    @Test
    public void aRefusedOrSecondStartHoldsNoNewTunnelAndARestartReusesTheStoredArgs() {
        // An empty servers list refuses the start: there is no tunnel, nothing is established and
        // the service stops itself.
        dart.call("VPNStart", Map.of("args", String.format(ARGS, "global", "").replace("[\"s1\"]", "[]")));
        assertNull(dart.service.get().tunnel.get());
        assertTrue(shadowOf(dart.service.get()).isStoppedBySelf());
        assertNull(ShadowVpnBuilder.established);
        // Policy mode also establishes nothing here, as the assertion message states.
        start("policy", "");
        assertNull("a package path that is not base.apk fails the start", ShadowVpnBuilder.established);
        start("global", "");
        ShadowVpnBuilder first = ShadowVpnBuilder.established;
        // A start while a tunnel is up keeps the first builder rather than establishing a new one.
        start("app", "");
        assertTrue(first == ShadowVpnBuilder.established);
        dart.call("VPNStop", null);
        // After a stop, a start command with a null intent rebuilds the tunnel from the stored
        // args. The com.a allowed app shows these were the app-mode args of the last VPNStart,
        // even though that start built nothing.
        dart.service.withIntent(null).startCommand(0, 2);
        // settle is needed because the start runs on threads and handlers that only settle waits
        // for.
        dart.settle();
        assertTrue(first != ShadowVpnBuilder.established);
        assertEquals(List.of("com.a"), ShadowVpnBuilder.established.allowedApps);
    }

    @Test
    public void aStartCommandWhileTheFirstIsStillStartingIsIgnored() throws Exception {
        Intent intent = new Intent().putExtra("args", String.format(ARGS, "global", ""));
        // Both start commands are issued while this thread holds the ShadowVpnBuilder class
        // monitor, and settle runs only after it is released. The log must then show exactly one
        // vpn start command line, and the tunnel fd must still match Bridge's.
        synchronized (ShadowVpnBuilder.class) {
            dart.service.withIntent(intent).startCommand(0, 1);
            dart.service.withIntent(intent).startCommand(0, 2);
        }
        dart.settle();
        List<String> log = Files.readAllLines(new File(LogUtil.logPath).toPath());
        assertEquals(1, log.stream().filter(line -> line.startsWith("vpn start command")).count());
        assertEquals(((VPNWrapper) dart.service.get().tunnel.get()).fd, Bridge.tunnelFd);
    }

    @Test
    public void aStartWithoutVpnPermissionStopsTheCoreAndTheService() {
        // The service's own prepare check returns an intent, so the start ends before the core
        // starts (Bridge.startedArgs stays null) and the service stops itself.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP_VPN"));
        start("global", "");
        assertNull(dart.service.get().tunnel.get());
        assertNull(Bridge.startedArgs);
        assertTrue(shadowOf(dart.service.get()).isStoppedBySelf());
    }

    @Test
    public void vpnStopStopsTheTunnelClosesItsFdAndStopsTheService() {
        start("global", "");
        RocketVpn001Service service = dart.service.get();
        // Kept before stopping so the test can check afterwards that this fd was closed.
        int fd = ((VPNWrapper) service.tunnel.get()).fd;
        assertEquals(0, dart.call("VPNStop", null));
        assertNull(service.tunnel.get());
        // After a stop, Bridge.tunnelFd is reset to -1, the old fd is among those closed, and the
        // service leaves the foreground and stops itself.
        assertEquals(-1, Bridge.tunnelFd);
        assertTrue(Bridge.closedFds.contains(fd));
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void vpnStopWithoutABoundServiceStopsNothing() {
        start("global", "");
        // Dropping the activity's service reference leaves VPNStop nothing to call: it still
        // answers 0 and the tunnel stays up.
        dart.activity.service = null;
        assertEquals(0, dart.call("VPNStop", null));
        assertNotNull(dart.service.get().tunnel.get());
    }

    @Test
    public void theBinderStopsOnTransactionOneAndAnswersItsDescriptor() throws Exception {
        start("global", "");
        IBinder binder = dart.service.get().onBind(null);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION answers the descriptor string; the reply is rewound to position 0
        // before it is read.
        binder.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0);
        reply.setDataPosition(0);
        assertEquals("com.cyveria.rocket010.IVPNService", reply.readString());
        // Transaction 1 needs the interface token first, and the data parcel is rewound so the
        // binder reads it from the start. The call returns true and stops the tunnel.
        data.writeInterfaceToken("com.cyveria.rocket010.IVPNService");
        data.setDataPosition(0);
        assertTrue(binder.transact(1, data, reply, 0));
        assertNull(dart.service.get().tunnel.get());
    }

    @Test
    public void smallCallsAnswerTheirValues() {
        assertEquals("com.cyveria.rocket010", dart.call("appId", null));
        assertEquals("main", dart.call("CC", null));
        // DartSide.call gives null both for a null answer and for no answer, so this only shows
        // that TT answers nothing non-null.
        assertNull(dart.call("TT", null));
        assertEquals(Bridge.getD(), dart.call("DD", null));
        // An unknown method is answered through error with the code unknown method.
        assertEquals("error: unknown method", dart.call("what", null));
    }

    @Test
    public void pingServerReportsEachServerWhileAListenerIsAttached() throws Exception {
        // Binding port 0 picks free ports; closing one of them leaves a port with nothing
        // listening on it.
        try (ServerSocket open = new ServerSocket(0); ServerSocket closed = new ServerSocket(0)) {
            int closedPort = closed.getLocalPort();
            closed.close();
            List<Map<String, String>> servers = new ArrayList<>(List.of(
                    Map.of("server_id", "up", "address", "127.0.0.1:" + open.getLocalPort(), "vpn_type", "t"),
                    Map.of("server_id", "down", "address", "127.0.0.1:" + closedPort, "vpn_type", "t")));
            // pingServer answers null at once, and the results arrive as ping_channel events, one
            // per server in list order.
            assertNull(dart.call("pingServer", servers));
            // Null arguments add no events, so the count stays at the two from the first call.
            assertNull(dart.call("pingServer", null));
            assertEquals(2, dart.events.size());
            Map up = (Map) dart.events.get(0);
            Map down = (Map) dart.events.get(1);
            assertEquals("up", up.get("server_id"));
            // A reachable server reports a delay of 0 or more, while an unreachable one reports -1
            // for both delay and speed.
            assertTrue((Integer) up.get("delay") >= 0);
            assertEquals(-1, down.get("delay"));
            assertEquals(-1, down.get("speed"));
            ((EventStreamHandler) dart.activity.engine.executor.messenger.handler("ping_channel")).onCancel();
            dart.call("pingServer", servers);
            assertEquals(2, dart.events.size());
        }
    }
}
