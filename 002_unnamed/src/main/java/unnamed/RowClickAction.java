package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import moe.dratenix.hometint.iconpack.PackActivity;

/**
 * Clicks on one row. 0 (an icon in picker mode): hands the icon back to the launcher that asked
 * for it and closes the page. 1 (hide launcher icon): hides or shows the pack's ".Launcher" entry.
 */
public final class RowClickAction implements View.OnClickListener {
	public final PackActivity activity;
	public final ItemParams row;
	public final byte kind;

	public RowClickAction(PackActivity activity, ItemParams row, byte kind) {
		this.activity = activity;
		this.row = row;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		if (kind == 0) {
			activity.setResult(Activity.RESULT_OK, pickResult(activity, row.flags));
			activity.finish();
			return;
		}
		boolean hide = !Boolean.TRUE.equals(row.checkedDefault);
		setLauncherHidden(activity, hide);
		row.checkedDefault = hide;
		for (Object adapter : activity.adapters) {
			RowAdapter rows = (RowAdapter) adapter;
			int at = rows.rows.indexOf(row);
			if (at >= 0) rows.notifyItemChanged(at);
		}
	}

	/**
	 * The picker's answer: the icon as a resource of this package and, for launchers that take
	 * a picture, as a bitmap under "icon".
	 */
	public static Intent pickResult(Activity activity, int drawableId) {
		Intent result = new Intent();
		result.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(activity, drawableId));
		Drawable icon = ResultContract.loadDrawable(activity, drawableId);
		if (icon != null) {
			int w = Math.max(1, icon.getIntrinsicWidth()), h = Math.max(1, icon.getIntrinsicHeight());
			Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			icon.setBounds(0, 0, w, h);
			icon.draw(new Canvas(bitmap));
			result.putExtra("icon", bitmap);
		}
		return result;
	}

	/** Disables (hides) or enables the pack's launcher entry, without stopping the pack. */
	public static void setLauncherHidden(Activity activity, boolean hidden) {
		ComponentName launcher = new ComponentName(activity, activity.getPackageName() + ".Launcher");
		activity.getPackageManager().setComponentEnabledSetting(launcher,
				hidden ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED : PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);
	}
}
