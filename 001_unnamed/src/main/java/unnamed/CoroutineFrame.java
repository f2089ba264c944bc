package unnamed;

public final class CoroutineFrame extends ContinuationImpl2
{
    public int label;
    public Object result;
    public Object lastValue;

    public CoroutineFrame(final x80 completion) {
        super(completion);
    }
    
    @Override
    public final Object s(final Object result) {
        this.result = result;
        // As in other frames, the sign bit of label is set before ActionUtils.t receives this
        // frame.
        this.label |= Integer.MIN_VALUE;
        ActionUtils.t(null, null, null, this);
        // Always reports suspension, whatever ActionUtils.t did.
        return ga0.COROUTINE_SUSPENDED;
    }
}
