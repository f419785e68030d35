package g0;

/** The window-insets builder for API levels below 29. */
public class InsetsBuilderBase {
}
