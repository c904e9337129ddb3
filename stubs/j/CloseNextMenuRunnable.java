// Stands for the appcompat library's delayed hover action: it closes the next entry's menu.
package j;

public class CloseNextMenuRunnable implements Runnable {

    private final CascadingMenuInfo next;

    /**
     * Ignores all but the next entry; appcompat's runnable also performs the hovered item's action
     * to open its submenu.
     */
    public CloseNextMenuRunnable(k.MenuItemHoverListener hoverListener, CascadingMenuInfo next, MenuItemImpl item, MenuBuilder menu, int flags) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
    }
}
