package app.wrapper;

import l2.v0_2;

/** Holds the receiver (n) that a retrieved typeface is handed to; null when there is none. */
public class V_2 {
    public v0_2 n;

    public V_2(v0_2 receiver) {
        this.n = receiver;
    }
}
