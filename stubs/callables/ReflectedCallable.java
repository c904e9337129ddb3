// Stand-in for the Kotlin runtime's reflected callable type (kotlin.reflect.KCallable).
package callables;

public interface ReflectedCallable {
}
