package com.cyveria.rocket010;

import androidx.annotation.Keep;

import java.util.List;

import jsonannotations.JsonField;

/**
 * One server entry as JSON; its connection details live in the meta list, one ServerMeta per way
 * to reach it.
 */
@Keep
public class VPNServer {
  @JsonField("server_id")
  private String serverId;

  @JsonField("info")
  private String info;

  @JsonField("city")
  private String city;

  @JsonField("country")
  private String country;

  @JsonField("vip")
  private boolean vip;

  /**
   * Stored as given: the constructor and setter keep the caller's list reference and may hold
   * null.
   */
  @JsonField("meta")
  private List<ServerMeta> meta;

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
