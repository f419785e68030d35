/*
 * An empty configuration type held by TokenRequest and TokenRequestSource.
 */
package m5;

public class RequestConfig {
}
