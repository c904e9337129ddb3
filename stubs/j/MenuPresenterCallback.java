// Stands for the appcompat library's MenuPresenter.Callback.
package j;

public interface MenuPresenterCallback {

    void onCloseMenu(MenuBuilder menu, boolean allMenus);

    boolean onOpenSubMenu(MenuBuilder menu);
}
