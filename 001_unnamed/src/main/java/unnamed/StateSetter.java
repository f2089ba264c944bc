package unnamed;

public final class StateSetter implements ActionCallback2 {

	public final byte kind;
	public final String value;
	public final iw1 state;

	public StateSetter(byte kind, iw1 state, String value) {
		this.kind = kind;
		this.value = value;
		this.state = state;
	}

	@Override
	public final Object call() {
		byte kind = this.kind;
		ub3 unit = ub3.a;
		iw1 state = this.state;
		String value = this.value;
		// Every kind does the same thing: it stores value into state and returns the unit value.
		switch (kind) {
			case 0:
				state.setValue(value);
				return unit;

			case 1:
				state.setValue(value);
				return unit;

			default:
				state.setValue(value);
				return unit;
		}
	}
}
