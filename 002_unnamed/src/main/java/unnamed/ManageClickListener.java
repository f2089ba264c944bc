/*
 * Starts the given intent when the dialog's button is pressed.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * The dialog's manage button: opens the companion app on its icon packs.
 */
public final class ManageClickListener implements DialogInterface.OnClickListener {
	public final Activity activity;
	public final Intent intent;

	public ManageClickListener(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Without an app to handle the intent the press does nothing, and no exception reaches the
		// dialog.
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException ignored) {
		}
	}
}
