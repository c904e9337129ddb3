// Stand-in for the measurement service's holder of the event being edited.
package support;

import com.google.android.gms.internal.measurement.ScriptEvent;

public class EventContainer {
    public ScriptEvent currentEvent;

    public EventContainer(ScriptEvent currentEvent) {
        this.currentEvent = currentEvent;
    }
}
