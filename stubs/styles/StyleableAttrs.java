// Stand-in for a text library's styleable attribute array, in ascending id order; index 14 is
// whether emoji handling is enabled (the app's attribute, as a library's attributes are).
package styles;

import android.R;

public final class StyleableAttrs {
    public static final int[] textAttrs = {
        R.attr.textAppearance, R.attr.textSize, R.attr.typeface, R.attr.textStyle, R.attr.textColor,
        R.attr.textColorHint, R.attr.textColorLink, R.attr.shadowColor, R.attr.shadowDx, R.attr.shadowDy,
        R.attr.shadowRadius, R.attr.textAllCaps, R.attr.fontFamily, R.attr.elegantTextHeight,
        com.cyveria.rocket010.R.attr.emojiCompatEnabled,
    };

    private StyleableAttrs() {
    }
}
