/*
 * Holds one `target` object and a `kind` code, and lets a single class act in many roles. These
 * roles include event-buffer store, font matcher and typeface loader, protocol-buffer field
 * writer, font content-provider client, task continuation and failure handler, log router and
 * scheduling-config factory. Each method casts `target` to the type its role needs, so it only
 * works on an instance built for that role; any other instance throws ClassCastException. The
 * constructor chosen sets up `target`, either by building a collection or builder from `kind` or
 * by storing the given object. `onFailure` and `then` then branch on `kind` to pick their
 * behaviour. The `CodedOutputStream` constructor also links the stream back to this instance, so
 * nested message writes come back through these writer methods.
 */
package app.holder;

import a6.ForwardingHost;
import a6.Signal;
import a6.SessionTask;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.lifecycle.Observer;
import androidx.profileinstaller.ProfileInstallReceiver;

import c2.AppEvent;
import c2.LoggerSupport;
import c2.PersistedEvents;
import c2.EventBuffer;

import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;

import d0.FontInfo;

import f3.EncodableValue;

import g0.InsetsBuilderBase;
import g0.InsetsBuilderApi29;
import g0.InsetsBuilderApi30;

import g3.Options;

import g6.StreamListener;

import i2.ProfileDiagnostics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import l5.TokenResponse;

import m5.VerificationResult;

import n.CompositeHolder;

import n9.NullChecks;

import u4.ConsentCodes;
import u4.ConsentStatus;
import u4.MeasurementHost;
import u4.MeasurementState;

import w0.FragmentHost;
import w0.FragmentLog;

import x8.Status;

import z.FontStyleExtractor;

/**
 * `kind` and `target` are set together by a constructor and decide which of the interface methods
 * below are meaningful for a given instance; the same fields serve every role.
 */
public class SwitchHolder implements FontStyleExtractor, d0.ProviderClient, Observer, h1.DiagnosticsCallback, i3.ValueFactory, OnCompleteListener,
        com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks, zzv, Continuation, OnFailureListener, StreamListener {
    public static volatile SwitchHolder instance;
    /**
     * Read again by `onFailure` (21 versus others) and `then` (20, 22, 23, others); constructors
     * fix it, for example 5 for the provider client, 8 for the stream writer, 12 for the class
     * loader, 29 for a forwarding host.
     */
    public int kind;
    public Object target;

    /**
     * Builds `target` from `kind` alone: 1 gives the shared `f.EmptyState.DEFAULT`, 4 a
     * ConcurrentHashMap (used by `createTypeface`), 6 an insets builder, 13 a HashMap (used by the
     * event-buffer methods), and every other value a HashSet. For example `new SwitchHolder(13)`
     * yields an empty HashMap, so `totalEventCount` returns 0.
     */
    public SwitchHolder(int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 4) {
                if (kind != 6) {
                    if (kind != 13) {
                        target = new HashSet<>();
                        return;
                    }
                    target = new HashMap<>();
                    return;
                }
                // Picks the newest builder the device supports, checking API 30 before 29, so a
                // device on API 31 gets the API 30 builder and one on API 28 gets the base
                // builder.
                int sdkInt = Build.VERSION.SDK_INT;
                target = sdkInt >= Build.VERSION_CODES.R ? new InsetsBuilderApi30() : sdkInt >= Build.VERSION_CODES.Q ? new InsetsBuilderApi29() : new InsetsBuilderBase();
                return;
            }
            target = new ConcurrentHashMap<>();
            return;
        }
        target = f.EmptyState.DEFAULT;
    }

    /**
     * Only a string of exactly one character is looked up, for example "1" goes to
     * `ConsentCodes.fromCode('1')`; null, empty or longer strings all give UNINITIALIZED. The
     * result is wrapped with kind 17.
     */
    public static SwitchHolder ofSingleChar(String token) {
        ConsentStatus result;
        if (TextUtils.isEmpty(token) || token.length() > 1) {
            result = ConsentStatus.UNINITIALIZED;
        } else {
            result = ConsentCodes.fromCode(token.charAt(0));
        }
        return new SwitchHolder(result, 17);
    }

    // Scores each candidate by weight distance and italic mismatch; the lowest score wins.
    public static Object findBestMatch(Object[] candidates, int style, FontStyleExtractor extractor) {
        // Worked case: style BOLD|ITALIC (3) asks for weight 700 and italic; a non-italic 600
        // scores |600-700|*2+1 = 201, an italic 700 scores 0. Doubling the distance means one unit
        // of weight always outweighs an italic mismatch, which only breaks ties.
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean wantItalic = (style & Typeface.ITALIC) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            int score = Math.abs(extractor.weightOf(candidate) - targetWeight) * 2 + (extractor.isItalic(candidate) == wantItalic ? 0 : 1);
            // The first candidate is always taken, so any non-empty array returns something; later
            // candidates replace it only on a strictly lower score, so ties keep the earlier one.
            // An empty array returns null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Sums the event counts of every buffer under this instance's monitor, the same lock
     * `getOrCreateBuffer` and `addPersistedEvents` hold, so the map cannot change mid-iteration
     * through those methods.
     */
    public final synchronized int totalEventCount() {
        int total = 0;
        for (EventBuffer buffer : (Collection<EventBuffer>) ((HashMap) target).values()) {
            total += buffer.eventCount();
        }
        return total;
    }

    /**
     * Locks the set only while wrapping it; the returned view reads the live set, so later
     * additions show through it and reads made through it are not synchronized.
     */
    public final Set unmodifiableItems() {
        synchronized ((Set) target) {
            return Collections.unmodifiableSet((Set) target);
        }
    }

    /**
     * Reuses the stored buffer when one exists. Otherwise it builds one from the application
     * context's attribution ids and anonymous id. When those ids cannot be found it returns null
     * and leaves the map unchanged. The put also runs for an existing buffer, which rewrites the
     * same mapping.
     */
    public final synchronized EventBuffer getOrCreateBuffer(c2.AccessTokenAppIdPair key) {
        EventBuffer buffer = (EventBuffer) ((HashMap) target).get(key);
        if (buffer == null) {
            Context context = b2.SdkContext.applicationContext();
            q2.AttributionIds attributionIds = i6.AttributionLookup.fromContext(context);
            if (attributionIds != null) {
                buffer = new EventBuffer(attributionIds, LoggerSupport.INSTANCE.anonymousId(context));
            }
        }
        if (buffer == null) {
            return null;
        }
        ((HashMap) target).put(key, buffer);
        return buffer;
    }

    /**
     * Returns the map's live key view rather than a copy, so callers see later insertions and must
     * not iterate it while another thread adds buffers.
     */
    public final synchronized Set keys() {
        Set set = ((HashMap) target).keySet();
        NullChecks.checkValue(set, "stateMap.keys");
        return set;
    }

    public final void refresh() {
        ((FragmentHost) target).manager.executePending();
    }

    /**
     * Loads the interface through the held loader, not this class's loader, so the proxy and
     * reflective lookups in `registerWindowLayoutListener` use the same Consumer class the target
     * object's methods declare.
     */
    public final Class consumerClass() throws ClassNotFoundException {
        Class consumer = ((ClassLoader) target).loadClass("java.util.function.Consumer");
        NullChecks.checkValue(consumer, "loader.loadClass(\"java.util.function.Consumer\")");
        return consumer;
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) target).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        ((CodedOutputStream) target).writeBytes(fieldNumber, value);
    }

    /**
     * Doubles go out as their raw IEEE bits in a fixed 8-byte field, keeping NaN payloads
     * unchanged.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) target;
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Enum values use the same varint encoding as int32, so negative enum numbers take the full
     * 10-byte form.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeInt32(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeFixed64(fieldNumber, value);
    }

    /**
     * Floats go out as their raw IEEE bits in a fixed 4-byte field.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) target;
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, Schema schema, Object value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) target;
        AbstractMessageLite message = (AbstractMessageLite) value;
        // Start-group and end-group tags around the nested message
        output.writeTag(fieldNumber, 3);
        // The schema writes the nested fields through `output.wrapper`, which the
        // `CodedOutputStream` constructor points at this instance, so nested writes pass back
        // through these methods between the two tags.
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeInt32(fieldNumber, value);
    }

    /**
     * int64 and uint64 share the varint encoding of the same 64 bits, so delegating to the
     * unsigned writer gives identical bytes; negative values take 10 bytes.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeUInt64(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, Schema schema, Object value) throws IOException {
        ((CodedOutputStream) target).writeMessage(fieldNumber, (AbstractMessageLite) value, schema);
    }

    /**
     * sfixed32 and fixed32 differ only in how the 4 bytes are read back, so the same writer serves
     * both; `writeSFixed64` does the same for 8 bytes.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeFixed64(fieldNumber, value);
    }

    // ZigZag encoding
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    // ZigZag encoding
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) target).writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) target).writeUInt64(fieldNumber, value);
    }

    public final boolean isLoggingEnabled() {
        // Logging is reported only when no id is set and the channel is loggable at the debug level.
        if (TextUtils.isEmpty(((MeasurementState) target).id)) {
            u4.LogChannels logs = ((MeasurementState) target).logs;
            // Makes sure the log channels are set up before they are asked about their level.
            MeasurementState.ensureInitialized(logs);
            if (logs.isLoggable(Log.DEBUG)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the suspension cause straight to the held connection listener; `onConnected` below
     * forwards without the bundle.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        ((com.google.android.gms.common.api.internal.ConnectionListener) target).onConnectionSuspended(cause);
    }

    /**
     * `delegate()` is called anew on every forwarded call, so whatever the host currently returns
     * receives it; the same applies to the other forwarding methods.
     */
    @Override
    public final void reportStatus(int id, Status status) {
        ((ForwardingHost) target).delegate().reportStatus(id, status);
    }

    @Override
    public final void applyOptions(Options options) {
        ((ForwardingHost) target).delegate().applyOptions(options);
    }

    /**
     * `target` is null when the provider could not be acquired, and then nothing is released.
     */
    @Override
    public final void close() {
        Object client = target;
        if (client != null) {
            ((ContentProviderClient) client).release();
        }
    }

    /**
     * Runs the query with the fixed selection "query = ?", bound to `selectionArgs`, and no sort
     * order or cancellation signal. A missing client or a RemoteException from the remote process
     * both yield null, the latter with a warning.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        Object client = target;
        if (client == null) {
            return null;
        }
        try {
            return ((ContentProviderClient) client).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final p5.Entry entryFor(int id) {
        return ((ForwardingHost) target).delegate().entryFor(id);
    }

    /**
     * Used as the weight source when `findBestMatch` ranks FontInfo candidates through
     * `selectBestFont`.
     */
    @Override
    public final int weightOf(Object o) {
        return ((FontInfo) o).weight;
    }

    @Override
    public final void acknowledgeOptions(Options options) {
        ((ForwardingHost) target).delegate().acknowledgeOptions(options);
    }

    /**
     * Builds a scheduling config with an entry for DEFAULT, HIGHEST and VERY_LOW. DEFAULT uses
     * 30000 and 86400000 with no flags, HIGHEST uses 1000 and 86400000, and VERY_LOW uses 86400000
     * for both plus the DEVICE_IDLE flag. The clock comes from the held provider.
     */
    @Override
    public final Object get() {
        o3.Clock clock = (o3.Clock) ((i9.Provider) target).get();
        HashMap map = new HashMap<>();
        d3.Priority defaultPriority = d3.Priority.DEFAULT;
        CompositeHolder defaultBuilder = new CompositeHolder(6);
        defaultBuilder.third = Collections.emptySet();
        defaultBuilder.first = 30000L;
        defaultBuilder.second = 86400000L;
        map.put(defaultPriority, defaultBuilder.build());
        d3.Priority highestPriority = d3.Priority.HIGHEST;
        CompositeHolder highestBuilder = new CompositeHolder(6);
        highestBuilder.third = Collections.emptySet();
        highestBuilder.first = 1000L;
        highestBuilder.second = 86400000L;
        map.put(highestPriority, highestBuilder.build());
        d3.Priority veryLowPriority = d3.Priority.VERY_LOW;
        CompositeHolder veryLowBuilder = new CompositeHolder(6);
        veryLowBuilder.first = 86400000L;
        veryLowBuilder.second = 86400000L;
        l3.Flag[] flags = {l3.Flag.DEVICE_IDLE};
        Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        veryLowBuilder.third = idleFlags;
        map.put(veryLowPriority, veryLowBuilder.build());
        // Both checks run only after the map is built. A null clock throws NullPointerException,
        // and any Priority constant beyond the three configured makes the size check fail.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        if (map.keySet().size() < d3.Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        return new l3.SchedulingConfig(clock, map);
    }

    @Override
    public final boolean isItalic(Object o) {
        return ((FontInfo) o).italic;
    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Logs the diagnostic through the shared logger first, then records the same code as the
     * broadcast receiver's result code.
     */
    @Override
    public final void onResult(int code, Object data) {
        ProfileDiagnostics.LOGGING.onResult(code, data);
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public final void forwardStatus(int id, Status status) {
        ((ForwardingHost) target).delegate().forwardStatus(id, status);
    }

    @Override
    public final void accept(Signal signal) {
        ((ForwardingHost) target).delegate().accept(signal);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.ConnectionListener) target).onConnected();
    }

    /**
     * Copies persisted events into their buffers, grouped by key. Keys whose buffer cannot be
     * created in `getOrCreateBuffer` are skipped and their events dropped. Events are appended in
     * list order. Holding this monitor is reentrant with the nested synchronized call.
     */
    public final synchronized void addPersistedEvents(PersistedEvents events) {
        Set entries;
        // When the guard reports the object disabled, or reading its entries throws (the throwable
        // goes to the guard's handler), no entries are read.
        if (!v2.SafeGuard.isDisabled(events)) {
            try {
                entries = events.events.entrySet();
                NullChecks.checkValue(entries, "events.entries");
            } catch (Throwable e) {
                v2.SafeGuard.handleThrowable(events, e);
                entries = null;
            }
        } else {
            entries = null;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            EventBuffer buffer = getOrCreateBuffer((c2.AccessTokenAppIdPair) entry.getKey());
            if (buffer != null) {
                for (AppEvent event : (List<AppEvent>) entry.getValue()) {
                    buffer.addEvent(event);
                }
            }
        }
    }

    /**
     * Acts only for a non-null owner on a host that shows a dialog. The fragment's view becomes
     * the dialog's content, and a view that already has a parent is rejected because it cannot be
     * placed in a second parent. With no dialog yet, nothing happens.
     */
    @Override
    public final void onChanged(Object owner) {
        if (owner != null) {
            w0.DialogHost host = (w0.DialogHost) target;
            if (host.showsDialog) {
                View view = host.requireView();
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                if (host.dialog != null) {
                    if (FragmentLog.isLoggable(Log.DEBUG)) {
                        Log.d("FragmentManager",
                                "DialogFragment " + this + " setting the content view on " + host.dialog);
                    }
                    host.dialog.setContentView(view);
                }
            }
        }
    }

    /**
     * Releases one waiter on the latch whether the task succeeded, failed or was cancelled.
     */
    @Override
    public final void onComplete(Task task) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void onFailure(Exception ex) {
        // Kind 21 reschedules a token refresh and every other kind settles a verification task
        // source.
        switch (kind) {
            case 21:
                // Non-retryable exceptions are ignored here, so no refresh is scheduled for them.
                if (ex instanceof f5.RetryableException) {
                    f4.Logger logger = m5.TokenRefresher.LOG;
                    logger.debug("Failure to refresh token; scheduling refresh after failure");
                    m5.TokenRefresher refresher = ((m5.RefreshFailureHandler) target).refresher;
                    int delay = (int) refresher.delaySeconds;
                    // Doubles the back-off up to 960 seconds, otherwise starts over at 30
                    if (delay == 30 || delay == 60 || delay == 120 || delay == 240 || delay == 480) {
                        refresher.delaySeconds *= 2L;
                    } else if (delay != 960) {
                        refresher.delaySeconds = 30L;
                    } else {
                        refresher.delaySeconds = 960L;
                    }
                    refresher.nextRefreshAt = System.currentTimeMillis() + refresher.delaySeconds * 1000L;
                    logger.debug("Scheduling refresh for " + refresher.nextRefreshAt);
                    refresher.handler.postDelayed(refresher.refreshRunnable, refresher.delaySeconds * 1000L);
                }
                return;
            default:
                {
                    Log.e("b",
                            String.format("Failed to get reCAPTCHA token with error [%s]- calling backend without app verification",
                            ex.getMessage()));
                    // Only an auth error whose code ends in UNAUTHORIZED_DOMAIN fails the task.
                    // Any other failure completes it with an all-null VerificationResult, so the
                    // caller goes on without a reCAPTCHA token.
                    if (ex instanceof l5.AuthException && ((l5.AuthException) ex).errorCode.endsWith("UNAUTHORIZED_DOMAIN")) {
                        ((TaskCompletionSource) target).setException(ex);
                    } else {
                        ((TaskCompletionSource) target).setResult(new VerificationResult(null, null, null));
                    }
                    return;
                }
        }
    }

    /**
     * Picks the best font entry for `style`, loads it through the shared TypefaceCache
     * implementation and caches it under its resource key. It then records which family the
     * typeface came from by its native handle in the ConcurrentHashMap built for kind 4. No match
     * returns null before anything is cached.
     */
    public Typeface createTypeface(Context context, y.FontFamilyEntry family, Resources resources, int style) {
        f.EntryStyleAdapter adapter = new f.EntryStyleAdapter(this, 3);
        y.FontFileEntry entry = (y.FontFileEntry) findBestMatch(family.entries, style, adapter);
        if (entry == null) {
            return null;
        }
        int resourceId = entry.resourceId;
        String fileName = entry.fileName;
        Typeface typeface = z.TypefaceCache.IMPL.createFromResources(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            String key = z.TypefaceCache.cacheKey(resources, resourceId, fileName, 0, style);
            z.TypefaceCache.CACHE.put(key, typeface);
        }
        long nativeInstance;
        if (typeface != null) {
            try {
                // The handle is read by reflection. If the field is missing or inaccessible, the
                // error is logged and the handle stays 0, so the typeface is still returned but
                // not mapped to its family.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            }
        } else {
            nativeInstance = 0L;
        }
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap) target).put(nativeInstance, family);
        }
        return typeface;
    }

    /**
     * Returns null for an empty array or when the chosen font's URI cannot be opened. The stream
     * is closed in `finally` on every path, including a null stream from a failed open.
     */
    public Typeface createFromUri(Context context, FontInfo[] fonts, int style) {
        InputStream stream = null;
        if (fonts.length < 1) {
            return null;
        }
        FontInfo font = selectBestFont(style, fonts);
        try {
            stream = context.getContentResolver().openInputStream(font.uri);
            return createFromStream(context, stream);
        } catch (IOException e) {
            return null;
        } finally {
            k4.TypefaceFiles.closeQuietly(stream);
        }
    }

    /**
     * Copies the stream to a temporary file because Typeface loads from a path here. The file is
     * deleted on every path once the typeface is built. A failed copy or a RuntimeException from
     * `createFromFile` returns null.
     */
    public Typeface createFromStream(Context context, InputStream stream) {
        File file = k4.TypefaceFiles.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!k4.TypefaceFiles.copyStreamToFile(file, stream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Same temp-file route as `createFromStream`, but copying the raw resource by id; null on a
     * failed temp file, copy or load.
     */
    public Typeface createFromResources(Context context, Resources resources, int resourceId, String path, int style) {
        File file = k4.TypefaceFiles.createTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (!k4.TypefaceFiles.copyResourceToFile(file, resources, resourceId)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Creates a dynamic proxy implementing Consumer in the held loader, wrapping `callback` in a
     * handler. It registers the proxy with `obj` through its add-listener method, found by
     * reflection. The returned subscription keeps the remove method, `obj` and the proxy so the
     * same proxy can be unregistered later.
     */
    public final o1.ListenerSubscription registerWindowLayoutListener(Object obj, v9.TypeRef type, Activity activity, t1.LayoutCallback callback) {
        try {
            NullChecks.checkParameter(obj, "obj");
            NullChecks.checkParameter(activity, "activity");
            i2.ConsumerHandler handler = new i2.ConsumerHandler(type, callback);
            Object proxy = Proxy.newProxyInstance((ClassLoader) target, new Class[]{consumerClass()}, handler);
            NullChecks.checkValue(proxy, "newProxyInstance(loader,\u2026onsumerClass()), handler)");
            // `getMethod` matches only if `consumerClass()` returns the exact Class object the
            // listener methods declare, so the held loader must resolve Consumer to that same
            // class.
            obj.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, consumerClass()).invoke(obj, activity, proxy);
            Method method = obj.getClass().getMethod("removeWindowLayoutInfoListener", consumerClass());
            return new o1.ListenerSubscription(method, obj, proxy);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged; reflective failures
            // therefore arrive as InvocationTargetException or NoSuchMethodException rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object then(Task task) {
        l5.RequestSettings settings = null;
        switch (kind) {
            // A failed task passes its exception on; a successful one must carry a non-empty
            // token, which is packed with the held config into a new TokenRequest.
            case 20:
                {
                    Task result;
                    if (!task.isSuccessful()) {
                        result = Tasks.forException(task.getException());
                    } else {
                        String token = ((TokenResponse) task.getResult()).token;
                        m5.RequestConfig config = ((m5.TokenRequestSource) target).config;
                        z8.Checks.checkNotEmpty(token);
                        m5.TokenRequest request = new m5.TokenRequest();
                        request.token = token;
                        request.config = config;
                        result = Tasks.forResult(request);
                    }
                    return result;
                }
            case 22:
                {
                    Uri baseUri = (Uri) target;
                    Uri.Builder builder = baseUri.buildUpon();
                    if (task.isSuccessful()) {
                        a5.Failures.raise(task.getResult());
                        throw null;
                    }
                    // When the App Check token task fails, the error is logged and the base URI is
                    // returned as it was, with nothing appended.
                    Log.e("RecaptchaActivity",
                            "Unexpected error getting App Check token: " + task.getException().getMessage());
                    return builder.build();
                }
            // A successful client task runs the held reCAPTCHA action. A config-fetch failure is
            // logged at INFO and turned into an empty-string result, so the flow continues without
            // a token. Any other exception, which must be non-null, fails the resulting task.
            case 23:
                {
                    Task result;
                    if (task.isSuccessful()) {
                        result = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) target);
                    } else {
                        Exception exception = task.getException();
                        z8.Checks.checkNotNull(exception);
                        if (exception instanceof m5.ConfigFetchException) {
                            if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                                Log.i("RecaptchaHandler",
                                        "Ignoring error related to fetching recaptcha config - "
                                        + exception.getMessage());
                            }
                            result = Tasks.forResult("");
                        } else {
                            result = Tasks.forException(exception);
                        }
                    }
                    return result;
                }
            // Calls `getResult` without checking success, so a failed task throws here. The token
            // must be non-null and non-empty. Settings are built only when `authValue` is
            // non-null; otherwise null settings are passed.
            default:
                {
                    TokenResponse response = (TokenResponse) task.getResult();
                    FirebaseAuth auth = FirebaseAuth.getInstance(((l5.AuthUser) target).app());
                    String token = response.token;
                    z8.Checks.checkNotNull(token);
                    z8.Checks.checkNotEmpty(token);
                    String authValue = auth.i;
                    if (authValue != null) {
                        settings = new l5.RequestSettings(new l5.RequestSettingsBuilder());
                        settings.overrideValue = authValue;
                    }
                    return auth.e.zza(auth.a, settings, token);
                }
        }
    }

    /**
     * Checks the holder is open, prepares the session and hands a kind 1 SessionTask to its
     * executor, all under the holder's lock, so this cannot interleave with `stopSession`.
     */
    public final void flushPending() {
        CompositeHolder holder = (CompositeHolder) target;
        synchronized (holder) {
            holder.ensureOpen();
            a6.Session session = (a6.Session) holder.second;
            session.prepare();
            SessionTask task = new SessionTask(session, 1);
            session.executor.execute(task);
        }
    }

    public final void stopSession() {
        CompositeHolder holder = (CompositeHolder) target;
        synchronized (holder) {
            holder.ensureOpen();
            ((a6.Session) holder.second).setActive(false);
        }
    }

    /**
     * Builds a fresh encoder from the held config on every call. It encodes, finishes and then
     * flushes the writer, leaving the writer open for the caller.
     */
    public final void writeTo(EncodableValue value, BufferedWriter writer) throws IOException {
        u5.EncoderConfig config = (u5.EncoderConfig) target;
        u5.StreamEncoder encoder = new u5.StreamEncoder(writer, config.primary, config.secondary, config.fallback, config.flag);
        encoder.encode(value);
        encoder.finish();
        encoder.writer.flush();
    }

    /**
     * Wraps this instance in a kind 3 holder as the extractor, whose `weightOf` and `isItalic`
     * read FontInfo fields.
     */
    public FontInfo selectBestFont(int style, FontInfo[] fonts) {
        return (FontInfo) findBestMatch(fonts, style, new SwitchHolder(this, 3));
    }

    /**
     * Pure lookup: unlike `getOrCreateBuffer` it never creates a buffer and returns null for an
     * unknown key; a null key is rejected first.
     */
    public final synchronized EventBuffer getBuffer(c2.AccessTokenAppIdPair accessTokenAppIdPair) {
        NullChecks.checkParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
        return (EventBuffer) ((HashMap) target).get(accessTokenAppIdPair);
    }

    @Override
    public final void zza(zzs level, String message, List args, boolean primaryFlag, boolean secondaryFlag) {
        u4.LogChannel channel;
        // ERROR and WARN each have three channels. `primaryFlag` wins first; otherwise a false
        // `secondaryFlag` picks the plain channel and a true one the base channel. DEBUG and
        // VERBOSE have one channel each, and every other level goes to info.
        switch (level) {
            case DEBUG:
                channel = ((MeasurementHost) target).logs().debug;
                break;
            case ERROR:
                {
                    u4.LogChannels logs = ((MeasurementHost) target).logs();
                    if (primaryFlag) {
                        channel = logs.errorPrimary;
                        break;
                    }
                    if (!secondaryFlag) {
                        channel = logs.errorPlain;
                        break;
                    }
                    channel = logs.error;
                    break;
                }
            case WARN:
                {
                    u4.LogChannels logs = ((MeasurementHost) target).logs();
                    if (primaryFlag) {
                        channel = logs.warnPrimary;
                        break;
                    }
                    if (!secondaryFlag) {
                        channel = logs.warnPlain;
                        break;
                    }
                    channel = logs.warn;
                    break;
                }
            case VERBOSE:
                channel = ((MeasurementHost) target).logs().verbose;
                break;
            default:
                channel = ((MeasurementHost) target).logs().info;
                break;
        }
        // Up to three arguments are passed on. With none, or with more than three (for example
        // four), only the message is logged and the arguments are dropped.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.log(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.log(message, args.get(0), args.get(1));
            return;
        }
        channel.log(message, args.get(0));
    }

    /**
     * Stores the given object as is, with no check that it fits the role `kind` selects; the
     * constructor taking target first does the same.
     */
    public SwitchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwarding hosts get kind 29, and every delegate-forwarding method expects this form.
     */
    public SwitchHolder(ForwardingHost host) {
        this(host, 29);
    }

    public SwitchHolder(Context context, Uri authority) {
        this.kind = 5;
        // An unstable client is used, and it may be null when no provider matches the authority;
        // `close` and `query` both allow for that.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(authority);
    }

    public SwitchHolder(CodedOutputStream output) {
        this.kind = 8;
        if (output == null) {
            throw new NullPointerException("output");
        }
        // Linking the stream's wrapper back to this instance is what lets `writeGroup` and nested
        // schema writes route through these methods.
        this.target = output;
        output.wrapper = this;
    }

    /**
     * Kind 12 holds the class loader used by `consumerClass` and `registerWindowLayoutListener`.
     */
    public SwitchHolder(ClassLoader loader) {
        this.kind = 12;
        this.target = loader;
    }

    public SwitchHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchecked; the
        // RuntimeException return type only lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
