// Stands for a queued batch of the analytics service and the destination it is uploaded to.
package q1;

public class QueuedBatch {

    public final String destination;

    public QueuedBatch(String destination) {
        this.destination = destination;
    }
}
