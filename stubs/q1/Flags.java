// Stands for the analytics service's flags: CLIENT_UPLOAD_QUEUE_ENABLED whether the client-side
// upload queue is on, SKIP_EDITING_CONFIG_CHECK whether every app's events go to event editing,
// with or without a config.
package q1;

public final class Flags {

    public static final Flag CLIENT_UPLOAD_QUEUE_ENABLED = new Flag(true);
    public static final Flag SKIP_EDITING_CONFIG_CHECK = new Flag(false);
}
