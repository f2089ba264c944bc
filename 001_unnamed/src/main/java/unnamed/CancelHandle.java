package unnamed;

public final class CancelHandle implements Cancellable2 {

	static { int d = AtomicFlag.defaultState; }
	public final UiAction callback;
	public final AtomicFlag state;

	/**
	 * The flag starts at 0. cancel invokes the callback only when it moves the flag from 0 to 1.
	 */
	public CancelHandle(UiAction callback) {
		this.callback = callback;
		state = new AtomicFlag(0);
	}

	@Override
	public final void cancel() {
		if (state.compareAndSet(0, 1)) {
			callback.call();
		}
	}
}
