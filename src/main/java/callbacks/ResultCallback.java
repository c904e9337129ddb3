/*
 * Turns the result of the VPN permission screen into the answer of the one call waiting on the
 * activity. RESULT_OK answers it with "ok", any other code with a permission-denied error, and
 * with nothing waiting the result is dropped.
 */
package callbacks;

import android.app.Activity;
import android.app.Instrumentation;

import callresult.MethodResult;

import com.cyveria.rocket010.MainActivity;

/**
 * Activity-result callback (kind 18): answers the "vpnSetup" call that waits in
 * MainActivity.pendingResult once the VPN permission screen returns.
 */
public final class ResultCallback {
    public final int kind;
    public final MainActivity activity;

    public ResultCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onActivityResult(Instrumentation.ActivityResult result) {
        // getAndSet(null) takes the waiting result and empties the slot in one atomic step, so a
        // second or late callback finds null and cannot answer the same call twice.
        MethodResult pending = (MethodResult) activity.pendingResult.getAndSet(null);
        if (pending == null) {
            return;
        }
        if (result.getResultCode() == Activity.RESULT_OK) {
            pending.success("ok");
        } else {
            pending.error("permission denied", "VPN permission was not granted", null);
        }
    }
}
