package a5;

/**
 * The cast is unchecked, so any Throwable is thrown as it is.
 */
public final class Failures {
    // Throws the result when it is a Throwable, checked or not, and returns otherwise.
    public static <T extends Throwable> void raise(Object result) throws T {
        if (result instanceof Throwable) {
            throw (T) result;
        }
    }
}
