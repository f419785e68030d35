package a6;

import java.io.Flushable;
import java.io.IOException;
import java.util.concurrent.Executor;

/** A session whose sink is flushed on its executor when a flush was asked for. */
public class Session {
    public final Executor executor;
    private final Flushable sink;
    /**
     * Set by prepare; cleared by every flush, even one that writes nothing.
     */
    private boolean flushRequested;
    private boolean active = true;

    public Session(Executor executor, Flushable sink) {
        this.executor = executor;
        this.sink = sink;
    }

    public synchronized void prepare() {
        flushRequested = true;
    }

    public synchronized void setActive(boolean active) {
        this.active = active;
    }

    // Flushes the sink only when a flush was asked for and the session is active, then clears the
    // request.
    synchronized void flush() throws IOException {
        if (flushRequested && active) {
            sink.flush();
        }
        // Cleared even when inactive, so a request made while inactive is dropped, not kept.
        flushRequested = false;
    }
}
