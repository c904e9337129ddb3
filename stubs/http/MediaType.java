// Stand-in for the HTTP library's media type; hands on to OkHttp's.
package http;

import java.util.regex.Pattern;

public final class MediaType {
    /** type/subtype, as the HTTP library parses them. */
    public static final Pattern PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final okhttp3.MediaType type;

    public MediaType(okhttp3.MediaType type) {
        this.type = type;
    }
}
