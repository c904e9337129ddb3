// Stands for the analytics service's event-logging interface.
package q1;

import android.os.Bundle;

public interface X0_2 {

    void l(String origin, String name, Bundle params);
}
