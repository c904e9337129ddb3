/*
 * Base for function objects that carry a fixed arity. toString renders the first generic interface
 * of the runtime class, with the function-package prefix removed.
 */
package app.reflect;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class Lambda implements Arity, Serializable {

    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        Reflection.factory.getClass();
        // The type is read from the concrete subclass's first directly declared interface.
        String str = getClass().getGenericInterfaces()[0].toString();
        if (str.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of "kotlin.jvm.functions.", so "kotlin.jvm.functions.Function1<A,
            // B>" becomes "Function1<A, B>".
            str = str.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(str, "renderLambdaToString(...)");
        return str;
    }
}
