// Stands for the analytics client's connection to the service: its host, the service's uploader
// once connected (store), and markUsed(), which marks the connection as used now
// (lastUsedMillis).
package q1;

public class ServiceClient {

    public final AnalyticsService host;
    public AnalyticsStore store;
    public long lastUsedMillis;

    public ServiceClient(AnalyticsService host) {
        this.host = host;
    }

    public void markUsed() {
        lastUsedMillis = System.currentTimeMillis();
    }
}
