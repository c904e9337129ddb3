// Stands for an analytics event's parameters; toBundle() gives a copy.
package q1;

import android.os.Bundle;

public class EventParams {

    public final Bundle bundle;

    public EventParams(Bundle parameters) {
        this.bundle = parameters;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
