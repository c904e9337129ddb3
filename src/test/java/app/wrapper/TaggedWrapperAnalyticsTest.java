/*
 * Tests TaggedWrapper in four roles, each set by the object it wraps: a configuration content
 * loader, a session controller, the analytics service acting as deferred deep link callback, and
 * the event logger. Each test uses a real AnalyticsService under Robolectric and checks the events
 * it recorded, the stored preferences, the broadcasts sent and the captured log lines. The nested
 * provider answers configuration queries according to the last path segment of the URI.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.ConfigurationContentLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import q1.AnalyticsService;
import q1.EventLogger;
import q1.SessionController;

/** Configuration loader, sessions, deferred deep link and error event. */
@RunWith(RobolectricTestRunner.class)
public class TaggedWrapperAnalyticsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AnalyticsService host = new AnalyticsService(context);

    /** Plays the configuration provider; the URI's path picks the answer. */
    public static class ConfigProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The added rows carry two values each, so they assume the caller asks for two
            // columns, a key and a value.
            MatrixCursor rows = new MatrixCursor(projection);
            switch (uri.getLastPathSegment()) {
                case "null":
                    return null;
                case "fail":
                    // sneaky throws the checked RemoteException without declaring it, so the
                    // resolver sees query fail with it.
                    throw TaggedWrapperAnalyticsTest.<RuntimeException>sneaky(new RemoteException("dead"));
                case "empty":
                    return rows;
                case "cut":
                    rows.addRow(new Object[] {"mode", "fast"});
                    // isAfterLast never turns true, so a reader that checks it after the last row
                    // finds the cursor not fully read.
                    return new CursorWrapper(rows) {
                        @Override
                        public boolean isAfterLast() {
                            return false;
                        }
                    };
                default:
                    rows.addRow(new Object[] {"mode", "fast"});
                    rows.addRow(new Object[] {"retries", "3"});
                    return rows;
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The unchecked cast to the type variable lets a checked exception leave a method that has no
     * throws clause for it.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Object load(String path) {
        Uri uri = Uri.parse("content://config.test/" + path);
        return new TaggedWrapper(0, new ConfigurationContentLoader(context.getContentResolver(), uri)).loadConfigurationMap();
    }

    @Test
    public void loadsConfigurationRowsAndFallsBackToEmpty() {
        // Registers the provider under the config.test authority so the resolver routes these URIs
        // to it.
        Robolectric.setupContentProvider(ConfigProvider.class, "config.test");
        assertEquals(Map.of("mode", "fast", "retries", "3"), load("rows"));
        // Null, empty, truncated and failing queries each yield an empty map, not an error.
        for (String path : new String[] {"null", "empty", "cut", "fail"}) {
            assertEquals(path, Collections.emptyMap(), load(path));
        }
        // An authority with no provider behind it also yields an empty map.
        Uri unknown = Uri.parse("content://nobody.test/rows");
        assertEquals(Collections.emptyMap(),
                new TaggedWrapper(0, new ConfigurationContentLoader(context.getContentResolver(), unknown)).loadConfigurationMap());
        List<String> warned = new ArrayList<>();
        // Only the first 24 characters of each warning are kept; the four warnings come from the
        // null, truncated, failing and unknown cases in that order, while the empty cursor logs
        // none.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ConfigurationContentLdr")) {
            warned.add(item.msg.substring(0, 24));
        }
        assertEquals(List.of("ContentProvider query re", "Cursor read incomplete (", "ContentProvider query fa",
                "Unable to acquire Conten"), warned);
    }

    private List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (EventLogger.Event event : host.eventLogger.events) {
            names.add(event.name());
        }
        return names;
    }

    @Test
    public void startSessionSetsIdAndLogsSessionEvents() {
        TaggedWrapper sessions = new TaggedWrapper(0, new SessionController(host));
        // The session id is the start time in seconds: 1700000123456 ms divided by 1000 gives
        // 1700000123.
        sessions.startSession(1700000123456L);
        assertEquals(1700000123L, host.eventLogger.userProperties.get("_sid"));
        assertEquals(List.of("_s"), eventNames());
        assertEquals(1700000123L, host.eventLogger.events.get(0).params().getLong("_sid"));

        // With a stored referrer, a new session logs _s and then _ssr, which carries the referrer
        // as _ffr.
        host.storedProperties.preferences.edit().putString("referrer", "campaign").commit();
        sessions.startSession(1700000200000L);
        assertEquals(List.of("_s", "_s", "_ssr"), eventNames());
        assertEquals("campaign", host.eventLogger.events.get(2).params().getString("_ffr"));

        // With measurement disabled, starting a session logs nothing.
        host.storedProperties.preferences.edit().putBoolean("measurement_enabled", false).commit();
        sessions.startSession(1700000300000L);
        assertEquals(3, host.eventLogger.events.size());
    }

    @Test
    public void sessionStartsOnlyAfterExpiry() {
        TaggedWrapper sessions = new TaggedWrapper(0, new SessionController(host));
        long start = 1700000000000L;
        sessions.updateSessionState(start, false);
        // One minute later the session is still live, so no new _s is logged.
        sessions.updateSessionState(start + 60_000, false);
        assertEquals(List.of("_s"), eventNames());
        // After a 31-minute gap with no update the session has expired, and a second _s is logged.
        sessions.updateSessionState(start + 60_000 + 31 * 60_000, false);
        assertEquals(List.of("_s", "_s"), eventNames());
    }

    @Test
    public void foregroundCheckStartsSessionOnlyInForeground() {
        TaggedWrapper sessions = new TaggedWrapper(0, new SessionController(host));
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pid = android.os.Process.myPid();
        // A cached process counts as background, so the check starts no session.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
        sessions.checkAppForeground();
        assertEquals(List.of(), eventNames());

        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        sessions.checkAppForeground();
        assertEquals(List.of("_s"), eventNames());
        // A second check while still in the foreground does not start another session.
        sessions.checkAppForeground();
        assertEquals(List.of("_s"), eventNames());
    }

    /**
     * Registers a viewer activity for ACTION_VIEW on the link, so that link resolves to something
     * that can open it.
     */
    private void viewableBy(String link) {
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer.test";
        viewer.activityInfo.name = "Viewer";
        shadowOf(context.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), viewer);
    }

    @Test
    public void deferredDeepLinkIsLoggedKeptAndBroadcast() {
        viewableBy("app://promo");
        byte[] body = ("{\"deeplink\":\"app://promo\",\"gclid\":\"g1\",\"gbraid\":\"b1\","
                + "\"timestamp\":12.5}").getBytes();
        // A 200 response whose deeplink resolves logs one _cmp event, keeps the link and its
        // timestamp in the deferred deep link preferences, and broadcasts the deep link action.
        new TaggedWrapper(0, host).onRequestCompleted("https://link.test", 200, null, body, Map.of());

        assertEquals(List.of("_cmp"), eventNames());
        Bundle params = host.eventLogger.events.get(0).params();
        assertEquals("g1", params.getString("gclid"));
        assertEquals("b1", params.getString("gbraid"));
        // gad_source is missing from the body, so it is missing from the event params too.
        assertEquals(false, params.containsKey("gad_source"));
        SharedPreferences kept = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
        assertEquals("app://promo", kept.getString("deeplink", null));
        // The timestamp is kept as the raw bits of the double 12.5 inside a long preference.
        assertEquals(12.5, Double.longBitsToDouble(kept.getLong("timestamp", 0)), 0);
        List<Intent> sent = shadowOf((Application) context).getBroadcastIntents();
        assertEquals("android.google.analytics.action.DEEPLINK_ACTION", sent.get(0).getAction());
    }

    @Test
    public void deferredDeepLinkFailuresAreLoggedAndStop() {
        viewableBy("app://promo");
        TaggedWrapper callback = new TaggedWrapper(0, host);
        // Each of these six responses logs one line and stops: empty body, non-200 status, bad
        // JSON, a link nothing can view, a request error and a server error.
        callback.onRequestCompleted("u", 204, null, new byte[0], Map.of());
        callback.onRequestCompleted("u", 304, null, "{\"gclid\":\"g1\"}".getBytes(), Map.of());
        callback.onRequestCompleted("u", 200, null, "{".getBytes(), Map.of());
        callback.onRequestCompleted("u", 200, null, "{\"deeplink\":\"app://none\"}".getBytes(), Map.of());
        callback.onRequestCompleted("u", 200, new RuntimeException("offline"), "{\"deeplink\":\"app://promo\"}".getBytes(), Map.of());
        callback.onRequestCompleted("u", 500, null, "{\"deeplink\":\"app://promo\"}".getBytes(), Map.of());

        // None of them logs an event or sends a broadcast.
        assertEquals(List.of(), eventNames());
        assertTrue(shadowOf((Application) context).getBroadcastIntents().isEmpty());
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsService")) {
            logged.add(item.msg.substring(0, 24));
        }
        assertEquals(List.of("Deferred Deep Link respo", "Deferred Deep Link is em", "Failed to parse the Defe",
                "Deferred Deep Link valid", "Network Request for Defe", "Network Request for Defe"), logged);
    }

    @Test
    public void errorEventLogsOnlyForEmptyOrigin() {
        TaggedWrapper errors = new TaggedWrapper(0, host.eventLogger);
        Bundle params = new Bundle();
        // An empty origin logs _err with the given params, whatever name is passed.
        errors.logEvent("", "ignored", params);
        assertEquals(List.of("_err"), eventNames());
        assertEquals(params, host.eventLogger.events.get(0).params());
        // A non-empty origin throws instead of logging.
        assertThrows(IllegalStateException.class, () -> errors.logEvent("app", "_err", params));
    }
}
