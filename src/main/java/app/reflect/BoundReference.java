/*
 * Bound property reference that can also be called with no arguments. invoke returns the simple
 * class name of the receiver. computeReflected returns the object itself, so resolve caches this
 * object as its own reflected form.
 */
package app.reflect;

import callables.ReflectedCallable;

import kotlin.jvm.functions.Function0;

import references.ReceiverReference;

public abstract class BoundReference extends PropertyReference implements Function0 {
    public BoundReference(Object obj, Class cls, String str, String str2, int flags) {
        super(obj, cls, str, str2, flags);
    }

    @Override
    public final Object invoke() {
        return ((ReceiverReference) this).receiver.getClass().getSimpleName();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }
}
