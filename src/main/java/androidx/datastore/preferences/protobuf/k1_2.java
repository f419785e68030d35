package androidx.datastore.preferences.protobuf;

import app.holder.SwitchHolder;
import java.io.IOException;

/** The schema of a message type: writes a message's fields through a writer. */
public interface k1_2 {
    void i(Object message, SwitchHolder writer) throws IOException;
}
