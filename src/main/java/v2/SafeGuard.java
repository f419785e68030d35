/*
 * Records objects that threw in a weakly keyed, synchronized set, so isDisabled reports them until
 * they are collected. handleThrowable marks an object and logs the throwable.
 */
package v2;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Disables each object that has failed once. */
public final class SafeGuard {
    private static final Set<Object> DISABLED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isDisabled(Object object) {
        return DISABLED.contains(object);
    }

    public static void handleThrowable(Object object, Throwable thrown) {
        DISABLED.add(object);
        Log.e("SafeGuard", "Disabled " + object, thrown);
    }
}
