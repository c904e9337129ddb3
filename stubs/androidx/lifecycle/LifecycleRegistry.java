// Stand-in for androidx's LifecycleRegistry (an .aar the build cannot read): keeps the current
// state and tells each observer of every event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();

    /** Adds an observer. */
    public void addObserver(LifecycleEventObserver observer) {
        // Unlike androidx, replays no earlier events to it.
        observers.add(observer);
    }

    public void handle(Lifecycle.Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(null, event);
        }
        if (state == Lifecycle.State.DESTROYED) {
            observers.clear();
        }
    }
}
