// Stands for the appcompat library's ActionMenuPresenter: the menu it holds and its callback.
package k;

public class ActionMenuPresenter {

    public j.MenuBuilder menu;
    public j.MenuPresenterCallback callback;

    // Whether the presenter holds a menu.
    public boolean hasMenu() {
        return menu != null;
    }
}
