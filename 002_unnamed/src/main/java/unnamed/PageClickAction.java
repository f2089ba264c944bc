package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

import moe.dratenix.hometint.iconpack.PackActivity;

/**
 * Clicks that act on the page. 0 (the device row): shows the apps that have no icon in the pack.
 * 1 (licenses): opens the licence's text. 2 (the back button): leaves the page. 3 (the row of the
 * apps without an icon): shows or hides those apps after it.
 */
public final class PageClickAction implements View.OnClickListener {
	public static final String LICENSE_URL = "https://www.apache.org/licenses/LICENSE-2.0";

	public final PackActivity activity;
	public final byte kind;

	public PageClickAction(PackActivity activity, byte kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0:
				activity.scrollToPending();
				break;
			case 1:
				try {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LICENSE_URL)));
				} catch (ActivityNotFoundException ignored) {
				}
				break;
			case 2:
				activity.finish();
				break;
			default:
				toggleMissing();
				break;
		}
	}

	/** The apps without an icon stand right after the pending row in the list that holds it. */
	void toggleMissing() {
		ItemParams row = activity.pendingItem;
		boolean show = !Boolean.TRUE.equals(row.enabled);
		row.enabled = show;
		for (Object a : activity.adapters) {
			RowAdapter adapter = (RowAdapter) a;
			int at = adapter.rows.indexOf(row);
			if (at < 0) continue;
			List missing = activity.unpackedRows;
			if (show) {
				adapter.rows.addAll(at + 1, missing);
				adapter.notifyItemRangeInserted(at + 1, missing.size());
			} else {
				adapter.rows.subList(at + 1, at + 1 + missing.size()).clear();
				adapter.notifyItemRangeRemoved(at + 1, missing.size());
			}
			adapter.notifyItemChanged(at);
		}
	}
}
