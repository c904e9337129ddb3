// Stands for the upload status of a queued batch: its row id (m), the outcome (n) and the row id of
// a batch waiting on it (o).
package q1;

public class e_2 {

    public final long m;
    public final int n;
    public final long o;

    public e_2(long rowId, int outcome, long siblingRowId) {
        this.m = rowId;
        this.n = outcome;
        this.o = siblingRowId;
    }
}
