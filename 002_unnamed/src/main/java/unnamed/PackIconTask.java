package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import moe.dratenix.hometint.iconpack.PackActivity;
import moe.dratenix.hometint.iconpack.template.R;

/**
 * Off the main thread: looks up the labels of the pack's icons, and lists the device's apps that
 * have no icon in the pack (unpackedRows, which the search and the icon request read). Back on
 * the main thread, a row after the icons shows or hides those apps; it is the row the device row
 * scrolls to (pendingItem), and a scroll asked for before it stood is done now.
 */
public final class PackIconTask implements Runnable {
	public final PackActivity activity;
	public final List rows;
	public final PackageManager packageManager;
	public final Set expected;
	public final String ownPackage;

	public PackIconTask(PackActivity activity, List rows, PackageManager packageManager, Set expected, String ownPackage) {
		this.activity = activity;
		this.rows = rows;
		this.packageManager = packageManager;
		this.expected = expected;
		this.ownPackage = ownPackage;
	}

	@Override
	public void run() {
		for (Object row : rows) {
			if (Thread.interrupted()) return;
			activity.loadRowLabel((ItemParams) row);
		}
		Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ArrayList missing = new ArrayList();
		for (Object o : packageManager.queryIntentActivities(launchable, 0)) {
			ResolveInfo info = (ResolveInfo) o;
			ComponentName component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
			if (component.getPackageName().equals(ownPackage) || expected.contains(component)) continue;
			ItemParams row = new ItemParams(2);
			row.component = component;
			row.className = component.getClassName();
			activity.loadRowLabel(row);
			missing.add(row);
		}
		if (Thread.interrupted()) return;
		activity.runOnUiThread(() -> showMissing(missing));
	}

	void showMissing(ArrayList missing) {
		if (activity.isDestroyed()) return;
		activity.unpackedRows = missing;
		if (!missing.isEmpty()) {
			ItemParams toggle = new ItemParams(3);
			toggle.title = activity.getString(R.string.hometint_not_in_pack);
			toggle.subtitle = activity.getResources().getQuantityString(R.plurals.hometint_device_missing, missing.size(), missing.size());
			toggle.enabled = false;
			toggle.iconResId = 0;
			toggle.labelResId = 1;
			toggle.clickListener = new PageClickAction(activity, (byte) 3);
			// The row goes at the end of the list that holds the icons.
			Object firstIcon = rows.isEmpty() ? null : rows.get(0);
			for (Object a : activity.adapters) {
				RowAdapter adapter = (RowAdapter) a;
				if (adapter.rows != activity.searchResults && adapter.rows.contains(firstIcon)) {
					adapter.rows.add(toggle);
					adapter.notifyItemInserted(adapter.rows.size() - 1);
				}
			}
			activity.pendingItem = toggle;
		}
		for (Object adapter : activity.adapters) ((RowAdapter) adapter).notifyDataSetChanged();
		if (activity.pendingScroll && activity.pendingItem != null) {
			activity.pendingScroll = false;
			activity.scrollToPending();
		}
	}
}
