// Stand-in for the measurement service's failure to read the settings provider.
package com.google.android.gms.internal.measurement;

public final class O1_2 extends Exception {
    public O1_2(String message) {
        super(message);
    }

    public O1_2(Throwable cause) {
        super(cause);
    }
}
