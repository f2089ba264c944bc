/*
 * Keeps the resumption state for ThemeFileManager.loadThemeFile: each resume stores the result,
 * marks the label and calls that method again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ThemeFileManager owner;

    public ResumeContinuation(ThemeFileManager themeFileManager, ContinuationImpl completion) {
        super(completion);
        this.owner = themeFileManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadThemeFile(null, false, this);
    }
}
