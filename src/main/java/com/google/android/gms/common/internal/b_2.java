package com.google.android.gms.common.internal;

import android.os.Bundle;

/** The connection callbacks of a client. */
public interface b_2 {
    void a(int cause);

    void m(Bundle bundle);
}
