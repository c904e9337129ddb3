package errors;

/**
 * A VPN start that the core refused; code says which step failed.
 */
public class VpnException extends Exception {
    /**
     * The step that failed, kept next to the message so callers can branch on it.
     */
    public final int code;

    public VpnException(int code, String message) {
        super(message);
        this.code = code;
    }
}
