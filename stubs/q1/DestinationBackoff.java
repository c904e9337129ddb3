// Stands for the dispatcher's backoff record of an upload destination: its failures so far and the
// time (ms) of the next retry, which computeNextRetryMillis() works out: one minute, doubled for
// each failure after the first, at most a day.
package q1;

public class DestinationBackoff {

    public int failureCount = 1;
    public long nextRetryMillis;

    public DestinationBackoff(AnalyticsDispatcher dispatcher) {
        nextRetryMillis = computeNextRetryMillis();
    }

    public long computeNextRetryMillis() {
        return System.currentTimeMillis() + Math.min(60_000L << Math.min(failureCount - 1, 20), 86_400_000L);
    }
}
