// Stands for the appcompat library's cascading menu entry: b is its menu.
package j;

public class h_2 {

    public final o_2 b;

    public h_2(o_2 menu) {
        this.b = menu;
    }
}
