package g0;

/** The window-insets builder for API level 29. */
public class InsetsBuilderApi29 extends InsetsBuilderBase {
}
