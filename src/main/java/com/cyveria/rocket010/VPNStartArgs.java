/*
 * Carries the settings for the native tunnel start as one JSON object, with each field tied to a
 * snake_case key. fromJson and toJson each build their own Gson with HTML escaping off, so a round
 * trip yields a separate object. VPNWrapper relies on this to blank the token in a copy for
 * logging while the original keeps it.
 */
package com.cyveria.rocket010;

import androidx.annotation.Keep;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
class VPNStartArgs {
  /**
   * Each call builds a new mapper with HTML escaping off, so decoding matches toJson, which uses
   * the same setting.
   */
  public static VPNStartArgs fromJson(String jsonArgs) {
    GsonBuilder mapper = new GsonBuilder();
    mapper.disableHtmlEscaping();
    return mapper.create().fromJson(jsonArgs, VPNStartArgs.class);
  }

  public String toJson() {
    GsonBuilder mapper = new GsonBuilder();
    mapper.disableHtmlEscaping();
    return mapper.create().toJson(this);
  }

  /**
   * Gson calls this constructor when decoding, so keys missing from the JSON leave booleans false,
   * ints 0, and strings and lists null.
   */
  public VPNStartArgs() {}

  @SerializedName("dns_cache_disable")
  private boolean dnsCacheDisable;

  @SerializedName("work_dir")
  private String workDir;

  @SerializedName("log_dir")
  private String logDir;

  @SerializedName("high_memory")
  private boolean highMemory;

  /**
   * The setter stores the given list itself and the getter returns that same list, so changes made
   * through either reference show up in the next toJson.
   */
  @SerializedName("servers")
  private ArrayList<String> servers;

  @SerializedName("token")
  private String token;

  @SerializedName("is_debug")
  private boolean isDebug;

  @SerializedName("smart_route_cn_cidr_file")
  private String smartRouteCnCidrFile;

  @SerializedName("smart_route_domain_file")
  private String smartRouteDomainFile;

  @SerializedName("mtu")
  private int mtu;

  @SerializedName("fd")
  private int fd;

  @SerializedName("dns")
  private String dns;

  public String getDns() {
    return dns;
  }

  public int getFd() {
    return fd;
  }

  public String getLogDir() {
    return logDir;
  }

  public int getMtu() {
    return mtu;
  }

  public ArrayList<String> getServers() {
    return servers;
  }

  public String getSmartRouteCnCidrFile() {
    return smartRouteCnCidrFile;
  }

  public String getSmartRouteDomainFile() {
    return smartRouteDomainFile;
  }

  public String getToken() {
    return token;
  }

  public String getWorkDir() {
    return workDir;
  }

  public boolean isDebug() {
    return isDebug;
  }

  public boolean isDnsCacheDisable() {
    return dnsCacheDisable;
  }

  public boolean isHighMemory() {
    return highMemory;
  }

  public void setDebug(boolean debug) {
    isDebug = debug;
  }

  public void setDns(String dns) {
    this.dns = dns;
  }

  public void setDnsCacheDisable(boolean dnsCacheDisable) {
    this.dnsCacheDisable = dnsCacheDisable;
  }

  public void setFd(int fd) {
    this.fd = fd;
  }

  public void setHighMemory(boolean highMemory) {
    this.highMemory = highMemory;
  }

  public void setLogDir(String logDir) {
    this.logDir = logDir;
  }

  public void setMtu(int mtu) {
    this.mtu = mtu;
  }

  public void setServers(ArrayList<String> servers) {
    this.servers = servers;
  }

  public void setSmartRouteCnCidrFile(String smartRouteCnCidrFile) {
    this.smartRouteCnCidrFile = smartRouteCnCidrFile;
  }

  public void setSmartRouteDomainFile(String smartRouteDomainFile) {
    this.smartRouteDomainFile = smartRouteDomainFile;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setWorkDir(String workDir) {
    this.workDir = workDir;
  }
}
