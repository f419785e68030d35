/*
 * Writes debug messages to android.util.Log under the tag it was given.
 */
package f4;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
