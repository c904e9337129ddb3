// Stands for the analytics service's mapper between its events (AnalyticsEvent) and the events that
// scripts edit (ScriptEvent).
package q1;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.ScriptEvent;

import java.util.HashMap;
import java.util.Map;

public class EventMapper {

    // The parameters as a map. The stand-in's bundles hold no lists of bundles, so the flag
    // (whether to convert those) changes nothing.
    public static HashMap<String, Object> toParameterMap(Bundle parameters, boolean convertLists) {
        HashMap<String, Object> values = new HashMap<>();
        for (String key : parameters.keySet()) {
            values.put(key, parameters.get(key));
        }
        return values;
    }

    // The event as the service's own, from the app.
    public static AnalyticsEvent toAnalyticsEvent(ScriptEvent event) {
        Bundle parameters = new Bundle();
        for (Map.Entry<String, Object> entry : event.parameters.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Double) {
                parameters.putDouble(entry.getKey(), (Double) value);
            } else if (value instanceof Number) {
                parameters.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                parameters.putBoolean(entry.getKey(), (Boolean) value);
            } else {
                parameters.putString(entry.getKey(), value == null ? null : value.toString());
            }
        }
        return new AnalyticsEvent(event.name, new EventParams(parameters), "app", event.timestamp);
    }
}
