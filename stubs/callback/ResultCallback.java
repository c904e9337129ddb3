// Stand-in for an HTTP library's callback that receives a call's outcome.
package callback;

import call.RealCall;

public interface ResultCallback {
    void onResult(RealCall call, Exception error, int code);
}
