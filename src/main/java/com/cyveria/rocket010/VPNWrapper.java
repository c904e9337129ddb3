/*
 * Starts the native tunnel through Bridge, logs the arguments without the token, and returns the
 * reply's dns value. An instance holds the tunnel descriptor that VpnServiceStub.stopVpn closes.
 */
package com.cyveria.rocket010;

import bridge.Bridge;

import com.google.gson.Gson;

import errors.VpnException;

import java.util.Map;

public final class VPNWrapper {
  /** -1 until the tunnel's descriptor is set. */
  public int fd = -1;

  public static String startTunnel(VPNStartArgs args) throws VpnException {
    String jsonArgs = args.toJson();
    // the token is kept out of the log
    VPNStartArgs loggedArgs = VPNStartArgs.fromJson(jsonArgs);
    loggedArgs.setToken(null);
    LogUtil.logFormatted("VPNWrapper startTunnel args: %s", loggedArgs.toJson());

    String response = Bridge.vpnStartTunnel(jsonArgs);
    Map map = new Gson().fromJson(response, Map.class);
    // Gson reads JSON numbers in an untyped Map as Double, hence the cast, and any nonzero
    // error_code throws.
    if (((Double) map.get("error_code")).intValue() != 0) {
      throw new VpnException(1, "VPN start failed");
    }

    return (String) map.get("dns");
  }
}
