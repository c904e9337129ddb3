// Stands for the appcompat library's MenuItemHoverListener.
package k;

import android.view.MenuItem;

public interface O0_2 {

    void d(j.o_2 menu, j.q_2 item);

    void g(j.o_2 menu, MenuItem item);
}
