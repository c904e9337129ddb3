// Stand-in for Flutter's event sink: where events for a listening Dart stream go.
package channel;

/**
 * Flutter's EventSink also has error() and endOfStream(); this stub has neither.
 */
public interface EventSink {
    void success(Object event);
}
