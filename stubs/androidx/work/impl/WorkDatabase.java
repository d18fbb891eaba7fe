// Stand-in for androidx.work.impl.WorkDatabase (WorkManager's Room database), over Android's real SQLite.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.support.DependencyStore;
import app.support.WorkSpecStore;

/**
 * An in-memory SQLite database with the tables WorkSpec(id, state) and
 * Dependency(work_spec_id, prerequisite_id). Work states: 0 enqueued, 1 running, 2 blocked,
 * 3 succeeded, 4 failed, 5 cancelled.
 */
public final class WorkDatabase {
    /** The open database, for callers that add work. */
    public final SQLiteDatabase database;
    private final WorkSpecStore workSpecStore;
    private final DependencyStore dependencyStore;

    /**
     * Built directly and held only in memory; WorkManager's real WorkDatabase is an abstract Room
     * class, normally kept in a file.
     */
    public WorkDatabase(Context context) {
        // A null name makes SQLiteOpenHelper open an in-memory database.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS WorkSpec (id TEXT PRIMARY KEY NOT NULL, state INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS Dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        this.database = helper.getWritableDatabase();
        this.workSpecStore = new WorkSpecStore(this);
        this.dependencyStore = new DependencyStore(this);
    }

    public WorkSpecStore workSpecDao() {
        return workSpecStore;
    }

    public DependencyStore dependencyDao() {
        return dependencyStore;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    /** Nothing to check: this stand-in has no suspending (coroutine) transactions. */
    public void assertNotSuspendingTransaction() {
    }
}
