// Stands for the protobuf library's Internal.checkNotNull.
package androidx.datastore.preferences.protobuf;

public final class B_2 {

    public static Object a(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
