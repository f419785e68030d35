/*
 * A mutable token request: a token string and its RequestConfig, both initially null.
 */
package m5;

public class TokenRequest {
    public String token;
    public RequestConfig config;
}
