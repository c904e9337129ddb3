package app.wrapper;

import K0.c0_2;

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
import androidx.datastore.preferences.protobuf.a0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.measurement.Preconditions;
import com.google.android.gms.internal.measurement.S1_2;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import k.O0_2;
import k.e0_2;

import l2.v0_2;

import org.json.JSONException;
import org.json.JSONObject;

import q1.E0_2;
import q1.V0_2;
import q1.V1_2;
import q1.W1_2;
import q1.X0_2;
import q1.h0_2;
import q1.k0_2;
import q1.s0_2;
import q1.z1_2;

public class TaggedWrapper implements O0_2, j.B_2, e0_2, j.m_2, C.n_2, n0.d_2, X0_2, V1_2
{

    // Selects which role this instance plays; target holds the object backing that role.
    public final int kind;
    public Object target;

    public TaggedWrapper()
    {
        this.kind = 12;
        this.target = new AtomicInteger(0);
    }
    public TaggedWrapper(int i)
    {
        this.kind = 13;
        this.target = new AtomicBoolean(false);
    }
    /**
     * Only kind 25 gets an empty EnumMap; for any other kind target stays null until it is
     * assigned.
     */
    public TaggedWrapper(int kind, int i0) {
        this.kind = kind;
        if (kind != 25) return;
        target = new EnumMap<>(E0_2.class);
    }

    public TaggedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    public TaggedWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 11;
        this.target = Build.VERSION.SDK_INT >= 25 ? new O.f_2(uri, clipDescription, uri2) : new ContentInfoHolder(uri, clipDescription, uri2, 6, 0);
    }

    public TaggedWrapper(View view, int i0) {
        this.kind = i0;
        // Kind 19 wraps the view's overlay; any other kind ignores the view and picks an
        // implementation by API level (30+ uses x_2).
        if (i0 != 19) {
            this.target = Build.VERSION.SDK_INT >= 30 ? new J.x_2() : new J.w_2();
        } else {
            this.target = view.getOverlay();
        }
    }
    public TaggedWrapper(TextView textView)
    {
        super();
        this.kind = 16;
        j1.a_2.m(textView, "textView cannot be null");
        this.target = new a0.i_2(textView);
    }
    public TaggedWrapper(ClassLoader classLoader) {
        this.kind = 21;
        this.target = classLoader;
    }
    public TaggedWrapper(androidx.datastore.preferences.protobuf.p_2 output)
    {
        super();
        this.kind = 14;
        String paramName = "output";
        androidx.datastore.preferences.protobuf.B_2.a(output, paramName);
        this.target = output;
        // Links the output back to this wrapper so nested schemas can write through output.a.
        output.a = this;
    }

    public TaggedWrapper(v0_2 wrappedInterface)
    {
        this.kind = 5;
        this.target = wrappedInterface;
    }
    /**
     * Copies the entries into a new map, so later changes to the argument do not affect this
     * wrapper.
     */
    public TaggedWrapper(EnumMap enumMap) {
        this.kind = 25;
        this.target = new EnumMap<>(E0_2.class);
        ((EnumMap)this.target).putAll(enumMap);
    }

    public TaggedWrapper(k0_2 semaphore) {
        super();
        this.kind = 26;
        Preconditions.checkNotNull(semaphore);
        this.target = semaphore;
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.p_2)this.target).j0(fieldNumber, value);
    }
    public final void writeInt64(long value, int fieldNumber) {
        ((androidx.datastore.preferences.protobuf.p_2)this.target).s0(value, fieldNumber);
    }

    public final void writeGroup(int fieldNumber, a0_2 schema, Object message) {
        androidx.datastore.preferences.protobuf.a_2 msg = (androidx.datastore.preferences.protobuf.a_2)message;
        ((androidx.datastore.preferences.protobuf.p_2)this.target).l0(fieldNumber, msg, schema);
    }
    public final void writeFixed32(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.p_2)this.target).f0(fieldNumber, value);
    }
    public final void writeFixed64(long value, int fieldNumber) {
        ((androidx.datastore.preferences.protobuf.p_2)this.target).h0(value, fieldNumber);
    }

    // zigzag-encodes the value before writing it
    public final void writeSInt32(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.p_2)this.target).q0(fieldNumber, value >> 31 ^ value << 1);
    }

    // zigzag-encodes the value before writing it
    public final void writeSInt64(long value, int fieldNumber) {
        ((androidx.datastore.preferences.protobuf.p_2)this.target).s0(value >> 63 ^ value << 1, fieldNumber);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.p_2)this.target).q0(fieldNumber, value);
    }

    public final void writeUInt64(long value, int fieldNumber) {
        ((androidx.datastore.preferences.protobuf.p_2)this.target).s0(value, fieldNumber);
    }

    /**
     * Reads key/value string pairs (columns 0 and 1) from the provider at loader.b; every failure
     * path returns an empty map so callers fall back to defaults.
     */
    public final Object loadConfigurationMap() {
        S1_2 loader = (S1_2)this.target;
        ContentResolver contentResolver = loader.a;
        Uri uri = loader.b;
        ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(uri);
        if(client == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
            return Collections.emptyMap();
        }
        try {
            Cursor cursor = client.query(uri, S1_2.i, null, null, null);
            Map result;
            try {
                // A null cursor returns an empty map rather than throwing; the client is still
                // released by the finally block.
                if(cursor == null) {
                    Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                    return Collections.emptyMap();
                }
                int count = cursor.getCount();
                if(count == 0) {
                    result = Collections.emptyMap();
                }
                else {
                    // Up to 256 rows go into o.b_2 sized to the row count; larger results use a
                    // HashMap with load factor 1.0 so it holds exactly count entries without a
                    // resize.
                    Map configMap = count <= 0x100 ? new o.b_2(count) : new HashMap<>(count, 1.0f);
                    while(cursor.moveToNext()) {
                        configMap.put(cursor.getString(0), cursor.getString(1));
                    }
                    // If moveToNext stopped before the end, the provider likely died mid-read, so
                    // a partial map is discarded in favour of defaults rather than mixing partial
                    // values with defaults.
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
            cursor.close();
            return result;
        }
        catch(RemoteException e) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
            return Collections.emptyMap();
        }
        finally {
            client.release();
        }
    }
    public final void writeGroupField(int fieldNumber, a0_2 schema, Object message) {
        androidx.datastore.preferences.protobuf.p_2 output = (androidx.datastore.preferences.protobuf.p_2)this.target;
        androidx.datastore.preferences.protobuf.a_2 msg = (androidx.datastore.preferences.protobuf.a_2)message;
        // start-group (3) and end-group (4) tags around the message
        output.p0(fieldNumber, 3);
        schema.h(msg, output.a);
        output.p0(fieldNumber, 4);
    }

    public final void checkAppForeground() {
        z1_2 service = (z1_2)this.target;
        service.l();
        s0_2 host = (s0_2)service.m;
        h0_2 prefs = host.t;
        s0_2.i(prefs);
        i1.b_2 clock = host.z;
        clock.getClass();
        // When prefs.v reports the stored session has expired at the current time, a new session
        // is flagged; one is started right away only if the process importance is 100, the
        // foreground value.
        if(prefs.v(System.currentTimeMillis())) {
            h0_2 prefs1 = host.t;
            s0_2.i(prefs1);
            prefs1.y.a(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            if(processInfo.importance == 100) {
                q1.W_2 logger = host.u;
                s0_2.k(logger);
                logger.z.b("Detected application was in foreground");
                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }
    public final void updateSessionState(long timeMillis, boolean flag) {
        z1_2 service = (z1_2)this.target;
        service.l();
        service.p();
        s0_2 host = (s0_2)service.m;
        h0_2 prefs = host.t;
        s0_2.i(prefs);
        // An expired session sets the pending flag and calls host.n().u(); the time is recorded
        // either way, and a session starts only if the pending flag is set.
        boolean expired = prefs.v(timeMillis);
        h0_2 prefs1 = host.t;
        if(expired) {
            s0_2.i(prefs1);
            prefs1.y.a(true);
            host.n().u();
        }
        s0_2.i(prefs1);
        prefs1.C.b(timeMillis);
        if(prefs1.y.b()) {
            startSession(timeMillis);
        }

    }
    /**
     * Does nothing unless host.b() is true. The session id is the start time in whole seconds,
     * e.g. 1700000123456 ms gives 1700000123.
     */
    public final void startSession(long timeMillis) {
        z1_2 service = (z1_2)this.target;
        service.l();
        s0_2 host = (s0_2)service.m;
        if(host.b()) {
            h0_2 prefs = host.t;
            s0_2.i(prefs);
            prefs.C.b(timeMillis);
            host.z.getClass();
            long elapsed = SystemClock.elapsedRealtime();
            q1.W_2 logger = host.u;
            s0_2.k(logger);
            Long elapsedTime = elapsed;
            logger.z.c(elapsedTime, "Session started, time");
            long sessionId = timeMillis / 1000L;
            Long sessionIdValue = sessionId;
            V0_2 events = host.B;
            s0_2.j(events);
            events.H(timeMillis, sessionIdValue, "auto", "_sid");
            h0_2 prefs1 = host.t;
            s0_2.i(prefs1);
            // The id is saved and the pending flag cleared before the _s event is logged, so a
            // later updateSessionState will not start the same session again.
            prefs1.D.b(sessionId);
            prefs1.y.a(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            V0_2 events1 = host.B;
            s0_2.j(events1);
            events1.x(timeMillis, bundle, "auto", "_s");
            String referrer = prefs1.I.e();
            // The _ssr event is logged only when a stored referrer exists.
            if(!TextUtils.isEmpty(referrer)) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("_ffr", referrer);
                s0_2.j(events1);
                events1.x(timeMillis, bundle1, "auto", "_ssr");
            }
        }

    }

    public final void writeBool(int fieldNumber, boolean value) {
        ((androidx.datastore.preferences.protobuf.p_2)this.target).b0(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, androidx.datastore.preferences.protobuf.h_2 bytes) {
        androidx.datastore.preferences.protobuf.p_2 output = (androidx.datastore.preferences.protobuf.p_2)this.target;
        output.d0(fieldNumber, bytes);
    }

    // maps a numeric consent source code to its enum value
    public final void setConsentFromCode(E0_2 type, int code) {
        q1.i_2 source = q1.i_2.UNSET;
        if(code != -30) {
            if(code != -20) {
                if(code == -10) {
                    source = q1.i_2.MANIFEST;
                }
                else if(code != 0) {
                    if(code == 30) {
                        source = q1.i_2.INITIALIZATION;
                    }
                }
                else {
                    source = q1.i_2.API;
                }
            }
            else {
                source = q1.i_2.API;
            }
        }
        else {
            source = q1.i_2.TCF;
        }
        ((EnumMap)this.target).put(type, source);
    }

    public final void setConsent(E0_2 event, q1.i_2 consent) {
        ((EnumMap)this.target).put(event, consent);
    }

    @Override
    public final void a(j.o_2 menu, boolean allMenus) {
        // Closing a submenu also closes its parent (k()) before the callback is told.
        if((menu instanceof j.I_2)) {
            menu.k().c(false);
        }
        j.B_2 callback = ((k.m_2)this.target).q;
        if(callback != null) {
            callback.a(menu, allMenus);
        }
    }

    @Override
    public final void b(String url, int status, Throwable error, byte[] body, Map headers) {
        s0_2 host = (s0_2)this.target;
        // Only 200, 204 and 304 with no error count as success; anything else is logged with the
        // status and exception at the end of the method.
        if((status == 200 || status == 204 || status == 304) && error == null) {
            h0_2 prefs = host.t;
            s0_2.i(prefs);
            // The flag is set before the body is checked, so an empty or unparseable response
            // still marks the request as handled.
            prefs.G.a(true);
            q1.W_2 logger = host.u;
            if(body == null || body.length == 0) {
                s0_2.k(logger);
                logger.y.b("Deferred Deep Link response empty.");
                return;
            }
            String response = new String(body);
            String deeplink;
            String gclid;
            String gbraid;
            String gadSource;
            double timestamp;
            Bundle bundle;
            W1_2 validator;
            try {
                JSONObject json = new JSONObject(response);
                deeplink = json.optString("deeplink", "");
                if(TextUtils.isEmpty(deeplink)) {
                    s0_2.k(logger);
                    logger.y.b("Deferred Deep Link is empty.");
                    return;
                }
                gclid = json.optString("gclid", "");
                gbraid = json.optString("gbraid", "");
                gadSource = json.optString("gad_source", "");
                timestamp = json.optDouble("timestamp", 0.0);
                bundle = new Bundle();
                validator = host.x;
                s0_2.i(validator);
            }
            catch(JSONException e) {
                s0_2.k(logger);
                logger.r.c(e, "Failed to parse the Deferred Deep Link response. exception");
                return;
            }
            s0_2 owner = (s0_2)validator.m;
            // The deep link is accepted only if some activity can handle a VIEW intent for it;
            // otherwise validation fails and the ids are logged.
            if(!TextUtils.isEmpty(deeplink)) {
                Context context = owner.m;
                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deeplink)), 0);
                if(activities != null && !activities.isEmpty()) {
                    if(!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if(!TextUtils.isEmpty(gadSource)) {
                        bundle.putString("gad_source", gadSource);
                    }
                    // gbraid and gad_source are added only when non-empty, while gclid is always
                    // written, even as an empty string.
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    host.B.w("auto", "_cmp", bundle);
                    if(TextUtils.isEmpty(deeplink)) {
                        return;
                    }
                    try {
                        SharedPreferences.Editor editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                        editor.putString("deeplink", deeplink);
                        // The double timestamp is stored as its raw bit pattern in a long, so a
                        // reader must use Double.longBitsToDouble to recover it.
                        editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                        // If the commit fails, no broadcast is sent, so listeners are never told
                        // about a link that was not persisted.
                        if(!editor.commit()) {
                            return;
                        }
                    }
                    catch(RuntimeException e) {
                        q1.W_2 ownerLogger = owner.u;
                        s0_2.k(ownerLogger);
                        ownerLogger.r.c(e, "Failed to persist Deferred Deep Link. exception");
                        return;
                    }
                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                    Context ownerContext = owner.m;
                    // Below API 34 a plain broadcast is sent; from 34 on it goes out with
                    // BroadcastOptions built by g_2.
                    if(Build.VERSION.SDK_INT < 34) {
                        ownerContext.sendBroadcast(intent);
                        return;
                    }
                    io.flutter.plugin.editing.g_2.j(ownerContext, intent,
                            io.flutter.plugin.editing.g_2.d(BroadcastOptions.makeBasic()).toBundle());
                    return;
                }
            }
            s0_2.k(logger);
            logger.u.e("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deeplink);
            return;
        }
        q1.W_2 logger = host.u;
        s0_2.k(logger);
        Integer statusCode = status;
        logger.u.d(statusCode, error, "Network Request for Deferred Deep Link failed. response, exception");
    }

    @Override
    public final boolean c(j.o_2 menu) {
        // The presenter's own root menu is never forwarded; only submenus reach the callback, and
        // a missing callback means false.
        if(menu == ((k.m_2)this.target).o) {
            return false;
        }
        k.m_2 presenter = (k.m_2)this.target;
        ((j.I_2)menu).A.getClass();
        presenter.getClass();
        j.B_2 callback = ((k.m_2)this.target).q;
        return callback != null ? callback.c(menu) : false;
    }

    /**
     * Cancels all pending callbacks, finds the entry whose menu matches, and posts the follow-up
     * runnable 200 ms later, tagged with the menu so g can cancel it.
     */
    @Override
    public final void d(j.o_2 menu, j.q_2 item) {
        j.h_2 nextInfo;
        Handler handler = ((j.i_2)this.target).s;
        handler.removeCallbacksAndMessages(null);
        int size = ((j.i_2)this.target).u.size();
        int index = 0;
        while(true) {
            if(index >= size) {
                index = -1;
                break;
            }
            if(menu == ((j.h_2)((j.i_2)this.target).u.get(index)).b) {
                break;
            }
            ++index;
        }
        // A menu not in the list is ignored; the runnable is only posted for a known entry, and
        // nextInfo is null when it is the last one.
        if(index == -1) {
            return;
        }
        int nextIndex = index + 1;
        if(nextIndex < ((j.i_2)this.target).u.size()) {
            nextInfo = (j.h_2)((j.i_2)this.target).u.get(nextIndex);
        }
        else {
            nextInfo = null;
        }
        j.g_2 runnable = new j.g_2(this, nextInfo, item, menu, 0);
        long uptime = SystemClock.uptimeMillis() + 200L;
        ((j.i_2)this.target).s.postAtTime(runnable, menu, uptime);
    }

    @Override
    public final void e(j.o_2 menu) {
        k.m_2 presenter = ((Toolbar)this.target).m.F;
        // The providers are notified only when there is no presenter or its k() check is false.
        if(presenter == null || !presenter.k()) {
            for(c0.J_2 provider: (CopyOnWriteArrayList<c0.J_2>)((Toolbar)this.target).S.o) {
                provider.a.t();
            }
        }
        ((Toolbar)this.target).getClass();
    }
    @Override
    public final boolean f(j.o_2 menu, MenuItem item) {
        ((Toolbar)this.target).getClass();
        return false;
    }
    @Override
    public final void g(j.o_2 menu, MenuItem item) {
        ((j.i_2)this.target).s.removeCallbacksAndMessages(menu);
    }

    @Override
    public final int m(Object item) {
        return ((B.h_2)item).b;
    }

    @Override
    public final boolean n(Object item) {
        return ((B.h_2)item).c;
    }

    /**
     * Registers a java.util.function.Consumer proxy through reflection, using the class loader
     * held in target. The returned d_2 keeps the remove method, the object and the proxy so that
     * the same listener can be unregistered later.
     */
    public final z0.d_2 addWindowLayoutListener(Object obj, c4.d_2 consumerType, Activity activity, E0.b_2 callback) {
        try {
            E3.g_2.i(obj, "obj");
            E3.g_2.i(activity, "activity");
            Object[] args = new Object[2];
            args[0] = activity;
            z0.c_2 handler = new z0.c_2(consumerType, callback);
            Object listener = Proxy.newProxyInstance((ClassLoader)this.target, new Class[]{this.loadConsumerClass()}, handler);
            args[1] = listener;
            E3.g_2.h(listener, "newProxyInstance(loader,\u2026onsumerClass()), handler)");
            obj.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, this.loadConsumerClass()).invoke(obj, args);
            Method method = obj.getClass().getMethod("removeWindowLayoutInfoListener", this.loadConsumerClass());
            return new z0.d_2(method, obj, listener);
        }
        catch(Throwable thrown) {
            // Any failure, checked ones included, is rethrown unchanged and not wrapped.
            throw rethrow(thrown);
        }
    }

    public final c0.T_2 getSessionController() {
        return ((c0.B_2)this.target).p;
    }
    public final void flushSessionController() {
        ((c0.B_2)this.target).p.Q();
    }

    /**
     * Loads Consumer through the wrapped loader so that the proxy type matches what the reflective
     * API expects.
     */
    public final Class loadConsumerClass() throws ClassNotFoundException {
        ClassLoader classLoader = (ClassLoader)this.target;
        Class consumerClass = classLoader.loadClass("java.util.function.Consumer");
        E3.g_2.h(consumerClass, "loader.loadClass(\"java.util.function.Consumer\")");
        return consumerClass;
    }

    @Override
    public final String toString() {
        String s1;
        switch(this.kind) {
            case 22: {
                K0.e0_2 element = (c0_2)this.target;
                // A null target gives an empty string instead of throwing.
                if(element != null) {
                    s1 = "<" + element.o() + " id=\"" + ((c0_2)this.target).c + "\">";
                }
                else {
                    s1 = "";
                }
                return s1;
            }
            case 25: {
                // The string is "1" followed by one character per E0_2 constant in declaration
                // order, with UNSET for types missing from the map; adding or reordering constants
                // changes the string.
                StringBuilder builder = new StringBuilder("1");
                E0_2[] types = E0_2.values();
                for(int idx = 0; idx < types.length; ++idx) {
                    E0_2 type = types[idx];
                    q1.i_2 source = (q1.i_2)((EnumMap)this.target).get(type);
                    if(source == null) {
                        source = q1.i_2.UNSET;
                    }
                    builder.append(source.m);
                }
                s1 = builder.toString();
                return s1;
            }
            default: {
                return super.toString();
            }
        }
    }

    public final void writeDouble(int fieldNumber, double value) {
        androidx.datastore.preferences.protobuf.p_2 output = (androidx.datastore.preferences.protobuf.p_2)this.target;
        output.getClass();
        output.h0(Double.doubleToRawLongBits(value), fieldNumber);
    }

    public final void writeInt32Field(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.p_2)this.target).j0(fieldNumber, value);
    }

    public final void writeFixed32Field(int fieldNumber, int value) {
        ((androidx.datastore.preferences.protobuf.p_2)this.target).f0(fieldNumber, value);
    }

    public final void writeFixed64Field(long value, int fieldNumber) {
        ((androidx.datastore.preferences.protobuf.p_2)this.target).h0(value, fieldNumber);
    }

    public final void writeFloat(float value, int fieldNumber) {
        androidx.datastore.preferences.protobuf.p_2 output = (androidx.datastore.preferences.protobuf.p_2)this.target;
        output.getClass();
        output.f0(fieldNumber, Float.floatToRawIntBits(value));
    }

    @Override
    public final void h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void i(int code, Object data) {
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
        String str = msg;
        // Codes 6, 7 and 8 log data as a Throwable, so for those codes data must be a Throwable or
        // null; every code, including unknown ones, is set as the receiver's result code.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) this.target;
        profileInstallReceiver.setResultCode(code);
    }

    @Override
    public void j(int code) {
    }

    @Override
    public void k(int code) {
    }

    @Override
    public final void l(String origin, String name, Bundle params) {
        // Only an empty origin is accepted; the error event is logged as "_err" with the current
        // wall-clock time.
        if (!TextUtils.isEmpty(origin)) {
            ((V0_2) this.target).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            V0_2 events = (V0_2) this.target;
            ((s0_2) events.m).z.getClass();
            events.v("auto", "_err", params, true, true, System.currentTimeMillis());
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
