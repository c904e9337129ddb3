// Stand-in for a font library's task that tells a callback its typeface request failed.
package runnables;

import script.interpreter.ScriptRegistry;
import support.TypefaceCallback;

public final class CallbackRunnable implements Runnable {
    private final int reason;
    private final TypefaceCallback callback;

    public CallbackRunnable(int reason, int kind, ScriptRegistry registry, TypefaceCallback callback) {
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
