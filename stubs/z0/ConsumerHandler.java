// Stands for the window library's consumer adapter handler: a java.util.function.Consumer proxy
// that hands each value of the expected type to the callback.
package z0;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.reflect.KClass;

public class ConsumerHandler implements InvocationHandler {

    private final KClass type;
    private final E0.WindowLayoutCallback callback;

    public ConsumerHandler(KClass type, E0.WindowLayoutCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                if (type.isInstance(args[0])) {
                    callback.invoke(args[0]);
                }
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return callback.toString();
            default:
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
