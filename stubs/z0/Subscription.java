// Stands for the window library's subscription: dispose() removes the listener it was made for.
package z0;

import java.lang.reflect.Method;

public class Subscription {

    private final Method remove;
    private final Object target;
    private final Object listener;

    public Subscription(Method remove, Object target, Object listener) {
        this.remove = remove;
        this.target = target;
        this.listener = listener;
    }

    public void dispose() throws ReflectiveOperationException {
        remove.invoke(target, listener);
    }
}
