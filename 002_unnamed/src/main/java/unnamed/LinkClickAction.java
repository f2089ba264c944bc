package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import moe.dratenix.hometint.iconpack.PackActivity;

/**
 * Opens a link: 0 a contact, 1 a support page, 3 the homepage, 4 a source's homepage. 2 (request
 * icons) writes a mail to the given address listing the apps that have no icon in the pack.
 */
public final class LinkClickAction implements View.OnClickListener {
	public final PackActivity activity;
	public final String link;
	public final byte kind;

	public LinkClickAction(PackActivity activity, String link, byte kind) {
		this.activity = activity;
		this.link = link;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		if (kind == 2) {
			StringBuilder text = new StringBuilder();
			for (Object o : activity.unpackedRows) {
				ItemParams row = (ItemParams) o;
				text.append(activity.loadRowLabel(row)).append(": ").append(row.component.flattenToString()).append('\n');
			}
			intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", link, null))
					.putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
					.putExtra(Intent.EXTRA_TEXT, text.toString());
		} else {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		}
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException ignored) {
		}
	}
}
