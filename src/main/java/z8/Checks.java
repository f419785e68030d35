/*
 * Argument checks: null throws NullPointerException, and a null or empty string throws
 * IllegalArgumentException, though a whitespace-only string passes.
 */
package z8;

public final class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}
