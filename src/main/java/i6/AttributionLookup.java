/*
 * Reads the device's ANDROID_ID through the context's content resolver and wraps it in
 * AttributionIds.
 */
package i6;

import android.content.Context;
import android.provider.Settings;
import q2.AttributionIds;

public final class AttributionLookup {
    // Null when the device has no android id
    public static AttributionIds fromContext(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? null : new AttributionIds(androidId);
    }
}
