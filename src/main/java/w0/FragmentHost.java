/*
 * Owns one FragmentManager, created with the host and never replaced.
 */
package w0;

public class FragmentHost {
    public final FragmentManager manager = new FragmentManager();
}
