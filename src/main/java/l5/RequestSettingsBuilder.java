package l5;

/** The builder of a request's settings. */
public class RequestSettingsBuilder {
}
