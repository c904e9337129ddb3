// Stands for the appcompat library's cascading menu entry and its menu.
package j;

public class CascadingMenuInfo {

    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
