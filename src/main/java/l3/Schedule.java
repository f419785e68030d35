package l3;

import java.util.Set;

/** When an upload is retried: the delay and maximum delay in milliseconds, and its flags. */
public class Schedule {
    public final long delay;
    public final long maxDelay;
    public final Set<Flag> flags;

    public Schedule(long delay, long maxDelay, Set<Flag> flags) {
        this.delay = delay;
        this.maxDelay = maxDelay;
        // The set is kept as given, not copied, so later changes to it show here.
        this.flags = flags;
    }
}
