// Stand-in for the measurement service's failure of an event-editing script.
package com.google.android.gms.internal.measurement;

public final class Q_2 extends Exception {
    public Q_2(Throwable cause) {
        super(cause);
    }
}
