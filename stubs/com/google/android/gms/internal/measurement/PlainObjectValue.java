// Stand-in for the measurement script language's plain object value (a map of properties).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PlainObjectValue extends ObjectValue {
    private final Map<String, ScriptValue> properties = new LinkedHashMap<>();

    public ScriptValue getProperty(String key) {
        ScriptValue value = properties.get(key);
        return value == null ? ScriptValue.UNDEFINED : value;
    }

    public void setProperty(String key, ScriptValue value) {
        properties.put(key, value);
    }

    /** The property names. */
    public Iterator<ScriptValue> keyIterator() {
        ArrayList<ScriptValue> keys = new ArrayList<>();
        for (String key : properties.keySet()) {
            keys.add(new StringValue(key));
        }
        return keys.iterator();
    }
}
