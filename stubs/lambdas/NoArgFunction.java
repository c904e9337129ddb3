// Stand-in for the Kotlin runtime's function of no arguments (kotlin.jvm.functions.Function0).
package lambdas;

public interface NoArgFunction {
    Object invoke();
}
