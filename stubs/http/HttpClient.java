// Stand-in for the HTTP library's client; it is OkHttp's client.
package http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
}
