// Stand-in for the HTTP library's response; hands on to OkHttp's.
package http;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpResponse implements Closeable {
    public final Response response;
    public final Body body;

    public HttpResponse(Response response) {
        this.response = response;
        this.body = new Body(response.body());
    }

    @Override
    public void close() {
        response.close();
    }

    /** The response body; consume reads it to the end so the connection can be reused. */
    public static final class Body {
        private final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        public void consume() {
            if (body != null) {
                try {
                    body.source().readByteArray();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
    }
}
