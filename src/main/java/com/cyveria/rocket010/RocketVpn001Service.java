/*
 * Runs the VPN as a foreground VpnService. onStartCommand takes a JSON argument string from the
 * intent, or the copy stored in MMKV after a restart. It reserves the single tunnel slot, starts a
 * background thread, and posts an ongoing notification showing the city and an SVG flag. startVpn
 * builds the start arguments with generateArgs, starts the native tunnel through VPNWrapper, sets
 * routes and per-app rules on a VpnService.Builder, and passes the established descriptor to the
 * native bridge. The tunnel reference is shared by these paths and by onDestroy, which stops the
 * tunnel and closes its descriptor.
 */
package com.cyveria.rocket010;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.widget.RemoteViews;

import bridge.Bridge;

import channels.ChannelFactory;

import com.caverock.androidsvg.SVG;
import com.google.android.gms.internal.measurement.MergedHelpers;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import compat.ForegroundStarter;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import notification.CustomViewStyle;
import notification.NotificationBuilder;

import tasks.BackgroundTask;

public class RocketVpn001Service extends VpnService {
    /**
     * Package names excluded from the tunnel in every route mode except app; app mode does not
     * consult this list.
     */
    public final String[] appPackages = {"com.tencent.mm", "com.eg.android.AlipayGphone", "com.tencent.mobileqq",
            "com.taobao.taobao", "tv.danmaku.bili", "com.ss.android.ugc.aweme", "com.smile.gifmaker"};
    /**
     * Built in onCreate. It opens MainActivity and serves as both the VPN configure intent and the
     * notification's content intent.
     */
    public PendingIntent configureIntent;
    /**
     * Opened in onCreate. It keeps the last argument string under vpn.args so that a start without
     * an intent can reuse it.
     */
    public MMKV mmkv;
    /**
     * Every onBind returns this one stub, so all clients share it.
     */
    public final VpnServiceStub binder = new VpnServiceStub(this);
    /**
     * Holds the current VPNWrapper, or null when no tunnel is held. onStartCommand reserves it
     * with compareAndSet, startVpn fills or clears it, and onDestroy clears it.
     */
    public final AtomicReference tunnel = new AtomicReference<>();

    /**
     * The service is passed in explicitly. generateArgs reads route_settings and its route_mode
     * first, inside the try, so a map missing either fails there and takes the cleanup path
     * instead of reaching the builder.
     */
    public static void startVpn(RocketVpn001Service service, String city, String flag, Map map) {
        VPNWrapper vpnTunnel = new VPNWrapper();
        // Only the city fills a placeholder. For city X the line reads "vpn start command:
        // city=X", and flag is ignored.
        LogUtil.logFormatted("vpn start command: city=%s", city, flag);
        VPNStartArgs startArgs;
        try {
            startArgs = service.generateArgs(map);
            // startTunnel receives any custom DNS from generateArgs. Its returned address then
            // replaces that value and is the one given to the builder.
            startArgs.setDns(VPNWrapper.startTunnel(startArgs));
        } catch (Exception e) {
            LogUtil.logFormatted("Failed to start VPN: %s", e.getMessage());
            e.printStackTrace();
            // On failure, any held tunnel, which may be the placeholder reserved by
            // onStartCommand, is stopped, its fd is closed and the slot is cleared. A later start
            // command can then reserve the slot again.
            AtomicReference atomicReference = service.tunnel;
            VPNWrapper runningTunnel = (VPNWrapper) atomicReference.get();
            if (runningTunnel != null) {
                Bridge.vpnStopTunnel();
                Bridge.unixCloseFd(runningTunnel.fd);
                atomicReference.set(null);
            }
            // No tunnel runs after a failure, so the service leaves the foreground and stops
            // itself.
            service.stopForeground(true);
            service.stopSelf();
            return;
        }
        Map routeSettings = (Map) map.get("route_settings");
        VpnService.Builder builder = service.new Builder();
        // DNS queries inside the tunnel go to the address returned by startTunnel.
        builder.addDnsServer(startArgs.getDns());
        int i = 0;
        builder.addRoute("0.0.0.0", 0);
        builder.addAddress("10.7.7.2", 24);
        // The MTU is the 1500 set in generateArgs.
        builder.setMtu(startArgs.getMtu());
        // The session name appears in the system VPN settings, and the configure intent opens
        // MainActivity from there.
        builder.setSession("RockVPN").setConfigureIntent(service.configureIntent);
        // In app mode only the enabled apps use the tunnel; otherwise this app and the listed apps bypass it
        if (((String) routeSettings.get("route_mode")).equals("app")) {
            // Maps package names to Boolean switches. With {a: true, b: false}, only a is routed
            // through the tunnel. If no entry is true, no allowed app is added and every app uses
            // the tunnel. Android rejects mixing allowed and disallowed apps on one builder, which
            // is why the two branches are exclusive.
            Map appSwitches = (Map) routeSettings.get("app_tunnel_switch");
            for (String packageName : (Set<String>) appSwitches.keySet()) {
                if ((Boolean) appSwitches.get(packageName)) {
                    try {
                        builder.addAllowedApplication(packageName);
                    } catch (Exception e) {
                        // Packages that are not installed are skipped
                    }
                }
            }
        } else {
            try {
                // Excluding this app keeps traffic from its own process out of the tunnel.
                builder.addDisallowedApplication(service.getPackageName());
            } catch (Exception e) {
                // Ignored; the tunnel is still set up without this exclusion
            }
            String[] packages = service.appPackages;
            int length = packages.length;
            // Each package is excluded on its own. A package that is not installed only prints a
            // stack trace, and the rest are still excluded.
            while (i < length) {
                String packageName = packages[i];
                try {
                    builder.addDisallowedApplication(packageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                i++;
            }
        }
        // establish() returns null if VPN permission is not granted or was revoked; the started
        // core and the reserved tunnel are then released and the service stops.
        ParcelFileDescriptor established = builder.establish();
        // At this point the placeholder reserved by onStartCommand is dropped without closing any
        // fd.
        if (established == null) {
            LogUtil.logFormatted("Failed to start VPN: %s", "VPN permission not granted");
            Bridge.vpnStopTunnel();
            service.tunnel.set(null);
            service.stopForeground(true);
            service.stopSelf();
            return;
        }
        // detachFd passes ownership of the descriptor to native code.
        int detachFd = established.detachFd();
        // The fd is set before the tunnel is published, so a concurrent reader never sees the
        // default fd.
        vpnTunnel.fd = detachFd;
        service.tunnel.set(vpnTunnel);
        // The native core starts on the descriptor asynchronously, so startVpn returns without
        // waiting for it.
        Bridge.vpnStartAsyncWithFd(detachFd);
    }

    /**
     * Builds the native start arguments from the parsed JSON map. It sets a fixed fd of -1 and MTU
     * 1500, copies token and servers from the map, puts the directories under the app files
     * folder, adds an optional custom DNS, and sets rule files in policy mode. A map without
     * route_settings or route_mode throws here.
     */
    public final VPNStartArgs generateArgs(Map map) throws Exception {
        LogUtil.logFormatted("generateArgs with arg: %s", map.keySet());
        VPNStartArgs vpnStartArgs = new VPNStartArgs();
        vpnStartArgs.setFd(-1);
        vpnStartArgs.setMtu(1500);
        vpnStartArgs.setToken((String) map.get("token"));
        vpnStartArgs.setServers((ArrayList) map.get("servers"));
        vpnStartArgs.setDnsCacheDisable(false);
        String absolutePath = getFilesDir().getAbsolutePath();
        // For a files folder F, the work dir is F/vpn and the log dir is F/vpn/log.
        String workDir = MergedHelpers.concat(absolutePath, "/vpn");
        String logDir = MergedHelpers.concat(workDir, "/log");
        File file = new File(logDir);
        // A failed mkdirs is only logged, and both paths are still set.
        if (!file.exists() && !file.mkdirs()) {
            LogUtil.logFormatted("Failed to create VPN directory: %s", logDir);
        }
        vpnStartArgs.setWorkDir(workDir);
        vpnStartArgs.setLogDir(logDir);
        Map routeSettings = (Map) map.get("route_settings");
        // The dns entry is used only when it is present and non-empty; an empty string leaves DNS
        // unset here.
        if (routeSettings.containsKey("dns")) {
            String dns = (String) routeSettings.get("dns");
            if (dns != null && !dns.isEmpty()) {
                LogUtil.logFormatted("Using custom DNS: %s", dns);
                vpnStartArgs.setDns(dns);
            }
        }
        vpnStartArgs.setHighMemory(true);
        vpnStartArgs.setDebug(false);
        // Policy routing reads its rule files from the app's bundled native library folder
        if (((String) routeSettings.get("route_mode")).equals("policy")) {
            String packagePath = getApplicationInfo().sourceDir;
            LogUtil.logFormatted("packagePath: %s", packagePath);
            // The lib folder is derived from the APK path, so that path must end in base.apk. Any
            // other layout throws, and startVpn takes its failure path.
            if (!packagePath.endsWith("base.apk")) {
                throw new Exception("packagePath is not base.apk");
            }
            // For /x/base.apk this gives /x/lib/arm64/, so the rule files become
            // /x/lib/arm64/libcncidr.so and /x/lib/arm64/libcndomain.so. replace changes every
            // occurrence, and the arm64 folder is fixed.
            String nativeLibPath = packagePath.replace("base.apk", "lib/arm64/");
            LogUtil.logFormatted("nativeLibPath: %s", nativeLibPath);
            vpnStartArgs.setSmartRouteCnCidrFile(nativeLibPath + "libcncidr.so");
            vpnStartArgs.setSmartRouteDomainFile(MergedHelpers.concat(nativeLibPath, "libcndomain.so"));
        }
        return vpnStartArgs;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        String absolutePath = new File(getCacheDir(), "app.log").getAbsolutePath();
        // LogUtil loads the native logging library.
        LogUtil.doLogInit(absolutePath);
        LogUtil.logPath = absolutePath;
        LogUtil.logFormatted("vpn service created", new Object[0]);
        // onStartCommand reads and writes vpn.args through this store, so it must be open first.
        this.mmkv = KvStore.open(this);
        this.mmkv.enableAutoKeyExpire(0);
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12. FLAG_UPDATE_CURRENT
        // refreshes an existing intent with request code 0 instead of creating another.
        this.configureIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Bridge.startTCPHandler();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LogUtil.logFormatted("vpn service destroyed", new Object[0]);
        AtomicReference atomicReference = this.tunnel;
        VPNWrapper vpnTunnel = (VPNWrapper) atomicReference.get();
        if (vpnTunnel != null) {
            Bridge.vpnStopTunnel();
            Bridge.unixCloseFd(vpnTunnel.fd);
            atomicReference.set(null);
        }
        Bridge.stopTCPHandler();
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String args;
        super.onStartCommand(intent, flags, startId);
        Bundle extras = intent != null ? intent.getExtras() : null;
        // After a restart with no intent, the last stored arguments are reused. If none are
        // stored, the service is not restarted.
        if (intent == null || extras == null) {
            LogUtil.logFormatted("bundle is null, try it from mmkv", new Object[0]);
            args = this.mmkv.decodeString("vpn.args");
            if (args == null) {
                return START_NOT_STICKY;
            }
        } else {
            args = extras.getString("args");
            // Each new argument string overwrites the stored one, so a later start without an
            // intent uses the most recent arguments.
            this.mmkv.encode("vpn.args", args);
        }
        // A second start command is ignored while a tunnel is held or being started: the first
        // reserves the slot with a tunnel that has no fd yet, which startVpn replaces or clears.
        if (!this.tunnel.compareAndSet(null, new VPNWrapper())) {
            LogUtil.logFormatted("vpn Thread is running..., ignore start command", new Object[0]);
            return START_NOT_STICKY;
        }
        // Gson turns JSON objects into Maps and arrays into ArrayLists, which matches the casts in
        // generateArgs and startVpn. A missing city or flag becomes null.
        Map map = new Gson().fromJson(args, Map.class);
        String city = (String) map.get("city");
        String flag = (String) map.get("flag");
        // The thread starts before the notification is built, so its work runs alongside the
        // foreground setup.
        new Thread(new BackgroundTask(this, city, flag, map, 2)).start();
        NotificationBuilder notificationBuilder;
        // Notification channels exist only from Android 8.0; older versions build the notification
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = ChannelFactory.createChannel();
            ChannelFactory.configureSound(channel);
            ChannelFactory.configureVibration(channel);
            ChannelFactory.configureBadge(channel);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            notificationBuilder = new NotificationBuilder(this, "VPN Service");
        } else {
            notificationBuilder = new NotificationBuilder(this, null);
        }
        // This one RemoteViews is used below as both contentView and customContentView.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification_small);
        // The title includes the city, and city is null if the map has no city.
        String title = "VPN已连接到" + city;
        remoteViews.setTextViewText(R.id.title, title);
        // Render the SVG flag into a bitmap for the notification icon
        try {
            // The flag string is parsed as SVG markup and rendered into a Picture.
            Drawable drawable = new PictureDrawable(SVG.getFromString(flag).renderToPicture());
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // A size of zero or less falls back to 1, because createBitmap rejects
                // non-positive sizes. For example, width 0 and height 24 give a 1 × 24 bitmap.
                int width = intrinsicWidth <= 0 ? 1 : intrinsicWidth;
                int intrinsicHeight = drawable.getIntrinsicHeight();
                bitmap = Bitmap.createBitmap(width, intrinsicHeight <= 0 ? 1 : intrinsicHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The drawable is stretched to fill the whole bitmap before it is drawn.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            remoteViews.setImageViewBitmap(R.id.icon, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notificationBuilder.notification.icon = R.drawable.ic_launcher_background;
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
        notificationBuilder.notification.contentView = remoteViews;
        // FLAG_ONGOING_EVENT stops the user from swiping the notification away while the service
        // runs.
        notificationBuilder.addFlag(Notification.FLAG_ONGOING_EVENT);
        notificationBuilder.localOnly = true;
        notificationBuilder.contentIntent = this.configureIntent;
        notificationBuilder.setStyle(new CustomViewStyle());
        notificationBuilder.customContentView = remoteViews;
        notificationBuilder.badgeIconType = Notification.BADGE_ICON_NONE;
        notificationBuilder.color = Color.WHITE;
        notificationBuilder.visibility = Notification.VISIBILITY_PUBLIC;
        notificationBuilder.priority = Notification.PRIORITY_DEFAULT;
        notificationBuilder.onlyAlertOnce = true;
        Notification builtNotification = notificationBuilder.build();
        // Below Android 14, startForeground is called directly with notification id 1. From
        // Android 14 on, the start goes through ForegroundStarter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, builtNotification);
            // A sticky service is restarted by the system, and then takes the stored-arguments
            // path.
            return START_STICKY;
        }
        ForegroundStarter.start(this, builtNotification);
        return START_STICKY;
    }
}
