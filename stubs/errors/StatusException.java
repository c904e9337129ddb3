// Stand-in for Google Play services' exception carrying a failed call's status.
package errors;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // Only the status code becomes the message; ApiException also adds the status message.
        super(Integer.toString(status.statusCode));
        this.status = status;
    }
}
