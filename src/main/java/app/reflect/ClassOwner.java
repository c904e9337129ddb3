package app.reflect;

/**
 * Something that owns callables and can name the Java class behind it.
 */
public interface ClassOwner {
    /**
     * The Java class on which this owner's callables are declared.
     */
    Class getJClass();
}
