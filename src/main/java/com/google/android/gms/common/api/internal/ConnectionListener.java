package com.google.android.gms.common.api.internal;

/** A client's connection: connected, or suspended with a cause. */
public class ConnectionListener {
    public boolean connected;
    /**
     * -1 until the first suspension; onConnected does not reset it.
     */
    public int suspendCause = -1;

    public synchronized void onConnected() {
        connected = true;
    }

    public synchronized void onConnectionSuspended(int cause) {
        connected = false;
        suspendCause = cause;
    }
}
