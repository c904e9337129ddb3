/*
 * Sends a JSON string as a blocking HTTP POST through OkHttp and discards the reply body. The
 * client and cookie fields must be set before postJson is called, and every request also carries a
 * fixed X-version header.
 */
package com.cyveria.rocket010;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

public final class JsonPoster {
  public static final MediaType JSON_MEDIA_TYPE;

  static {
    JSON_MEDIA_TYPE = MediaType.get("application/json");
  }

  public String cookie;

  public OkHttpClient client;

  public final void postJson(String url, String json) throws IOException {
    RequestBody requestBody =
        RequestBody.create(json, JSON_MEDIA_TYPE);
    Request.Builder builder = new Request.Builder();
    builder.url(url);
    builder.header("cookie", cookie);
    builder.header("X-version", "2.1.11");
    builder.method("POST", requestBody);
    Request request = builder.build();
    // With forWebSocket false this builds the same call as client.newCall(request), and execute
    // blocks the calling thread.
    Response response =
        new RealCall(this.client, request, false).execute();
    // The response is closed on both paths, and if closing fails during an error, that failure is
    // attached to the error as suppressed.
    try {
      response.body().bytes();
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
