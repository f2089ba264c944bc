/*
 * Shows the icon pack's settings dialog, unless the launching intent is a picker request, which is
 * handed on to PackActivity instead. The dialog shows the app label, a pluralized icon count, a
 * switch whose checked state means the package's ".Launcher" component is not enabled, an OK
 * button and, when ResultContract supplies an intent, a manage button. Switch changes and
 * dismissal go to CheckedChangeListener and DismissListener, both built with this activity.
 */
package moe.dratenix.hometint.iconpack;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;

import moe.dratenix.hometint.iconpack.template.R;

import unnamed.CheckedChangeListener;
import unnamed.DismissListener;
import unnamed.ManageClickListener;
import unnamed.ResultContract;

public final class PackDialogActivity extends Activity {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	@Override public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (ResultContract.isPickerIntent(getIntent())) {
			// FLAG_ACTIVITY_FORWARD_RESULT passes the caller's result request on to PackActivity,
			// so this activity can finish at once while the picker's result still reaches the
			// original caller.
			startActivity(new Intent(getIntent()).setClass(this, PackActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
			finish();
			return;
		}

		View view = getLayoutInflater().inflate(R.layout.pack_dialog, null);
		MaterialSwitch hideSwitch = view.findViewById(R.id.hide);

		PackageManager pkgMgr = getPackageManager();
		ComponentName name = new ComponentName(this, getPackageName() + ".Launcher");
		int state = pkgMgr.getComponentEnabledSetting(name);

		boolean enabled;
		switch (state) {
			case PackageManager.COMPONENT_ENABLED_STATE_ENABLED: enabled = true; break;
			// DEFAULT means the manifest value applies, so the component's own enabled flag is
			// read; MATCH_DISABLED_COMPONENTS lets the lookup succeed even when that flag is
			// false, and a component that cannot be found counts as not enabled.
			case PackageManager.COMPONENT_ENABLED_STATE_DEFAULT: {
				try {
					ActivityInfo activityInfo = pkgMgr.getActivityInfo(name, PackageManager.MATCH_DISABLED_COMPONENTS);
					enabled = activityInfo.enabled;
				} catch (PackageManager.NameNotFoundException ignored) { enabled = false; }
			} break;
			default: enabled = false; break;
		}

		// The switch is inverted: an enabled launcher entry shows unchecked, and a disabled or
		// unknown state shows checked.
		hideSwitch.setChecked(!enabled);
		hideSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this));

		Object[] objects = new Object[1];

		// The count both selects the plural form and fills the format argument; in English, 1
		// picks the singular string and 120 the plural one with 120 inserted.
		int count = ResultContract.readInt(this, "hometint_icon_count");
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
		builder.setTitle(getApplicationInfo().loadLabel(getPackageManager()));
		objects[0] = count;
		builder.setMessage(getResources().getQuantityString(R.plurals.hometint_summary, count, objects));
		builder.setView(view);
		builder.setPositiveButton(android.R.string.ok, null);
		builder.setOnDismissListener(new DismissListener(this));

		Intent intent = ResultContract.manageIntent(this);
		// The manage button is added only when manageIntent returns an intent; on null the dialog
		// has just OK.
		if (intent != null) {
			ManageClickListener listener = new ManageClickListener(this, intent);
			builder.setNeutralButton(R.string.hometint_manage, listener);
		}

		Dialog dialog = builder.create();
		dialog.show();

		Window window = dialog.getWindow();
		// Insets are applied to the dialog window's decor view only after show().
		ResultContract.applyInsets(window.getDecorView());
	}
}
