// Stand-in for the Kotlin runtime's marker of function types (kotlin.Function).
package functions;

public interface FunctionType {
}
