// Stand-in for the measurement service's event: its name, time and parameters.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ScriptEvent implements Cloneable {
    public String name;
    public final long timestamp;
    public final Map<String, Object> parameters;

    public ScriptEvent(String name, long timestamp, Map<String, Object> parameters) {
        this.name = name;
        this.timestamp = timestamp;
        this.parameters = new HashMap<>(parameters);
    }

    /** A copy whose parameters can change apart from this event's. */
    public ScriptEvent clone() {
        return new ScriptEvent(name, timestamp, parameters);
    }

    public boolean equals(Object other) {
        if (!(other instanceof ScriptEvent)) {
            return false;
        }
        ScriptEvent event = (ScriptEvent) other;
        return name.equals(event.name) && timestamp == event.timestamp && parameters.equals(event.parameters);
    }

    public int hashCode() {
        return Objects.hash(name, timestamp, parameters);
    }
}
