/*
 * Acts as a multipurpose adapter whose behavior depends on the object held in target. That object
 * can be a CodedOutputStream for protobuf field writes, a ConsentType-to-source map, a
 * SessionController, an AnalyticsService handling the deferred deep link reply, menu and hover
 * owners, or a ClassLoader for reflective listener registration; the class also reads font style
 * and receives profile installer and event log results. Each method casts target to the one type
 * it needs, so calling it on an instance built for another role fails. checkAppForeground and
 * updateSessionState set sessionPending in StoredProperties and hand off to startSession, which
 * clears it. writeGroup relies on the back-link the stream constructor sets, and the kind field is
 * read only by toString.
 */
package app.wrapper;

import K0.ElementWithId;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.BroadcastOptions;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.measurement.ConfigurationContentLoader;
import com.google.android.gms.internal.measurement.Preconditions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import k.MenuItemHoverListener;
import k.e0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import l2.TypefaceReceiver;

import org.json.JSONException;
import org.json.JSONObject;

import q1.AnalyticsService;
import q1.ConsentType;
import q1.EventLogSink;
import q1.EventLogger;
import q1.NetworkRequestCallback;
import q1.Semaphore;
import q1.SessionController;
import q1.StoredProperties;
import q1.Validator;

/**
 * Implements many callback interfaces at once. Which ones work for a given instance depends on
 * what target holds, since each override casts target to the single type it needs.
 */
public class TaggedWrapper implements MenuItemHoverListener, j.MenuPresenterCallback, e0_2, j.MenuBuilderCallback, C.StyleExtractor, n0.DiagnosticsCallback, EventLogSink, NetworkRequestCallback
{

    // Selects which role this instance plays; target holds the object backing that role.
    public final int kind;
    /**
     * Public and not final, so code elsewhere may replace it after construction. Nothing re-checks
     * that it still matches kind.
     */
    public Object target;

    /**
     * The no-argument form gives kind 12 with a counter starting at zero.
     */
    public TaggedWrapper()
    {
        this.kind = 12;
        this.target = new AtomicInteger(0);
    }
    /**
     * The int argument is ignored. It only selects this overload, which gives kind 13 with a flag
     * that starts false.
     */
    public TaggedWrapper(int i)
    {
        this.kind = 13;
        this.target = new AtomicBoolean(false);
    }
    /**
     * Only kind 25 gets a target here, an empty EnumMap keyed by ConsentType. For every other
     * kind, target stays null until something assigns it.
     */
    public TaggedWrapper(int kind, int i0) {
        this.kind = kind;
        if (kind != 25) return;
        target = new EnumMap<>(ConsentType.class);
    }

    /**
     * The general form stores any object under any kind without checks. The caller must pair them
     * so that later casts in the methods succeed.
     */
    public TaggedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Kind 11. On API 25 (N_MR1) and above it uses InputContentInfoApi25; older releases get
     * ContentInfoHolder with the same three values plus the fixed arguments 6 and 0.
     */
    public TaggedWrapper(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 11;
        this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new O.InputContentInfoApi25(contentUri, clipDescription, linkUri) : new ContentInfoHolder(contentUri, clipDescription, linkUri, 6, 0);
    }

    public TaggedWrapper(View view, int kind) {
        this.kind = kind;
        // Kind 19 wraps the view's overlay; any other kind ignores the view and picks an
        // implementation by API level (30+ uses WindowInsetsBuilderApi30).
        if (kind != 19) {
            this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new J.WindowInsetsBuilderApi30() : new J.WindowInsetsBuilder();
        } else {
            this.target = view.getOverlay();
        }
    }
    /**
     * Fails fast on a null view before the helper is built, so target is never null for kind 16.
     */
    public TaggedWrapper(TextView textView)
    {
        super();
        this.kind = 16;
        j1.Preconditions.checkNotNull(textView, "textView cannot be null");
        this.target = new a0.EmojiTextViewHelper(textView);
    }
    /**
     * Kind 21. This loader is the one loadConsumerClass and addWindowLayoutListener use to find
     * the Consumer class and build the proxy.
     */
    public TaggedWrapper(ClassLoader classLoader) {
        this.kind = 21;
        this.target = classLoader;
    }
    /**
     * Kind 14. Every write method below casts target back to this stream. The null check runs
     * before the back-link is set, so a null stream never gets one.
     */
    public TaggedWrapper(androidx.datastore.preferences.protobuf.CodedOutputStream output)
    {
        super();
        this.kind = 14;
        androidx.datastore.preferences.protobuf.Internal.checkNotNull(output, "output");
        this.target = output;
        // Links the output back to this wrapper so nested schemas can write through output.wrapper.
        output.wrapper = this;
    }

    /**
     * Kind 5 keeps the receiver as given.
     */
    public TaggedWrapper(TypefaceReceiver receiver)
    {
        this.kind = 5;
        this.target = receiver;
    }
    /**
     * Copies the entries into a fresh map instead of keeping the argument, so later setConsent
     * calls never change the caller's map. A null argument makes putAll throw.
     */
    public TaggedWrapper(EnumMap enumMap) {
        this.kind = 25;
        this.target = new EnumMap<>(ConsentType.class);
        ((EnumMap)this.target).putAll(enumMap);
    }

    /**
     * Kind 26. Rejects a null semaphore before storing it.
     */
    public TaggedWrapper(Semaphore semaphore) {
        super();
        this.kind = 26;
        Preconditions.checkNotNull(semaphore);
        this.target = semaphore;
    }

    /**
     * Writers take (fieldNumber, value) for 32-bit types but (value, fieldNumber) for 64-bit ones,
     * matching the stream calls they forward to.
     */
    public final void writeInt32(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeInt32(fieldNumber, value);
    }
    /**
     * Signed 64-bit values go out as unsigned varints. Protobuf encodes int64 and uint64
     * identically, so a negative value takes the full ten bytes.
     */
    public final void writeInt64(long value, int fieldNumber) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeUInt64(value, fieldNumber);
    }

    /**
     * The message must be an AbstractMessageLite or the cast throws. Note that the stream call
     * takes (field, message, schema), a different order from this method's parameters.
     */
    public final void writeMessage(int fieldNumber, Schema schema, Object message) {
        androidx.datastore.preferences.protobuf.AbstractMessageLite msg = (androidx.datastore.preferences.protobuf.AbstractMessageLite)message;
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeMessage(fieldNumber, msg, schema);
    }
    public final void writeFixed32(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeFixed32(fieldNumber, value);
    }
    public final void writeFixed64(long value, int fieldNumber) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeFixed64(value, fieldNumber);
    }

    // zigzag-encodes the value before writing it
    public final void writeSInt32(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeUInt32(fieldNumber, value >> 31 ^ value << 1);
    }

    // zigzag-encodes the value before writing it
    public final void writeSInt64(long value, int fieldNumber) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeUInt64(value >> 63 ^ value << 1, fieldNumber);
    }

    /**
     * Writes the value unchanged as an unsigned varint. The zigzag variants above call this same
     * stream method after encoding.
     */
    public final void writeUInt32(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(long value, int fieldNumber) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeUInt64(value, fieldNumber);
    }

    /**
     * Reads key/value string pairs (columns 0 and 1) from the provider at loader.uri; every failure
     * path returns an empty map so callers fall back to defaults.
     */
    public final Object loadConfigurationMap() {
        // Target must be a ConfigurationContentLoader, which supplies both the resolver and the
        // uri to query.
        ConfigurationContentLoader loader = (ConfigurationContentLoader)this.target;
        ContentResolver contentResolver = loader.resolver;
        Uri uri = loader.uri;
        // An unstable client is used, so if the provider process dies the failure shows up here as
        // a RemoteException or a short read rather than taking this process down. A null client
        // means no provider answers for the uri.
        ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(uri);
        if(client == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
            return Collections.emptyMap();
        }
        try {
            // Only the loader's COLUMNS projection is requested, with no selection or sort order,
            // so every row the provider exposes is read.
            Cursor cursor = client.query(uri, ConfigurationContentLoader.COLUMNS, null, null, null);
            Map result;
            try {
                if(cursor == null) {
                    Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                    return Collections.emptyMap();
                }
                int count = cursor.getCount();
                if(count == 0) {
                    // An empty provider yields the shared immutable empty map, the same result as
                    // the failure paths.
                    result = Collections.emptyMap();
                }
                else {
                    // Up to 256 rows go into o.ArrayMap sized to the row count; larger results use
                    // a HashMap with load factor 1.0 so it holds exactly count entries without a
                    // resize.
                    Map configMap = count <= 0x100 ? new o.ArrayMap(count) : new HashMap<>(count, 1.0f);
                    // A null column value is stored as null. A duplicate key keeps the value from
                    // the last row that has it.
                    while(cursor.moveToNext()) {
                        configMap.put(cursor.getString(0), cursor.getString(1));
                    }
                    // If moveToNext stops before the cursor is past the last row, the read ended
                    // early. The partial map is discarded instead of being returned.
                    if(!cursor.isAfterLast()) {
                        Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                        result = Collections.emptyMap();
                    }
                    else {
                        result = configMap;
                    }
                }
            }
            catch(Throwable error) {
                // Closes the cursor on any failure and attaches a close error as suppressed, so
                // the original error is the one rethrown. A RemoteException still reaches the
                // outer handler.
                if(cursor != null) {
                    try {
                        cursor.close();
                    }
                    catch(Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
            // On success the cursor is closed here, after every row has been read and before the
            // map is returned.
            cursor.close();
            return result;
        }
        catch(RemoteException e) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
            return Collections.emptyMap();
        }
        finally {
            // Runs on every exit, including the early returns and rethrown errors, so the client
            // is released exactly once.
            client.release();
        }
    }
    /**
     * A group is delimited by tags rather than length-prefixed, so the message size is never
     * computed before it is written.
     */
    public final void writeGroup(int fieldNumber, Schema schema, Object message) {
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream)this.target;
        androidx.datastore.preferences.protobuf.AbstractMessageLite msg = (androidx.datastore.preferences.protobuf.AbstractMessageLite)message;
        // start-group (3) and end-group (4) tags around the message
        output.writeTag(fieldNumber, 3);
        // The nested message is written through output.wrapper, the TaggedWrapper that the stream
        // constructor linked. This lets schema.writeTo reach the same stream between the two tags.
        schema.writeTo(msg, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Must run on the controller's worker thread. It reads wall-clock time directly instead of
     * taking it from the caller.
     */
    public final void checkAppForeground() {
        SessionController service = (SessionController)this.target;
        service.checkOnWorkerThread();
        AnalyticsService host = service.host;
        StoredProperties prefs = host.storedProperties;
        AnalyticsService.checkCreated(prefs);
        i1.DefaultClock clock = host.clock;
        // getClass() here only throws if the clock is null. The time itself comes straight from
        // System.currentTimeMillis.
        clock.getClass();
        // When prefs.isSessionExpired reports the stored session has expired at the current time,
        // a new session is flagged; one is started right away only if the process is in the
        // foreground.
        if(prefs.isSessionExpired(System.currentTimeMillis())) {
            StoredProperties prefs1 = host.storedProperties;
            AnalyticsService.checkCreated(prefs1);
            prefs1.sessionPending.setValue(true);
            // getMyMemoryState fills in the info for the calling process. Only
            // IMPORTANCE_FOREGROUND counts; any other importance leaves sessionPending set, so the
            // next updateSessionState call starts the session.
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            if(processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                q1.AnalyticsLogger logger = host.logger;
                AnalyticsService.checkCreated(logger);
                logger.verbose.log("Detected application was in foreground");
                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }
    /**
     * Requires the worker thread and an initialized controller. timeMillis comes from the caller
     * rather than from a clock.
     */
    public final void updateSessionState(long timeMillis, boolean flag) {
        SessionController service = (SessionController)this.target;
        service.checkOnWorkerThread();
        service.checkInitialized();
        AnalyticsService host = service.host;
        StoredProperties prefs = host.storedProperties;
        AnalyticsService.checkCreated(prefs);
        // An expired session sets the pending flag and calls host.getStore().onSessionExpired();
        // the time is recorded either way, and a session starts only if the pending flag is set.
        boolean expired = prefs.isSessionExpired(timeMillis);
        // A second lookup of storedProperties, which the writes below go through.
        StoredProperties prefs1 = host.storedProperties;
        if(expired) {
            AnalyticsService.checkCreated(prefs1);
            prefs1.sessionPending.setValue(true);
            host.getStore().onSessionExpired();
        }
        AnalyticsService.checkCreated(prefs1);
        // The expiry check above runs before sessionTime is overwritten with timeMillis, so this
        // write cannot affect that check in the same call.
        prefs1.sessionTime.setValue(timeMillis);
        // A pending flag left earlier, for example by checkAppForeground while in the background,
        // also starts a session here, even when this call found no expiry.
        if(prefs1.sessionPending.getValue()) {
            startSession(timeMillis);
        }

    }
    /**
     * Does nothing unless host.isMeasurementEnabled() is true. The session id is the start time
     * in whole seconds, e.g. 1700000123456 ms gives 1700000123.
     */
    public final void startSession(long timeMillis) {
        // Target must be a SessionController. The thread check runs even when measurement is
        // disabled.
        SessionController service = (SessionController)this.target;
        service.checkOnWorkerThread();
        AnalyticsService host = service.host;
        if(host.isMeasurementEnabled()) {
            StoredProperties prefs = host.storedProperties;
            AnalyticsService.checkCreated(prefs);
            // sessionTime is set here as well, so a session started from checkAppForeground also
            // records its start time.
            prefs.sessionTime.setValue(timeMillis);
            host.clock.getClass();
            // elapsedRealtime is only logged. The stored values and events all use timeMillis.
            long elapsed = SystemClock.elapsedRealtime();
            q1.AnalyticsLogger logger = host.logger;
            AnalyticsService.checkCreated(logger);
            logger.verbose.log(elapsed, "Session started, time");
            long sessionId = timeMillis / 1000L;
            EventLogger events = host.eventLogger;
            AnalyticsService.checkCreated(events);
            // The '_sid' user property is set from the same id that is stored and attached to the
            // event below, so all three agree.
            events.setUserProperty(timeMillis, sessionId, "auto", "_sid");
            StoredProperties prefs1 = host.storedProperties;
            AnalyticsService.checkCreated(prefs1);
            prefs1.sessionId.setValue(sessionId);
            // Clearing sessionPending stops updateSessionState from starting another session until
            // an expiry or checkAppForeground sets the flag again.
            prefs1.sessionPending.setValue(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            EventLogger events1 = host.eventLogger;
            AnalyticsService.checkCreated(events1);
            // The start event carries the session id under '_sid' and is stamped with timeMillis,
            // not with the elapsed time that was logged.
            events1.logEventAt(timeMillis, bundle, "auto", "_s");
            // A stored referrer adds a second event with that value under '_ffr'.
            // TextUtils.isEmpty treats both null and empty as absent, so either case skips the
            // event.
            String referrer = prefs1.referrer.getValue();
            if(!TextUtils.isEmpty(referrer)) {
                Bundle referrerParams = new Bundle();
                referrerParams.putString("_ffr", referrer);
                AnalyticsService.checkCreated(events1);
                events1.logEventAt(timeMillis, referrerParams, "auto", "_ssr");
            }
        }

    }

    public final void writeBool(int fieldNumber, boolean value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, androidx.datastore.preferences.protobuf.ByteString bytes) {
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream)this.target;
        output.writeByteString(fieldNumber, bytes);
    }

    // maps a numeric consent source code to its enum value
    public final void setConsentFromCode(ConsentType type, int code) {
        // Worked mapping: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, and 30 gives
        // INITIALIZATION. Any other code, for example 10 or -40, stays UNSET and is still stored.
        q1.ConsentSource source = q1.ConsentSource.UNSET;
        if(code != -30) {
            if(code != -20) {
                if(code == -10) {
                    source = q1.ConsentSource.MANIFEST;
                }
                else if(code != 0) {
                    if(code == 30) {
                        source = q1.ConsentSource.INITIALIZATION;
                    }
                }
                else {
                    source = q1.ConsentSource.API;
                }
            }
            else {
                source = q1.ConsentSource.API;
            }
        }
        else {
            source = q1.ConsentSource.TCF;
        }
        ((EnumMap)this.target).put(type, source);
    }

    /**
     * Stores the source directly. A later put for the same type replaces the earlier one, and
     * toString reads these entries.
     */
    public final void setConsent(ConsentType type, q1.ConsentSource source) {
        ((EnumMap)this.target).put(type, source);
    }

    @Override
    public final void onCloseMenu(j.MenuBuilder menu, boolean allMenus) {
        // Closing a submenu also closes its parent (getRootMenu()) before the callback is told.
        if((menu instanceof j.SubMenuBuilder)) {
            menu.getRootMenu().close(false);
        }
        // The presenter's callback is optional. When none is set, the close is not forwarded,
        // although the root menu has already been closed.
        j.MenuPresenterCallback callback = ((k.ActionMenuPresenter)this.target).callback;
        if(callback != null) {
            callback.onCloseMenu(menu, allMenus);
        }
    }

    @Override
    public final void onRequestCompleted(String url, int status, Throwable error, byte[] body, Map headers) {
        // Target must be an AnalyticsService. It supplies the preferences, loggers, validator and
        // event logger used below.
        AnalyticsService host = (AnalyticsService)this.target;
        // Status 200, 204 and 304 with no exception count as success. Anything else, such as 500
        // or a 200 that came with an error, goes to the warning at the end.
        if((status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_NO_CONTENT
                || status == HttpURLConnection.HTTP_NOT_MODIFIED) && error == null) {
            StoredProperties prefs = host.storedProperties;
            AnalyticsService.checkCreated(prefs);
            // The link is marked handled before the body is parsed, so an empty or malformed
            // response still counts as handled.
            prefs.deferredDeepLinkHandled.setValue(true);
            q1.AnalyticsLogger logger = host.logger;
            if(body == null || body.length == 0) {
                AnalyticsService.checkCreated(logger);
                logger.y.log("Deferred Deep Link response empty.");
                return;
            }
            // The body is decoded with the platform default charset.
            String response = new String(body);
            String deeplink;
            String gclid;
            String gbraid;
            String gadSource;
            double timestamp;
            Bundle bundle;
            Validator validator;
            try {
                JSONObject json = new JSONObject(response);
                // Missing keys fall back to the given defaults, so the JSONObject constructor is
                // what raises the JSONException handled below.
                deeplink = json.optString("deeplink", "");
                if(TextUtils.isEmpty(deeplink)) {
                    AnalyticsService.checkCreated(logger);
                    logger.y.log("Deferred Deep Link is empty.");
                    return;
                }
                gclid = json.optString("gclid", "");
                gbraid = json.optString("gbraid", "");
                gadSource = json.optString("gad_source", "");
                // The timestamp defaults to 0.0 when it is absent.
                timestamp = json.optDouble("timestamp", 0.0);
                bundle = new Bundle();
                validator = host.validator;
                AnalyticsService.checkCreated(validator);
            }
            catch(JSONException e) {
                AnalyticsService.checkCreated(logger);
                logger.error.log(e, "Failed to parse the Deferred Deep Link response. exception");
                return;
            }
            AnalyticsService owner = validator.host;
            if(!TextUtils.isEmpty(deeplink)) {
                Context context = owner.context;
                // The link is accepted only if some installed activity resolves a VIEW intent for
                // its uri. Otherwise control drops to the validation warning.
                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deeplink)), 0);
                if(activities != null && !activities.isEmpty()) {
                    // gbraid and gad_source are added only when non-empty, while gclid is always
                    // put, possibly as an empty string.
                    if(!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if(!TextUtils.isEmpty(gadSource)) {
                        bundle.putString("gad_source", gadSource);
                    }
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    // The event is logged before the link is persisted, so it goes out even if the
                    // commit below fails.
                    host.eventLogger.logEventNow("auto", "_cmp", bundle);
                    if(TextUtils.isEmpty(deeplink)) {
                        return;
                    }
                    try {
                        // commit writes synchronously and returns false on failure. In that case
                        // the method returns without sending the broadcast.
                        SharedPreferences.Editor editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit();
                        editor.putString("deeplink", deeplink);
                        // SharedPreferences has no double type, so the timestamp is stored as its
                        // raw bit pattern in a long. A reader must convert it back with
                        // Double.longBitsToDouble.
                        editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                        if(!editor.commit()) {
                            return;
                        }
                    }
                    catch(RuntimeException e) {
                        q1.AnalyticsLogger ownerLogger = owner.logger;
                        AnalyticsService.checkCreated(ownerLogger);
                        ownerLogger.error.log(e, "Failed to persist Deferred Deep Link. exception");
                        return;
                    }
                    // The broadcast is sent only after a successful commit.
                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                    Context ownerContext = owner.context;
                    // Below API 34 a plain broadcast is sent; from 34 on it goes out with
                    // BroadcastOptions built by BroadcastApi34.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ownerContext.sendBroadcast(intent);
                        return;
                    }
                    io.flutter.plugin.editing.BroadcastApi34.sendBroadcast(ownerContext, intent,
                            io.flutter.plugin.editing.BroadcastApi34.shareIdentity(BroadcastOptions.makeBasic()).toBundle());
                    return;
                }
            }
            // Reached when no activity handles the link. The raw gclid, gbraid and link values are
            // logged with the warning.
            AnalyticsService.checkCreated(logger);
            logger.warn.log("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deeplink);
            return;
        }
        // On a non-success status or a thrown error, only a warning is logged and
        // deferredDeepLinkHandled is left unchanged.
        q1.AnalyticsLogger logger = host.logger;
        AnalyticsService.checkCreated(logger);
        logger.warn.log(status, error, "Network Request for Deferred Deep Link failed. response, exception");
    }

    /**
     * Returns false for the presenter's own root menu. For a submenu it defers to the presenter's
     * callback, or returns false if there is none.
     */
    @Override
    public final boolean onOpenSubMenu(j.MenuBuilder menu) {
        if(menu == ((k.ActionMenuPresenter)this.target).menu) {
            return false;
        }
        k.ActionMenuPresenter presenter = (k.ActionMenuPresenter)this.target;
        ((j.SubMenuBuilder)menu).parentMenu.getClass();
        presenter.getClass();
        j.MenuPresenterCallback callback = ((k.ActionMenuPresenter)this.target).callback;
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }

    /**
     * Cancels all pending callbacks, finds the entry whose menu matches, and posts the follow-up
     * runnable 200 ms later, tagged with the menu so onItemHoverExit can cancel it.
     */
    @Override
    public final void onItemHoverEnter(j.MenuBuilder menu, j.MenuItemImpl item) {
        j.CascadingMenuInfo nextInfo;
        Handler handler = ((j.CascadingMenuPopup)this.target).subMenuHoverHandler;
        // Passing null removes every pending runnable and message whatever its token, so only the
        // latest hover keeps a delayed action.
        handler.removeCallbacksAndMessages(null);
        // Linear search for the shown entry that owns this menu. A menu that is not shown leaves
        // index at -1, and nothing is posted.
        int size = ((j.CascadingMenuPopup)this.target).showingMenus.size();
        int index = 0;
        while(true) {
            if(index >= size) {
                index = -1;
                break;
            }
            if(menu == ((j.CascadingMenuPopup)this.target).showingMenus.get(index).menu) {
                break;
            }
            ++index;
        }
        if(index == -1) {
            return;
        }
        // The entry after the hovered one in showingMenus is handed to the runnable. For the last
        // shown menu, nextInfo is null.
        int nextIndex = index + 1;
        if(nextIndex < ((j.CascadingMenuPopup)this.target).showingMenus.size()) {
            nextInfo = ((j.CascadingMenuPopup)this.target).showingMenus.get(nextIndex);
        }
        else {
            nextInfo = null;
        }
        j.CloseNextMenuRunnable runnable = new j.CloseNextMenuRunnable(this, nextInfo, item, menu, 0);
        // postAtTime uses the uptime clock. Hovering at uptime 5000 runs the runnable at 5200,
        // unless a newer hover or an exit for this menu removes it first.
        long uptime = SystemClock.uptimeMillis() + 200L;
        ((j.CascadingMenuPopup)this.target).subMenuHoverHandler.postAtTime(runnable, menu, uptime);
    }

    @Override
    public final void onMenuModeChange(j.MenuBuilder menu) {
        // Target must be a Toolbar whose menu view has been created, or reading presenter throws.
        k.ActionMenuPresenter presenter = ((Toolbar)this.target).menuView.presenter;
        // The providers are notified only when there is no presenter or its hasMenu() check is
        // false.
        if(presenter == null || !presenter.hasMenu()) {
            for(c0.MenuProvider provider: ((Toolbar)this.target).menuHostHelper.menuProviders) {
                provider.owner.prepareMenu();
            }
        }
        ((Toolbar)this.target).getClass();
    }
    /**
     * Never handles the selection. It only fails if the toolbar is null and otherwise returns
     * false.
     */
    @Override
    public final boolean onMenuItemSelected(j.MenuBuilder menu, MenuItem item) {
        ((Toolbar)this.target).getClass();
        return false;
    }
    /**
     * Removes only callbacks posted with this menu as the token, which is what onItemHoverEnter
     * uses. Callbacks for other menus stay queued.
     */
    @Override
    public final void onItemHoverExit(j.MenuBuilder menu, MenuItem item) {
        ((j.CascadingMenuPopup)this.target).subMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Reads the style from the item itself and ignores target, so this and isItalic work for an
     * instance of any kind. The item must be a B.FontInfo.
     */
    @Override
    public final int getWeight(Object item) {
        return ((B.FontInfo)item).weight;
    }

    @Override
    public final boolean isItalic(Object item) {
        return ((B.FontInfo)item).italic;
    }

    /**
     * Registers a java.util.function.Consumer proxy through reflection, using the class loader
     * held in target. The returned Subscription keeps the remove method, the object and the proxy
     * so that the same listener can be unregistered later.
     */
    public final z0.Subscription addWindowLayoutListener(Object obj, KClass consumerType, Activity activity, E0.WindowLayoutCallback callback) {
        try {
            // Both parameters are checked before anything is registered, so a null throws before
            // any reflective call.
            Intrinsics.checkNotNullParameter(obj, "obj");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Calls reaching the proxy are passed to this handler, which is built from
            // consumerType and callback.
            z0.ConsumerHandler handler = new z0.ConsumerHandler(consumerType, callback);
            // The proxy implements Consumer as loaded by target's loader. The getMethod lookups
            // below require that exact Class, so a loader that does not match makes them throw
            // NoSuchMethodException.
            Object listener = Proxy.newProxyInstance((ClassLoader)this.target, new Class[]{this.loadConsumerClass()}, handler);
            Intrinsics.checkNotNullExpressionValue(listener, "newProxyInstance(loader,\u2026onsumerClass()), handler)");
            // Methods are looked up on the runtime class of obj by name and exact parameter types,
            // then invoked with the activity and the proxy.
            obj.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, this.loadConsumerClass()).invoke(obj, activity, listener);
            Method method = obj.getClass().getMethod("removeWindowLayoutInfoListener", this.loadConsumerClass());
            return new z0.Subscription(method, obj, listener);
        }
        catch(Throwable thrown) {
            // Any failure, checked or not, propagates unchanged through rethrow, which never
            // returns normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Both this and flushSessionController expect target to be a c0.ControllerHolder and read its
     * controller field.
     */
    public final c0.PendingWorkController getSessionController() {
        return ((c0.ControllerHolder)this.target).controller;
    }
    public final void flushSessionController() {
        ((c0.ControllerHolder)this.target).controller.flushPending();
    }

    /**
     * Throws ClassNotFoundException if target's loader cannot see the class. Each call asks the
     * loader again rather than caching the result.
     */
    public final Class loadConsumerClass() throws ClassNotFoundException {
        ClassLoader classLoader = (ClassLoader)this.target;
        Class consumerClass = classLoader.loadClass("java.util.function.Consumer");
        Intrinsics.checkNotNullExpressionValue(consumerClass, "loader.loadClass(\"java.util.function.Consumer\")");
        return consumerClass;
    }

    @Override
    public final String toString() {
        String text;
        switch(this.kind) {
            case 22: {
                // For kind 22, target is an ElementWithId. A null target renders as an empty
                // string; otherwise an element named item with id 7 renders as <item id="7">.
                K0.NamedElement element = (ElementWithId)this.target;
                if(element != null) {
                    text = "<" + element.getName() + " id=\"" + ((ElementWithId)this.target).id + "\">";
                }
                else {
                    text = "";
                }
                return text;
            }
            case 25: {
                // The string is "1" followed by one character per ConsentType constant in
                // declaration order, with UNSET for types missing from the map; adding or
                // reordering constants changes the string.
                StringBuilder builder = new StringBuilder("1");
                ConsentType[] types = ConsentType.values();
                for(int idx = 0; idx < types.length; ++idx) {
                    ConsentType type = types[idx];
                    q1.ConsentSource source = (q1.ConsentSource)((EnumMap)this.target).get(type);
                    if(source == null) {
                        source = q1.ConsentSource.UNSET;
                    }
                    // Each ConsentType contributes its source's letter. With two constants, the
                    // first set to API and the second absent, the result is 1, then API's letter,
                    // then UNSET's letter.
                    builder.append(source.letter);
                }
                text = builder.toString();
                return text;
            }
            default: {
                // Every other kind uses Object.toString, which gives the class name and hash code.
                return super.toString();
            }
        }
    }

    /**
     * Doubles and floats are written as fixed-width raw bits. The raw conversion keeps NaN
     * payloads as they are instead of canonicalizing them.
     */
    public final void writeDouble(int fieldNumber, double value) {
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream)this.target;
        output.getClass();
        output.writeFixed64(Double.doubleToRawLongBits(value), fieldNumber);
    }

    /**
     * Same stream call as writeInt32. This one and the next two are second names for the writers
     * above.
     */
    public final void writeInt32Field(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeInt32(fieldNumber, value);
    }

    public final void writeFixed32Field(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64Field(long value, int fieldNumber) {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream)this.target).writeFixed64(value, fieldNumber);
    }

    /**
     * Floats use the same raw-bits approach as writeDouble, with 32 bits and the (value,
     * fieldNumber) parameter order.
     */
    public final void writeFloat(float value, int fieldNumber) {
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream)this.target;
        output.getClass();
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Only logs at debug level. Nothing is forwarded to the receiver.
     */
    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Codes 6, 7 and 8 log at error level with data cast to Throwable, so for those codes data
     * must be a Throwable or null. Code 9 and unknown codes log an empty message.
     */
    @Override
    public final void onResultReceived(int code, Object data) {
        String msg;
        switch (code) {
            case 1:
                msg = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                msg = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                msg = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                msg = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                msg = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                msg = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                msg = "";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", msg, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", msg);
        }
        ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) this.target;
        // The code becomes the receiver's broadcast result whatever its value, after it has been
        // logged.
        profileInstallReceiver.setResultCode(code);
    }

    /**
     * Empty: the code is ignored.
     */
    @Override
    public void j(int code) {
    }

    /**
     * Empty: the code is ignored.
     */
    @Override
    public void k(int code) {
    }

    /**
     * Only an empty or null origin is accepted, and it is recorded as an '_err' event with origin
     * auto at the current wall-clock time. Any other origin throws IllegalStateException after
     * target is null-checked.
     */
    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        if (!TextUtils.isEmpty(origin)) {
            ((EventLogger) this.target).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            EventLogger events = (EventLogger) this.target;
            events.host.clock.getClass();
            events.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception is thrown as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
