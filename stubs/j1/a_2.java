// Stands for the core library's Preconditions null check.
package j1;

public final class a_2 {

    public static Object m(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
