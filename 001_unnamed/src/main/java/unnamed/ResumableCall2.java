/*
 * Holds the suspended state of FlowSupport.collectFlow between resumptions. invokeSuspend stores
 * the resumed value in result and sets the sign bit of label to mark a resume. It then calls
 * collectFlow again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall2 extends ContinuationImpl {
    public DragSession flow;
    public ValueCollector collector;
    public boolean started;
    public boolean done;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowSupport.collectFlow(null, false, null, false, this);
    }

    public ResumableCall2(SuspendContinuation continuation) {
        super(continuation);
    }
}
