// Stands for the core library's Preconditions null check, and a helper merged into it:
// translate(name, names, others) gives the entry of others at name's index in names (null when
// absent).
package j1;

public final class Preconditions {

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String translate(String name, String[] names, String[] others) {
        for (int index = 0; index < names.length; index++) {
            if (names[index].equals(name)) {
                return others[index];
            }
        }
        return null;
    }
}
