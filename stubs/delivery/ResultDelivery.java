// Stand-in for an HTTP library's task that hands a call's outcome to its callback.
package delivery;

import call.RealCall;
import callback.ResultCallback;
import script.interpreter.ScriptRegistry;

public final class ResultDelivery implements Runnable {
    private final ResultCallback callback;
    private final RealCall call;
    private final Exception error;
    private final int code;

    public ResultDelivery(ScriptRegistry registry, ResultCallback callback, RealCall call, Exception error, int code) {
        this.callback = callback;
        this.call = call;
        this.error = error;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onResult(call, error, code);
    }
}
