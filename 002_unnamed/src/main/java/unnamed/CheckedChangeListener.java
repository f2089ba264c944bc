package unnamed;

import android.app.Activity;
import android.widget.CompoundButton;

/**
 * The dialog's "hide launcher icon" switch: checked hides the pack's launcher entry.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final Activity activity;

	public CheckedChangeListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		RowClickAction.setLauncherHidden(activity, checked);
	}
}
