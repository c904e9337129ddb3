// Stands for the appcompat library's SubMenuBuilder and its parent menu.
package j;

public class SubMenuBuilder extends MenuBuilder {

    public final MenuBuilder parentMenu;

    public SubMenuBuilder(MenuBuilder parent) {
        this.parentMenu = parent;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
