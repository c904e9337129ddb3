// Stands for the appcompat library's MenuItemHoverListener.
package k;

import android.view.MenuItem;

public interface MenuItemHoverListener {

    void onItemHoverEnter(j.MenuBuilder menu, j.MenuItemImpl item);

    void onItemHoverExit(j.MenuBuilder menu, MenuItem item);
}
