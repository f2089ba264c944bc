package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

/**
 * Icon cells (type 2) take one column of the grid; every other row takes the whole width.
 */
public final class RowSpanLookup extends GridLayoutManager.SpanSizeLookup {
	public final List rows;
	public final GridLayoutManager grid;

	public RowSpanLookup(List rows, GridLayoutManager grid) {
		this.rows = rows;
		this.grid = grid;
	}

	@Override
	public int getSpanSize(int position) {
		return ((ItemParams) rows.get(position)).type == 2 ? 1 : grid.getSpanCount();
	}
}
