// Stands for the analytics service's database helper, on real SQLite: the upload_queue table holds
// the queued batches, each row known by its rowid.
package q1;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class o_2 {

    public final s0_2 m;
    private final SQLiteOpenHelper helper;

    public o_2(s0_2 host) {
        this.m = host;
        helper = new SQLiteOpenHelper(host.m, "analytics_service.db", null, 1) {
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

    public SQLiteDatabase h0() {
        return helper.getWritableDatabase();
    }

    // Fails when called off the worker.
    public void l() {
        m.v.l();
    }

    // The stand-in's parts are ready as soon as they are built.
    public void m() {
    }

    // The queued batch of a row; the stand-in keeps only its destination, the one part read.
    public Q1_2 O(String appId, long rowId, byte[] batch, String uploadUri, String headers, int uploadType,
            int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
        return new Q1_2(uploadUri);
    }

    public void z(Long rowId) {
        h0().delete("upload_queue", "rowid=?", new String[] {String.valueOf(rowId)});
    }

    public void C(Long rowId) {
        h0().execSQL("UPDATE upload_queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[] {rowId});
    }
}
