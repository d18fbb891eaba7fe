// Stand-in for androidx.work.impl.WorkManagerImpl (the parts cancelWork reads).
package workimpl;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Plain public fields here, where androidx WorkManagerImpl has getWorkDatabase, getProcessor and
 * getSchedulers getters.
 */
public final class WorkManagerImpl {
    public final WorkDatabase workDatabase;
    public final Processor processor;
    public final List<SchedulerListener> schedulers;

    public WorkManagerImpl(WorkDatabase workDatabase, Processor processor, List<SchedulerListener> schedulers) {
        this.workDatabase = workDatabase;
        this.processor = processor;
        this.schedulers = schedulers;
    }
}
