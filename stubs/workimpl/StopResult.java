// Stand-in for the WorkerWrapper that androidx.work.impl.Processor takes out when it cleans up a worker.
package workimpl;

import java.util.concurrent.Future;

public final class StopResult {
    /** The running worker that was taken out, or null when none ran under the id. */
    public final Future<?> worker;

    public StopResult(Future<?> worker) {
        this.worker = worker;
    }
}
