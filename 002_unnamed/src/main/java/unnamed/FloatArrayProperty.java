/*
 * FloatProperty bound to one slot of a DrawableHolder's values array. getValue returns 0 when the
 * array is null. setValue writes only a changed value, then resizes the owning IndicatorView's
 * indicator from the holder's level and invalidates the drawable.
 */
package unnamed;

public final class FloatArrayProperty extends FloatProperty {
	public final int index;

	public FloatArrayProperty(int i) {
		index = i;
	}

	@Override
	public final void setValue(Object object, float value) {
		DrawableHolder holder = (DrawableHolder) object;
		float[] values = holder.values;
		if (values != null && values[index] != value) {
			values[index] = value;

			CallbackWrapper wrapper = holder.callback;
			if (wrapper != null) {
				float newValue = holder.getLevel();

				IndicatorView owner = (IndicatorView) wrapper.owner;
				int[] empty = IndicatorView.DEFAULT_STATE;
				// The width is 11% of the level, truncated, e.g. level 1000 gives 110; layout and
				// redraw run only when it changes.
				int width = (int) (newValue * 0.11f);
				if (owner.indicatorWidth != width) {
					owner.indicatorWidth = width;
					owner.updateLayout();
					owner.invalidate();
				}
			}

			holder.invalidateSelf();
		}
	}

	@Override
	public final float getValue(Object object) {
		DrawableHolder holder = (DrawableHolder) object;
		float[] values = holder.values;

		return values != null ? values[index] : 0.0f;
	}
}
