/*
 * Encodes values as JSON through android.util.JsonWriter, choosing by type. Nulls, strings,
 * booleans and numbers are written directly, and classes in secondary go through their encoder.
 * Any other class becomes an object filled by its primary encoder or by fallback. Encoders call
 * back into add and encode, so nested values recurse through the one JsonWriter. Output collects
 * in buffer and reaches writer only when finish runs.
 */
package u5;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

/** Builds a value's JSON in a buffer of its own; finish writes it to the writer. */
public class StreamEncoder {
    public final Writer writer;
    private final Map<Class<?>, ObjectEncoder> primary;
    private final Map<Class<?>, ObjectEncoder> secondary;
    private final ObjectEncoder fallback;
    private final boolean flag;
    private final StringWriter buffer = new StringWriter();
    private final JsonWriter json = new JsonWriter(buffer);

    public StreamEncoder(Writer writer, Map<Class<?>, ObjectEncoder> primary, Map<Class<?>, ObjectEncoder> secondary, ObjectEncoder fallback, boolean flag) {
        this.writer = writer;
        this.primary = primary;
        this.secondary = secondary;
        this.fallback = fallback;
        this.flag = flag;
    }

    public void encode(Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof String) {
            json.value((String) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (secondary.containsKey(value.getClass())) {
            // A secondary encoder calls encode again with a simpler value.
            secondary.get(value.getClass()).encode(value, this);
        } else {
            // Lookup is by exact class, here as in secondary, so a subclass of a mapped class
            // falls to fallback.
            ObjectEncoder encoder = primary.get(value.getClass());
            json.beginObject();
            (encoder != null ? encoder : fallback).encode(value, this);
            json.endObject();
        }
    }

    public void add(String name, Object value) throws IOException {
        // Returning before json.name keeps a skipped null from leaving a name without a value.
        if (value == null && flag) {
            return;
        }
        json.name(name);
        encode(value);
    }

    public void finish() throws IOException {
        // Flushing the JsonWriter first pushes its pending output into buffer before buffer is
        // copied.
        json.flush();
        writer.write(buffer.toString());
    }
}
