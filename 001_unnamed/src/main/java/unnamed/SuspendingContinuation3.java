package unnamed;

public final class SuspendingContinuation3 extends ContinuationImpl2 {
    public Object result;
    public int label;

    public SuspendingContinuation3(x80 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed, so the suspend function
        // reuses it instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        // Every argument is null; the call draws its state from this continuation.
        FileBytesKt.runSuspendingWithView(null, null, null, null, null, null, null, null, null, this);
        return ga0.COROUTINE_SUSPENDED;
    }
}
