// Stands for the analytics service's logger: each level writes to android.util.Log.
package q1;

import android.util.Log;

public class W_2 {

    public final Level r = new Level(Log.ERROR);
    public final Level u = new Level(Log.WARN);
    public final Level w = new Level(Log.INFO);
    public final Level x = new Level(Log.DEBUG);
    public final Level y = new Level(Log.DEBUG);
    public final Level z = new Level(Log.VERBOSE);

    public static class Level {

        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void b(String message) {
            Log.println(priority, "AnalyticsService", message);
        }

        public void c(Object arg, String message) {
            b(message + ": " + arg);
        }

        public void d(Object arg1, Object arg2, String message) {
            b(message + ": " + arg1 + ", " + arg2);
        }

        public void e(String message, Object arg1, Object arg2, Object arg3) {
            b(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }
}
