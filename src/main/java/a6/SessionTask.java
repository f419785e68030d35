/*
 * Runs on a session's executor; kind 1 flushes the session, and any other kind does nothing.
 */
package a6;

import java.io.IOException;
import java.io.UncheckedIOException;

/** A task run on a session's executor; kind 1 flushes the session. */
public class SessionTask implements Runnable {
    private final Session session;
    private final int kind;

    public SessionTask(Session session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            try {
                session.flush();
            } catch (IOException e) {
                // run cannot throw checked exceptions, so a flush IOException is rethrown
                // unchecked.
                throw new UncheckedIOException(e);
            }
        }
    }
}
