/*
 * Calls KvStore.open with the application when the process starts.
 */
package com.cyveria.rocket010;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        KvStore.open(this);
    }
}
