/*
 * Checks the roles a ScriptRegistry takes, chosen by its constructor arguments: a Gservices lookup
 * through a shared cache, a backend factory named in the manifest, app string lookup, emoji
 * support for an EditText, typeface results and call results posted to the main looper, a client
 * availability check, failing pending tasks, printing an owner with entries, and fragment
 * lifecycle dispatch. Robolectric supplies the context, the content resolver and the main looper,
 * which tests run by hand to see what was posted. SettingsProvider keeps its values and query
 * count in static fields, and the Gservices test relies on its own order of calls to see cached
 * and refreshed reads.
 */
package script.interpreter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import availability.AvailabilityChecker;
import call.RealCall;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.GservicesContext;
import com.google.android.gms.internal.measurement.GservicesProvider;
import edittext.EmojiEditTextSupport;
import errors.StatusException;
import fragment.FragmentHost;
import fragment.FragmentOwner;
import fragment.ManagedFragment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.TypefaceCallback;
import tasks.TaskSource;
import typeface.TypefaceResult;

@RunWith(RobolectricTestRunner.class)
public class ScriptRegistryRolesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Plays the system's settings provider: column 1 holds the value of the key asked for. */
    public static class SettingsProvider extends ContentProvider {
        /**
         * Static so the test can fill values and read queries without holding the provider
         * instance that Robolectric creates.
         */
        static final Map<String, String> values = new HashMap<>();
        static int queries;

        /**
         * args[0] is the key asked for; the key broken yields a null cursor instead of a result,
         * and an unknown key yields an empty cursor.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            queries++;
            if ("broken".equals(args[0])) {
                return null;
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            if (values.containsKey(args[0])) {
                cursor.addRow(new Object[] {args[0], values.get(args[0])});
            }
            return cursor;
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private String gservices(String key) {
        // Each call builds a fresh registry for one key, so any caching seen across calls cannot
        // belong to a single instance.
        return (String) new ScriptRegistry(new GservicesContext(context), 0, key).readGservicesValue();
    }

    @Test
    public void readsGservicesThroughTheSharedCache() {
        // Before any provider is registered the lookup gives null rather than failing.
        assertNull(gservices("key"));
        SettingsProvider.values.put("key", "one");
        // Registers the provider under the authority of GservicesProvider.CONTENT_URI so the
        // registry's queries reach it.
        Robolectric.setupContentProvider(SettingsProvider.class, GservicesProvider.CONTENT_URI.getAuthority());
        assertEquals("one", gservices("key"));
        assertNull(gservices("absent"));
        assertNull(gservices("broken"));
        // After the first reads, repeating key and absent must be answered without new queries, so
        // both the found value and the missing one are cached.
        int queries = SettingsProvider.queries;
        assertEquals("one", gservices("key"));
        assertNull(gservices("absent"));
        assertEquals(queries, SettingsProvider.queries);
        SettingsProvider.values.put("key", "two");
        // A change notification on the content URI drops the cached values, so the next read
        // queries again and sees two.
        context.getContentResolver().notifyChange(GservicesProvider.CONTENT_URI, null);
        assertEquals("two", gservices("key"));
    }

    @Test
    public void createsTheBackendFactoryNamedInTheManifest() {
        // Made with 5, the registry maps backend names to factory class names from the manifest
        // and creates an instance of the named class.
        ScriptRegistry registry = new ScriptRegistry(context, 5);
        assertEquals(CctBackendFactory.class, registry.getBackendFactory("cct").getClass());
        assertNull(registry.getBackendFactory("unknown"));
        // Replacing extra with a map that names a class which does not exist makes the lookup
        // return null rather than throw.
        registry.extra = Collections.singletonMap("gone", "no.such.Factory");
        assertNull(registry.getBackendFactory("gone"));
    }

    @Test
    public void getsStringsOfTheAppPackage() {
        // Made with 24, the registry looks up string resources by name in the app's package and
        // returns null for a name that has none.
        ScriptRegistry registry = new ScriptRegistry(context, 24);
        assertEquals(context.getString(com.cyveria.rocket010.R.string.app_name), registry.getString("app_name"));
        assertNull(registry.getString("no_such_string"));
    }

    @Test
    public void supportsEmojiInEditText() {
        // Built around an EditText, the registry keeps its EmojiEditTextSupport in extra and wraps
        // key listeners and input connections.
        ScriptRegistry registry = new ScriptRegistry(new EditText(context));
        KeyListener digits = DigitsKeyListener.getInstance("0123");
        // A DigitsKeyListener comes back unchanged, while a TextKeyListener is replaced by a
        // different object.
        assertSame(digits, registry.getKeyListener(digits));
        KeyListener text = TextKeyListener.getInstance();
        assertNotSame(text, registry.getKeyListener(text));
        BaseInputConnection connection = new BaseInputConnection(new View(context), false);
        assertNotSame(connection, registry.onCreateInputConnection(connection, new EditorInfo()));
        // A null connection stays null instead of being wrapped.
        assertNull(registry.onCreateInputConnection(null, new EditorInfo()));
        EmojiEditTextSupport support = (EmojiEditTextSupport) registry.extra;
        // Setting emojiCompatEnabled to false turns support off, and an attribute set without it
        // turns support back on, so enabled is the default.
        registry.loadFromAttributes(Robolectric.buildAttributeSet()
                .addAttribute(com.cyveria.rocket010.R.attr.emojiCompatEnabled, "false").build(), 0);
        assertEquals(false, support.impl.enabled);
        registry.loadFromAttributes(Robolectric.buildAttributeSet().build(), 0);
        assertEquals(true, support.impl.enabled);
    }

    @Test
    public void postsTypefaceResultsThroughTheHandler() {
        List<Object> delivered = new ArrayList<>();
        TypefaceCallback callback = new TypefaceCallback() {
            public void onTypefaceRetrieved(Typeface typeface) {
                delivered.add(typeface);
            }

            public void onTypefaceRequestFailed(int reason) {
                delivered.add(reason);
            }
        };
        // Results are posted through this main-looper handler rather than passed to the callback
        // at once.
        ScriptRegistry registry = new ScriptRegistry(callback, 0, new Handler(Looper.getMainLooper()));
        registry.onTypefaceResult(new TypefaceResult(Typeface.DEFAULT, 0));
        // A null typeface with reason -3 must reach onTypefaceRequestFailed with that reason.
        registry.onTypefaceResult(new TypefaceResult(null, -3));
        assertTrue(delivered.isEmpty());
        // Nothing arrives until the paused main looper runs; then both results come in the order
        // they were posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Typeface.DEFAULT, -3), delivered);
    }

    @Test
    public void deliversResultsOnTheProvidersExecutor() {
        // getInstance returns the same registry on every call.
        ScriptRegistry registry = ScriptRegistry.getInstance(null);
        assertSame(registry, ScriptRegistry.getInstance(null));
        List<Object> delivered = new ArrayList<>();
        RealCall call = new RealCall();
        Exception error = new Exception();
        registry.deliverResult(call, error, (c, e, code) -> delivered.addAll(Arrays.asList(c, e, code)), 404);
        // A null callback is accepted and leads to no delivery and no error.
        registry.deliverResult(call, error, null, 500);
        assertTrue(delivered.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper runs, the callback receives the call, the error and the code in
        // that order.
        assertEquals(Arrays.asList(call, error, 404), delivered);
    }

    @Test
    public void checksAvailabilityOncePerVersionAndTrustsHigherAvailableOnes() {
        ScriptRegistry registry = new ScriptRegistry();
        List<Integer> asked = new ArrayList<>();
        // extra is the AvailabilityChecker; this one reports 0 for version 500 and 2 for any
        // other, recording each version it is asked about.
        registry.extra = (AvailabilityChecker) (checked, version) -> {
            asked.add(version);
            return version == 500 ? 0 : 2;
        };
        assertEquals(0, registry.getClientAvailability(context, () -> 500));
        // 400 is never passed to the checker: once 500 has been found available, a lower version
        // is answered 0 from that result.
        assertEquals(0, registry.getClientAvailability(context, () -> 400));
        assertEquals(2, registry.getClientAvailability(context, () -> 600));
        // The second check for 600 reuses the stored 2, so the checker is asked only about 500 and
        // 600.
        assertEquals(2, registry.getClientAvailability(context, () -> 600));
        assertEquals(Arrays.asList(500, 600), asked);
    }

    @Test
    public void failsAffectedPendingTasks() {
        // Made with 21, extra maps each pending TaskSource to a flag; failPendingTasks(false)
        // fails only the tasks flagged true, and passing true fails the unflagged ones too.
        ScriptRegistry registry = new ScriptRegistry(21);
        TaskSource affected = new TaskSource();
        TaskSource spared = new TaskSource();
        ((Map<TaskSource, Boolean>) registry.extra).put(affected, true);
        ((Map<TaskSource, Boolean>) registry.extra).put(spared, false);
        Status status = new Status(8);
        registry.failPendingTasks(false, status);
        // The task's error is a StatusException that carries the very Status passed in.
        assertSame(status, ((StatusException) affected.error).status);
        assertNull(spared.error);
        registry.failPendingTasks(true, status);
        assertSame(status, ((StatusException) spared.error).status);
    }

    static class Owner {
    }

    @Test
    public void printsTheOwnerWithItsEntries() {
        // Built with an owner, the registry prints the owner's simple class name and then its
        // entries, each add(value, name) showing as name=value.
        ScriptRegistry registry = new ScriptRegistry(new Owner());
        registry.add(1, "a");
        registry.add(2, "b");
        assertEquals("Owner{a=1, b=2}", registry.toString());
    }

    @Test
    public void dispatchesFragmentEventsToTheParentFirst() throws Exception {
        // The fragment's owner has a parent fragment that belongs to a second owner, and each
        // owner's lifecycleDispatcher is a registry.
        FragmentHost host = new FragmentHost(context);
        FragmentOwner parentOwner = new FragmentOwner(host, null);
        FragmentOwner owner = new FragmentOwner(host, new ManagedFragment(parentOwner));
        ManagedFragment fragment = new ManagedFragment(owner);
        List<Method> dispatchers = new ArrayList<>();
        // Collects the public methods whose names start with dispatchOnFragment, and there must be
        // exactly 14.
        for (Method method : ScriptRegistry.class.getMethods()) {
            if (method.getName().startsWith("dispatchOnFragment")) {
                dispatchers.add(method);
            }
        }
        assertEquals(14, dispatchers.size());
        for (Method method : dispatchers) {
            Object[] args = {fragment, false};
            // Three-parameter dispatchers take a View or a Bundle as their middle argument; the
            // others take only the fragment and a flag.
            if (method.getParameterCount() == 3) {
                args = new Object[] {fragment, method.getParameterTypes()[1] == View.class ? new View(context) : new Bundle(), false};
            }
            // With nothing in the parent's list yet, the first call must finish without error.
            method.invoke(owner.lifecycleDispatcher, args);
            // A callback registered with the parent's dispatcher is reached before this one's.
            ((List<Object>) parentOwner.lifecycleDispatcher.extra).add("listener");
            try {
                // The UnsupportedOperationException raised from the parent's list shows that the
                // child's dispatch reached the parent.
                method.invoke(owner.lifecycleDispatcher, args);
                // Reached only if the call returned normally, meaning the parent's list was never
                // consulted.
                throw new AssertionError(method.getName() + " did not reach the parent");
            } catch (InvocationTargetException e) {
                assertEquals(UnsupportedOperationException.class, e.getCause().getClass());
            }
            ((List<Object>) parentOwner.lifecycleDispatcher.extra).clear();
        }
    }
}
