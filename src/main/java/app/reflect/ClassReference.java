/*
 * Wraps a Java Class as a ClassOwner. Equality and hash come from the wrapped class only.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassOwner {

    public final Class jClass;

    public ClassReference(Class jClass) {
        // A null class is rejected here, so hashCode and getJClass never see null.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && Intrinsics.areEqual(this.jClass, ((ClassReference) obj).jClass);
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    /**
     * For String this gives "class java.lang.String (Kotlin reflection is not available)".
     */
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
