/*
 * Says whether the FragmentManager log tag is enabled at a given level.
 */
package w0;

import android.util.Log;

public final class FragmentLog {
    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
