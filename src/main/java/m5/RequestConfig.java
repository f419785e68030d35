package m5;

/** The configuration of a token request. */
public class RequestConfig {
}
