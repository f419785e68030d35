package x8;

/** A status handed on to a stream listener. */
public class Status {
}
