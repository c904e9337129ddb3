// Stand-in for the measurement service's event editor of one app: it runs each event through the
// callbacks of the app's config (ScriptRegistry kind 28). A script may call logEvent(name) to
// create an event. lastRun holds the last run: the event given (first), the edited event (second)
// and the events created (third).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import runtime.ScriptScope;
import script.interpreter.ScriptRegistry;
import support.EventContainer;

public final class EventEditor {
    public f.Triple lastRun;
    private final ScriptScope scope = new ScriptScope(new ScriptRegistry(26));
    private final ScriptRegistry callbacks = new ScriptRegistry(28);

    public EventEditor(EditingConfig config) {
        scope.declare("logEvent", new CallableValue() {
            public ScriptValue invoke(ScriptScope caller, List<ScriptValue> args) {
                String name = caller.evaluate(args.get(0)).asString();
                ((List<ScriptEvent>) lastRun.third).add(new ScriptEvent(name, ((ScriptEvent) lastRun.first).timestamp, new HashMap<>()));
                return ScriptValue.UNDEFINED;
            }

            public String asString() {
                return "function logEvent()";
            }
        });
        TreeMap<Integer, FunctionValue> functions = (TreeMap<Integer, FunctionValue>) callbacks.target;
        for (ScriptValue program : config.callbacks) {
            functions.put(functions.size(), (FunctionValue) scope.evaluate(program));
        }
    }

    /** Whether the event went through callbacks; a script failure is thrown as EditingException. */
    public boolean edit(ScriptEvent event) throws EditingException {
        EventContainer container = new EventContainer(event.clone());
        lastRun = new f.Triple(event, container.currentEvent, new ArrayList<ScriptEvent>());
        try {
            callbacks.runCallbacks(scope, container);
        } catch (RuntimeException failure) {
            throw new EditingException(failure);
        }
        lastRun.second = container.currentEvent;
        return !((TreeMap) callbacks.target).isEmpty();
    }
}
