/*
 * Robolectric tests of SwitchHolder as a measurement log sink, a logging-enabled check and a
 * consent-token decoder. Every LogChannels field is swapped for a recorder so that each call's
 * level and flags can be traced to the channel that got it. Logging counts as enabled only while
 * the state has no id. Single-character tokens map to consent statuses.
 */
package app.holder;

import static org.junit.Assert.*;

import android.util.Log;
import com.google.android.gms.internal.measurement.zzs;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import u4.ConsentStatus;
import u4.LogChannel;
import u4.LogChannels;
import u4.MeasurementState;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    /**
     * Writes "name message[args]" into a list shared by all channels, so the list keeps the order
     * of calls across channels.
     */
    static class Recording extends LogChannel {
        final String name;
        final List<String> calls;

        Recording(String name, List<String> calls) {
            super(Log.INFO);
            this.name = name;
            this.calls = calls;
        }

        @Override
        public void log(String message, Object... args) {
            calls.add(name + " " + message + Arrays.toString(args));
        }
    }

    @Test
    public void eachLevelAndFlagReachesItsChannel() throws Exception {
        List<String> calls = new ArrayList<>();
        LogChannels logs = new LogChannels();
        // Reflection replaces every public field of LogChannels with a recorder named after that
        // field.
        for (Field channel : LogChannels.class.getFields()) {
            channel.set(logs, new Recording(channel.getName(), calls));
        }
        SwitchHolder host = new SwitchHolder((u4.MeasurementHost) () -> logs, 0);
        // DEBUG, VERBOSE and INFO go to the channel of the same name, with the argument list
        // printed after the message.
        host.zza(zzs.DEBUG, "m", List.of(1), false, false);
        host.zza(zzs.VERBOSE, "m", List.of(1, 2), false, false);
        host.zza(zzs.INFO, "m", List.of(1, 2, 3), false, false);
        // For WARN and ERROR the flags pick the channel: first flag true gives the Primary one,
        // only the second flag gives the plain name, and neither gives the Plain one.
        host.zza(zzs.WARN, "m", List.of(1, 2, 3, 4), true, true);
        host.zza(zzs.WARN, "m", List.of(), false, true);
        host.zza(zzs.WARN, "m", List.of(), false, false);
        host.zza(zzs.ERROR, "m", List.of(), true, false);
        host.zza(zzs.ERROR, "m", List.of(), false, true);
        host.zza(zzs.ERROR, "m", List.of(), false, false);
        assertEquals(List.of("debug m[1]", "verbose m[1, 2]", "info m[1, 2, 3]", "warnPrimary m[]", "warn m[]",
                "warnPlain m[]", "errorPrimary m[]", "error m[]", "errorPlain m[]"), calls);
    }

    @Test
    public void loggingIsEnabledOnlyWithoutAnId() {
        // Makes the "Measurement" tag loggable at DEBUG, so only the id decides the result.
        ShadowLog.setLoggable("Measurement", Log.DEBUG);
        MeasurementState state = new MeasurementState();
        state.logs = new LogChannels();
        assertTrue(new SwitchHolder(state, 0).isLoggingEnabled());
        // With an id set, logging is off even though the tag is loggable.
        state.id = "app";
        assertFalse(new SwitchHolder(state, 0).isLoggingEnabled());
    }

    @Test
    public void singleCharTokensAreDecoded() {
        // "1" gives GRANTED and "0" gives DENIED; the empty string and the two-character "10" give
        // UNINITIALIZED.
        assertEquals(ConsentStatus.GRANTED, SwitchHolder.ofSingleChar("1").target);
        assertEquals(ConsentStatus.DENIED, SwitchHolder.ofSingleChar("0").target);
        assertEquals(ConsentStatus.UNINITIALIZED, SwitchHolder.ofSingleChar("").target);
        assertEquals(ConsentStatus.UNINITIALIZED, SwitchHolder.ofSingleChar("10").target);
    }
}
