// Stands for the appcompat library's MenuBuilder.Callback.
package j;

import android.view.MenuItem;

public interface MenuBuilderCallback {

    void onMenuModeChange(MenuBuilder menu);

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
