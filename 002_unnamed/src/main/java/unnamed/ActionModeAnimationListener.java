/*
 * Animation listener for an ActionBarContextView that remembers cancellation. onAnimationStart
 * calls ActionBarContextView.a and clears the flag. onAnimationCancel sets the flag, so the end
 * callback that follows is skipped. An uncancelled end clears field f and passes closeReason to
 * ActionBarContextView.b.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeAnimationListener implements ActionModeListener {
	public final ActionBarContextView actionBar;
	public boolean cancelled;
	public byte closeReason;

	public /*constructor*/ ActionModeAnimationListener(ActionBarContextView h) {
		actionBar = h;
		cancelled = false;
	}

	@Override
	public final void onAnimationEnd() {
		if (cancelled) return;

		ActionBarContextView h = actionBar;
		h.f = null;
		ActionBarContextView.b(h, closeReason);
	}

	@Override
	public final void onAnimationCancel() {
		cancelled = true;
	}

	@Override
	public final void onAnimationStart() {
		ActionBarContextView.a(actionBar);
		cancelled = false;
	}
}
