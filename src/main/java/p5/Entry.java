/*
 * An empty class that StreamListener.entryFor returns for an id.
 */
package p5;

public class Entry {
}
