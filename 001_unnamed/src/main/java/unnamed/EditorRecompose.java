/*
 * Replays a linkEditor call when Compose restarts its scope, passing back the kind, link, resolver
 * and both callbacks it captured at creation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restart block SupportComposables.linkEditor hands its recompose scope: it calls
 * SupportComposables.linkEditor again with the same arguments and the caller's flags.
 */
public final class EditorRecompose implements Function2 {
    public final EntryKind kind;
    public final TaggedEntry link;
    public final Function2 resolver;
    public final Function0 onDismiss;
    public final Function1 onSave;
    /**
     * changed and defaults are the caller's change word and default mask, kept as they stood on
     * the first call.
     */
    public final int changed;
    public final int defaults;

    public EditorRecompose(EntryKind kind, TaggedEntry link, Function2 resolver, Function0 onDismiss,
            Function1 onSave, int changed, int defaults) {
        this.kind = kind;
        this.link = link;
        this.resolver = resolver;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 marks the rerun as forced, so shouldExecute does not skip it;
        // updateChangedFlags then adapts the stored per-argument bits for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SupportComposables.linkEditor(this.kind, this.link, this.resolver, this.onDismiss, this.onSave,
                (Composer) composer, flags,
                this.defaults);
        return Unit.INSTANCE;
    }
}
