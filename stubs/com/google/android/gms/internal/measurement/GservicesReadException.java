// Stand-in for the measurement service's failure to read the settings provider.
package com.google.android.gms.internal.measurement;

public final class GservicesReadException extends Exception {
    public GservicesReadException(String message) {
        super(message);
    }

    public GservicesReadException(Throwable cause) {
        super(cause);
    }
}
