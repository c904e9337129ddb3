/*
 * Tests BackgroundTask kinds 4 to 12 against a real AnalyticsService under Robolectric. Each test
 * builds a task with the kind as its last argument and calls run() on the test thread. Effects are
 * read back from the dispatcher's recorded calls, the upload_queue table, the binder's logged
 * events, the connection's store and captured log lines. The service objects are fields, so JUnit
 * builds them fresh for each test, while the static flags are reset after each test.
 */
package app.background;

import static app.background.BackgroundTaskTest.logged;
import static com.google.android.gms.internal.measurement.Operator.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static script.interpreter.ScriptInterpreterTest.call;
import static script.interpreter.ScriptInterpreterTest.op;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.EditingConfig;
import com.google.android.gms.internal.measurement.InstallReferrerProxy;
import com.google.android.gms.internal.measurement.ParcelCodecs;
import com.google.android.gms.internal.measurement.ScriptValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import q1.AnalyticsDispatcher;
import q1.AnalyticsEvent;
import q1.AnalyticsService;
import q1.AnalyticsStore;
import q1.AppDetails;
import q1.ConditionalUserProperty;
import q1.EventParams;
import q1.Flags;
import q1.InstallReferrerConnection;
import q1.ServiceBinder;
import q1.ServiceClient;
import q1.UploadStatus;
import q1.UserProperty;

/** The analytics service's kinds: referrer request, upload queue, dispatcher calls, event editing, uploader. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskAnalyticsTest {

    private final AnalyticsService host = new AnalyticsService(RuntimeEnvironment.getApplication());
    private final AnalyticsDispatcher dispatcher = new AnalyticsDispatcher(host);
    private final ServiceBinder binder = new ServiceBinder(dispatcher);
    private final AppDetails app = new AppDetails("app1", "g1");

    @After
    public void resetFlags() {
        // Flags hold static values that outlive one test, so resetting both here keeps a test that
        // flips one from changing what the next test sees.
        Flags.CLIENT_UPLOAD_QUEUE_ENABLED.value = true;
        Flags.SKIP_EDITING_CONFIG_CHECK.value = false;
    }

    /** Plays the install-referrer service: answers a bundle, null, or fails. */
    static class ReferrerService extends Binder {
        /**
         * Records each transaction as "code:package_name", so the test can check that the request
         * arrived in every mode, including the failing one.
         */
        final List<String> requests = new ArrayList<>();
        String mode;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface reads the interface token the proxy writes first and throws on a
            // mismatch, which also leaves the parcel positioned at the request bundle.
            data.enforceInterface(InstallReferrerProxy.DESCRIPTOR);
            requests.add(code + ":" + ((Bundle) ParcelCodecs.createParcelable(data, Bundle.CREATOR)).getString("package_name"));
            // The fail mode throws only after the request was recorded.
            if ("fail".equals(mode)) {
                throw new IllegalStateException("down");
            }
            // A normal reply is the no-exception header followed by the parcelable; the null mode
            // writes a null bundle, the bundle mode an empty one.
            reply.writeNoException();
            ParcelCodecs.writeParcelable(reply, "null".equals(mode) ? null : new Bundle());
            return true;
        }
    }

    @Test
    public void referrerRequestIsSentThenTaskThrows() {
        ReferrerService service = new ReferrerService();
        for (String mode : new String[] {"bundle", "null", "fail"}) {
            service.mode = mode;
            // Kind 4 gets the referrer connection for "com.example" and a proxy over the local
            // binder; in all three modes run() ends in the same IllegalStateException after the
            // request has gone out.
            BackgroundTask task = new BackgroundTask(new InstallReferrerConnection("com.example", host), new InstallReferrerProxy(service), (Object) null, 4);
            assertEquals("Unexpected call on client side", assertThrows(IllegalStateException.class, task::run).getMessage());
            // A bundle answer logs nothing; null and failure each log their line.
            assertEquals(!mode.equals("bundle"), logged("AnalyticsService", "Install Referrer Service returned a null response"));
            assertEquals(mode.equals("fail"), logged("AnalyticsService", "Exception occurred while retrieving the Install Referrer: down"));
        }
        // One request per mode, each with transaction code 1 and the connection's package name.
        assertEquals(List.of("1:com.example", "1:com.example", "1:com.example"), service.requests);
    }

    /**
     * Inserts one upload_queue row for app1 with the given upload_type and returns its rowid;
     * retry_count is not set here and reads back as 0.
     */
    private long queue(int uploadType) {
        ContentValues row = new ContentValues();
        row.put("app_id", "app1");
        row.put("measurement_batch", new byte[] {1});
        row.put("upload_uri", "https://dest.test/a");
        row.put("upload_type", uploadType);
        row.put("creation_timestamp", 1L);
        return dispatcher.database.getDatabase().insert("upload_queue", null, row);
    }

    /** upload_type and retry_count of the row, null when it is gone. */
    private String row(long rowId) {
        try (Cursor cursor = dispatcher.database.getDatabase().rawQuery("SELECT upload_type, retry_count FROM upload_queue WHERE rowid=?",
                new String[] {String.valueOf(rowId)})) {
            // The answer has the form "type/retries", for example "1/3" for a row of upload type 1
            // retried three times.
            return cursor.moveToFirst() ? cursor.getInt(0) + "/" + cursor.getInt(1) : null;
        }
    }

    /**
     * Runs kind 5 with the status of one row, an outcome code and a sibling rowid, reported for
     * app1.
     */
    private void outcome(long rowId, int outcome, long sibling) {
        new BackgroundTask(new UploadStatus(rowId, outcome, sibling), binder, app, 5).run();
    }

    @Test
    public void successDeletesRowLeavesBackoffAndReleasesSibling() {
        // The batch has upload type 1, one sibling has type 4 and another has type 2.
        long batch = queue(1);
        long sibling = queue(4);
        long otherSibling = queue(2);
        // A backoff entry for the batch's destination, which a success is expected to remove.
        dispatcher.backoffByDestination.put("https://dest.test/a", new q1.DestinationBackoff(dispatcher));
        // Outcome 1 deletes the batch row, turns the type-4 sibling into type 1 with its retries
        // unchanged, clears the backoff and makes one dispatcher call "W" for app1.
        outcome(batch, 1, sibling);
        assertNull(row(batch));
        assertEquals("1/0", row(sibling));
        assertTrue(dispatcher.backoffByDestination.isEmpty());
        assertEquals(List.of(List.of("W", "app1")), dispatcher.calls);
        // A type-2 sibling is left at type 2, and a log line reports that it was not updated.
        outcome(queue(1), 1, otherSibling);
        assertEquals("2/0", row(otherSibling));
        assertTrue(logged("AnalyticsService", "Google Signal pending batch not updated. appId, rowId: app1, " + otherSibling));
    }

    @Test
    public void failuresRaiseRetryCountAndBackoff() {
        long batch = queue(1);
        // Outcome 3 counts as a failure: the destination's backoff entry gets failure count 1 and
        // a retry time.
        outcome(batch, 3, 0);
        q1.DestinationBackoff entry = dispatcher.backoffByDestination.get("https://dest.test/a");
        long firstRetry = entry.nextRetryMillis;
        assertEquals(1, entry.failureCount);
        // A second failure raises the count to 2 and moves the next retry later.
        outcome(batch, 3, 0);
        assertEquals(2, entry.failureCount);
        assertTrue(entry.nextRetryMillis > firstRetry);
        // Outcome 2 leaves the backoff as it was but still raises retry_count, so after three
        // failing outcomes the row reads type 1 with 3 retries.
        outcome(batch, 2, 0);
        assertEquals(2, entry.failureCount);
        assertEquals("1/3", row(batch));

        // An unknown rowid changes nothing and only logs that the queued batch does not exist.
        outcome(999, 1, 0);
        assertTrue(logged("AnalyticsService", "[sgtm] Queued batch doesn't exist. appId, rowId: app1, 999"));
        // With the upload queue flag off, even a success outcome leaves the row untouched.
        Flags.CLIENT_UPLOAD_QUEUE_ENABLED.value = false;
        outcome(batch, 1, 0);
        assertEquals("1/3", row(batch));
    }

    @Test
    public void dispatcherGetsTheCallPicked() {
        ConditionalUserProperty unset = new ConditionalUserProperty(new UserProperty("p", null));
        ConditionalUserProperty set = new ConditionalUserProperty(new UserProperty("p", 1));
        UserProperty property = new UserProperty("q", "v");
        AnalyticsEvent event = new AnalyticsEvent("e", new EventParams(new Bundle()), "app", 5);
        // Kind 6 picks remove or set by whether the property's value is null, kind 8 forwards the
        // event under the call name "p", and kind 9 picks setUserProperty, or removeUserProperty
        // with just the name when the value is null.
        new BackgroundTask(binder, unset, app, 6).run();
        new BackgroundTask(binder, set, app, 6).run();
        new BackgroundTask(binder, event, "app1", 8).run();
        new BackgroundTask(binder, property, app, 9).run();
        new BackgroundTask(binder, new UserProperty("q", null), app, 9).run();
        // The dispatcher records each call, in order, as a list of its name and arguments.
        assertEquals(List.of(List.of("removeConditionalUserProperty", unset, app),
                List.of("setConditionalUserProperty", set, app), List.of("p", event, "app1"),
                List.of("setUserProperty", property, app), List.of("removeUserProperty", "q", app)), dispatcher.calls);
    }

    /**
     * Runs kind 7 on one event whose _cis parameter is the given source. It returns every event
     * the binder logged as name, then the "n" parameter if present, then "/" and the timestamp,
     * and it clears the log so each call sees only its own events.
     */
    private List<String> logEvent(String name, String source) {
        Bundle parameters = new Bundle();
        parameters.putString("_cis", source);
        new BackgroundTask(binder, new AnalyticsEvent(name, new EventParams(parameters), "app", 7), app, 7).run();
        List<String> names = new ArrayList<>();
        for (AnalyticsEvent event : binder.logged) {
            names.add(event.name + (event.params.bundle.containsKey("n") ? event.params.bundle.get("n") : "") + "/" + event.timeMillis);
        }
        binder.logged.clear();
        return names;
    }

    @Test
    public void eventsGoThroughTheAppsEditor() {
        // A _cmp event from the "referrer API" source is logged as _cmpx, while any other source
        // keeps _cmp.
        assertEquals(List.of("_cmpx/7"), logEvent("_cmp", "referrer API"));
        assertEquals(List.of("_cmp/7"), logEvent("_cmp", "other"));
        // The server's config: a callback that renames the event, counts and creates one.
        ScriptValue edit = op(FN, op(UNDEFINED), op(QUOTE, "e"), op(SET_PROPERTY, op(GET, "e"), "name", "edited"),
                op(SET_PROPERTY, op(GET, "e"), "n", 1), call("logEvent", "created"), op(RETURN, 1));
        // Once this config is stored for app1, events pass through the callback: the edited event
        // logs as "edited" with n read back as 1.0, and the event the callback creates follows it,
        // both at timestamp 7.
        dispatcher.configStore.setConfig("app1", new EditingConfig(List.of(edit)));
        assertEquals(List.of("edited1.0/7", "created/7"), logEvent("ev", "x"));
        // A callback that reads an unbound name fails, and the event is then logged unedited.
        dispatcher.configStore.setConfig("app1", new EditingConfig(List.of(op(FN, op(UNDEFINED), op(QUOTE, "e"), op(GET, "missing")))));
        assertEquals(List.of("ev/7"), logEvent("ev", "x"));
        // With the flag on, a config without callbacks has no editor.
        Flags.SKIP_EDITING_CONFIG_CHECK.value = true;
        dispatcher.configStore.setConfig("app1", new EditingConfig(List.of()));
        assertEquals(List.of("ev/7"), logEvent("ev", "x"));
    }

    @Test
    public void uploadStatusGoesToUploader() {
        ServiceClient connection = new ServiceClient(host);
        UploadStatus status = new UploadStatus(4, 1, 0);
        // With no store on the connection, kind 10 only logs that the data is discarded.
        new BackgroundTask(status, connection, app, 10).run();
        assertTrue(logged("AnalyticsService", "[sgtm] Discarding data. Failed to update batch upload status."));
        connection.store = new AnalyticsStore(host);
        // With a store, the status is handed to it and the connection's last-used time is set.
        new BackgroundTask(status, connection, app, 10).run();
        assertEquals(List.of(status), connection.store.uploadStatuses);
        assertTrue(connection.lastUsedMillis > 0);
    }

    @Test
    public void appInstanceIdReachesWaiterWithConsentOnly() throws Exception {
        ServiceClient connection = new ServiceClient(host);
        connection.store = new AnalyticsStore(host);
        AtomicReference<String> sink = new AtomicReference<>();
        // The waiter blocks on sink for up to ten seconds, and kind 11 is expected to wake it once
        // the id is known.
        Thread waiter = new Thread(() -> {
            synchronized (sink) {
                try {
                    sink.wait(10_000);
                } catch (InterruptedException ignored) {
                }
            }
        });
        waiter.start();
        // Spinning until the waiter is parked inside wait ensures that a notify from kind 11
        // cannot come before the wait and be lost.
        while (waiter.getState() != Thread.State.TIMED_WAITING) {
            Thread.yield();
        }
        new BackgroundTask(connection, sink, app, 11).run();
        // join gives up after five seconds, so a waiter that is still alive means no notify
        // reached it.
        waiter.join(5_000);
        assertFalse(waiter.isAlive());
        String id = connection.store.getAppInstanceId(app);
        assertNotNull(id);
        List<String> received = new ArrayList<>();
        // Kind 12 hands the id to a value receiver instead of waking a waiter.
        new BackgroundTask(connection, app, (com.google.android.gms.internal.measurement.ValueReceiver) received::add, 12).run();
        // The same id must appear in four places: the sink, the receiver, the logger's cache and
        // the stored property.
        assertEquals(Arrays.asList(id, id, id, id), Arrays.asList(sink.get(), received.get(0), host.eventLogger.cachedAppInstanceId.get(), host.storedProperties.appInstanceId.getValue()));

        // Withdrawing analytics-storage consent makes both kinds deliver null and clears the
        // cached and stored ids.
        host.storedProperties.preferences.edit().putBoolean("consent_ANALYTICS_STORAGE", false).commit();
        new BackgroundTask(connection, sink, app, 11).run();
        new BackgroundTask(connection, app, (com.google.android.gms.internal.measurement.ValueReceiver) received::add, 12).run();
        assertEquals(Arrays.asList(null, null, null, null), Arrays.asList(sink.get(), received.get(1), host.eventLogger.cachedAppInstanceId.get(), host.storedProperties.appInstanceId.getValue()));
    }
}
