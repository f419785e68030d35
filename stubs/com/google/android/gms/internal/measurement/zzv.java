// Stand-in for the log sink interface of the measurement library (com.google.android.gms.internal.measurement),
// which no registry serves: the one method that SwitchHolder implements.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String message, List args, boolean primaryFlag, boolean secondaryFlag);
}
