// Stand-in for a font library's task that hands a retrieved typeface to its callback.
package typeface;

import android.graphics.Typeface;

import script.interpreter.ScriptRegistry;
import support.TypefaceCallback;

public final class TypefaceDeliveryTask implements Runnable {
    private final TypefaceCallback callback;
    private final Typeface typeface;

    public TypefaceDeliveryTask(ScriptRegistry registry, TypefaceCallback callback, Typeface typeface, int kind) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
