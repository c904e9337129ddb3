/*
 * Tests the BackgroundTask kinds outside the analytics service by running each one directly and
 * checking what reached the objects it was given: receivers, a handler, a lifecycle component, a
 * job client, a crash report sender and a registry. The logged helper defined here is also
 * imported by the analytics tests to search captured log output.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import app.wrapper.TypefaceReceiverHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import q1.AnalyticsLogger;
import q1.JobServiceClient;

/** The kinds outside the analytics service: typeface, consumer, call and post, saved state, job, crash report, default. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    /**
     * Scans Robolectric's captured lines for the tag and returns true on an exact message match,
     * so lines logged earlier in the same test also count.
     */
    static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void deliversTypefaceAndAcceptsArgument() {
        List<Object> received = new ArrayList<>();
        // A holder with a null receiver must not fail, so only the first typeface and then the
        // consumer's value are received.
        new BackgroundTask(null, new TypefaceReceiverHolder(received::add), Typeface.DEFAULT, 0).run();
        new BackgroundTask(null, new TypefaceReceiverHolder(null), Typeface.DEFAULT, 0).run();
        new BackgroundTask(null, (I.Consumer) received::add, "value", 1).run();
        assertEquals(List.of(Typeface.DEFAULT, "value"), received);
        // Kind 14 does nothing with either view.
        new BackgroundTask(new w1.c_2(), null, new View(RuntimeEnvironment.getApplication()), 14).run();
        new BackgroundTask(new w1.c_2(), null, (Object) null, 14).run();
    }

    @Test
    public void callsHereAndPostsResultToHandlerThread() throws Exception {
        List<Object> seen = new ArrayList<>();
        I.Consumer consumer = value -> seen.add(value + "@" + Thread.currentThread().getName());
        Handler main = new Handler(Looper.getMainLooper());
        Callable<String> callable = () -> "result@" + Thread.currentThread().getName();
        Callable<String> failing = () -> {
            throw new IllegalStateException("no");
        };
        // Kind 2 runs the callable on the calling thread and posts the consumer to the handler; a
        // throwing callable makes it post null instead of failing.
        Thread worker = new Thread(() -> {
            new BackgroundTask(main, callable, consumer, 2).run();
            new BackgroundTask(main, failing, consumer, 2).run();
        }, "worker");
        worker.start();
        worker.join();
        // Nothing posted to the main looper runs until the looper is idled, so the list is still
        // empty after the worker ends.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        String mainName = Looper.getMainLooper().getThread().getName();
        // In the first entry the inner thread name is the worker, where the callable ran, and the
        // outer one is the main thread, where the consumer ran.
        assertEquals(List.of("result@worker@" + mainName, "null@" + mainName), seen);
    }

    @Test
    public void savedStateOwnerRunsStepsUpToLevel() {
        Bundle nested = new Bundle();
        Bundle saved = new Bundle();
        saved.putBundle("key", nested);
        d1.RestorableComponent full = new d1.RestorableComponent();
        // Level 5 runs create, start and resume, restores the nested bundle found under "key" and
        // leaves state 2.
        new BackgroundTask(new B.LifecycleState(5, saved), full, "key", 3).run();
        assertTrue(full.created && full.started && full.resumed);
        assertSame(nested, full.savedState);
        assertEquals(2, full.state);

        d1.RestorableComponent started = new d1.RestorableComponent();
        started.savedState = nested;
        // Level 2 stops after start, leaves no saved state because none was given, and leaves
        // state 1.
        new BackgroundTask(new B.LifecycleState(2, null), started, "key", 3).run();
        assertTrue(started.created && started.started && !started.resumed);
        assertNull(started.savedState);
        assertEquals(1, started.state);

        d1.RestorableComponent none = new d1.RestorableComponent();
        // Level 0 runs no step at all.
        new BackgroundTask(new B.LifecycleState(0, saved), none, "key", 3).run();
        assertFalse(none.created || none.started);
    }

    @Test
    public void jobIsDoneAfterLogLine() {
        List<Boolean> loggedFirst = new ArrayList<>();
        JobServiceClient client = new JobServiceClient() {
            @Override
            public void finishJob(JobParameters params) {
                // Checking the log inside finishJob proves the line was written before the job was
                // finished.
                loggedFirst.add(logged("AnalyticsService", "AppMeasurementJobService processed last upload request."));
                super.finishJob(params);
            }
        };
        new BackgroundTask(new i.JobServiceHolder(client), new AnalyticsLogger(), (JobParameters) null, 13).run();
        assertEquals(List.of(true), loggedFirst);
        assertEquals(1, client.finished.size());
    }

    @Test
    public void crashReportIsSentThenWaits() {
        // Debug logging must be allowed for this tag, or the delay line would not be captured.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        p2.ReportSender sender = new p2.ReportSender(600, 2);
        ((AtomicInteger) sender.counters.second).set(5);
        i2.CrashReport report = new i2.CrashReport("r1");
        t1.CrashlyticsSettings settings = new t1.CrashlyticsSettings();
        long start = System.nanoTime();
        new BackgroundTask(sender, report, settings).run();
        // 60000 / 600 ms, times 2 to the power of one report sent: 200 ms.
        assertTrue(System.nanoTime() - start >= 200_000_000L);
        assertSame(report, sender.sent.get(0)[0]);
        assertSame(settings, sender.sent.get(0)[1]);
        assertEquals(0, ((AtomicInteger) sender.counters.second).get());
        assertTrue(logged("FirebaseCrashlytics", "Delay for: 0.20 s for report: r1"));
    }

    @Test
    public void defaultKindAddsEntryThenCompletesWithNull() {
        a3.Registry registry = new a3.Registry();
        a3.RegistryEntry entry = new a3.RegistryEntry();
        E3.ResultContinuation continuation = new E3.ResultContinuation();
        continuation.result = "old";
        // A kind with no case of its own adds the entry to the registry and then completes the
        // continuation with null, replacing its old result.
        new BackgroundTask(registry, entry, continuation, 99).run();
        assertEquals(List.of(entry), registry.entries);
        assertTrue(continuation.completed);
        assertNull(continuation.result);
    }
}
