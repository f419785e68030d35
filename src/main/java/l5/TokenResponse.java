/*
 * An immutable response that holds one token string.
 */
package l5;

public class TokenResponse {
    public final String token;

    public TokenResponse(String token) {
        this.token = token;
    }
}
