// Stand-in for a Google Play services API client: the lowest services version it needs.
package api;

public interface ApiClient {
    int getMinApkVersion();
}
