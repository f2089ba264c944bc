/*
 * Replays a linkViewer call when its recompose scope restarts. It holds the call's arguments and
 * caller flags, then invokes linkViewer again with them and the restarting composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restart block SupportComposables.linkViewer hands its recompose scope: it calls
 * SupportComposables.linkViewer again with the same arguments and the caller's flags.
 */
public final class ViewerRecompose implements Function2 {
    public final String title;
    public final List links;
    public final Function2 renderer;
    public final Function0 onDismiss;
    public final Function1 onMessage;
    public final int changed;

    public ViewerRecompose(String title, List links, Function2 renderer, Function0 onDismiss,
            Function1 onMessage, int changed) {
        this.title = title;
        this.links = links;
        this.renderer = renderer;
        this.onDismiss = onDismiss;
        this.onMessage = onMessage;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing in bit 1 forces the replayed call to run its body instead of skipping.
        // updateChangedFlags then adapts the stored caller flags for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SupportComposables.linkViewer(this.title, this.links, this.renderer, this.onDismiss, this.onMessage,
                (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
