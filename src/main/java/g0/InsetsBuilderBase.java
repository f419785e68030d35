/*
 * An empty base class of the insets builder hierarchy, with no state.
 */
package g0;

public class InsetsBuilderBase {
}
