package l5;

/** The settings of a backend request. */
public class RequestSettings {
    public String overrideValue;

    public RequestSettings(RequestSettingsBuilder builder) {
    }
}
