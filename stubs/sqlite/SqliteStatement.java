// Stand-in for androidx.sqlite.db.SupportSQLiteStatement, over Android's SQLiteStatement.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatement {
    /** The compiled Android statement. */
    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    /** Runs the UPDATE or DELETE and returns the number of rows changed. */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
