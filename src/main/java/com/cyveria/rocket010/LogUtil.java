/*
 * Sends log lines to native functions in the vpn library. The JVM loads that library the first
 * time this class is used, so a first doLogInit call also loads it.
 */
package com.cyveria.rocket010;

public abstract class LogUtil {
    public static String logPath;
    public static final boolean loggingEnabled;

    static {
        System.loadLibrary("vpn");
        loggingEnabled = true;
    }

    public static native void doLog(String str);

    public static native void doLogInit(String str);

    public static void logFormatted(String str, Object... objArr) {
        if (loggingEnabled) {
            // String.format uses the default locale and ignores arguments beyond the placeholders.
            doLog(String.format(str, objArr));
        }
    }
}
