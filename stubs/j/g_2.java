// Stands for the appcompat library's delayed hover action: it closes the next entry's menu.
package j;

public class g_2 implements Runnable {

    private final h_2 next;

    public g_2(k.O0_2 hoverListener, h_2 next, q_2 item, o_2 menu, int flags) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.c(false);
        }
    }
}
