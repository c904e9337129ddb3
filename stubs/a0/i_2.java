// Stands for the emoji library's TextView helper; it keeps the TextView it helps.
package a0;

import android.widget.TextView;

public class i_2 {

    public final TextView a;

    public i_2(TextView textView) {
        this.a = textView;
    }
}
