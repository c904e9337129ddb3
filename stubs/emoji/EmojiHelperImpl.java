// Stand-in for an emoji library's EditText helper: wraps key listeners and input connections
// and keeps whether emoji handling is enabled.
package emoji;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class EmojiHelperImpl {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Only forwards each call, unlike the library, whose listener deletes a whole emoji on a
     * delete key.
     */
    public KeyListener wrapKeyListener(KeyListener listener) {
        return new KeyListener() {
            public int getInputType() {
                return listener.getInputType();
            }

            public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
                return listener.onKeyDown(view, text, keyCode, event);
            }

            public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
                return listener.onKeyUp(view, text, keyCode, event);
            }

            public boolean onKeyOther(View view, Editable text, KeyEvent event) {
                return listener.onKeyOther(view, text, event);
            }

            public void clearMetaKeyState(View view, Editable content, int states) {
                listener.clearMetaKeyState(view, content, states);
            }
        };
    }

    /**
     * Ignores info; no whole-emoji deleting as in the library.
     */
    public InputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        return new InputConnectionWrapper(connection, false);
    }
}
