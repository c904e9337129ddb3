// Stands for the appcompat library's SubMenuBuilder: A is its parent menu.
package j;

public class I_2 extends o_2 {

    public final o_2 A;

    public I_2(o_2 parent) {
        this.A = parent;
    }

    @Override
    public o_2 k() {
        return A.k();
    }
}
