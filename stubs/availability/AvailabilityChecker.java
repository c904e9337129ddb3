// Stand-in for Google Play services' availability check: 0 when services of at least
// minVersion are available, another status code otherwise.
package availability;

import android.content.Context;

public interface AvailabilityChecker {
    int checkAvailability(Context context, int minVersion);
}
