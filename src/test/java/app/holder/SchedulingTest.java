/*
 * Robolectric tests of SwitchHolder in scheduling code. A provider-backed factory builds a
 * SchedulingConfig around a supplied clock with one schedule per priority. A session holder posts
 * flushes to the session's executor and ignores them after stopSession, then throws once the
 * holder is closed. A forwarding listener passes each call and its arguments to a delegate in
 * order.
 */
package app.holder;

import static org.junit.Assert.*;

import a6.ForwardingHost;
import a6.Session;
import a6.Signal;
import d3.Priority;
import g3.Options;
import g6.StreamListener;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import l3.Flag;
import l3.Schedule;
import l3.SchedulingConfig;
import n.CompositeHolder;
import o3.Clock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import p5.Entry;
import x8.Status;

@RunWith(RobolectricTestRunner.class)
public class SchedulingTest {
    @Test
    public void eachPriorityHasItsSchedule() {
        // An empty anonymous clock is enough, since only its identity is checked.
        Clock clock = new Clock() {};
        SchedulingConfig config = (SchedulingConfig) new SwitchHolder((i9.Provider) () -> clock, 0).get();
        assertSame(clock, config.clock);
        Schedule normal = config.schedules.get(Priority.DEFAULT);
        Schedule highest = config.schedules.get(Priority.HIGHEST);
        Schedule veryLow = config.schedules.get(Priority.VERY_LOW);
        // Each row lists delay, maximum delay and flags; only VERY_LOW has a flag, and its delay
        // equals its maximum.
        assertEquals(Arrays.asList(30000L, 86400000L, Set.of()), Arrays.asList(normal.delay, normal.maxDelay, normal.flags));
        assertEquals(Arrays.asList(1000L, 86400000L, Set.of()), Arrays.asList(highest.delay, highest.maxDelay, highest.flags));
        assertEquals(Arrays.asList(86400000L, 86400000L, Set.of(Flag.DEVICE_IDLE)), Arrays.asList(veryLow.delay, veryLow.maxDelay, veryLow.flags));
        // A provider returning a null clock makes get throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new SwitchHolder((i9.Provider) () -> null, 0).get());
    }

    @Test
    public void sessionsFlushOnTheirExecutorUntilStoppedOrClosed() {
        List<String> done = new ArrayList<>();
        List<Runnable> queued = new ArrayList<>();
        CompositeHolder holder = new CompositeHolder(0);
        // The executor only queues the runnable, so the test chooses when a flush actually runs.
        holder.second = new Session(queued::add, () -> done.add("flushed"));
        SwitchHolder sessions = new SwitchHolder(holder, 0);
        // flushPending only posts work, so nothing is done until the queued runnable runs.
        sessions.flushPending();
        assertEquals(List.of(), done);
        queued.get(0).run();
        assertEquals(List.of("flushed"), done);
        // After stopSession a posted flush still runs but records nothing.
        sessions.stopSession();
        sessions.flushPending();
        queued.get(1).run();
        assertEquals(List.of("flushed"), done);
        // Closing the holder makes both flushPending and stopSession throw IllegalStateException.
        holder.close();
        assertThrows(IllegalStateException.class, sessions::flushPending);
        assertThrows(IllegalStateException.class, sessions::stopSession);
    }

    @Test
    public void streamListenerCallsReachTheDelegate() {
        List<Object> calls = new ArrayList<>();
        Entry entry = new Entry();
        // The proxy records each method name and its arguments, and returns entry only for
        // entryFor.
        StreamListener delegate = (StreamListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{StreamListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    calls.addAll(Arrays.asList(args));
                    return method.getName().equals("entryFor") ? entry : null;
                });
        SwitchHolder listener = new SwitchHolder((ForwardingHost) () -> delegate);
        Status status = new Status();
        Options options = new Options();
        Signal signal = new Signal();
        listener.reportStatus(1, status);
        listener.applyOptions(options);
        assertSame(entry, listener.entryFor(2));
        listener.acknowledgeOptions(options);
        listener.forwardStatus(3, status);
        listener.accept(signal);
        // Method names alternate with their arguments, in call order.
        assertEquals(Arrays.asList("reportStatus", 1, status, "applyOptions", options, "entryFor", 2,
                "acknowledgeOptions", options, "forwardStatus", 3, status, "accept", signal), calls);
    }
}
