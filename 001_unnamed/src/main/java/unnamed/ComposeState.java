package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Whether a screen's top bar shows its navigation (up) action (IconPickerComposable kind 2): on a
 * window of one pane. A window wide enough for two panes (StateFactory.prefersDualPane) keeps the
 * list beside the screen, so the bar leaves the action out.
 */
public final class ComposeState {
    private ComposeState() {
    }

    public static boolean isReady(Composer composer) {
        return !StateFactory.prefersDualPane(composer);
    }
}
