/*
 * Chooses one ReflectionFactory when the class loads. It uses the full implementation when that
 * can be loaded and instantiated by name, otherwise a plain factory, so factory is never null
 * afterwards. createKotlinClass wraps a class in a ClassReference.
 */
package app.reflect;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory loadedFactory = null;
        // Each listed failure leaves loadedFactory null and lets the fallback below apply.
        try {
            loadedFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Full reflection is optional; the basic factory is used instead
        }
        if (loadedFactory == null) {
            loadedFactory = new ReflectionFactory();
        }
        factory = loadedFactory;
    }

    public static ClassReference createKotlinClass(Class cls) {
        factory.getClass();
        return new ClassReference(cls);
    }
}
