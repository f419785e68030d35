package m5;

/** Fetching the reCAPTCHA config failed. */
public class ConfigFetchException extends Exception {
}
