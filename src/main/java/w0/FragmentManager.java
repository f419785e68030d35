package w0;

import java.util.ArrayDeque;

/** Runs a fragment host's pending actions. */
public class FragmentManager {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    // Runs the pending actions in order, and those that they add, until none is left.
    public void executePending() {
        // An action that keeps adding itself makes this loop run forever.
        for (Runnable action; (action = pending.poll()) != null; ) {
            action.run();
        }
    }
}
