package app.background;

import a3.m_2;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.MergedHelpers;
import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.Preconditions;
import com.google.android.gms.internal.measurement.Q0_2;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;

import d1.C_2;
import d1.k_2;

import app.wrapper.V_2;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import l2.v0_2;

import q1.E0_2;
import q1.F_2;
import q1.G0_2;
import q1.G_2;
import q1.I_2;
import q1.N1_2;
import q1.O1_2;
import q1.S1_2;
import q1.T1_2;
import q1.V0_2;
import q1.W1_2;
import q1.W_2;
import q1.X1_2;
import q1.h0_2;
import q1.i0_2;
import q1.n0_2;
import q1.o_2;
import q1.r0_2;
import q1.r1_2;
import q1.s0_2;
import q1.u1_2;
import q1.v_2;
import q1.w_2;
import q1.z0_2;

// Carries up to three objects and performs the deferred operation selected by kind.
public final class BackgroundTask implements Runnable {
    public int kind;
    public final Object target;
    public final Object argument;
    public final Object payload;

    /**
     * Stores a Parcelable payload; the argument order here differs from the constructor below, so
     * check which one a call matches before changing either.
     */
    public BackgroundTask(Object target, Object argument, Parcelable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * The payload comes first here. callAndPost uses this form with kind 1, so the consumer
     * becomes target and the result becomes argument.
     */
    public BackgroundTask(Object payload, Object target, Object argument, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Puts the objects where case 15 reads them: client as payload, report as target, settings as
     * argument.
     */
    public BackgroundTask(p2.c_2 client, i2.a_2 report, t1.j_2 settings) {
        this(client, report, (Object) settings, 15);
    }

    /**
     * If the wrapper holds no receiver, the typeface is dropped without notice.
     */
    private void deliverTypeface() {
        V_2 wrapper = (V_2) target;
        Typeface typeface = (Typeface) argument;
        v0_2 intermediate = (v0_2) wrapper.n;
        if (intermediate != null) {
            intermediate.n(typeface);
        }
    }

    /**
     * Any exception from the callable is swallowed, so the consumer still runs but gets null. It
     * runs on the handler's thread, not on the thread that made the call.
     */
    private void callAndPost() {
        Object result = null;
        try {
            result = ((Callable) target).call();
        } catch (Exception ignored) {}
        I.a_2 consumer = (I.a_2) argument;
        ((Handler) payload).post(new BackgroundTask(this, consumer, result, 1));
    }

    private void acceptConsumer() {
        ((I.a_2) target).accept(argument);
    }

    /**
     * The levels add up: a value of 3 runs every step for 1, 2 and 3, in that order. Zero or less
     * runs nothing.
     */
    private final void dispatchLifecycle() {
        B.d_2 lifecycle = (B.d_2) payload;
        int level = lifecycle.m;
        Object owner = target;
        if (level > 0) {
            C_2 callbacks = (C_2) owner;
            Bundle savedState = (Bundle) lifecycle.o_3;
            // Uses the nested bundle stored under the key in argument. If there is no saved state,
            // null is passed.
            callbacks.b(savedState != null ? savedState.getBundle((String) argument) : null);
        }
        if (lifecycle.m >= 2) {
            ((k_2) ((C_2) owner)).m = true;
            ((k_2) ((C_2) owner)).e();
        }
        if (lifecycle.m >= 3) {
            ((k_2) ((C_2) owner)).e();
        }
        if (lifecycle.m >= 4) {
            ((C_2) owner).c();
        }
        if (lifecycle.m >= 5) {
            ((C_2) owner).getClass();
        }
    }

    @Override
    public final void run() {
        // Each kind expects its own casts on target, argument and payload. A task built with the
        // wrong layout fails with ClassCastException here.
        switch (kind) {
            case 0: {
                deliverTypeface();
                return;
            }
            case 1: {
                acceptConsumer();
                return;
            }
            case 2: {
                callAndPost();
                return;
            }
            case 3: {
                dispatchLifecycle();
                return;
            }
            case 4: {
                i0_2 connection = (i0_2) payload;
                String readyActionTag = connection.a;
                s0_2 appRunner = connection.b.a;
                r0_2 taskLooper = appRunner.v;
                s0_2.k(taskLooper);
                taskLooper.l();
                Bundle deviceArgs = new Bundle();
                // The request bundle carries only the package name, stored under "package_name".
                deviceArgs.putString("package_name", readyActionTag);
                Object service = target;
                try {
                    z_2 proxy = (z_2) (B_2) service;
                    Parcel data = proxy.d();
                    y_2.c(data, deviceArgs);
                    // Sends the request as transaction code 1. The reply parcel is recycled once
                    // the bundle has been read from it.
                    Parcel reply = proxy.e(data, 1);
                    Bundle reportList = (Bundle) y_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null bundle is only logged. It is not treated as an error.
                    if (reportList == null) {
                        W_2 observer = appRunner.u;
                        s0_2.k(observer);
                        observer.r.b("Install Referrer Service returned a null response");
                    }
                } catch (Exception refused) {
                    W_2 observer = appRunner.u;
                    s0_2.k(observer);
                    String eventTag = refused.getMessage();
                    // Only the exception message is logged, so a null message logs null.
                    observer.r.c(eventTag, "Exception occurred while retrieving the Install Referrer");
                }
                r0_2 taskLooper2 = appRunner.v;
                s0_2.k(taskLooper2);
                taskLooper2.l();
                // This branch always ends by throwing, whether the call succeeded, returned null
                // or failed.
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 5: {
                z0_2 tracker = (z0_2) target;
                X1_2 cursor = (X1_2) argument;
                q1.e_2 store = (q1.e_2) payload;
                O1_2 dispatcher = tracker.a;
                dispatcher.j();
                String str = cursor.m;
                Preconditions.checkNotNull(str);
                q1.h_2 gate = dispatcher.d0();
                F_2 tag = G_2.P0;
                // All of the queue handling depends on this flag. When it is off, the result is
                // ignored.
                if (gate.z(null, tag)) {
                    MergedHelpers.checkNotNull(dispatcher);
                    o_2 dbHelper = dispatcher.o;
                    O1_2.J(dbHelper);
                    long asKey = store.m;
                    q1.Q1_2 openArgs = null;
                    if (((s0_2) dbHelper.m).s.z(null, tag)) {
                        dbHelper.l();
                        dbHelper.m();
                        Cursor candidate = null;
                        try {
                            // Looks up exactly one queued row by its rowId. The last argument "1"
                            // is the LIMIT clause.
                            candidate = dbHelper.h0().query("upload_queue",
                                    new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers",
                                            "upload_type", "retry_count", "creation_timestamp",
                                            "associated_row_id", "last_upload_timestamp"},
                                    "rowId=?", new String[]{String.valueOf(asKey)}, null, null, null, "1");
                            // If no row matches, openArgs stays null and the missing batch is
                            // logged further down.
                            if (candidate.moveToFirst()) {
                                String appId = candidate.getString(1);
                                Preconditions.checkNotNull(appId);
                                byte[] batch = candidate.getBlob(2);
                                String uploadUri = candidate.getString(3);
                                String headers = candidate.getString(4);
                                int type = candidate.getInt(5);
                                int retry = candidate.getInt(6);
                                long created = candidate.getLong(7);
                                long associated = candidate.getLong(8);
                                long lastUpload = candidate.getLong(9);
                                openArgs = dbHelper.O(appId, asKey, batch, uploadUri, headers, type, retry, created, associated, lastUpload);
                            }
                        } catch (SQLiteException e) {
                            W_2 warn1 = ((s0_2) dbHelper.m).u;
                            s0_2.k(warn1);
                            warn1.r.d(asKey, e, "Error to querying MeasurementBatch from upload_queue. rowId");
                        } finally {
                            if (candidate != null) {
                                candidate.close();
                            }
                        }
                    }
                    if (openArgs == null) {
                        W_2 warn2 = dispatcher.f();
                        warn2.u.d(str, Long.valueOf(asKey), "[sgtm] Queued batch doesn't exist. appId, rowId");
                    } else {
                        HashMap<String, N1_2> backoff = dispatcher.Q;
                        String target = openArgs.c;
                        int outcome = store.n;
                        // Outcome 1 means the upload succeeded. The destination leaves backoff and
                        // the row is deleted. Outcome 3 adds backoff, and every outcome other than
                        // 1 raises the retry count.
                        if (outcome == 1) {
                            if (backoff.containsKey(target)) {
                                backoff.remove(target);
                            }
                            o_2 dbHelper2 = dispatcher.o;
                            O1_2.J(dbHelper2);
                            Long rowId = Long.valueOf(asKey);
                            dbHelper2.z(rowId);
                            dispatcher.f().z.d(str, rowId, "[sgtm] queued batch deleted after successful client upload. appId, rowId");
                            long sibling = store.o;
                            // Only a positive sibling id refers to a Google Signal row that is
                            // waiting.
                            if (sibling > 0) {
                                o_2 dbHelper4 = dispatcher.o;
                                O1_2.J(dbHelper4);
                                s0_2 host = (s0_2) dbHelper4.m;
                                q1.h_2 gate2 = host.s;
                                W_2 warnHolder = host.u;
                                if (gate2.z(null, tag)) {
                                    dbHelper4.l();
                                    dbHelper4.m();
                                    Long siblingKey = Long.valueOf(sibling);
                                    ContentValues record = new ContentValues();
                                    record.put("upload_type", 1);
                                    host.z.getClass();
                                    record.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                                    try {
                                        // Only a row with this id and app that still has
                                        // upload_type 4 is moved to type 1 with a new creation
                                        // time. A count other than 1 is logged, not thrown.
                                        long rowAffected = dbHelper4.h0().update("upload_queue", record,
                                                "rowid=? AND app_id=? AND upload_type=?",
                                                new String[]{String.valueOf(sibling), str, String.valueOf(4)});
                                        if (rowAffected != 1) {
                                            s0_2.k(warnHolder);
                                            warnHolder.u.d(str, siblingKey, "Google Signal pending batch not updated. appId, rowId");
                                        }
                                    } catch (SQLiteException failure) {
                                        s0_2.k(warnHolder);
                                        warnHolder.r.e("Failed to update google Signal pending batch. appid, rowId", str, siblingKey, failure);
                                        // Rethrown after logging, so this task ends here and the
                                        // batch is not sent.
                                        throw failure;
                                    }
                                }
                                W_2 warn3 = dispatcher.f();
                                warn3.z.d(str, Long.valueOf(sibling), "[sgtm] queued Google Signal batch updated. appId, signalRowId");
                                dispatcher.W(str);
                            }
                        } else {
                            if (outcome == 3) {
                                N1_2 entry = (N1_2) backoff.get(target);
                                if (entry == null) {
                                    entry = new N1_2(dispatcher);
                                    backoff.put(target, entry);
                                } else {
                                    // The first failure makes a new entry. Each later failure
                                    // bumps its count and works out a new retry time.
                                    entry.b++;
                                    entry.c = entry.a();
                                }
                                long until = entry.c;
                                ((i1.b_2) dispatcher.e()).getClass();
                                // Milliseconds left until the retry. For example, a retry time
                                // 90,500 ms ahead is logged as 90 seconds, because integer
                                // division cuts off the rest.
                                long wait = until - System.currentTimeMillis();
                                W_2 warnTag3 = dispatcher.f();
                                warnTag3.z.e("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds",
                                        str, target, Long.valueOf(wait / 1000));
                            }
                            o_2 dbHelper5 = dispatcher.o;
                            O1_2.J(dbHelper5);
                            Long retryRowId = Long.valueOf(store.m);
                            // Uses the same rowId as the lookup above, read again from store.m.
                            dbHelper5.C(retryRowId);
                            W_2 warnTag4 = dispatcher.f();
                            warnTag4.z.d(str, retryRowId, "[sgtm] increased batch retry count after failed client upload. appId, rowId");
                        }
                    }
                }
                return;
            }
            case 6: {
                z0_2 tracker = (z0_2) payload;
                tracker.a.j();
                q1.f_2 wrapper = (q1.f_2) target;
                Object storage = wrapper.o.a();
                Object envelope = argument;
                O1_2 dispatcher = tracker.a;
                X1_2 tag = (X1_2) envelope;
                // The choice depends on whether the stored value is null: null goes to M, anything
                // else goes to R.
                if (storage == null) {
                    dispatcher.M(wrapper, tag);
                } else {
                    dispatcher.R(wrapper, tag);
                }
                return;
            }
            case 7: {
                w_2 contact = (w_2) target;
                X1_2 tag = (X1_2) argument;
                z0_2 tracker = (z0_2) payload;
                tracker.getClass();
                // Campaign events whose _cis source is "referrer broadcast" or "referrer API" are
                // renamed to "_cmpx", keeping their parameters, origin and time.
                boolean campaign = "_cmp".equals(contact.m);
                O1_2 dispatcher = tracker.a;
                w_2 profile = contact;
                if (campaign) {
                    v_2 params = contact.n;
                    if (params != null) {
                        BaseBundle extras = params.m;
                        if (extras.size() != 0) {
                            String reason = extras.getString("_cis");
                            if ("referrer broadcast".equals(reason) || "referrer API".equals(reason)) {
                                W_2 observer = dispatcher.f();
                                observer.x.c(contact.toString(), "Event has been filtered ");
                                profile = new w_2("_cmpx", params, contact.o, contact.p);
                            }
                        }
                    }
                }
                String eventName = profile.m;
                // While this flag is off, an app with no id or no config that has entries skips
                // EES and is logged as it is.
                if (!(Boolean) G_2.n1.a(null)) {
                    n0_2 configs = dispatcher.m;
                    O1_2.J(configs);
                    String appForConfig = tag.m;
                    if (TextUtils.isEmpty(appForConfig)) {
                        tracker.N(profile, tag);
                        return;
                    }
                    Q0_2 model = (Q0_2) configs.t.getOrDefault(appForConfig, null);
                    if (model == null || model.q() == 0) {
                        tracker.N(profile, tag);
                        return;
                    }
                    dispatcher.f().z.c(appForConfig, "EES config found for");
                }
                n0_2 configs = dispatcher.m;
                S1_2 mapper = dispatcher.s;
                O1_2.J(configs);
                String appForService = tag.m;
                E_2 service = null;
                if (!TextUtils.isEmpty(appForService)) {
                    service = (E_2) configs.v.b(appForService);
                }
                // With no loaded EES for the app, the event passes through unchanged.
                if (service == null) {
                    dispatcher.f().z.c(tag.m, "EES not loaded for");
                    tracker.N(profile, tag);
                    return;
                }
                boolean applied = false;
                try {
                    O1_2.J(mapper);
                    HashMap<String, Object> eventData = S1_2.R(profile.n.a(), true);
                    String alias = j1.a_2.a0(eventName, G0_2.c, G0_2.a);
                    String labelForApply = alias == null ? eventName : alias;
                    com.google.android.gms.internal.measurement.ScriptEvent record = new com.google.android.gms.internal.measurement.ScriptEvent(labelForApply, profile.p, eventData);
                    // A Q_2 thrown here leaves applied false, so the unedited event is still
                    // logged below.
                    applied = service.b(record);
                } catch (Q_2 boom) {
                    dispatcher.f().r.d(tag.n, eventName, "EES error. appId, eventName");
                }
                if (!applied) {
                    dispatcher.f().z.c(eventName, "EES was not applied to event");
                    tracker.N(profile, tag);
                    return;
                }
                f.d_2 outcome = service.c;
                // The event is replaced only when the edited copy differs from the original.
                if (!((com.google.android.gms.internal.measurement.ScriptEvent) outcome.o).equals((com.google.android.gms.internal.measurement.ScriptEvent) outcome.n)) {
                    dispatcher.f().z.c(eventName, "EES edited event");
                    O1_2.J(mapper);
                    profile = S1_2.J((com.google.android.gms.internal.measurement.ScriptEvent) outcome.o);
                }
                // The main event is logged first, then any events that EES created, in list order.
                tracker.N(profile, tag);
                if (!((List) service.c.p).isEmpty()) {
                    for (com.google.android.gms.internal.measurement.ScriptEvent event : (List<com.google.android.gms.internal.measurement.ScriptEvent>) outcome.p) {
                        W_2 warn6 = dispatcher.f();
                        warn6.z.c(event.name, "EES logging created event");
                        O1_2.J(mapper);
                        tracker.N(S1_2.J(event), tag);
                    }
                }
                return;
            }
            case 8: {
                z0_2 tracker = (z0_2) payload;
                tracker.a.j();
                w_2 card = (w_2) target;
                String tag = (String) argument;
                O1_2 dispatcher = tracker.a;
                dispatcher.p(card, tag);
                return;
            }
            case 9: {
                z0_2 tracker = (z0_2) payload;
                tracker.a.j();
                T1_2 wrapper2 = (T1_2) target;
                Object targetValue = wrapper2.a();
                Object envelope2 = argument;
                O1_2 dispatcher2 = tracker.a;
                X1_2 tag2 = (X1_2) envelope2;
                if (targetValue != null) {
                    dispatcher2.T(wrapper2, tag2);
                } else {
                    dispatcher2.N(wrapper2.n, tag2);
                }
                return;
            }
            case 10: {
                r1_2 tracker = (r1_2) target;
                X1_2 tag3 = (X1_2) argument;
                q1.e_2 batch3 = (q1.e_2) payload;
                I_2 uploader = tracker.p;
                Object host = tracker.m;
                // Without an uploader the status update is dropped and only logged.
                if (uploader == null) {
                    W_2 warn8 = ((s0_2) host).u;
                    s0_2.k(warn8);
                    warn8.r.b("[sgtm] Discarding data. Failed to update batch upload status.");
                } else {
                    try {
                        boolean fail = false;
                        if (fail) {
                            throw (RemoteException) null;
                        }
                        uploader.k(tag3, batch3);
                        // B() runs only after k() returned without an exception.
                        tracker.B();
                    } catch (RemoteException failure2) {
                        W_2 warn9 = ((s0_2) host).u;
                        s0_2.k(warn9);
                        Object stamp = batch3.m;
                        warn9.r.d(stamp, failure2, "[sgtm] Failed to update batch upload status, rowId, exception");
                    }
                }
                return;
            }
            case 11: {
                AtomicReference sink = (AtomicReference) target;
                // The waiting thread is expected to hold this same lock. It can only read the
                // result after this block leaves.
                synchronized (sink) {
                    try {
                        boolean fail = false;
                        if (fail) {
                            throw (RemoteException) null;
                        }
                        r1_2 tracker = (r1_2) payload;
                        s0_2 channel = (s0_2) tracker.m;
                        h0_2 gate3 = channel.t;
                        s0_2.i(gate3);
                        // Without analytics storage consent, the cached id is cleared in both
                        // stores and the waiter gets null.
                        if (gate3.t().k(E0_2.ANALYTICS_STORAGE)) {
                            I_2 uploader2 = tracker.p;
                            if (uploader2 == null) {
                                W_2 warn10 = channel.u;
                                s0_2.k(warn10);
                                warn10.r.b("Failed to get app instance id");
                            } else {
                                X1_2 tag4 = (X1_2) argument;
                                Preconditions.checkNotNull(tag4);
                                // The id is published through the reference before it is cached. A
                                // null id leaves both caches as they were.
                                sink.set(uploader2.E(tag4));
                                String fetched = (String) sink.get();
                                if (fetched != null) {
                                    V0_2 prefs = ((s0_2) tracker.m).B;
                                    s0_2.j(prefs);
                                    prefs.s.set(fetched);
                                    h0_2 platform = channel.t;
                                    s0_2.i(platform);
                                    platform.t.f(fetched);
                                }
                                tracker.B();
                            }
                        } else {
                            W_2 warn11 = channel.u;
                            s0_2.k(warn11);
                            warn11.w.b("Analytics storage consent denied; will not get app instance id");
                            V0_2 prefs2 = ((s0_2) tracker.m).B;
                            s0_2.j(prefs2);
                            prefs2.s.set(null);
                            h0_2 platform2 = channel.t;
                            s0_2.i(platform2);
                            platform2.t.f(null);
                            // Clearing the reference means the waiter never sees an id left over
                            // from earlier.
                            sink.set(null);
                        }
                    } catch (RemoteException failure3) {
                        W_2 warn1 = ((s0_2) ((r1_2) payload).m).u;
                        s0_2.k(warn1);
                        warn1.r.c(failure3, "Failed to get app instance id");
                    } finally {
                        // Wakes the thread waiting on the reference for the result.
                        sink.notify();
                    }
                }
                return;
            }
            case 12: {
                Object sink2 = argument;
                Object holder = payload;
                // Stays null on every path except a successful fetch. The finally block sends
                // whatever value it holds.
                String instanceId = null;
                try {
                    boolean fail = false;
                    if (fail) {
                        throw (RemoteException) null;
                    }
                    r1_2 tracker = (r1_2) holder;
                    s0_2 channel = (s0_2) tracker.m;
                    h0_2 gate4 = channel.t;
                    s0_2.i(gate4);
                    // This is the same consent rule as case 11: a denial clears both cached
                    // copies.
                    if (gate4.t().k(E0_2.ANALYTICS_STORAGE)) {
                        I_2 uploader3 = tracker.p;
                        if (uploader3 == null) {
                            W_2 warn12 = channel.u;
                            s0_2.k(warn12);
                            warn12.r.b("Failed to get app instance id");
                        } else {
                            X1_2 tag5 = (X1_2) target;
                            Preconditions.checkNotNull(tag5);
                            instanceId = uploader3.E(tag5);
                            if (instanceId != null) {
                                V0_2 prefs3 = ((s0_2) tracker.m).B;
                                s0_2.j(prefs3);
                                prefs3.s.set(instanceId);
                                h0_2 platform3 = channel.t;
                                s0_2.i(platform3);
                                platform3.t.f(instanceId);
                            }
                            tracker.B();
                        }
                    } else {
                        W_2 warn13 = channel.u;
                        s0_2.k(warn13);
                        warn13.w.b("Analytics storage consent denied; will not get app instance id");
                        V0_2 prefs4 = ((s0_2) tracker.m).B;
                        s0_2.j(prefs4);
                        prefs4.s.set(null);
                        h0_2 platform4 = channel.t;
                        s0_2.i(platform4);
                        platform4.t.f(null);
                    }
                } catch (RemoteException failure4) {
                    W_2 warnHolder = ((s0_2) ((r1_2) holder).m).u;
                    s0_2.k(warnHolder);
                    warnHolder.r.c(failure4, "Failed to get app instance id");
                } finally {
                    // The receiver always gets a reply, null when no id was obtained.
                    W1_2 tagHolder = ((s0_2) ((r1_2) holder).m).x;
                    s0_2.i(tagHolder);
                    tagHolder.N(instanceId, (O_2) sink2);
                }
                return;
            }
            case 13: {
                i.a_2 service = (i.a_2) target;
                W_2 warn = (W_2) argument;
                JobParameters params = (JobParameters) payload;
                // The job parameters are handed back only after this line has been logged.
                warn.z.b("AppMeasurementJobService processed last upload request.");
                ((u1_2) service.a).c(params);
                return;
            }
            case 14: {
                View view = (View) argument;
                if (view != null) {
                    w1.c_2 handler = (w1.c_2) payload;
                    handler.getClass();
                    return;
                }
                return;
            }
            case 15: {
                p2.c_2 client = (p2.c_2) payload;
                i2.a_2 call = (i2.a_2) target;
                t1.j_2 settings = (t1.j_2) argument;
                client.b(call, settings);
                ((AtomicInteger) client.i.o).set(0);
                // The delay in milliseconds is 60000 / client.a, multiplied by client.b raised to
                // client.a(), and capped at 3,600,000 (one hour). For example, a=2, b=2, a()=3
                // gives 30000 × 8 = 240000 ms, logged as "240.00 s".
                double base = 60000.0 / client.a;
                double exponent = client.a();
                base = Math.min(3_600_000.0, Math.pow(client.b, exponent) * base);
                StringBuilder message = new StringBuilder("Delay for: ");
                Object[] fmt = new Object[1];
                fmt[0] = Double.valueOf(base / 1000.0);
                String formatted = String.format(Locale.US, "%.2f", fmt);
                message.append(formatted);
                message.append(" s for report: ").append(call.b);
                String messageStr = message.toString();
                // Log level 3 is DEBUG, so the message is built every time but written only when
                // debug logging is on.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", messageStr, null);
                }
                try {
                    // The fraction of a millisecond is cut off. An interrupt ends the wait early,
                    // and the interrupt flag is not restored.
                    Thread.sleep((long) base);
                } catch (InterruptedException ignored) {}
                return;
            }
            default: {
                // m_2.a runs under the shared m_2.r lock, while c(null) below runs after the lock
                // is released.
                synchronized (m_2.r) {
                    m_2.a((m_2) payload, (a3.e_2) target);
                }
                ((d3.a_2) (E3.o_2) argument).c(null);
                return;
            }
        }
    }
}
