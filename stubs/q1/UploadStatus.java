// Stands for the upload status of a queued batch: its row id, the outcome and the row id of a
// batch waiting on it (siblingRowId).
package q1;

public class UploadStatus {

    public final long rowId;
    public final int outcome;
    public final long siblingRowId;

    public UploadStatus(long rowId, int outcome, long siblingRowId) {
        this.rowId = rowId;
        this.outcome = outcome;
        this.siblingRowId = siblingRowId;
    }
}
