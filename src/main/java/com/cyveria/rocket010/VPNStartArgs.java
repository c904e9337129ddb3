package com.cyveria.rocket010;

import androidx.annotation.Keep;

import java.util.ArrayList;

import json.JsonMapper;

import jsonannotations.JsonField;

@Keep
class VPNStartArgs {
  /**
   * Each call builds a new mapper with optionEnabled off, so decoding matches toJson, which uses
   * the same setting.
   */
  public static VPNStartArgs fromJson(String jsonArgs) {
    JsonMapper mapper = new JsonMapper();
    mapper.optionEnabled = false;
    return (VPNStartArgs)
        mapper.build().decode(VPNStartArgs.class, jsonArgs);
  }

  /**
   * Same mapper setup as fromJson so the output can be read back by it; VPNWrapper depends on that
   * round trip to copy the args.
   */
  public String toJson() {
    JsonMapper mapper = new JsonMapper();
    mapper.optionEnabled = false;
    return mapper.build().encode(this);
  }

  public VPNStartArgs() {}

  @JsonField("dns_cache_disable")
  private boolean dnsCacheDisable;

  @JsonField("work_dir")
  private String workDir;

  @JsonField("log_dir")
  private String logDir;

  @JsonField("high_memory")
  private boolean highMemory;

  @JsonField("servers")
  private ArrayList<String> servers;

  /**
   * Cleared on the copy that VPNWrapper logs, so it stays out of the log.
   */
  @JsonField("token")
  private String token;

  @JsonField("is_debug")
  private boolean isDebug;

  @JsonField("smart_route_cn_cidr_file")
  private String smartRouteCnCidrFile;

  @JsonField("smart_route_domain_file")
  private String smartRouteDomainFile;

  @JsonField("mtu")
  private int mtu;

  /**
   * Descriptor of the VPN interface passed across as a plain int; this class does not own or close
   * it.
   */
  @JsonField("fd")
  private int fd;

  @JsonField("dns")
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
