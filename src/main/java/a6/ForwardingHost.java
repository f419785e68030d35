package a6;

import g6.StreamListener;

/** A host whose stream listener calls are handed on to its delegate. */
public interface ForwardingHost {
    /**
     * The listener that every stream listener call on this host goes to.
     */
    StreamListener delegate();
}
