/*
 * A listener for statuses by id, options to apply or acknowledge, entry lookups by id, and
 * signals.
 */
package g6;

import a6.Signal;
import g3.Options;
import p5.Entry;
import x8.Status;

public interface StreamListener {
    void reportStatus(int id, Status status);

    void applyOptions(Options options);

    Entry entryFor(int id);

    void acknowledgeOptions(Options options);

    void forwardStatus(int id, Status status);

    void accept(Signal signal);
}
