/*
 * Robolectric tests of SwitchHolder built with 13 as a holder of per-key event buffers. It fills
 * those buffers from a PersistedEvents map and shares one anonymous id among them. It creates no
 * buffer when the device has no Android ID. It throws once the events object has gone through
 * SafeGuard.handleThrowable.
 */
package app.holder;

import static org.junit.Assert.*;

import android.content.Context;
import android.provider.Settings;
import b2.SdkContext;
import c2.AccessTokenAppIdPair;
import c2.AppEvent;
import c2.PersistedEvents;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test-class instance for each test method, so each test starts with an
     * empty holder.
     */
    final SwitchHolder buffers = new SwitchHolder(13);
    final AccessTokenAppIdPair first = new AccessTokenAppIdPair("token", "app");
    /**
     * The two keys differ only in their second part, so they must land in two separate buffers.
     */
    final AccessTokenAppIdPair second = new AccessTokenAppIdPair("token", "other");

    @Test
    public void persistedEventsFillABufferForEachKey() {
        // The Android ID is stored before SdkContext.initialize; the second test leaves it out and
        // gets no buffer.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device");
        SdkContext.initialize(context);
        PersistedEvents events = new PersistedEvents();
        events.events.put(first, List.of(new AppEvent("a"), new AppEvent("b")));
        events.events.put(second, List.of(new AppEvent("c")));
        buffers.addPersistedEvents(events);
        // The two events under first and the one under second make 3.
        assertEquals(3, buffers.totalEventCount());
        assertEquals(Set.of(first, second), buffers.keys());
        // A new but equal pair finds first's buffer, so buffers are looked up by value equality.
        assertEquals(2, buffers.getBuffer(new AccessTokenAppIdPair("token", "app")).eventCount());
        assertNotNull(buffers.getBuffer(first).anonymousId);
        assertEquals(buffers.getBuffer(first).anonymousId, buffers.getBuffer(second).anonymousId);
    }

    @Test
    public void noBufferWithoutAnAndroidId() {
        // No Android ID is stored here, so getOrCreateBuffer gives null and no key is registered.
        SdkContext.initialize(context);
        assertNull(buffers.getOrCreateBuffer(first));
        assertEquals(Set.of(), buffers.keys());
    }

    @Test
    public void disabledEventsThrow() {
        PersistedEvents events = new PersistedEvents();
        v2.SafeGuard.handleThrowable(events, new IllegalStateException());
        assertThrows(NullPointerException.class, () -> buffers.addPersistedEvents(events));
    }
}
