/*
 * Shows four uses side by side: choosing a font for a style, writing one protobuf field, decoding
 * a consent token, and counting events buffered from persisted events.
 */
package app.holder;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import c2.AccessTokenAppIdPair;
import c2.AppEvent;
import c2.PersistedEvents;
import d0.FontInfo;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Calls a few of SwitchHolder's methods on input of its own and prints what they return. */
@RunWith(RobolectricTestRunner.class)
public class SwitchHolderExample {
    @Test
    public void run() throws Exception {
        FontInfo[] fonts = {new FontInfo(Uri.parse("file:///regular.ttf"), 400, false), new FontInfo(Uri.parse("file:///bold-italic.ttf"), 700, true)};
        // Style 3 picks the 700-weight italic entry, so the bold-italic URI is printed.
        System.out.println("Font for bold italic: " + new SwitchHolder(4).selectBestFont(3, fonts).uri);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // In the protobuf wire format, field 1 as a varint is tag byte 8, and 150 is 0x96 0x01.
        // Arrays.toString shows these as the signed bytes 8, -106, 1.
        new SwitchHolder(new CodedOutputStream(out)).writeUInt32(1, 150);
        System.out.println("Field 1 = uint32 150: " + Arrays.toString(out.toByteArray()));

        System.out.println("Consent token \"1\": " + SwitchHolder.ofSingleChar("1").target);

        Context context = RuntimeEnvironment.getApplication();
        // The Android ID is stored before initialize; without it no event buffer would be created.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");
        b2.SdkContext.initialize(context);
        PersistedEvents events = new PersistedEvents();
        events.events.put(new AccessTokenAppIdPair("token", "app"), List.of(new AppEvent("open"), new AppEvent("buy")));
        SwitchHolder buffers = new SwitchHolder(13);
        buffers.addPersistedEvents(events);
        // Both events sit under one key, so the count is 2.
        System.out.println("Events buffered: " + buffers.totalEventCount());
    }
}
