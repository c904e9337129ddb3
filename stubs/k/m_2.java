// Stands for the appcompat library's ActionMenuPresenter: o is the menu it holds, q its callback.
package k;

public class m_2 {

    public j.o_2 o;
    public j.B_2 q;

    // Whether the presenter holds a menu.
    public boolean k() {
        return o != null;
    }
}
