/*
 * Tests the reflection classes that work without full Kotlin reflection. A lambda prints its Java
 * function type, a property reference compares by owner, name and signature, a bound reference
 * names its receiver's class, a class reference wraps exactly one class, and ref holders print
 * their value. Any operation that would need real reflection throws
 * KotlinReflectionNotSupportedError, and toString marks that reflection is not available.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.function.Function;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import org.junit.Test;

public class ReflectTest {
    static final class Length extends Lambda implements Function<String, Integer> {
        Length() {
            // The argument 1 is the arity, matching the single parameter of apply.
            super(1);
        }

        @Override
        public Integer apply(String text) {
            return text.length();
        }
    }

    @Test
    public void lambdaNamesItsFunctionType() {
        assertEquals("java.util.function.Function<java.lang.String, java.lang.Integer>", new Length().toString());
    }

    @Test
    public void propertyReferencesCompareByOwnerNameAndSignature() {
        // Only the owner class, the name and the signature take part in equality; every instance
        // here passes null and 0 for the other two arguments.
        JavaPropertyReference length = new JavaPropertyReference(null, String.class, "length", "length()I", 0);
        JavaPropertyReference same = new JavaPropertyReference(null, String.class, "length", "length()I", 0);
        assertEquals(length, same);
        assertEquals(length.hashCode(), same.hashCode());
        assertNotEquals(length, new JavaPropertyReference(null, String.class, "size", "length()I", 0));
        assertNotEquals(length, new JavaPropertyReference(null, Integer.class, "length", "length()I", 0));
        assertEquals("property length (Kotlin reflection is not available)", length.toString());
        assertEquals(new ClassReference(String.class), length.getOwner());
        // Reading the property needs reflection, so it throws instead of returning 3.
        assertThrows(KotlinReflectionNotSupportedError.class, () -> length.get("abc"));
    }

    @Test
    public void boundReferenceNamesItsReceiversClass() {
        BoundReference bound = new BoundReference("receiver", String.class, "x", "x()", 1) {
        };
        // invoke answers with the simple name of the receiver's class, "String" for the string
        // receiver.
        assertEquals("String", bound.invoke());
        assertEquals(new ClassReference(String.class), bound.getOwner());
    }

    @Test
    public void classReferenceWrapsOneClass() {
        ClassReference reference = new ClassReference(String.class);
        assertEquals(new ClassReference(String.class), reference);
        assertNotEquals(new ClassReference(Integer.class), reference);
        assertEquals(String.class.hashCode(), reference.hashCode());
        assertEquals("class java.lang.String (Kotlin reflection is not available)", reference.toString());
        // A null class is refused at construction, not at first use.
        assertThrows(NullPointerException.class, () -> new ClassReference(null));
    }

    @Test
    public void refHoldersPrintTheirValue() {
        IntRef intRef = new IntRef();
        intRef.value = 7;
        LongRef longRef = new LongRef();
        longRef.value = 8L;
        BooleanRef booleanRef = new BooleanRef();
        booleanRef.value = true;
        // Each holder's toString is just its value, so the three joined with spaces read "7 8
        // true".
        assertEquals("7 8 true", intRef + " " + longRef + " " + booleanRef);
    }
}
