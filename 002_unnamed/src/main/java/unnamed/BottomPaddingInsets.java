package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a list's last rows above the navigation bar: its bottom padding is its own plus the
 * bar's. Mode 1 (the search results) also keeps them above the keyboard.
 */
public final class BottomPaddingInsets implements OnApplyWindowInsetsListener {
	public final int basePadding;
	public final byte mode;

	public BottomPaddingInsets(int basePadding, byte mode) {
		this.basePadding = basePadding;
		this.mode = mode;
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
		int bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
		if (mode == 1) {
			bottom = Math.max(bottom, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
		}
		v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), basePadding + bottom);
		return insets;
	}
}
