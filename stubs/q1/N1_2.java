// Stands for the dispatcher's backoff record of an upload destination: b failures so far and c the
// time (ms) of the next retry, which a() works out: one minute, doubled for each failure after
// the first, at most a day.
package q1;

public class N1_2 {

    public int b = 1;
    public long c;

    public N1_2(O1_2 dispatcher) {
        c = a();
    }

    public long a() {
        return System.currentTimeMillis() + Math.min(60_000L << Math.min(b - 1, 20), 86_400_000L);
    }
}
