/*
 * An empty builder class that the RequestSettings constructor takes.
 */
package l5;

public class RequestSettingsBuilder {
}
