/*
 * Property reference with a get that reaches the property only after checkSupported passes. Here
 * that check always ends in an exception. computeReflected returns this, so resolve returns this
 * and the check throws the not-supported error.
 */
package app.reflect;

import callables.ReflectedCallable;
import callables.UnaryProperty;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public final class JavaPropertyReference extends PropertyReference implements UnaryProperty {
    public JavaPropertyReference(Object obj, Class cls, String str, String str2, int flags) {
        super(obj, cls, str, str2, flags);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    /**
     * The synthetic case is checked first. After that, a reference whose resolve returns itself
     * throws. Any other resolved value is cast and checked in turn.
     */
    public final void checkSupported() {
        if (this.isJavaSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        ReflectedCallable resolved = resolve();
        if (resolved == this) {
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((JavaPropertyReference) (UnaryProperty) resolved).checkSupported();
    }

    @Override
    public final Object get(Object obj) {
        checkSupported();
        throw null;
    }
}
