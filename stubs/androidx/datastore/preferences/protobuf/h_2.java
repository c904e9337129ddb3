// Stands for the protobuf library's ByteString: an immutable run of bytes.
package androidx.datastore.preferences.protobuf;

public final class h_2 {

    public final byte[] a;

    public h_2(byte[] bytes) {
        this.a = bytes.clone();
    }
}
