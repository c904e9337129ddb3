// Stand-in for the measurement service's event editor of one app: it runs each event through the
// callbacks of the app's config (ScriptRegistry kind 28). A script may call logEvent(name) to
// create an event. c holds the last run: the event given (n), the edited event (o) and the events
// created (p).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import runtime.ScriptScope;
import script.interpreter.ScriptRegistry;
import support.EventContainer;

public final class E_2 {
    public f.d_2 c;
    private final ScriptScope scope = new ScriptScope(new ScriptRegistry(26));
    private final ScriptRegistry callbacks = new ScriptRegistry(28);

    public E_2(Q0_2 config) {
        scope.declare("logEvent", new CallableValue() {
            public ScriptValue invoke(ScriptScope caller, List<ScriptValue> args) {
                String name = caller.evaluate(args.get(0)).asString();
                ((List<ScriptEvent>) c.p).add(new ScriptEvent(name, ((ScriptEvent) c.n).timestamp, new HashMap<>()));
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

    /** Whether the event went through callbacks; a script failure is thrown as Q_2. */
    public boolean b(ScriptEvent event) throws Q_2 {
        EventContainer container = new EventContainer(event.clone());
        c = new f.d_2(event, container.currentEvent, new ArrayList<ScriptEvent>());
        try {
            callbacks.runCallbacks(scope, container);
        } catch (RuntimeException failure) {
            throw new Q_2(failure);
        }
        c.o = container.currentEvent;
        return !((TreeMap) callbacks.target).isEmpty();
    }
}
