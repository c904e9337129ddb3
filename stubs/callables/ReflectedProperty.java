// Stand-in for the Kotlin runtime's reflected property type (kotlin.reflect.KProperty).
package callables;

public interface ReflectedProperty extends ReflectedCallable {
}
