/*
 * Measure result that hands back the stored index, count, extras and left function unchanged.
 * refresh reads holder.s at call time and passes that snapshot to the right function.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class SettingsState implements MeasureResult {
	public final int index;

	public final int count;

	public final Map extras;

	public final Function1 left;
	public final Function1 right;

	public final SettingsHolder holder;

	public SettingsState(int index, int count, Map extras, Function1 left, Function1 right, SettingsHolder holder) {
		this.index = index;
		this.count = count;
		this.extras = extras;
		this.left = left;
		this.right = right;
		this.holder = holder;
	}

	@Override
	public final Map getExtras() {
		return this.extras;
	}

	@Override
	public final void refresh() {
		SettingsSnapshot snapshot = this.holder.s;

		this.right.invoke(snapshot);
	}

	@Override
	public final int getCount() {
		return this.count;
	}

	@Override
	public final Function1 getLeft() {
		return this.left;
	}

	@Override
	public final int getIndex() {
		return this.index;
	}
}
