/*
 * A single-method interface whose get supplies an untyped Object.
 */
package i9;

public interface Provider {
    Object get();
}
