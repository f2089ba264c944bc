/*
 * Replays a ComposeUtils.UpdateCard call whenever Compose restarts that call's recompose scope.
 * The constructor captures all eleven arguments and both changed words from the first call.
 * invoke, which Compose calls with the current Composer, passes them back in the same order. The
 * second invoke argument is not read, because the stored words stand in for it.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block ComposeUtils.UpdateCard hands its recompose scope: it calls UpdateCard again
 * with the same arguments and the caller's two changed words.
 */
public final class UpdateCardLambda implements Function2 {
    public final LibraryRef info;
    public final String kind;
    public final String title;
    public final String message;
    public final ListItemShapes content;
    public final String confirmLabel;
    public final boolean pending;
    public final boolean expanded;
    public final Function0 onConfirm;
    public final String dismissLabel;
    public final Function0 onDismiss;
    public final int changed;
    /**
     * This is a second flag word, because the flags of eleven arguments do not fit in one changed
     * word.
     */
    public final int changed1;

    public UpdateCardLambda(LibraryRef info, String kind, String title, String message, ListItemShapes content,
            String confirmLabel, boolean pending, boolean expanded, Function0 onConfirm, String dismissLabel,
            Function0 onDismiss, int changed, int changed1) {
        this.info = info;
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.content = content;
        this.confirmLabel = confirmLabel;
        this.pending = pending;
        this.expanded = expanded;
        this.onConfirm = onConfirm;
        this.dismissLabel = dismissLabel;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the first word gets bit 1 added, because Compose reads the force-recompose flag
        // from bit 0 of the first changed word. The second word only goes through
        // updateChangedFlags.
        ComposeUtils.UpdateCard(this.info, this.kind, this.title, this.message, this.content, this.confirmLabel, this.pending,
                this.expanded, this.onConfirm, this.dismissLabel, this.onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
