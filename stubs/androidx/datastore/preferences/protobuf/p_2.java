// Stands for the protobuf library's CodedOutputStream: a small encoder that writes the wire
// format into a growing byte array (toByteArray() gives what was written).
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;

import app.wrapper.TaggedWrapper;

public class p_2 extends ByteArrayOutputStream {

    // The field writer that wraps this output; nested messages are written through it.
    public TaggedWrapper a;

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        write((int) value);
    }

    private void littleEndian(long value, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            write((int) (value >>> (8 * i)));
        }
    }

    // Writes a tag: the field number and the wire type.
    public final void p0(int fieldNumber, int wireType) {
        varint((fieldNumber << 3) | wireType);
    }

    // int32: a negative value is sign-extended to ten bytes.
    public final void j0(int fieldNumber, int value) {
        p0(fieldNumber, 0);
        varint(value);
    }

    // uint32: the value's 32 bits as an unsigned varint.
    public final void q0(int fieldNumber, int value) {
        p0(fieldNumber, 0);
        varint(value & 0xFFFFFFFFL);
    }

    public final void s0(long value, int fieldNumber) {
        p0(fieldNumber, 0);
        varint(value);
    }

    public final void b0(int fieldNumber, boolean value) {
        p0(fieldNumber, 0);
        write(value ? 1 : 0);
    }

    public final void f0(int fieldNumber, int value) {
        p0(fieldNumber, 5);
        littleEndian(value, 4);
    }

    public final void h0(long value, int fieldNumber) {
        p0(fieldNumber, 1);
        littleEndian(value, 8);
    }

    public final void d0(int fieldNumber, h_2 bytes) {
        p0(fieldNumber, 2);
        varint(bytes.a.length);
        write(bytes.a, 0, bytes.a.length);
    }

    // A nested message: written through its schema into its own buffer, then length-delimited.
    public final void l0(int fieldNumber, a_2 message, a0_2 schema) {
        p_2 nested = new p_2();
        schema.h(message, new TaggedWrapper(nested));
        d0(fieldNumber, new h_2(nested.toByteArray()));
    }
}
