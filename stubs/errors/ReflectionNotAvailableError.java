// Stand-in for the Kotlin runtime's error raised when full reflection is missing
// (kotlin.jvm.KotlinReflectionNotSupportedError).
package errors;

public class ReflectionNotAvailableError extends Error {
    public ReflectionNotAvailableError(String message) {
        super(message);
    }
}
