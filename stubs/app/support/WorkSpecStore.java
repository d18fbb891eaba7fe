// Stand-in for WorkManager's Room-generated WorkSpecDao implementation.
package app.support;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import room.SharedStatement;

public final class WorkSpecStore {
    public final WorkDatabase db;
    /** Marks one work spec cancelled; bind its id as argument 1. */
    public final SharedStatement statement;

    public WorkSpecStore(WorkDatabase db) {
        this.db = db;
        this.statement = new SharedStatement(db, "UPDATE WorkSpec SET state = 5 WHERE id = ?");
    }

    /** The state code of the work spec, or -1 for an unknown id. */
    public int getState(String id) {
        try (Cursor cursor = db.database.rawQuery("SELECT state FROM WorkSpec WHERE id = ?", new String[] {id})) {
            // WorkManager's DAO returns a nullable WorkInfo.State instead, with null for an
            // unknown id.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }
}
