package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Sets the grid's column count to as many cells of the given width as the view's inner width
 * holds, at least one.
 */
public final class GridColumnFitter implements View.OnLayoutChangeListener {
	public final float cellWidth;
	public final GridLayoutManager grid;

	public GridColumnFitter(float cellWidth, GridLayoutManager grid) {
		this.cellWidth = cellWidth;
		this.grid = grid;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		int width = right - left - v.getPaddingLeft() - v.getPaddingRight();
		int columns = Math.max(1, (int) (width / cellWidth));
		if (columns != grid.getSpanCount()) {
			v.post(() -> grid.setSpanCount(columns));
		}
	}
}
