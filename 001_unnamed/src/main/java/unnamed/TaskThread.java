/*
 * A thread that runs one WorkItem's execute method when started.
 */
package unnamed;

public final class TaskThread extends Thread {
    public final WorkItem task;

    public TaskThread(WorkItem task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
