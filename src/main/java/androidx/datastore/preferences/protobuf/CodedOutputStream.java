/*
 * Encodes protocol buffer fields onto an output stream. Each write puts a varint tag of field
 * number and wire type first. The value follows as a varint, as little-endian fixed bytes, or as a
 * length and raw bytes. A nested message is encoded by its Schema through a SwitchHolder into a
 * separate buffer, then framed as a bytes field.
 */
package androidx.datastore.preferences.protobuf;

import app.holder.SwitchHolder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes fields in the protocol buffer wire format to an output stream. */
public class CodedOutputStream {
    public SwitchHolder wrapper;
    private final OutputStream out;

    public CodedOutputStream(OutputStream out) {
        this.out = out;
    }

    /**
     * Emits seven bits per byte, low group first, and sets the high bit on all but the last; 150
     * gives 0x96 then 0x01. The unsigned shift lets a negative value end, after ten bytes.
     */
    private void varint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    // Little-endian, the low byte first
    private void fixed(long value, int size) throws IOException {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    public void writeTag(int field, int wireType) throws IOException {
        // Masking to 32 unsigned bits keeps an int tag from being sign-extended into ten bytes.
        varint(((field << 3) | wireType) & 0xFFFFFFFFL);
    }

    public void writeUInt32(int field, int value) throws IOException {
        writeTag(field, 0);
        // The mask makes -1 five bytes instead of ten.
        varint(value & 0xFFFFFFFFL);
    }

    public void writeUInt64(int field, long value) throws IOException {
        writeTag(field, 0);
        varint(value);
    }

    // A negative int32 is sign-extended to 64 bits, so it takes ten bytes.
    public void writeInt32(int field, int value) throws IOException {
        writeUInt64(field, value);
    }

    public void writeFixed32(int field, int value) throws IOException {
        writeTag(field, 5);
        fixed(value, 4);
    }

    public void writeFixed64(int field, long value) throws IOException {
        writeTag(field, 1);
        fixed(value, 8);
    }

    public void writeBool(int field, boolean value) throws IOException {
        writeUInt32(field, value ? 1 : 0);
    }

    public void writeBytes(int field, ByteString value) throws IOException {
        writeTag(field, 2);
        varint(value.size());
        out.write(value.toByteArray());
    }

    // The message is written to a buffer first, so that its length can precede it.
    public void writeMessage(int field, AbstractMessageLite message, Schema schema) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        schema.writeTo(message, new SwitchHolder(new CodedOutputStream(buffer)));
        writeBytes(field, new ByteString(buffer.toByteArray()));
    }
}
