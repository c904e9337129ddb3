// Stands for the appcompat library's delayed hover action: it closes the next entry's menu.
package j;

public class g_2 implements Runnable {

    private final k.O0_2 hoverListener;
    private final h_2 next;
    private final q_2 item;
    private final o_2 menu;
    private final int flags;

    public g_2(k.O0_2 hoverListener, h_2 next, q_2 item, o_2 menu, int flags) {
        this.hoverListener = hoverListener;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.flags = flags;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.c(false);
        }
    }
}
