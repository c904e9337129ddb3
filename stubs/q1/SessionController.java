// Stands for the analytics service's session controller part.
package q1;

public class SessionController {

    public final AnalyticsService host;

    public SessionController(AnalyticsService host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
        host.worker.checkOnWorkerThread();
    }

    // The stand-in's parts are ready as soon as they are built.
    public void checkInitialized() {
    }
}
