// Stand-in for the measurement service's holder of the event being edited.
package support;

import com.google.android.gms.internal.measurement.b_2;

public class EventContainer {
    public b_2 currentEvent;

    public EventContainer(b_2 currentEvent) {
        this.currentEvent = currentEvent;
    }
}
