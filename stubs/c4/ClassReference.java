// Stands for the Kotlin runtime's KClass: tells whether a value is of its class.
package c4;

public class ClassReference {

    private final Class<?> type;

    public ClassReference(Class<?> type) {
        this.type = type;
    }

    public boolean isInstance(Object value) {
        return type.isInstance(value);
    }
}
