// Stand-in for the runnable behind androidx.work's launchOperation (runs a block traced, posts the outcome).
package work;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;

public final class TracingRunnable implements Runnable {
    public final Executor executor;
    public final Tracer tracer;
    public final String label;
    public final Function0<?> block;
    public final MutableLiveData<Object> liveData;

    public TracingRunnable(Executor executor, Tracer tracer, String label, Function0<?> block, MutableLiveData<Object> liveData) {
        this.executor = executor;
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.liveData = liveData;
    }

    /**
     * On the executor, runs the block inside a trace section named label, then posts its result
     * to the live data, or the Throwable it threw.
     */
    @Override
    public void run() {
        executor.execute(() -> {
            Object outcome;
            tracer.beginSection(label);
            try {
                outcome = block.invoke();
            } catch (Throwable thrown) {
                outcome = thrown;
            } finally {
                tracer.endSection();
            }
            // Posts the raw result or Throwable, unlike androidx.work, whose live data starts at
            // IN_PROGRESS and then gets SUCCESS or a FAILURE state wrapping the Throwable.
            liveData.postValue(outcome);
        });
    }
}
