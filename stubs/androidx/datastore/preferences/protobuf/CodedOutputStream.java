// Stands for the protobuf library's CodedOutputStream: a small encoder that writes the wire
// format into a growing byte array (toByteArray() gives what was written).
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;

import app.wrapper.TaggedWrapper;

public class CodedOutputStream extends ByteArrayOutputStream {

    // The field writer that wraps this output; nested messages are written through it.
    public TaggedWrapper wrapper;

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
    public final void writeTag(int fieldNumber, int wireType) {
        varint((fieldNumber << 3) | wireType);
    }

    // int32: a negative value is sign-extended to ten bytes.
    public final void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        varint(value);
    }

    // uint32: the value's 32 bits as an unsigned varint.
    public final void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        varint(value & 0xFFFFFFFFL);
    }

    /**
     * Value before field number, here and in writeFixed64; protobuf's own order is field number
     * first.
     */
    public final void writeUInt64(long value, int fieldNumber) {
        writeTag(fieldNumber, 0);
        varint(value);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, 0);
        write(value ? 1 : 0);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        littleEndian(value, 4);
    }

    public final void writeFixed64(long value, int fieldNumber) {
        writeTag(fieldNumber, 1);
        littleEndian(value, 8);
    }

    public final void writeByteString(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, 2);
        varint(value.bytes.length);
        write(value.bytes, 0, value.bytes.length);
    }

    // A nested message: written through its schema into its own buffer, then length-delimited.
    public final void writeMessage(int fieldNumber, AbstractMessageLite message, Schema schema) {
        CodedOutputStream nested = new CodedOutputStream();
        schema.writeTo(message, new TaggedWrapper(nested));
        writeByteString(fieldNumber, new ByteString(nested.toByteArray()));
    }
}
