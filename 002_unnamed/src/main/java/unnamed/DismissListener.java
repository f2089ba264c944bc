/*
 * Ends the activity whenever its dialog is dismissed, by a button, back or a tap outside it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the dialog's activity with its dialog.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
	public final Activity activity;

	public DismissListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.finish();
	}
}
