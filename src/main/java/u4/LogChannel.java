package u4;

import android.util.Log;
import java.util.Arrays;

/** Writes messages to android.util.Log at one priority, under the channels' tag. */
public class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message, Object... args) {
        // Arguments go after the message in brackets: ("a", 1, 2) logs "a [1, 2]".
        Log.println(priority, LogChannels.TAG, args.length == 0 ? message : message + " " + Arrays.toString(args));
    }
}
