// Stands for the appcompat library's ActionMenuView: F is its presenter, if any.
package androidx.appcompat.widget;

public class ActionMenuView {

    public k.m_2 F;
}
