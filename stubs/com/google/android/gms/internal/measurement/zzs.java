// Stand-in for the log level enum of the measurement library (com.google.android.gms.internal.measurement),
// which no registry serves: its levels only.
package com.google.android.gms.internal.measurement;

public enum zzs {
    DEBUG,
    ERROR,
    WARN,
    VERBOSE,
    INFO
}
