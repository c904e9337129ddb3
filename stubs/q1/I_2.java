// Stands for the analytics service's store of collected data, which also uploads. Plain stand-in:
// u(), told that a session ended, only logs it; k() records each upload status it is given and
// E() gives an app's instance id, made on first request.
package q1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class I_2 {

    private final s0_2 host;
    public final List<e_2> uploadStatuses = new ArrayList<>();
    private final Map<String, String> instanceIds = new HashMap<>();

    public I_2(s0_2 host) {
        this.host = host;
    }

    public void u() {
        host.u.z.b("Session expired");
    }

    public void k(X1_2 app, e_2 status) {
        uploadStatuses.add(status);
    }

    public String E(X1_2 app) {
        return instanceIds.computeIfAbsent(app.m, appId -> UUID.randomUUID().toString());
    }
}
