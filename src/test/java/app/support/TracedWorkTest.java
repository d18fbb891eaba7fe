/*
 * Submits a block through AppSupport.submitTraced and records, from inside the block, the thread
 * name and Robolectric's open trace sections. A second task on the same single-thread executor
 * then checks that the section was closed.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

import work.Tracer;

/** submitTraced runs the block on the given executor inside a trace section. */
@RunWith(RobolectricTestRunner.class)
public class TracedWorkTest {
    @Test
    public void blockRunsOnTheExecutorInsideItsSection() throws InterruptedException {
        // A single named thread runs tasks in submission order, and its name shows where the block
        // ran.
        ExecutorService executor = Executors.newSingleThreadExecutor(task -> new Thread(task, "traced-worker"));
        List<String> seen = new ArrayList<>();
        AppSupport.submitTraced(new Tracer(0), "sync exams", executor, () -> {
            seen.add(Thread.currentThread().getName());
            seen.add(ShadowTrace.getCurrentSections().toString());
            return null;
        });
        executor.execute(() -> seen.add(ShadowTrace.getCurrentSections() + " " + ShadowTrace.getPreviousSections()));
        executor.shutdown();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
        // The second task sees no open sections and finds sync exams among the finished ones.
        assertEquals("[traced-worker, [sync exams], [] [sync exams]]", seen.toString());
    }
}
