// Stands for the protobuf library's Internal.checkNotNull.
package androidx.datastore.preferences.protobuf;

public final class Internal {

    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
