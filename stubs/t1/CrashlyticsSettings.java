// Stands for Crashlytics' settings that go with a report to its sender.
package t1;

public class CrashlyticsSettings {
}
