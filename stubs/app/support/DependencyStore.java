// Stand-in for WorkManager's Room-generated DependencyDao implementation.
package app.support;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DependencyStore {
    public final WorkDatabase db;

    public DependencyStore(WorkDatabase db) {
        this.db = db;
    }

    /** The ids of the work specs that wait on id. */
    public List<String> getDependentWorkIds(String id) {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = db.database.rawQuery("SELECT work_spec_id FROM Dependency WHERE prerequisite_id = ?", new String[] {id})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }
}
