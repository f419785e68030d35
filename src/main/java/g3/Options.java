/*
 * An empty options type that StreamListener applies and acknowledges.
 */
package g3;

public class Options {
}
