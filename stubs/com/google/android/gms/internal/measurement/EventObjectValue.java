// Stand-in for the measurement script language's view of the current event as an object value:
// property "name" is the event's name, any other property one of its parameters.
package com.google.android.gms.internal.measurement;

import support.EventContainer;

public final class EventObjectValue extends ObjectValue {
    private final EventContainer container;

    public EventObjectValue(EventContainer container) {
        this.container = container;
    }

    public ScriptValue getProperty(String key) {
        ScriptEvent event = container.currentEvent;
        if ("name".equals(key)) {
            return new StringValue(event.name);
        }
        return event.parameters.containsKey(key) ? ScriptUtils.wrap(event.parameters.get(key)) : ScriptValue.UNDEFINED;
    }

    public void setProperty(String key, ScriptValue value) {
        ScriptEvent event = container.currentEvent;
        if ("name".equals(key)) {
            event.name = value.asString();
        } else {
            event.parameters.put(key, ScriptUtils.unwrap(value));
        }
    }
}
