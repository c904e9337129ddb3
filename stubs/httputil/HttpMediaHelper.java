// Stand-in for the HTTP library's media-type and body helpers; hands on to OkHttp's.
package httputil;

import http.MediaType;
import http.RequestBody;

public final class HttpMediaHelper {
    private HttpMediaHelper() {
    }

    public static MediaType toMediaType(String text) {
        return new MediaType(okhttp3.MediaType.get(text));
    }

    public static RequestBody toRequestBody(String content, MediaType type) {
        return new RequestBody(okhttp3.RequestBody.create(content, type.type));
    }
}
