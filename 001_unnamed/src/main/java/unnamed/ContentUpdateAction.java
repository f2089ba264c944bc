/*
 * Runs ContentUpdater.update again as a recomposition callback. When invoked with the current
 * Composer and an Integer, it forwards the stored host, source, applier and content together with
 * recomputed changed flags and the stored byte flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;

public final class ContentUpdateAction implements Function2 {
    public final ContentHost composer;
    public final Function0 sourceHolder;
    public final Applier modifierHolder;
    public final ComposableLambda content;
    public final int changedFlags;
    public final byte flags;

    public ContentUpdateAction(
            ContentHost composer,
            Function0 sourceHolder,
            Applier modifierHolder,
            ComposableLambda composableLambda2,
            int changedFlags,
            int flags) {
        this.composer = composer;
        this.sourceHolder = sourceHolder;
        this.modifierHolder = modifierHolder;
        this.content = composableLambda2;
        this.changedFlags = changedFlags;
        // Only the low 8 bits of the flags argument are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer currentComposer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags are ORed with 1 and passed through the runtime's
        // updateChangedFlags before being handed on as the new flags argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContentUpdater.update(this.composer, this.sourceHolder, this.modifierHolder, this.content, currentComposer, flags, this.flags);
        return Unit.INSTANCE;
    }
}
