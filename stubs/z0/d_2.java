// Stands for the window library's subscription: dispose() removes the listener it was made for.
package z0;

import java.lang.reflect.Method;

public class d_2 {

    private final Method remove;
    private final Object target;
    private final Object listener;

    public d_2(Method remove, Object target, Object listener) {
        this.remove = remove;
        this.target = target;
        this.listener = listener;
    }

    public void dispose() throws ReflectiveOperationException {
        remove.invoke(target, listener);
    }
}
