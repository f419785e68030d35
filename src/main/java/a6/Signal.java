/*
 * An empty class with no members; StreamListener.accept takes instances of it.
 */
package a6;

public class Signal {
}
