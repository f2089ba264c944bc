/*
 * Holds the arguments of one ReportDialogs.ShowAvatar call so its recompose scope can replay it:
 * invoke passes the stored values back with the composer the scope supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

/**
 * The restart block ReportDialogs.ShowAvatar hands its recompose scope: it calls
 * ReportDialogs.ShowAvatar again with the same arguments and the caller's flags.
 */
public final class ShowAvatarRestart implements Function2 {
    public final String username;
    public final String avatarUrl;
    public final float size;
    public final TextStyle style;
    public final String source;
    /**
     * The caller's changed bits as first passed; invoke adapts them before reuse.
     */
    public final int changed;
    /**
     * Passed back exactly as stored, unlike changed.
     */
    public final int defaults;

    public ShowAvatarRestart(String username, String avatarUrl, float size, TextStyle style, String source,
            int changed, int defaults) {
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.size = size;
        this.style = style;
        this.source = source;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ORing in 1 makes the replay run its body instead of skipping; updateChangedFlags then
        // adapts the saved caller bits for this re-run.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReportDialogs.ShowAvatar(this.username, this.avatarUrl, this.size, this.style, this.source,
                (Composer) composer, flags,
                this.defaults);
        return Unit.INSTANCE;
    }
}
