package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The screens open in this process, each as "taskId|screen key" (UndoActivity adds its key in
 * onCreate and removes it in onDestroy), kept for the whole process.
 */
public final class TaskTracker {
    /** Tracking is on whenever the class is loaded; UndoActivity reads it before each change. */
    public static final boolean enabled = true;

    public static final Set<String> openTasks = Collections.synchronizedSet(new LinkedHashSet<>());

    /** Whether the screen with this key is open in the task (a home row marks it in the list pane). */
    public static boolean isOpen(String key, int taskId) {
        return openTasks.contains(taskId + "|" + key);
    }

    private TaskTracker() {
    }
}
