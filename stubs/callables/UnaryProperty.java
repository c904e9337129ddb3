// Stand-in for the Kotlin runtime's property with one receiver (kotlin.reflect.KProperty1).
package callables;

public interface UnaryProperty extends ReflectedProperty {
    Object get(Object receiver);
}
