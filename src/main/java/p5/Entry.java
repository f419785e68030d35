package p5;

/** An entry that a stream listener gives for an id. */
public class Entry {
}
