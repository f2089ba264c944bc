/*
 * Continuation for a suspending call in ObjectLocationDelegate: each resumption stores the
 * incoming result in input, sets bit 31 of flags, and calls continueWith again with this same
 * object.
 */
package unnamed;

public final class SuspendingCallback
        extends kotlin.coroutines.jvm.internal.ContinuationImpl
    {
    public final ObjectLocationDelegate delegate;

    public ObjectLocationOwner owner;
    public Object input;
    public int flags;

    public SuspendingCallback(
            ObjectLocationDelegate source,
            kotlin.coroutines.Continuation original) {
        super(original);
        this.delegate = source;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.flags = this.flags | 0x80000000;

        return this.delegate.continueWith(this);
    }
}
