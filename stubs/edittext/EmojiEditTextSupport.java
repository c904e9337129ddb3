// Stand-in for an emoji library's EditText support: the helper that does the work.
package edittext;

import android.widget.EditText;

import emoji.EmojiHelperImpl;

public final class EmojiEditTextSupport {
    public final EmojiHelperImpl impl = new EmojiHelperImpl();

    public EmojiEditTextSupport(EditText editText) {
    }
}
