package androidx.datastore.preferences.protobuf;

import app.holder.SwitchHolder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes fields in the protocol buffer wire format to an output stream. */
public class p_2 {
    public SwitchHolder c;
    private final OutputStream out;

    public p_2(OutputStream out) {
        this.out = out;
    }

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

    public void U(int field, int wireType) throws IOException {
        varint(((field << 3) | wireType) & 0xFFFFFFFFL);
    }

    public void V(int field, int value) throws IOException {
        U(field, 0);
        varint(value & 0xFFFFFFFFL);
    }

    public void X(int field, long value) throws IOException {
        U(field, 0);
        varint(value);
    }

    // A negative int32 is sign-extended to 64 bits, so it takes ten bytes.
    public void O(int field, int value) throws IOException {
        X(field, value);
    }

    public void K(int field, int value) throws IOException {
        U(field, 5);
        fixed(value, 4);
    }

    public void M(int field, long value) throws IOException {
        U(field, 1);
        fixed(value, 8);
    }

    public void G(int field, boolean value) throws IOException {
        V(field, value ? 1 : 0);
    }

    public void I(int field, i_2 value) throws IOException {
        U(field, 2);
        varint(value.size());
        out.write(value.toByteArray());
    }

    // The message is written to a buffer first, so that its length can precede it.
    public void Q(int field, b_2 message, k1_2 schema) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        schema.i(message, new SwitchHolder(new p_2(buffer)));
        I(field, new i_2(buffer.toByteArray()));
    }
}
