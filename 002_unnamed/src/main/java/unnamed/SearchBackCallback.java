package unnamed;

import androidx.activity.OnBackPressedCallback;

import moe.dratenix.hometint.iconpack.PackActivity;

/**
 * Back closes the open search view first; enabled only while it shows.
 */
public final class SearchBackCallback extends OnBackPressedCallback {
	public final PackActivity activity;
	public final byte kind;

	public SearchBackCallback(PackActivity activity, byte kind) {
		super(false);
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void handleOnBackPressed() {
		activity.searchView.hide();
	}
}
