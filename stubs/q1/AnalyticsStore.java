// Stands for the analytics service's store of collected data, which also uploads. Plain stand-in:
// onSessionExpired(), told that a session ended, only logs it; updateUploadStatus() records each
// upload status it is given and getAppInstanceId() gives an app's instance id, made on first
// request.
package q1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AnalyticsStore {

    private final AnalyticsService host;
    public final List<UploadStatus> uploadStatuses = new ArrayList<>();
    private final Map<String, String> instanceIds = new HashMap<>();

    public AnalyticsStore(AnalyticsService host) {
        this.host = host;
    }

    public void onSessionExpired() {
        host.logger.verbose.log("Session expired");
    }

    public void updateUploadStatus(AppDetails app, UploadStatus status) {
        uploadStatuses.add(status);
    }

    public String getAppInstanceId(AppDetails app) {
        return instanceIds.computeIfAbsent(app.appId, appId -> UUID.randomUUID().toString());
    }
}
