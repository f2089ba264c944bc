/*
 * Resumes ThemeFileManager.loadPackTheme: it stores the result, sets the sign bit of label, and
 * calls loadPackTheme again with itself, passing null for the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ThemeFileManager owner;

    public ResultContinuation(ThemeFileManager version, ContinuationImpl completion) {
        super(completion);
        this.owner = version;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPackTheme(null, null, this);
    }
}
