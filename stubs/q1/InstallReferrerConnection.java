// Stands for the analytics service's connection to the install-referrer service: the package name
// asked about and the reporter it answers to (whose host is the service's host).
package q1;

public class InstallReferrerConnection {

    public final String packageName;
    public final Reporter reporter;

    public InstallReferrerConnection(String packageName, AnalyticsService host) {
        this.packageName = packageName;
        this.reporter = new Reporter(host);
    }

    public static class Reporter {

        public final AnalyticsService host;

        Reporter(AnalyticsService host) {
            this.host = host;
        }
    }
}
