// Stands for the emoji library's TextView helper; it keeps the TextView it helps.
package a0;

import android.widget.TextView;

public class EmojiTextViewHelper {

    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
