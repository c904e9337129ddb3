package com.cyveria.rocket010;

import connection.RealCall;

import http.HttpClient;
import http.HttpResponse;
import http.MediaType;
import http.RequestBody;
import http.RequestBuilder;

import httprequest.Request;

import httputil.HttpMediaHelper;

import java.util.regex.Pattern;

/**
 * Sends a JSON body by POST with the stored cookie; cookie and client must be set before postJson.
 */
public final class JsonPoster {
  public static final MediaType JSON_MEDIA_TYPE;

  static {
    // Reading MediaType.PATTERN here makes MediaType initialise before the constant is built.
    Pattern pattern = MediaType.PATTERN;
    JSON_MEDIA_TYPE = HttpMediaHelper.toMediaType("application/json");
  }

  public String cookie;

  public HttpClient client;

  public final void postJson(String url, String json) {
    RequestBody requestBody =
        HttpMediaHelper.toRequestBody(json, JSON_MEDIA_TYPE);
    RequestBuilder builder = new RequestBuilder();
    builder.url(url);
    builder.header("cookie", cookie);
    builder.header("X-version", "2.1.11");
    builder.method("POST", requestBody);
    Request request = builder.build();
    HttpClient client = this.client;
    HttpResponse response =
        new RealCall(client, request, false).execute();
    // The body is consumed so the connection can be reused; if that throws, close still runs and
    // its failure is attached as suppressed.
    try {
      response.body.consume();
    } catch (Throwable e) {
      try {
        response.close();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    response.close();
  }
}
