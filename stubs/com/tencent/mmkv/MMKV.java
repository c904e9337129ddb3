// Stand-in for the MMKV key-value store (the real one needs its native library): a small store
// kept in a properties file under the app's files directory.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public final class MMKV {
    private static File rootDir;
    private static MMKV defaultInstance;
    private final File file;
    private final Properties values = new Properties();
    public int autoKeyExpireSeconds;

    private MMKV(File file) {
        this.file = file;
        try (FileInputStream in = new FileInputStream(file)) {
            values.load(in);
        } catch (IOException e) {
            // a new store starts empty
        }
    }

    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.equals(rootDir)) {
            dir.mkdirs();
            rootDir = dir;
            defaultInstance = null;
        }
        return dir.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        }
        return defaultInstance;
    }

    /**
     * Only records the duration, so keys here never expire, unlike MMKV, which drops a key once it
     * outlives it.
     */
    public void enableAutoKeyExpire(int expireDurationInSecond) {
        autoKeyExpireSeconds = expireDurationInSecond;
    }

    /** Reads a string value; null when the key is not stored. */
    public synchronized String decodeString(String key) {
        return values.getProperty(key);
    }

    /** Stores a string value, or removes the key for null; true once it is written. */
    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }
}
