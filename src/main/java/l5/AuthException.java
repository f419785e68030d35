/*
 * A checked exception that carries an error code beside its message.
 */
package l5;

public class AuthException extends Exception {
    public final String errorCode;

    public AuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
