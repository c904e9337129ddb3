// Stands for Crashlytics' report and its id.
package i2;

public class CrashReport {

    public final String id;

    public CrashReport(String id) {
        this.id = id;
    }
}
