/*
 * Copies its value to the clipboard under its label when its view is clicked.
 */
package unnamed;

import android.view.View;

import moe.dratenix.hometint.iconpack.PackActivity;

/**
 * Copies a value under its label: 0 a contact, 1 a support address.
 */
public final class CopyClickAction implements View.OnClickListener {
	public final PackActivity activity;
	public final String label;
	public final String value;
	public final byte kind;

	public CopyClickAction(PackActivity activity, String label, String value, byte kind) {
		this.activity = activity;
		this.label = label;
		this.value = value;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		// The label and value go unchanged to the activity, which does the copying.
		activity.copyToClipboard(label, value);
	}
}
