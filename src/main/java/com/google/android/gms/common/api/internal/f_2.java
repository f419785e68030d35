package com.google.android.gms.common.api.internal;

/** A client's connection: connected, or suspended with a cause. */
public class f_2 {
    public boolean connected;
    public int suspendCause = -1;

    public synchronized void k() {
        connected = true;
    }

    public synchronized void a(int cause) {
        connected = false;
        suspendCause = cause;
    }
}
