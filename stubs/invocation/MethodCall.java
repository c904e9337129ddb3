// Stand-in for Flutter's method call: the method name and its decoded arguments.
package invocation;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** One named argument, when the arguments are a map. */
    public Object argument(String key) {
        // Arguments that are not a map give null here; Flutter's MethodCall throws
        // ClassCastException for them.
        return arguments instanceof Map ? ((Map) arguments).get(key) : null;
    }
}
