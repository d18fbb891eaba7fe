// Stand-in for androidx.work.impl.Scheduler (told when a work id is cancelled).
package workimpl;

public interface SchedulerListener {
    void onWorkIdRemoved(String workSpecId);
}
