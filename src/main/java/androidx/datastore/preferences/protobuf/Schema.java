package androidx.datastore.preferences.protobuf;

import app.holder.SwitchHolder;
import java.io.IOException;

/** The schema of a message type: writes a message's fields through a writer. */
public interface Schema {
    /**
     * Nested messages are written through a writer over their own buffer.
     */
    void writeTo(Object message, SwitchHolder writer) throws IOException;
}
