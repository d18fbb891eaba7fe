/*
 * Builds a small WorkSpec and Dependency graph in SQLite and runs AppSupport.cancelWork on id a.
 * It then checks that a and everything downstream of it is set to state 5, except specs already
 * succeeded or failed, which keep their state. The processor stops only the running worker for a,
 * and each scheduler listener is told of a once.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import workimpl.Processor;
import workimpl.SchedulerListener;
import workimpl.WorkManagerImpl;

/** cancelWork on the SQLite-backed WorkManager stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CancelWorkTest {
    @Test
    public void cancelsWorkAndItsDependentsButNotFinishedOnes() {
        WorkDatabase db = new WorkDatabase(RuntimeEnvironment.getApplication());
        // States: 1 running, 2 blocked, 3 succeeded, 4 failed, 0 enqueued.
        Object[][] specs = {{"a", 1}, {"b", 2}, {"c", 3}, {"d", 2}, {"e", 4}, {"other", 0}};
        for (Object[] spec : specs) {
            db.database.execSQL("INSERT INTO WorkSpec (id, state) VALUES (?, ?)", spec);
        }
        // b and c wait on a, d on c, e on b.
        String[][] dependencies = {{"b", "a"}, {"c", "a"}, {"d", "c"}, {"e", "b"}};
        for (String[] dependency : dependencies) {
            db.database.execSQL("INSERT INTO Dependency (work_spec_id, prerequisite_id) VALUES (?, ?)", dependency);
        }
        Processor processor = new Processor();
        CompletableFuture<Void> runningA = new CompletableFuture<>();
        CompletableFuture<Void> runningOther = new CompletableFuture<>();
        // Only a and other have running futures; the test checks that cancelling a leaves other's
        // future alone.
        processor.workers.put("a", runningA);
        processor.workers.put("other", runningOther);
        List<String> heardFirst = new ArrayList<>();
        List<String> heardSecond = new ArrayList<>();
        // Two listeners record the ids they are passed, showing that every scheduler is notified,
        // not just the first.
        List<SchedulerListener> schedulers = Arrays.asList(heardFirst::add, heardSecond::add);

        AppSupport.cancelWork(new WorkManagerImpl(db, processor, schedulers), "a");

        WorkSpecStore store = db.workSpecDao();
        // In spec order, a, b and d become 5, while c keeps 3 and e keeps 4. Cancellation still
        // passes through the succeeded c to reach d. The id other keeps 0 because it does not
        // depend on a.
        int[] expected = {5, 5, 3, 5, 4, 0};
        for (int i = 0; i < specs.length; i++) {
            assertEquals((String) specs[i][0], expected[i], store.getState((String) specs[i][0]));
        }
        // cancelledIds holds a alone, so the dependents b and d change only in the database and
        // get no stop call on the processor.
        assertEquals(Collections.singleton("a"), processor.cancelledIds);
        assertTrue(runningA.isCancelled());
        assertFalse(runningOther.isCancelled());
        assertFalse(processor.workers.containsKey("a"));
        assertEquals(Collections.singletonList("a"), heardFirst);
        assertEquals(Collections.singletonList("a"), heardSecond);
    }
}
