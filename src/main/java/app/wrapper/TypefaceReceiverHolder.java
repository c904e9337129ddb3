package app.wrapper;

import l2.TypefaceReceiver;

/** Holds the receiver that a retrieved typeface is handed to; null when there is none. */
public class TypefaceReceiverHolder {
    /**
     * Not final: the receiver can later be replaced or cleared to null.
     */
    public TypefaceReceiver receiver;

    public TypefaceReceiverHolder(TypefaceReceiver receiver) {
        this.receiver = receiver;
    }
}
