// Stands for the analytics service's database helper, on real SQLite: the upload_queue table holds
// the queued batches, each row known by its rowid.
package q1;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AnalyticsDatabase {

    public final AnalyticsService host;
    private final SQLiteOpenHelper helper;

    public AnalyticsDatabase(AnalyticsService host) {
        this.host = host;
        helper = new SQLiteOpenHelper(host.context, "analytics_service.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE upload_queue (app_id TEXT NOT NULL, measurement_batch BLOB NOT NULL,"
                        + " upload_uri TEXT NOT NULL, upload_headers TEXT, upload_type INTEGER NOT NULL,"
                        + " retry_count INTEGER NOT NULL DEFAULT 0, creation_timestamp INTEGER NOT NULL,"
                        + " associated_row_id INTEGER, last_upload_timestamp INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    // Fails when called off the worker.
    public void checkOnWorkerThread() {
        host.worker.checkOnWorkerThread();
    }

    // The stand-in's parts are ready as soon as they are built.
    public void checkInitialized() {
    }

    // The queued batch of a row; the stand-in keeps only its destination, the one part read.
    public QueuedBatch toQueuedBatch(String appId, long rowId, byte[] batch, String uploadUri, String headers, int uploadType,
            int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
        return new QueuedBatch(uploadUri);
    }

    public void deleteQueuedBatch(Long rowId) {
        getDatabase().delete("upload_queue", "rowid=?", new String[] {String.valueOf(rowId)});
    }

    public void incrementRetryCount(Long rowId) {
        getDatabase().execSQL("UPDATE upload_queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[] {rowId});
    }
}
