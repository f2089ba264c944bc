package unnamed;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public final SuspendingOwner owner;
    public int label;
    public Object result;
    public Transformer2 state;

    public SuspendingContinuation(SuspendingOwner suspendingOwner, x80 continuation) {
        super(continuation);
        this.owner = suspendingOwner;
    }

    /**
     * Stores the result and sets the top bit of label before passing this continuation back to
     * runSuspend.
     */
    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.runSuspend(null, this);
    }
}
