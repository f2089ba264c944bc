/*
 * A no-argument Compose action that writes its stored string into state. Every kind, whether 0, 1
 * or any other, performs the same setValue, so kind does not change the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {

	public final byte kind;
	public final String value;
	public final MutableState state;

	public StateSetter(byte kind, MutableState state, String value) {
		this.kind = kind;
		this.value = value;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		MutableState state = this.state;
		String value = this.value;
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
