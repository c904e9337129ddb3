// Stand-in for androidx's lifecycle observer behind ActivityResultRegistry.register: the
// callback receives results while its owner is started.
package results;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ResultCallback;

import contracts.ActivityContract;

public final class ResultObserver implements LifecycleEventObserver {
    final ResultRegistry registry;
    final String key;
    final ResultCallback callback;
    final ActivityContract contract;

    public ResultObserver(ResultRegistry registry, String key, ResultCallback callback, ActivityContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.start(key, this);
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.stop(key);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
