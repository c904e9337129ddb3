// Stands for the analytics service's event logger: it records each event and user property it
// is given, so a run can see them; s caches the app instance id.
package q1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class V0_2 {

    public record Event(String origin, String name, Bundle params, long timeMillis) {
    }

    public final s0_2 m;
    public final List<Event> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final AtomicReference<String> s = new AtomicReference<>();

    public V0_2(s0_2 host) {
        this.m = host;
    }

    public void v(String origin, String name, Bundle params, boolean flag1, boolean flag2, long timeMillis) {
        events.add(new Event(origin, name, params, timeMillis));
    }

    public void w(String origin, String name, Bundle params) {
        v(origin, name, params, true, true, System.currentTimeMillis());
    }

    public void x(long timeMillis, Bundle params, String origin, String name) {
        v(origin, name, params, true, true, timeMillis);
    }

    public void H(long timeMillis, Object value, String origin, String name) {
        userProperties.put(name, value);
    }
}
