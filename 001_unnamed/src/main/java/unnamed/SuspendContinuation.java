package unnamed;

public final class SuspendContinuation extends y80 {
    public Object result;
    public int label;
    public final yp owner;

    public SuspendContinuation(yp $receiver, y80 completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The top bit of label is set before u0 is re-entered with this object, so u0 can tell
        // this call from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.u0(null, null, this);
    }
}
