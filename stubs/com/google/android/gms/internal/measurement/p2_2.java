// Stand-in for the measurement script language's view of the current event as an object value:
// property "name" is the event's name, any other property one of its parameters.
package com.google.android.gms.internal.measurement;

import support.EventContainer;

public final class p2_2 extends j_2 {
    private final EventContainer container;

    public p2_2(EventContainer container) {
        this.container = container;
    }

    public n_2 g(String key) {
        b_2 event = container.currentEvent;
        if ("name".equals(key)) {
            return new q_2(event.a);
        }
        return event.c.containsKey(key) ? x2_2.wrap(event.c.get(key)) : n_2.d;
    }

    public void j(String key, n_2 value) {
        b_2 event = container.currentEvent;
        if ("name".equals(key)) {
            event.a = value.d();
        } else {
            event.c.put(key, x2_2.unwrap(value));
        }
    }
}
