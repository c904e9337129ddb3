/*
 * Exercises TaggedWrapper under Robolectric around five different wrapped objects: a menu
 * presenter, a cascading menu popup, a toolbar, a class loader for window layout listeners, and a
 * profile install receiver. Each test builds the wrapped object with hand-set fields and drives
 * the wrapper's callback methods. It then checks the wrapped object's state, a recorded list or
 * the captured log. Hover timing is driven by idling the main looper, so no real time passes.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Menu callbacks, the window layout listener and the profile installer diagnostics. */
@RunWith(RobolectricTestRunner.class)
public class TaggedWrapperCallbacksTest {

    @Test
    public void presenterCallbackClosesParentAndForwardsSubmenus() {
        // Records every menu the wrapper forwards to the presenter's callback, in order, so the
        // final list shows both which calls reached it and what they passed.
        List<Object> told = new ArrayList<>();
        k.ActionMenuPresenter presenter = new k.ActionMenuPresenter();
        presenter.menu = new j.MenuBuilder();
        presenter.callback = new j.MenuPresenterCallback() {
            @Override
            public void onCloseMenu(j.MenuBuilder menu, boolean allMenus) {
                told.add(menu);
            }

            @Override
            public boolean onOpenSubMenu(j.MenuBuilder menu) {
                told.add(menu);
                return true;
            }
        };
        TaggedWrapper callback = new TaggedWrapper(0, presenter);
        // The submenu is built with the presenter's own menu as its parent, so closing it must
        // reach that root menu as well as the callback.
        j.SubMenuBuilder submenu = new j.SubMenuBuilder(presenter.menu);
        // Closing the submenu closes the presenter's menu, checked next, and hands the submenu to
        // the callback as the first entry in told.
        callback.onCloseMenu(submenu, true);
        assertTrue(presenter.menu.closed);
        // Opening the presenter's own menu answers false and tells the callback nothing; only the
        // submenu reaches it, so told ends as the submenu twice.
        assertFalse(callback.onOpenSubMenu(presenter.menu));
        assertTrue(callback.onOpenSubMenu(submenu));
        assertEquals(List.of(submenu, submenu), told);
        // With no callback set, opening a submenu answers false instead of failing.
        presenter.callback = null;
        assertFalse(callback.onOpenSubMenu(submenu));
    }

    @Test
    public void hoverPostsNextMenusCloseAfterDelayAndExitCancelsIt() {
        j.CascadingMenuPopup popup = new j.CascadingMenuPopup();
        j.MenuBuilder first = new j.MenuBuilder();
        j.MenuBuilder next = new j.MenuBuilder();
        popup.showingMenus.add(new j.CascadingMenuInfo(first));
        popup.showingMenus.add(new j.CascadingMenuInfo(next));
        // The popup lists first and then next, so hovering an item of first targets the menu shown
        // after it.
        TaggedWrapper hover = new TaggedWrapper(0, popup);
        hover.onItemHoverEnter(first, new j.MenuItemImpl());
        // The close is posted with a 200 ms delay: at 199 ms next is still open, and one more
        // millisecond closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertFalse(next.closed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(next.closed);

        // Reset so the second half can tell whether a fresh close ran.
        next.closed = false;
        hover.onItemHoverEnter(first, new j.MenuItemImpl());
        // Leaving the item before the delay ends removes the posted close, so after a full 200 ms
        // next stays open.
        hover.onItemHoverExit(first, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(next.closed);
    }

    @Test
    public void toolbarCallbackTellsProvidersWhenNoPresenterHoldsTheMenu() {
        Toolbar toolbar = new Toolbar();
        int[] prepared = {0};
        // The provider counts each time the toolbar's menu host asks its providers to prepare the
        // menu.
        toolbar.menuHostHelper.menuProviders.add(new c0.MenuProvider(() -> prepared[0]++));
        TaggedWrapper callback = new TaggedWrapper(0, toolbar);
        j.MenuBuilder menu = new j.MenuBuilder();
        // There are three mode changes: with no presenter, then with a presenter holding no menu,
        // then with a presenter holding this very menu. Only the first two tell the providers,
        // which gives the count of 2.
        callback.onMenuModeChange(menu);
        toolbar.menuView.presenter = new k.ActionMenuPresenter();
        callback.onMenuModeChange(menu);
        toolbar.menuView.presenter.menu = menu;
        callback.onMenuModeChange(menu);
        assertEquals(2, prepared[0]);
        // With a null item, the selection is reported as not handled.
        assertFalse(callback.onMenuItemSelected(menu, null));
    }

    /** Plays the device's window extension. */
    public static class Extension {
        /**
         * Listeners are kept in the order they are added; the test reaches the wrapper's listener
         * at index 0 to push values into it.
         */
        public final List<Consumer<Object>> listeners = new ArrayList<>();

        public void addWindowLayoutInfoListener(Activity activity, Consumer<Object> listener) {
            listeners.add(listener);
        }

        /**
         * Removal goes through List.remove(Object), so the list only empties if the wrapper
         * removes the same consumer it added.
         */
        public void removeWindowLayoutInfoListener(Consumer<Object> listener) {
            listeners.remove(listener);
        }
    }

    @Test
    public void windowLayoutListenerDeliversExpectedValuesUntilRemoved() throws Exception {
        Extension extension = new Extension();
        List<Object> received = new ArrayList<>();
        // Built with a class loader, the wrapper finds the add and remove methods on the extension
        // by reflection, as the NoSuchMethodException for a plain Object below shows.
        TaggedWrapper loader = new TaggedWrapper(getClass().getClassLoader());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        z0.Subscription subscription = loader.addWindowLayoutListener(extension, Reflection.getOrCreateKotlinClass(String.class), activity,
                received::add);
        // Only values of the requested class reach the consumer: the String is delivered and the
        // Integer 42 is dropped.
        extension.listeners.get(0).accept("folded");
        extension.listeners.get(0).accept(42);
        assertEquals(List.of("folded"), received);
        // Disposing removes the wrapper's listener from the extension.
        subscription.dispose();
        assertTrue(extension.listeners.isEmpty());
        assertThrows(NoSuchMethodException.class,
                () -> loader.addWindowLayoutListener(new Object(), Reflection.getOrCreateKotlinClass(String.class), activity, received::add));
    }

    @Test
    public void profileDiagnosticsLogNameAndSetResultCode() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // Gives the receiver a pending result, which BroadcastReceiver requires before a result
        // code can be set.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        TaggedWrapper diagnostics = new TaggedWrapper(0, receiver);
        IOException failure = new IOException("disk");
        // Each call copies its code onto the receiver and writes one line under the
        // ProfileInstaller tag. Code 7 with an exception logs at ERROR, naming RESULT_IO_EXCEPTION
        // with the throwable attached.
        diagnostics.onResultReceived(7, failure);
        assertEquals(7, receiver.getResultCode());
        diagnostics.onResultReceived(1, null);
        assertEquals(1, receiver.getResultCode());
        // For 99 the code is still set, but its log line carries an empty message.
        diagnostics.onResultReceived(99, null);
        assertEquals(99, receiver.getResultCode());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(0).msg);
        assertSame(failure, logs.get(0).throwable);
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(1).msg);
        assertEquals("", logs.get(2).msg);
    }
}
