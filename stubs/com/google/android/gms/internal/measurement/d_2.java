// Stand-in for the measurement script language's list value.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class d_2 implements n_2 {
    private final ArrayList<n_2> values;

    public d_2() {
        this(new ArrayList<>());
    }

    public d_2(ArrayList<n_2> values) {
        this.values = new ArrayList<>(values);
    }

    /** The number of elements. */
    public int k() {
        return values.size();
    }

    /** The element at index, undefined past the end. */
    public n_2 l(int index) {
        return index < values.size() ? values.get(index) : n_2.d;
    }

    /** The elements. */
    public List<n_2> o() {
        return values;
    }

    /** Sets the element at index, filling any gap with undefined. */
    public void q(int index, n_2 value) {
        while (values.size() <= index) {
            values.add(n_2.d);
        }
        values.set(index, value);
    }

    public String d() {
        StringBuilder text = new StringBuilder();
        for (int index = 0; index < values.size(); index++) {
            text.append(index == 0 ? "" : ",").append(values.get(index).d());
        }
        return text.toString();
    }

    /** The indexes, as strings. */
    public Iterator<n_2> f() {
        ArrayList<n_2> keys = new ArrayList<>();
        for (int index = 0; index < values.size(); index++) {
            keys.add(new q_2(Integer.toString(index)));
        }
        return keys.iterator();
    }
}
