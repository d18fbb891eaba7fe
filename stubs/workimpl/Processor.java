// Stand-in for androidx.work.impl.Processor (runs workers by id; cancelWork stops them).
package workimpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

import work.Logger;

public final class Processor {
    public static final String TAG = "Processor";

    /** Guards cancelledIds and workers. */
    public final Object lock = new Object();
    public final Set<String> cancelledIds = new HashSet<>();
    /** The running workers by work id; add and remove them while holding lock. */
    public final Map<String, Future<?>> workers = new HashMap<>();

    /** Takes the worker for id out of the running ones; call while holding lock. */
    public StopResult cleanUpWorker(String id) {
        return new StopResult(workers.remove(id));
    }

    /** Stops (interrupts) the worker taken out, if any; true when there was one. */
    public static boolean handleStopResult(String id, StopResult stopResult, int reason) {
        if (stopResult == null || stopResult.worker == null) {
            Logger.get().debug(TAG, "Worker could not be found for " + id);
            return false;
        }
        stopResult.worker.cancel(true);
        Logger.get().debug(TAG, "Worker interrupted for " + id + " (stop reason " + reason + ")");
        return true;
    }
}
