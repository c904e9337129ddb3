/*
 * Property reference that lazily computes its reflected form and caches it. Equality, hashing and
 * text build on that form.
 */
package app.reflect;

import callables.ReflectedCallable;
import callables.ReflectedProperty;

import com.google.android.gms.internal.measurement.MergedHelpers;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReference extends CallableReference implements ReflectedProperty {
    public final boolean isJavaSynthetic;

    public PropertyReference(Object obj, Class cls, String str, String str2, int flags) {
        // Bit 0 of flags sets bound. For example, flags 1 or 3 give true and flags 2 gives false.
        // isJavaSynthetic is always false from this constructor.
        super(obj, cls, str, str2, (flags & 1) == 1);
        this.isJavaSynthetic = false;
    }

    // Returns the cached reflected form, computing it on first use
    public final ReflectedCallable resolve() {
        ReflectedCallable computed;
        if (this.isJavaSynthetic) {
            computed = this;
        } else {
            // The first call stores the computed value in the transient field, and later calls
            // reuse it.
            computed = this.reflected;
            if (computed == null) {
                computed = computeReflected();
                this.reflected = computed;
            }
        }
        return computed;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReference) {
            PropertyReference propertyReference = (PropertyReference) obj;
            // Two references are equal when owner, name, signature and receiver all match.
            return getOwner().equals(propertyReference.getOwner()) && this.name.equals(propertyReference.name) && this.signature.equals(propertyReference.signature) && Intrinsics.areEqual(this.receiver, propertyReference.receiver);
        }
        if (!(obj instanceof ReflectedProperty)) {
            return false;
        }
        // Any other reflected property decides equality by comparing itself with this reference's
        // resolved form.
        return obj.equals(resolve());
    }

    public final int hashCode() {
        // The value is (owner × 31 + name) × 31 + signature. For hashes 1, 2 and 3 it is (31 + 2)
        // × 31 + 3 = 1026.
        return this.signature.hashCode() + ((this.name.hashCode() + (getOwner().hashCode() * 31)) * 31);
    }

    public final String toString() {
        ReflectedCallable resolved = resolve();
        if (resolved != this) {
            return resolved.toString();
        }
        // Reached when resolve returns this object. A property named x gives "property x (Kotlin
        // reflection is not available)".
        return MergedHelpers.appendAndBuild(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
