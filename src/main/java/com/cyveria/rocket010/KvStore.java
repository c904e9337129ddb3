package com.cyveria.rocket010;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Opens the app's key-value store under the files directory; the same store is returned to every
 * caller.
 */
public final class KvStore {
    private KvStore() {
    }

    public static MMKV open(Context context) {
        // Initialise runs on every open, before the default instance is requested.
        MMKV.initialize(context);
        return MMKV.defaultMMKV();
    }
}
