/*
 * Holds the Handler and Runnable fixed at construction and one shared logger. Its public
 * delaySeconds and nextRefreshAt fields are read and written without locking.
 */
package m5;

import android.os.Handler;

/** Refreshes a token, backing off after each failure. */
public class TokenRefresher {
    public static final f4.Logger LOG = new f4.Logger("TokenRefresher");
    public long delaySeconds;
    public long nextRefreshAt;
    public final Handler handler;
    public final Runnable refreshRunnable;

    public TokenRefresher(Handler handler, Runnable refreshRunnable) {
        this.handler = handler;
        this.refreshRunnable = refreshRunnable;
    }
}
