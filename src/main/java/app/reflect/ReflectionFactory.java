package app.reflect;

/**
 * The basic factory, used when the full reflection implementation is not on the classpath.
 */
public class ReflectionFactory {
}
