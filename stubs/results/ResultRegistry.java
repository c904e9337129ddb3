// Stand-in for androidx's ActivityResultRegistry: gives each key a request code, starts the
// launched intent for a result, and hands the result to the key's started callback (or keeps it
// until the callback starts).
package results;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import contracts.ActivityContract;

import java.util.HashMap;

public final class ResultRegistry {
    private static final int FIRST_REQUEST_CODE = 0x10000;
    public final HashMap containers = new HashMap();
    private final Activity activity;
    private final HashMap<String, Integer> keyToCode = new HashMap<>();
    private final HashMap<Integer, String> codeToKey = new HashMap<>();
    private final HashMap<String, ResultObserver> started = new HashMap<>();
    private final HashMap<String, Instrumentation.ActivityResult> pending = new HashMap<>();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (!keyToCode.containsKey(key)) {
            // Codes count up from 0x10000; androidx picks a random unused code at or above it.
            int code = FIRST_REQUEST_CODE + keyToCode.size();
            keyToCode.put(key, code);
            codeToKey.put(code, key);
        }
    }

    void launch(String key, ActivityContract contract, Intent input) {
        Integer code = keyToCode.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher");
        }
        activity.startActivityForResult(contract.createIntent(input), code);
    }

    void start(String key, ResultObserver observer) {
        started.put(key, observer);
        Instrumentation.ActivityResult result = pending.remove(key);
        if (result != null) {
            // The kept result reaches the callback unparsed; androidx first runs it through the
            // contract's parseResult.
            observer.callback.onActivityResult(result);
        }
    }

    void stop(String key) {
        started.remove(key);
    }

    void unregister(String key) {
        stop(key);
        pending.remove(key);
        // Observers stay on the lifecycle; androidx clears them before dropping the container.
        containers.remove(key);
        Integer code = keyToCode.remove(key);
        if (code != null) {
            codeToKey.remove(code);
        }
    }

    /** Returns false when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultObserver observer = started.get(key);
        if (observer != null) {
            observer.callback.onActivityResult(observer.contract.parseResult(resultCode, data));
        } else {
            pending.put(key, new Instrumentation.ActivityResult(resultCode, data));
        }
        return true;
    }
}
