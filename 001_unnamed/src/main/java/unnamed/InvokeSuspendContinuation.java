package unnamed;

/**
 * Continuation for CatchingFlow.collect. It stores the resumed value and re-enters collect with a
 * null first argument.
 */
public final class InvokeSuspendContinuation extends ContinuationImpl2 {
    public PendingResult action;
    public final CatchingFlow flow;
    public Object value;
    public int label;

    public InvokeSuspendContinuation(CatchingFlow flow, x80 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit tells the suspend function it is being resumed.
        label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
