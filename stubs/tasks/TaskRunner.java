// Stand-in for a direct (same-thread) task executor.
package tasks;

public final class TaskRunner {
    private TaskRunner() {
    }

    /** Runs the task at once on the calling thread. */
    public static void execute(Runnable task) {
        task.run();
    }
}
