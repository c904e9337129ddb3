/*
 * Delegates each hostname check to the default verifier HttpsURLConnection holds at call time, so
 * a later change to that default also applies here.
 */
package com.cyveria.rocket010;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DefaultHostnameVerifier implements HostnameVerifier {
  @Override
  public final boolean verify(String hostname, SSLSession session) {
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}
