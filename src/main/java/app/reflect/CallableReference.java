/*
 * Base for callable references. It stores the receiver, the owner class, the name, the signature
 * and whether the reference is bound. Subclasses supply computeReflected. getOwner turns the owner
 * class into a ClassOwner.
 */
package app.reflect;

import callables.ReflectedCallable;

import references.ReceiverReference;

import java.io.Serializable;

public abstract class CallableReference extends ReceiverReference implements ReflectedCallable, Serializable {
    /**
     * Transient, so it is not serialized; after deserialization resolve in PropertyReference fills
     * it again.
     */
    public transient ReflectedCallable reflected;

    public final String name;

    public final String signature;

    public final Class ownerClass;
    public final boolean bound;

    public CallableReference(
            Object receiver,
            Class ownerClass,
            String name,
            String signature,
            boolean bound) {
        super(receiver);
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.bound = bound;
    }

    public abstract ReflectedCallable computeReflected();

    /**
     * A null owner class gives a null owner. A bound reference gets a plain ClassReference.
     * Otherwise Reflection.createKotlinClass is used, which also returns a ClassReference.
     */
    public final ClassOwner getOwner() {
        Class owner = ownerClass;
        ClassOwner result;
        if (owner == null) {
            result = null;
        } else if (bound) {
            Reflection.factory.getClass();
            result = new ClassReference(owner);
        } else {
            result = Reflection.createKotlinClass(owner);
        }
        return result;
    }
}
