// Stand-in for the HTTP library's call; hands on to OkHttp's.
package connection;

import http.HttpClient;
import http.HttpResponse;

import httprequest.Request;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class RealCall {
    private final okhttp3.Call call;

    public RealCall(HttpClient client, Request request, boolean forWebSocket) {
        this.call = client.newCall(request.request);
    }

    /** Runs the call; an I/O failure comes out unchecked, as the library's callers expect. */
    public HttpResponse execute() {
        try {
            return new HttpResponse(call.execute());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
