/*
 * Shows a support code on click. It builds a padded image of the drawable and shows it in a dialog
 * titled with its label, closed by an OK button.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import moe.dratenix.hometint.iconpack.PackActivity;

/**
 * Shows a support code (the drawable ht_support_<index>) large, in a dialog under its label.
 */
public final class CodeClickAction implements View.OnClickListener {
	public final PackActivity activity;
	public final String label;
	public final int codeId;

	public CodeClickAction(PackActivity activity, String label, int codeId) {
		this.activity = activity;
		this.label = label;
		this.codeId = codeId;
	}

	@Override
	public void onClick(View view) {
		ImageView code = new ImageView(activity);
		// Lets the view size itself to the image's aspect ratio.
		code.setAdjustViewBounds(true);
		// loadDrawable gives null for a missing resource, leaving the image empty rather than
		// failing.
		code.setImageDrawable(ResultContract.loadDrawable(activity, codeId));
		// 24 dp in pixels; at density 2.0 this is 48.
		int pad = Math.round(24 * activity.getResources().getDisplayMetrics().density);
		code.setPadding(pad, pad, pad, 0);
		// A null listener on OK only closes the dialog.
		new MaterialAlertDialogBuilder(activity).setTitle(label).setView(code)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
