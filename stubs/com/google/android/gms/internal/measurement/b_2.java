// Stand-in for the measurement service's event: its name (a), time (b) and parameters (c).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class b_2 implements Cloneable {
    public String a;
    public final long b;
    public final Map<String, Object> c;

    public b_2(String name, long timestamp, Map<String, Object> parameters) {
        this.a = name;
        this.b = timestamp;
        this.c = new HashMap<>(parameters);
    }

    /** A copy whose parameters can change apart from this event's. */
    public b_2 clone() {
        return new b_2(a, b, c);
    }

    public boolean equals(Object other) {
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 event = (b_2) other;
        return a.equals(event.a) && b == event.b && c.equals(event.c);
    }

    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
