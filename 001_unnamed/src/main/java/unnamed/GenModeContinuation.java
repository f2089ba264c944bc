/*
 * Holds the saved fields and the resume label for one suspended call of
 * ThemeFileManager.switchMode, and re-enters that method when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import moe.dratenix.hometint.core.GenMode;

public final class GenModeContinuation extends ContinuationImpl {
    public GenMode mode;
    public AppRule fileState;
    public Object result;
    public int label;
    public final ThemeFileManager manager;

    public GenModeContinuation(ThemeFileManager themeFileManager, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.manager = themeFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so switchMode can tell this
        // continuation apart from a fresh call and reuse it.
        this.label |= Integer.MIN_VALUE;
        return manager.switchMode(null, this);
    }
}
