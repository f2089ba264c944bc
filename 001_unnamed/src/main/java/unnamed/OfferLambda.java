/*
 * Keeps one update card's arguments so Compose can replay the card when its scope is invalidated;
 * invoke picks the card function by kind, casts card to the type that function takes and passes
 * the other fields through unchanged.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart blocks of ComposeUtils' update screen cards: kind 1 calls OfferCard again, kind 2
 * PromptCard, with the same arguments and the caller's flags.
 */
public final class OfferLambda implements Function2 {
    /**
     * Held as Object because it is a PendingUpdate for kind 1 and a PromptInfo for any other kind;
     * a mismatched pair fails with ClassCastException in invoke.
     */
    public final Object card;
    public final boolean pending;
    public final boolean expanded;
    public final ListItemShapes content;
    public final Function0 onConfirm;
    public final Function0 onIgnore;
    public final int changed;
    public final byte kind;

    public OfferLambda(Object card, boolean pending, boolean expanded, ListItemShapes content, Function0 onConfirm,
            Function0 onIgnore, int changed, byte kind) {
        this.card = card;
        this.pending = pending;
        this.expanded = expanded;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onIgnore = onIgnore;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit forces the replay to run rather than skip, and updateChangedFlags
        // adjusts the caller's remaining flags for the restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Any kind other than 1, not only 2, falls through to PromptCard.
        if (this.kind == 1) {
            ComposeUtils.OfferCard((PendingUpdate) this.card, this.pending, this.expanded, this.content, this.onConfirm,
                    this.onIgnore, (Composer) composer, flags);
        } else {
            ComposeUtils.PromptCard((PromptInfo) this.card, this.pending, this.expanded, this.content, this.onConfirm,
                    this.onIgnore, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
