package unnamed;

import com.google.android.material.search.SearchView;

import moe.dratenix.hometint.iconpack.PackActivity;

/**
 * Keeps the search's back callback enabled while the search view shows or opens.
 */
public final class SearchTransitionListener implements SearchView.TransitionListener {
	public final PackActivity activity;

	public SearchTransitionListener(PackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStateChanged(SearchView searchView, SearchView.TransitionState previous, SearchView.TransitionState state) {
		activity.searchHelper.setEnabled(state == SearchView.TransitionState.SHOWING || state == SearchView.TransitionState.SHOWN);
	}
}
