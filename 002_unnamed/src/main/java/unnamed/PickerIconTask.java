package unnamed;

import java.util.List;

import moe.dratenix.hometint.iconpack.PackActivity;

/**
 * Off the main thread: looks up the labels of the picker's icons (the search reads them), then
 * redraws the lists.
 */
public final class PickerIconTask implements Runnable {
	public final PackActivity activity;
	public final List rows;
	public final byte kind;

	public PickerIconTask(PackActivity activity, List rows, byte kind) {
		this.activity = activity;
		this.rows = rows;
		this.kind = kind;
	}

	@Override
	public void run() {
		for (Object row : rows) {
			if (Thread.interrupted()) return;
			activity.loadRowLabel((ItemParams) row);
		}
		activity.runOnUiThread(() -> {
			for (Object adapter : activity.adapters) ((RowAdapter) adapter).notifyDataSetChanged();
		});
	}
}
