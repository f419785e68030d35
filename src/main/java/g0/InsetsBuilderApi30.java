package g0;

/** The window-insets builder for API level 30 and up. */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
