// Stands for the appcompat library's ActionMenuView and its presenter, if any.
package androidx.appcompat.widget;

public class ActionMenuView {

    public k.ActionMenuPresenter presenter;
}
