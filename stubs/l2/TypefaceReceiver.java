// Stands for a library interface that the wrapper's kind 5 holds; onTypefaceRetrieved() receives a
// typeface.
package l2;

import android.graphics.Typeface;

public interface TypefaceReceiver {

    void onTypefaceRetrieved(Typeface typeface);
}
