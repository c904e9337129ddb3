// Stands for the appcompat library's MenuPresenter.Callback.
package j;

public interface B_2 {

    void a(o_2 menu, boolean allMenus);

    boolean c(o_2 menu);
}
