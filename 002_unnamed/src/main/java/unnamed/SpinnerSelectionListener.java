/*
 * Selection listener that, on any real selection, un-hides the list selection in its owner's
 * popup, if one exists. onNothingSelected does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
	public final SpinnerOwner owner;

	public /*constructor*/ SpinnerSelectionListener(SpinnerOwner spinnerOwner) {
		owner = spinnerOwner;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// -1 is AdapterView.INVALID_POSITION, so no real item was selected.
		if (position != -1) {
			ListPopupWindow popup = owner.popup;
			if (popup != null) popup.setListSelectionHidden(false);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {}
}
