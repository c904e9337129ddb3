// Stand-in for Flutter's event-stream handler interface.
package channel;

public interface EventStreamHandler {
    /**
     * Flutter's onListen and onCancel also take the listen arguments; this stub drops them.
     */
    void onListen(EventSink sink);

    void onCancel();
}
