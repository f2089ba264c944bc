/*
 * Suspension frame for ResumableOwner.d that carries a position, three timestamps, label and
 * result across suspensions. invokeSuspend delegates to s, which records the result, sets label's
 * top bit and calls owner.d with this frame again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {
	public float posX;
	public float posY;
	public long timeStart;
	public long timeNow;
	public long timeEnd;
	public int label;
	public Object result;
	public final ResumableOwner owner;

	public ResumableState(final ResumableOwner owner, final ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	protected final Object invokeSuspend(final Object result) {
		return this.s(result);
	}

	public final Object s(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.d(this);
	}
}
