// Stands for the appcompat library's MenuBuilder.Callback.
package j;

import android.view.MenuItem;

public interface m_2 {

    void e(o_2 menu);

    boolean f(o_2 menu, MenuItem item);
}
