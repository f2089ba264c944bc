/*
 * Passes the search field's whole text to the activity's search after each edit. The before and
 * during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import moe.dratenix.hometint.iconpack.PackActivity;

/**
 * Runs the search on each change of the search text.
 */
public final class QueryWatcher implements TextWatcher {
	public final PackActivity activity;
	public final byte kind;

	public QueryWatcher(PackActivity activity, byte kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	@Override
	public void afterTextChanged(Editable s) {
		// Sends the full current text rather than the changed range, so each search stands on its
		// own.
		activity.applySearchQuery(s.toString());
	}
}
