/*
 * Adds a 2dp bottom offset below each card row (type 1 or 3) that is not the last of its section,
 * using the index and size stamped on the row.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import moe.dratenix.hometint.iconpack.PackActivity;

/**
 * Leaves a small gap between the cards of one section.
 */
public final class RowDecoration extends RecyclerView.ItemDecoration {
	public final int gap;

	public RowDecoration(PackActivity activity) {
		gap = Math.round(2 * activity.getResources().getDisplayMetrics().density);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		// Views being removed have no position, and lists with another adapter are left alone.
		if (position == RecyclerView.NO_POSITION || !(parent.getAdapter() instanceof RowAdapter)) return;
		ItemParams row = (ItemParams) ((RowAdapter) parent.getAdapter()).rows.get(position);
		// Index below size minus one means not last: in a section of two rows, 0 < 1 gets the gap
		// and 1 < 1 doesn't; unstamped rows (0 < -1) get none.
		if ((row.type == 1 || row.type == 3) && row.iconResId < row.labelResId - 1) {
			outRect.bottom = gap;
		}
	}
}
