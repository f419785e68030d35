/*
 * Robolectric tests of the bytes SwitchHolder writes through a CodedOutputStream, checked against
 * the protocol buffer wire format, and of the JSON it writes from an EncoderConfig. hex runs a
 * write against a fresh buffer and renders it as lowercase hex pairs, so each expected string
 * reads byte by byte.
 */
package app.holder;

import static org.junit.Assert.assertEquals;

import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Schema;
import f3.EncodableValue;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import u5.EncoderConfig;
import u5.ObjectEncoder;

@RunWith(RobolectricTestRunner.class)
public class EncodingTest {
    interface Writes {
        void to(SwitchHolder writer) throws IOException;
    }

    static String hex(Writes writes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writes.to(new SwitchHolder(new CodedOutputStream(out)));
        StringBuilder hex = new StringBuilder();
        for (byte b : out.toByteArray()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static class Message extends AbstractMessageLite {
    }

    // Writes field 1 as uint32 150.
    static final Schema SCHEMA = (message, writer) -> writer.writeUInt32(1, 150);

    @Test
    public void eachFieldIsWrittenInTheWireFormat() throws IOException {
        // Tag 0x08 is field 1 shifted left three bits with wire type 0. 150 is 0x96, its low seven
        // bits 0x16 plus the continuation bit, then 0x01.
        assertEquals("089601", hex(w -> w.writeUInt32(1, 150)));
        // Field 2 gives tag 0x10; -1 as an unsigned 32-bit value is five varint bytes, the last
        // 0x0f.
        assertEquals("10ffffffff0f", hex(w -> w.writeUInt32(2, -1)));
        assertEquals("0801", hex(w -> w.writeSInt32(1, -1)));
        assertEquals("0803", hex(w -> w.writeSInt64(1, -2)));
        // Negative int32, enum and int64 values are sign-extended, so -1 takes ten bytes, like
        // uint64 -1.
        assertEquals("08ffffffffffffffffff01", hex(w -> w.writeInt32(1, -1)));
        assertEquals("08ffffffffffffffffff01", hex(w -> w.writeEnum(1, -1)));
        assertEquals("08ffffffffffffffffff01", hex(w -> w.writeInt64(1, -1)));
        assertEquals("08ffffffffffffffffff01", hex(w -> w.writeUInt64(1, -1)));
        // Tag 0x0d is wire type 5; the four bytes come low byte first.
        assertEquals("0d01020304", hex(w -> w.writeFixed32(1, 0x04030201)));
        assertEquals("0dfeffffff", hex(w -> w.writeSFixed32(1, -2)));
        assertEquals("090100000000000080", hex(w -> w.writeFixed64(1, 0x8000000000000001L)));
        assertEquals("09feffffffffffffff", hex(w -> w.writeSFixed64(1, -2)));
        assertEquals("0d0000803f", hex(w -> w.writeFloat(1, 1f)));
        assertEquals("09000000000000f03f", hex(w -> w.writeDouble(1, 1d)));
        assertEquals("0801", hex(w -> w.writeBool(1, true)));
        // Tag 0x12 is field 2 with wire type 2, then length 2 and the two bytes of "hi".
        assertEquals("12026869", hex(w -> w.writeBytes(2, new ByteString("hi".getBytes()))));
    }

    @Test
    public void nestedMessagesAndGroupsAreFramed() throws IOException {
        // Tag 0x1a then length 3 frames the nested field 089601.
        assertEquals("1a03089601", hex(w -> w.writeMessage(3, SCHEMA, new Message())));
        // A group opens with wire type 3 (0x1b) and closes with wire type 4 (0x1c), with no
        // length.
        assertEquals("1b0896011c", hex(w -> w.writeGroup(3, SCHEMA, new Message())));
    }

    static class Value {
        Object child;
    }

    static class Id {
    }

    // The top value goes through the fallback, a Value through its primary encoder and an Id
    // through its secondary one.
    static String json(boolean flag) throws IOException {
        ObjectEncoder values = (value, encoder) -> {
            encoder.add("id", new Id());
            encoder.add("child", ((Value) value).child);
        };
        // Writes the Id as the bare number 7, with no object braces.
        ObjectEncoder ids = (value, encoder) -> encoder.encode(7);
        StringWriter out = new StringWriter();
        EncoderConfig config = new EncoderConfig(Map.of(Value.class, values), Map.of(Id.class, ids),
                (value, encoder) -> encoder.add("value", new Value()), flag);
        new SwitchHolder(config, 0).writeTo(new EncodableValue() {}, new BufferedWriter(out));
        return out.toString();
    }

    @Test
    public void valuesAreWrittenAsJsonThroughTheirEncoders() throws IOException {
        assertEquals("{\"value\":{\"id\":7,\"child\":null}}", json(false));
        // With the flag set, the null child is left out rather than written as null.
        assertEquals("{\"value\":{\"id\":7}}", json(true));
    }
}
