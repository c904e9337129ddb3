/*
 * Wraps the platform's default X.509 trust manager and forwards each certificate check and issuer
 * query to it, turning CertificateException into the unchecked IllegalArgumentException.
 */
package com.cyveria.rocket010;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager {
  /**
   * Loaded once per instance during construction; if no X509TrustManager can be obtained, the
   * constructor fails with IllegalStateException.
   */
  private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

  private static X509TrustManager loadPlatformTrustManager() {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory use the system's default trust store.
      factory.init((KeyStore) null);
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
    throw new IllegalStateException("No X509TrustManager available");
  }

  @Override
  public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    try {
      platformTrustManager.checkClientTrusted(chain, authType);
    } catch (CertificateException e) {
      // A rejected chain therefore reaches callers as IllegalArgumentException with the
      // CertificateException as its cause, not as the checked exception the interface declares.
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public final void checkServerTrusted(X509Certificate[] chain, String authType) {
    try {
      platformTrustManager.checkServerTrusted(chain, authType);
    } catch (CertificateException e) {
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public final X509Certificate[] getAcceptedIssuers() {
    return platformTrustManager.getAcceptedIssuers();
  }
}
