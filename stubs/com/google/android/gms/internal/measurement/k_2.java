// Stand-in for the measurement script language's plain object value (a map of properties).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class k_2 extends j_2 {
    private final Map<String, n_2> properties = new LinkedHashMap<>();

    public n_2 g(String key) {
        n_2 value = properties.get(key);
        return value == null ? n_2.d : value;
    }

    public void j(String key, n_2 value) {
        properties.put(key, value);
    }

    /** The property names. */
    public Iterator<n_2> f() {
        ArrayList<n_2> keys = new ArrayList<>();
        for (String key : properties.keySet()) {
            keys.add(new q_2(key));
        }
        return keys.iterator();
    }
}
