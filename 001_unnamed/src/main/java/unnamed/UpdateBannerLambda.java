/*
 * Replays a ComposeUtils.UpdateBanner call whenever Compose restarts that call's recompose scope.
 * The constructor captures every argument the first call received. invoke, which Compose calls
 * with the current Composer, hands those arguments back unchanged.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block ComposeUtils.UpdateBanner hands its recompose scope (kind 1): it calls
 * UpdateBanner again with the same arguments and the caller's flags.
 */
public final class UpdateBannerLambda implements Function2 {
    public final Choice group;
    public final boolean expanded;
    public final ListItemShapes content;
    public final Function0 onView;
    public final Function0 onUndo;
    public final int changed;
    public final byte kind;

    public UpdateBannerLambda(Choice group, boolean expanded, ListItemShapes content, Function0 onView, Function0 onUndo,
            int changed, byte kind) {
        this.group = group;
        this.expanded = expanded;
        this.content = content;
        this.onView = onView;
        this.onUndo = onUndo;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of the changed word forces the replayed call to run its body instead of
        // skipping. updateChangedFlags then turns the caller's per-argument bits into flags fit
        // for a restart.
        ComposeUtils.UpdateBanner(this.group, this.expanded, this.content, this.onView, this.onUndo, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
