// Stand-in for the decoder of the app's hidden asset strings. Those strings stay hidden: this
// stand-in decodes nothing and hands its text back unchanged.
package com.google.android.gms.internal.measurement;

public final class AssetTextDecoder {
    private AssetTextDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
