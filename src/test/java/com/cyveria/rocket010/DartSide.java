package com.cyveria.rocket010;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import callresult.MethodResult;

import channel.EventSink;
import channel.EventStreamHandler;
import channel.MethodCallHandler;

import com.google.gson.Gson;

import invocation.MethodCall;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Starts the app under Robolectric the way Android does and plays the Dart side: each line of the
 * file named by -Dcalls is a method name and its JSON arguments, sent on "MainActivity/Channel";
 * every answer and every "ping_channel" event is printed. Tests use it as their host too.
 */
@RunWith(RobolectricTestRunner.class)
public class DartSide implements MethodResult {
    public final List<Object> answers = new ArrayList<>();
    public final List<Object> events = new ArrayList<>();
    public final EventSink pingListener = event -> {
        System.out.println("  ping_channel event: " + event);
        events.add(event);
    };
    /** How the user answers the VPN permission screen when the app shows it. */
    public int permissionAnswer = Activity.RESULT_OK;
    public MainActivity activity;
    /**
     * Threads alive when the test object is built are never waited on; only threads named
     * "Thread-…" that appear later are joined.
     */
    private final Set<Thread> known = new HashSet<>(Thread.getAllStackTraces().keySet());
    public ServiceController<RocketVpn001Service> service;

    @Test
    public void run() throws Exception {
        start();
        // Each line is a method name, whitespace, then optional JSON arguments; blank lines are
        // skipped.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (!line.isBlank()) {
                // The limit of 2 keeps spaces inside the JSON, so "connect {\"a\": 1}" splits into
                // "connect" and "{\"a\": 1}".
                String[] parts = line.trim().split("\\s+", 2);
                // Gson reads into plain maps, lists, strings and booleans, and numbers arrive as
                // Double. A line with no JSON sends null arguments.
                call(parts[0], parts.length > 1 ? new Gson().fromJson(parts[1], Object.class) : null);
            }
        }
    }

    /** Creates the app and the activity, with the VPN service ready to be bound and started. */
    public DartSide start() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(RocketVpn001Service.class).create();
        // Registered before the activity is set up, so a bind made while it is created already
        // gets this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RocketVpn001Service.class), service.get().onBind(null));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EventStreamHandler) activity.engine.executor.messenger.handler("ping_channel")).onListen(pingListener);
        settle();
        return this;
    }

    /** Sends one call as the Dart side does and waits for what it sets going. */
    public Object call(String method, Object arguments) {
        System.out.println("call " + method);
        // Only the first answer added by this call is returned. The result is null if the call did
        // not answer by the time the app is quiet.
        int before = answers.size();
        ((MethodCallHandler) activity.engine.executor.messenger.handler("MainActivity/Channel"))
                .onMethodCall(new MethodCall(method, arguments), this);
        settle();
        return answers.size() > before ? answers.get(before) : null;
    }

    /**
     * Plays the system until the app is quiet: waits for the threads the app started and for the
     * "background" handler, runs the main looper, starts started services, answers the permission
     * screen (a grant prepares the app, as the system records it).
     */
    public void settle() {
        // Each step can set off more work, so passes repeat until one finds nothing to do.
        for (boolean busy = true; busy; ) {
            busy = false;
            try {
                for (Thread thread : Thread.getAllStackTraces().keySet()) {
                    if (thread.getName().startsWith("Thread-") && !known.contains(thread)) {
                        // A thread still running after 10 s is marked known anyway and is not
                        // waited on again.
                        thread.join(10000);
                        known.add(thread);
                        busy = true;
                    }
                }
                if (activity != null) {
                    // A task posted behind everything already queued on the handler shows the
                    // earlier tasks have run.
                    CountDownLatch drained = new CountDownLatch(1);
                    activity.handler.post(drained::countDown);
                    // The timeout result is ignored, so a stuck handler costs 10 s but does not
                    // fail the run.
                    drained.await(10, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                // settle declares no checked exceptions, so an interrupt is rethrown unchecked.
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (started != null) {
                // Every started intent is delivered with flags 0 and start id 1.
                service.withIntent(started).startCommand(0, 1);
                busy = true;
            }
            ShadowActivity.IntentForResult asked = activity == null ? null : shadowOf(activity).getNextStartedActivityForResult();
            if (asked != null) {
                if (permissionAnswer == Activity.RESULT_OK) {
                    // VpnService.prepare returns null once the app is prepared, so after a grant
                    // the app is not asked again. A denial leaves a later prepare asking again.
                    ShadowVpnService.setPrepareResult(null);
                }
                // The result carries no data intent, only the result code.
                shadowOf(activity).receiveResult(asked.intent, permissionAnswer, null);
                busy = true;
            }
        }
    }

    @Override
    public void success(Object result) {
        System.out.println("  answer: " + result);
        answers.add(result);
    }

    @Override
    public void error(String code, String message, Object details) {
        System.out.println("  error: " + code + " " + message);
        // An error is recorded as "error: <code>", so call returns it like an answer; the message
        // is only printed.
        answers.add("error: " + code);
    }
}
