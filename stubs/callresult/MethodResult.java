// Stand-in for Flutter's method-call result interface.
package callresult;

/**
 * Flutter's MethodChannel.Result also has notImplemented(), which this stub lacks.
 */
public interface MethodResult {
    void success(Object result);

    void error(String code, String message, Object details);
}
