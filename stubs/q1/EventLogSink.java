// Stands for the analytics service's event-logging interface.
package q1;

import android.os.Bundle;

public interface EventLogSink {

    void logEvent(String origin, String name, Bundle params);
}
