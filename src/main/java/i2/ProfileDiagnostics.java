/*
 * A shared callback that writes each outcome to Log.d. onResult appends ": data" only when data is
 * non-null, so code 2 with null data logs "RESULT 2".
 */
package i2;

import android.util.Log;
import h1.DiagnosticsCallback;

/** Logs each profile install outcome under "ProfileInstaller". */
public class ProfileDiagnostics implements DiagnosticsCallback {
    public static final ProfileDiagnostics LOGGING = new ProfileDiagnostics();

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResult(int code, Object data) {
        Log.d("ProfileInstaller", "RESULT " + code + (data == null ? "" : ": " + data));
    }
}
