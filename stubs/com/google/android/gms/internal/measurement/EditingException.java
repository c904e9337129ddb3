// Stand-in for the measurement service's failure of an event-editing script.
package com.google.android.gms.internal.measurement;

public final class EditingException extends Exception {
    public EditingException(Throwable cause) {
        super(cause);
    }
}
