// Stand-in for an HTTP library's client: OkHttp's.
package client;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
}
