/*
 * Robolectric tests of SwitchHolder as an adapter to several hosts. It subscribes a layout
 * callback through an object exposing add and remove listener methods and removes it on dispose.
 * It runs a fragment manager's pending actions once and puts a fragment's view into its dialog. It
 * copies a profile-install result into the broadcast result code and forwards connect and suspend
 * calls to a ConnectionListener. Each test builds its own host, so no state is shared between
 * them.
 */
package app.holder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import com.google.android.gms.common.api.internal.ConnectionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import o1.ListenerSubscription;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import v9.TypeRef;
import w0.DialogHost;
import w0.FragmentHost;

@RunWith(RobolectricTestRunner.class)
public class HostsTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Keeps registered listeners in a set so the test can fire them by hand and see that dispose
     * removes them.
     */
    public static class Extension {
        final Set<Consumer<Object>> listeners = new HashSet<>();

        public void addWindowLayoutInfoListener(Activity activity, Consumer<Object> listener) {
            listeners.add(listener);
        }

        public void removeWindowLayoutInfoListener(Consumer<Object> listener) {
            listeners.remove(listener);
        }
    }

    @Test
    public void layoutInfoReachesTheCallbackUntilUnsubscribed() throws Exception {
        Extension extension = new Extension();
        List<Object> infos = new ArrayList<>();
        // The loader is built from the test's own class loader, which can see Extension.
        SwitchHolder loader = new SwitchHolder(getClass().getClassLoader());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ListenerSubscription subscription = loader.registerWindowLayoutListener(extension, new TypeRef(String.class), activity, infos::add);
        // Fires each registered listener with "layout", as an extension would on a layout change.
        extension.listeners.forEach(listener -> listener.accept("layout"));
        assertEquals(List.of("layout"), infos);
        subscription.dispose();
        assertEquals(Set.of(), extension.listeners);
        // A null type reference and activity make registration throw NullPointerException.
        assertThrows(NullPointerException.class, () -> loader.registerWindowLayoutListener(extension, null, null, infos::add));
    }

    @Test
    public void pendingFragmentActionsRunOnce() {
        FragmentHost host = new FragmentHost();
        List<String> done = new ArrayList<>();
        host.manager.pending.add(() -> done.add("a"));
        host.manager.pending.add(() -> done.add("b"));
        SwitchHolder fragment = new SwitchHolder(host, 0);
        fragment.refresh();
        // The second refresh adds nothing, so the queued actions run once, in the order a then b.
        fragment.refresh();
        assertEquals(List.of("a", "b"), done);
    }

    @Test
    public void dialogShowsTheFragmentViewUnlessItHasAParent() {
        DialogHost host = new DialogHost();
        host.showsDialog = true;
        host.dialog = new Dialog(context);
        host.view = new View(context);
        new SwitchHolder(host, 0).onChanged(new Object());
        // The fragment view ends up under the dialog window's decor view.
        assertSame(host.dialog.getWindow().getDecorView(), host.view.getRootView());
        host.view = new View(context);
        // Giving the new view a parent first makes onChanged throw IllegalStateException.
        new FrameLayout(context).addView(host.view);
        assertThrows(IllegalStateException.class, () -> new SwitchHolder(host, 0).onChanged(new Object()));
    }

    @Test
    public void profileResultBecomesTheBroadcastResult() {
        // This receiver answers each install broadcast by passing result 7 to onResult.
        context.registerReceiver(new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                new SwitchHolder(this, 0).onResult(7, null);
            }
        }, new IntentFilter("install"), Context.RECEIVER_NOT_EXPORTED);
        int[] result = {0};
        // An ordered broadcast lets the final receiver read the result code set by the earlier
        // receiver.
        context.sendOrderedBroadcast(new Intent("install"), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                result[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Broadcasts are delivered through the main looper, so it must be idled before the result
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, result[0]);
    }

    @Test
    public void connectionIsConnectedThenSuspended() {
        ConnectionListener connection = new ConnectionListener();
        SwitchHolder callbacks = new SwitchHolder(connection, 0);
        // onConnected sets connected; onConnectionSuspended clears it and stores cause 3.
        callbacks.onConnected(null);
        assertTrue(connection.connected);
        callbacks.onConnectionSuspended(3);
        assertFalse(connection.connected);
        assertEquals(3, connection.suspendCause);
    }
}
