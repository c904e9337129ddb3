// Stand-in for the Flutter engine (a renderer and Dart VM that are not rebuilt here). Its
// messenger routes a channel name to the handler registered for it; that is how the Dart side's
// stand-in calls in.
package engine;

import java.util.HashMap;
import java.util.Map;

public final class Engine {
    public final Executor executor = new Executor();

    /** Stand-in for the engine's Dart executor. */
    public static final class Executor {
        public final Messenger messenger = new Messenger();
    }

    /** Stand-in for the binary messenger: channel name to handler. */
    public static final class Messenger {
        private final Map<String, Object> handlers = new HashMap<>();

        public synchronized void setHandler(String channel, Object handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }

        public synchronized Object handler(String channel) {
            return handlers.get(channel);
        }
    }
}
