/*
 * Holds one server endpoint entry that Gson maps from JSON keys such as vpn_type, address and
 * speed_addr, and VPNServer keeps a list of these under "meta". The fields are plain values with
 * no checks.
 */
package com.cyveria.rocket010;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
class ServerMeta {
  @SerializedName("vpn_type")
  private String vpnType;

  @SerializedName("net_type")
  private String netType;

  @SerializedName("address")
  private String address;

  @SerializedName("enable")
  private boolean enable;

  @SerializedName("delay")
  private int delay;

  @SerializedName("speed_addr")
  private String speedAddr;

  /**
   * Gson does not run this constructor when decoding, because the class has no no-argument
   * constructor, so keys missing from the JSON leave fields at null, false or 0.
   */
  public ServerMeta(
      String vpnType, String netType, String address, boolean enable, int delay, String speedAddr) {
    this.vpnType = vpnType;
    this.netType = netType;
    this.address = address;
    this.enable = enable;
    this.delay = delay;
    this.speedAddr = speedAddr;
  }

  public String getAddress() {
    return address;
  }

  public int getDelay() {
    return delay;
  }

  public String getNetType() {
    return netType;
  }

  public String getSpeedAddr() {
    return speedAddr;
  }

  public String getVpnType() {
    return vpnType;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setNetType(String netType) {
    this.netType = netType;
  }

  public void setVpnType(String vpnType) {
    this.vpnType = vpnType;
  }

  public void setDelay(int delay) {
    this.delay = delay;
  }

  public void setSpeedAddr(String speedAddr) {
    this.speedAddr = speedAddr;
  }

  public boolean isEnable() {
    return enable;
  }

  public void setEnable(boolean enable) {
    this.enable = enable;
  }
}
