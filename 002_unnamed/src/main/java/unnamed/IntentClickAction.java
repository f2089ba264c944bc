package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

/**
 * Starts the given intent: 0 a launcher's screen where it applies icon packs, 1 the companion
 * app's icon packs.
 */
public final class IntentClickAction implements View.OnClickListener {
	public final Activity activity;
	public final Intent intent;
	public final byte kind;

	public IntentClickAction(Activity activity, Intent intent, byte kind) {
		this.activity = activity;
		this.intent = intent;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException | SecurityException ignored) {
		}
	}
}
