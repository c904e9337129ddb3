// Stand-in for the HTTP library's request; hands on to OkHttp's.
package httprequest;

public final class Request {
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) {
        this.request = request;
    }
}
