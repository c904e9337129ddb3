// Stands for the analytics service's worker. The stand-in's worker is the thread that built it.
package q1;

public class Worker {

    private final Thread thread = Thread.currentThread();

    // Fails when called off the worker.
    public void checkOnWorkerThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
