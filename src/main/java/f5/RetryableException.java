package f5;

/** A failure that is worth trying again. */
public class RetryableException extends Exception {
}
