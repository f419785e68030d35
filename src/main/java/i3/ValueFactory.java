/*
 * A single-method interface whose get returns an untyped Object.
 */
package i3;

public interface ValueFactory {
    Object get();
}
