// Stand-in for Flutter's method-call handler interface.
package channel;

import callresult.MethodResult;

import invocation.MethodCall;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
