/*
 * Holds the RequestConfig it was made with, in a final field.
 */
package m5;

public class TokenRequestSource {
    public final RequestConfig config;

    public TokenRequestSource(RequestConfig config) {
        this.config = config;
    }
}
