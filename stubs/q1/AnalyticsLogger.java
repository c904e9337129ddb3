// Stands for the analytics service's logger: each level writes to android.util.Log.
package q1;

import android.util.Log;

public class AnalyticsLogger {

    public final Level error = new Level(Log.ERROR);
    public final Level warn = new Level(Log.WARN);
    public final Level info = new Level(Log.INFO);
    public final Level debug = new Level(Log.DEBUG);
    public final Level y = new Level(Log.DEBUG);
    public final Level verbose = new Level(Log.VERBOSE);

    public static class Level {

        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "AnalyticsService", message);
        }

        public void log(Object arg, String message) {
            log(message + ": " + arg);
        }

        public void log(Object arg1, Object arg2, String message) {
            log(message + ": " + arg1 + ", " + arg2);
        }

        public void log(String message, Object arg1, Object arg2, Object arg3) {
            log(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }
}
