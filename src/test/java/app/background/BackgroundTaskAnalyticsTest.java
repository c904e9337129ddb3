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

import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.Q0_2;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.internal.measurement.y_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import q1.G_2;
import q1.I_2;
import q1.O1_2;
import q1.T1_2;
import q1.X1_2;
import q1.e_2;
import q1.f_2;
import q1.i0_2;
import q1.r1_2;
import q1.s0_2;
import q1.v_2;
import q1.w_2;
import q1.z0_2;

/** The analytics service's kinds: referrer request, upload queue, dispatcher calls, event editing, uploader. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskAnalyticsTest {

    private final s0_2 host = new s0_2(RuntimeEnvironment.getApplication());
    private final O1_2 dispatcher = new O1_2(host);
    private final z0_2 tracker = new z0_2(dispatcher);
    private final X1_2 app = new X1_2("app1", "g1");

    @After
    public void resetFlags() {
        G_2.P0.value = true;
        G_2.n1.value = false;
    }

    /** Plays the install-referrer service: answers a bundle, null, or fails. */
    static class ReferrerService extends Binder {
        final List<String> requests = new ArrayList<>();
        String mode;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(B_2.DESCRIPTOR);
            requests.add(code + ":" + ((Bundle) y_2.a(data, Bundle.CREATOR)).getString("package_name"));
            if ("fail".equals(mode)) {
                throw new IllegalStateException("down");
            }
            reply.writeNoException();
            y_2.c(reply, "null".equals(mode) ? null : new Bundle());
            return true;
        }
    }

    @Test
    public void referrerRequestIsSentThenTaskThrows() {
        ReferrerService service = new ReferrerService();
        for (String mode : new String[] {"bundle", "null", "fail"}) {
            service.mode = mode;
            BackgroundTask task = new BackgroundTask(new i0_2("com.example", host), new B_2(service), (Object) null, 4);
            assertEquals("Unexpected call on client side", assertThrows(IllegalStateException.class, task::run).getMessage());
            // A bundle answer logs nothing; null and failure each log their line.
            assertEquals(!mode.equals("bundle"), logged("AnalyticsService", "Install Referrer Service returned a null response"));
            assertEquals(mode.equals("fail"), logged("AnalyticsService", "Exception occurred while retrieving the Install Referrer: down"));
        }
        assertEquals(List.of("1:com.example", "1:com.example", "1:com.example"), service.requests);
    }

    private long queue(int uploadType) {
        ContentValues row = new ContentValues();
        row.put("app_id", "app1");
        row.put("measurement_batch", new byte[] {1});
        row.put("upload_uri", "https://dest.test/a");
        row.put("upload_type", uploadType);
        row.put("creation_timestamp", 1L);
        return dispatcher.o.h0().insert("upload_queue", null, row);
    }

    /** upload_type and retry_count of the row, null when it is gone. */
    private String row(long rowId) {
        try (Cursor cursor = dispatcher.o.h0().rawQuery("SELECT upload_type, retry_count FROM upload_queue WHERE rowid=?",
                new String[] {String.valueOf(rowId)})) {
            return cursor.moveToFirst() ? cursor.getInt(0) + "/" + cursor.getInt(1) : null;
        }
    }

    private void outcome(long rowId, int outcome, long sibling) {
        new BackgroundTask(new e_2(rowId, outcome, sibling), tracker, app, 5).run();
    }

    @Test
    public void successDeletesRowLeavesBackoffAndReleasesSibling() {
        long batch = queue(1);
        long sibling = queue(4);
        long otherSibling = queue(2);
        dispatcher.Q.put("https://dest.test/a", new q1.N1_2(dispatcher));
        outcome(batch, 1, sibling);
        assertNull(row(batch));
        assertEquals("1/0", row(sibling));
        assertTrue(dispatcher.Q.isEmpty());
        assertEquals(List.of(List.of("W", "app1")), dispatcher.calls);
        outcome(queue(1), 1, otherSibling);
        assertEquals("2/0", row(otherSibling));
        assertTrue(logged("AnalyticsService", "Google Signal pending batch not updated. appId, rowId: app1, " + otherSibling));
    }

    @Test
    public void failuresRaiseRetryCountAndBackoff() {
        long batch = queue(1);
        outcome(batch, 3, 0);
        q1.N1_2 entry = dispatcher.Q.get("https://dest.test/a");
        long firstRetry = entry.c;
        assertEquals(1, entry.b);
        outcome(batch, 3, 0);
        assertEquals(2, entry.b);
        assertTrue(entry.c > firstRetry);
        outcome(batch, 2, 0);
        assertEquals(2, entry.b);
        assertEquals("1/3", row(batch));

        outcome(999, 1, 0);
        assertTrue(logged("AnalyticsService", "[sgtm] Queued batch doesn't exist. appId, rowId: app1, 999"));
        G_2.P0.value = false;
        outcome(batch, 1, 0);
        assertEquals("1/3", row(batch));
    }

    @Test
    public void dispatcherGetsTheCallPicked() {
        f_2 unset = new f_2(new T1_2("p", null));
        f_2 set = new f_2(new T1_2("p", 1));
        T1_2 property = new T1_2("q", "v");
        w_2 event = new w_2("e", new v_2(new Bundle()), "app", 5);
        new BackgroundTask(tracker, unset, app, 6).run();
        new BackgroundTask(tracker, set, app, 6).run();
        new BackgroundTask(tracker, event, "app1", 8).run();
        new BackgroundTask(tracker, property, app, 9).run();
        new BackgroundTask(tracker, new T1_2("q", null), app, 9).run();
        assertEquals(List.of(List.of("M", unset, app), List.of("R", set, app), List.of("p", event, "app1"),
                List.of("T", property, app), List.of("N", "q", app)), dispatcher.calls);
    }

    private List<String> logEvent(String name, String source) {
        Bundle parameters = new Bundle();
        parameters.putString("_cis", source);
        new BackgroundTask(tracker, new w_2(name, new v_2(parameters), "app", 7), app, 7).run();
        List<String> names = new ArrayList<>();
        for (w_2 event : tracker.logged) {
            names.add(event.m + (event.n.m.containsKey("n") ? event.n.m.get("n") : "") + "/" + event.p);
        }
        tracker.logged.clear();
        return names;
    }

    @Test
    public void eventsGoThroughTheAppsEditor() {
        assertEquals(List.of("_cmpx/7"), logEvent("_cmp", "referrer API"));
        assertEquals(List.of("_cmp/7"), logEvent("_cmp", "other"));
        // The server's config: a callback that renames the event, counts and creates one.
        ScriptValue edit = op(FN, op(UNDEFINED), op(QUOTE, "e"), op(SET_PROPERTY, op(GET, "e"), "name", "edited"),
                op(SET_PROPERTY, op(GET, "e"), "n", 1), call("logEvent", "created"), op(RETURN, 1));
        dispatcher.m.setConfig("app1", new Q0_2(List.of(edit)));
        assertEquals(List.of("edited1.0/7", "created/7"), logEvent("ev", "x"));
        dispatcher.m.setConfig("app1", new Q0_2(List.of(op(FN, op(UNDEFINED), op(QUOTE, "e"), op(GET, "missing")))));
        assertEquals(List.of("ev/7"), logEvent("ev", "x"));
        // With the flag on, a config without callbacks has no editor.
        G_2.n1.value = true;
        dispatcher.m.setConfig("app1", new Q0_2(List.of()));
        assertEquals(List.of("ev/7"), logEvent("ev", "x"));
    }

    @Test
    public void uploadStatusGoesToUploader() {
        r1_2 connection = new r1_2(host);
        e_2 status = new e_2(4, 1, 0);
        new BackgroundTask(status, connection, app, 10).run();
        assertTrue(logged("AnalyticsService", "[sgtm] Discarding data. Failed to update batch upload status."));
        connection.p = new I_2(host);
        new BackgroundTask(status, connection, app, 10).run();
        assertEquals(List.of(status), connection.p.uploadStatuses);
        assertTrue(connection.lastUsedMillis > 0);
    }

    @Test
    public void appInstanceIdReachesWaiterWithConsentOnly() throws Exception {
        r1_2 connection = new r1_2(host);
        connection.p = new I_2(host);
        AtomicReference<String> sink = new AtomicReference<>();
        Thread waiter = new Thread(() -> {
            synchronized (sink) {
                try {
                    sink.wait(10_000);
                } catch (InterruptedException ignored) {
                }
            }
        });
        waiter.start();
        while (waiter.getState() != Thread.State.TIMED_WAITING) {
            Thread.yield();
        }
        new BackgroundTask(connection, sink, app, 11).run();
        waiter.join(5_000);
        assertFalse(waiter.isAlive());
        String id = connection.p.E(app);
        assertNotNull(id);
        List<String> received = new ArrayList<>();
        new BackgroundTask(connection, app, (com.google.android.gms.internal.measurement.O_2) received::add, 12).run();
        assertEquals(Arrays.asList(id, id, id, id), Arrays.asList(sink.get(), received.get(0), host.B.s.get(), host.t.t.e()));

        host.t.preferences.edit().putBoolean("consent_ANALYTICS_STORAGE", false).commit();
        new BackgroundTask(connection, sink, app, 11).run();
        new BackgroundTask(connection, app, (com.google.android.gms.internal.measurement.O_2) received::add, 12).run();
        assertEquals(Arrays.asList(null, null, null, null), Arrays.asList(sink.get(), received.get(1), host.B.s.get(), host.t.t.e()));
    }
}
