package n;

import java.util.Set;

/**
 * A holder whose kind chooses its use. Of kind 6 it builds a schedule from first (the delay),
 * second (the maximum delay) and third (the flags); holding a session, it can be closed.
 */
public class CompositeHolder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    private boolean closed;

    public CompositeHolder(int kind) {
        this.kind = kind;
    }

    public l3.Schedule build() {
        // A null first or second throws NullPointerException on unboxing; any other type throws
        // ClassCastException.
        return new l3.Schedule((Long) first, (Long) second, (Set<l3.Flag>) third);
    }

    public synchronized void close() {
        closed = true;
    }

    public synchronized void ensureOpen() {
        if (closed) {
            // Once closed it stays closed; nothing here reopens it.
            throw new IllegalStateException("The holder is closed");
        }
    }
}
