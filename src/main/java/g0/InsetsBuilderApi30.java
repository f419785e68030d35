/*
 * An empty subclass of InsetsBuilderApi29 that adds no fields or methods.
 */
package g0;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
