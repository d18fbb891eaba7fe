// Stand-in for androidx.room.SharedSQLiteStatement (one compiled statement reused between callers).
package room;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.SqliteStatement;

public final class SharedStatement {
    private final WorkDatabase database;
    private final String sql;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private volatile SqliteStatement shared;

    public SharedStatement(WorkDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    /** The shared compiled statement, or a fresh one while the shared one is out. */
    public SqliteStatement acquire() {
        // Room's SharedSQLiteStatement first checks that the database is not used from the main
        // thread; this stub makes no such check.
        if (inUse.compareAndSet(false, true)) {
            if (shared == null) {
                shared = compile();
            }
            return shared;
        }
        return compile();
    }

    /** Hands the shared statement back; a fresh one is closed. */
    public void release(SqliteStatement statement) {
        if (statement == shared) {
            inUse.set(false);
        } else {
            // Closes the fresh statement, unlike Room's release, which leaves a statement that is
            // not the shared one open.
            statement.statement.close();
        }
    }

    private SqliteStatement compile() {
        return new SqliteStatement(database.database.compileStatement(sql));
    }
}
