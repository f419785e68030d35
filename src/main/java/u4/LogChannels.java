/*
 * Holds a LogChannel for each level, and each prints at a fixed android.util.Log priority under
 * the "Measurement" tag. The warn and error variants share their level's priority. isLoggable
 * queries the same tag, but the channels print without calling it.
 */
package u4;

import android.util.Log;

/** The log channel of each level and flag. */
public class LogChannels {
    static final String TAG = "Measurement";
    public LogChannel debug = new LogChannel(Log.DEBUG);
    public LogChannel verbose = new LogChannel(Log.VERBOSE);
    public LogChannel info = new LogChannel(Log.INFO);
    public LogChannel warn = new LogChannel(Log.WARN);
    public LogChannel warnPrimary = new LogChannel(Log.WARN);
    public LogChannel warnPlain = new LogChannel(Log.WARN);
    public LogChannel error = new LogChannel(Log.ERROR);
    public LogChannel errorPrimary = new LogChannel(Log.ERROR);
    public LogChannel errorPlain = new LogChannel(Log.ERROR);

    public boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }
}
