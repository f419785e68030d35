package a6;

/** A signal handed on to a stream listener. */
public class Signal {
}
