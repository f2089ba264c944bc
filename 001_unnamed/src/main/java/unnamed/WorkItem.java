package unnamed;

/**
 * A unit of work handed to a worker: BackgroundTask (kind 2) schedules it on its host's executor,
 * TaskThread runs it on a thread of its own.
 */
public interface WorkItem {
    void execute();
}
