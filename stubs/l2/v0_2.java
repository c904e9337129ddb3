// Stands for a library interface that the wrapper's kind 5 holds; n() receives a typeface.
package l2;

import android.graphics.Typeface;

public interface v0_2 {

    void n(Typeface typeface);
}
