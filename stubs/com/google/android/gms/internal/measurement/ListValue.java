// Stand-in for the measurement script language's list value.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListValue implements ScriptValue {
    private final ArrayList<ScriptValue> values;

    public ListValue() {
        this(new ArrayList<>());
    }

    public ListValue(ArrayList<ScriptValue> values) {
        this.values = new ArrayList<>(values);
    }

    /** The number of elements. */
    public int size() {
        return values.size();
    }

    /** The element at index, undefined past the end. */
    public ScriptValue elementAt(int index) {
        return index < values.size() ? values.get(index) : ScriptValue.UNDEFINED;
    }

    /** The elements. */
    public List<ScriptValue> elements() {
        return values;
    }

    /** Sets the element at index, filling any gap with undefined. */
    public void setElementAt(int index, ScriptValue value) {
        while (values.size() <= index) {
            values.add(ScriptValue.UNDEFINED);
        }
        values.set(index, value);
    }

    public String asString() {
        StringBuilder text = new StringBuilder();
        for (int index = 0; index < values.size(); index++) {
            text.append(index == 0 ? "" : ",").append(values.get(index).asString());
        }
        return text.toString();
    }

    /** The indexes, as strings. */
    public Iterator<ScriptValue> keyIterator() {
        ArrayList<ScriptValue> keys = new ArrayList<>();
        for (int index = 0; index < values.size(); index++) {
            keys.add(new StringValue(Integer.toString(index)));
        }
        return keys.iterator();
    }
}
