/*
 * Describes one server as Gson decodes it from JSON: id, info, city, country, a vip flag and a
 * list of ServerMeta entries under "meta". It only stores values and does no validation.
 */
package com.cyveria.rocket010;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class VPNServer {
  @SerializedName("server_id")
  private String serverId;

  @SerializedName("info")
  private String info;

  @SerializedName("city")
  private String city;

  @SerializedName("country")
  private String country;

  @SerializedName("vip")
  private boolean vip;

  @SerializedName("meta")
  private List<ServerMeta> meta;

  /**
   * With no no-argument constructor, Gson skips this one when decoding, so absent keys leave
   * fields null or false, and a missing "meta" makes getMeta return null.
   */
  public VPNServer(
      String serverId,
      String info,
      String city,
      String country,
      boolean vip,
      List<ServerMeta> meta) {
    this.serverId = serverId;
    this.info = info;
    this.city = city;
    this.country = country;
    this.vip = vip;
    this.meta = meta;
  }

  public String getCity() {
    return city;
  }

  public String getCountry() {
    return country;
  }

  public String getInfo() {
    return info;
  }

  public List<ServerMeta> getMeta() {
    return meta;
  }

  public String getServerId() {
    return serverId;
  }

  public boolean isVip() {
    return vip;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public void setMeta(List<ServerMeta> meta) {
    this.meta = meta;
  }

  public void setServerId(String serverId) {
    this.serverId = serverId;
  }

  public void setVip(boolean vip) {
    this.vip = vip;
  }
}
