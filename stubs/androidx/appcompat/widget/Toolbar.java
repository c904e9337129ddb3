// Stands for the appcompat library's Toolbar: its menu view (m) and its menu host helper (S).
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

public class Toolbar {

    public final ActionMenuView m = new ActionMenuView();
    public final MenuHostHelper S = new MenuHostHelper();
}
