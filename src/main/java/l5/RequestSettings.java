/*
 * Request settings with one public, mutable override value string, initially null.
 */
package l5;

public class RequestSettings {
    public String overrideValue;

    public RequestSettings(RequestSettingsBuilder builder) {
    }
}
