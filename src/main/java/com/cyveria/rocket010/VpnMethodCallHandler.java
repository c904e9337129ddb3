/*
 * Answers channel method calls for MainActivity, chosen by the call's method name. LogFile, appId
 * and DD reply at once. VPNStart and pingServer hand work to another thread or the activity's
 * handler and reply before it runs, while vpnSetup may park the result for the permission launcher
 * to answer later. CC and TT decode an asset once and cache the text on the activity under its
 * monitor.
 */
package com.cyveria.rocket010;

import android.content.Intent;
import android.content.res.AssetManager;
import android.net.VpnService;

import bridge.Bridge;

import callresult.MethodResult;

import channel.MethodCallHandler;

import com.google.android.gms.internal.measurement.AssetTextDecoder;

import invocation.MethodCall;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import ping.ServerPingTask;

import app.wrapper.ActionRunnable;

public final class VpnMethodCallHandler implements MethodCallHandler {
  public final MainActivity activity;

  public VpnMethodCallHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onMethodCall(MethodCall methodCall, MethodResult methodResult) {
    String method = methodCall.method;

    MainActivity mainActivity = this.activity;
    String value = null;
    switch (method) {
      case "LogFile":
        value = LogUtil.logPath;
        methodResult.success(value);
        return;
      case "vpnSetup":
        // VpnService.prepare returns an Intent when the user still has to grant VPN consent, and
        // null when consent is already granted.
        Intent permissionIntent = VpnService.prepare(mainActivity.getApplicationContext());
        if (permissionIntent != null) {
          // The result is kept in pendingResult so the launcher's callback can answer it after the
          // consent screen; this call returns without replying.
          mainActivity.pendingResult.set(methodResult);
          mainActivity.launcher.launch(permissionIntent);
        } else {
          LogUtil.logFormatted("no need vpn permission, call callback directly");
          methodResult.success("ok");
        }
        return;
      case "VPNStart":
        {
          LogUtil.logFormatted("received start signal, start VPN by sending startService");
          String args = (String) methodCall.argument("args");

          Intent serviceIntent = new Intent(mainActivity, RocketVpn001Service.class);
          serviceIntent.putExtra("args", args);
          // The service is started from a new thread and 0 is sent before it has started, so 0
          // only means the request was handed off.
          new Thread(new ActionRunnable(mainActivity, 18, serviceIntent)).start();
        }
        methodResult.success(0);
        return;
      case "VPNStop":
        {
          LogUtil.logFormatted("received stop signal, send stopService");

          // service is null until a binder to the VPN service is held; the reply is 0 either way,
          // and a failing stopVpn is only printed.
          IVPNService myVPNServiceAIDL = mainActivity.service;
          if (myVPNServiceAIDL != null) {
            try {
              myVPNServiceAIDL.stopVpn();
            } catch (Exception e) {
              e.printStackTrace();
            }
          } else {
            LogUtil.logFormatted("myVPNServiceAIDL is null, ignore stop");
          }
        }
        methodResult.success(0);
        return;
      case "appId":
        {
          value = mainActivity.getPackageName();
        }
        methodResult.success(value);
        return;
      case "CC":
        {
          // Holding the activity's monitor means concurrent calls read the asset once and then see
          // the cached lastCity.
          synchronized (mainActivity) {
            String cached = mainActivity.lastCity;
            if (cached != null) {
              value = cached;
            } else {
              AssetManager assets = mainActivity.getAssets();
              // This fallback is returned when the asset cannot be read, and lastCity then stays
              // null, so the next call tries the read again.
              String decoded = "main";
              try {
                InputStream stream = assets.open("ch");
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                stream.close();
                decoded = AssetTextDecoder.decode(new String(bytes));
                mainActivity.lastCity = decoded;
              } catch (IOException e) {
                e.printStackTrace();
              }
              value = decoded;
            }
          }
        }
        methodResult.success(value);
        return;
      case "TT":
        {
          synchronized (mainActivity) {
            String cached = mainActivity.lastFlag;
            if (cached != null) {
              value = cached;
            } else {
              AssetManager assets = mainActivity.getAssets();
              try {
                // On an IOException, value stays null and lastFlag is not set, so the next call
                // reads the asset again.
                InputStream stream = assets.open("ti");
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                stream.close();
                cached = AssetTextDecoder.decode(new String(bytes));
                mainActivity.lastFlag = cached;
                // an empty decoded value is reported as null
                if (cached.length() != 0) {
                  value = mainActivity.lastFlag;
                }
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
          }
        }
        methodResult.success(value);
        return;
      case "DD":
        {
          value = Bridge.getD();
        }
        methodResult.success(value);
        return;
      case "pingServer":
        {
          LogUtil.logFormatted("received pingServer task");
          // The arguments must be a list of maps with server_id, address and vpn_type string
          // entries; a null list sends no tasks but still replies null.
          ArrayList taskList = (ArrayList) methodCall.arguments;
          if (taskList != null) {
            LogUtil.logFormatted("task length: %d", taskList.size());
            ArrayList pingTasks = new ArrayList();
            Iterator it = taskList.iterator();
            while (it.hasNext()) {
              Map task = (Map) it.next();
              String serverId = (String) task.get("server_id");
              String address = (String) task.get("address");
              String vpnType = (String) task.get("vpn_type");

              ServerPingTask serverPingTask = new ServerPingTask();
              // Each task starts with delay and speed at -1, and all tasks are posted to the
              // activity's handler as one list.
              serverPingTask.delay = -1;
              serverPingTask.speed = -1;
              serverPingTask.serverId = serverId;
              serverPingTask.address = address;
              serverPingTask.vpnType = vpnType;
              pingTasks.add(serverPingTask);
            }
            mainActivity.handler.post(new ActionRunnable(mainActivity, 19, pingTasks));
          }
        }
        // The reply goes out before any ping runs, since the tasks were only posted.
        methodResult.success(null);
        return;
      default:
        methodResult.error(
            "unknown method", methodCall.method, null);
        return;
    }
  }
}
