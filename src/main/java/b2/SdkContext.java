/*
 * Keeps the application context of the context passed to initialize, in a volatile field so other
 * threads see it; it is null until then.
 */
package b2;

import android.content.Context;

/** The SDK's application context. */
public final class SdkContext {
    private static volatile Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context applicationContext() {
        return applicationContext;
    }
}
