/*
 * An empty subclass of InsetsBuilderBase, which InsetsBuilderApi30 extends in turn.
 */
package g0;

public class InsetsBuilderApi29 extends InsetsBuilderBase {
}
