/*
 * Captures the arguments of one ContentBlocks.render call and replays them whenever a composer
 * invokes it. The same painter, text, modifier chain, long value and flags are drawn again with a
 * freshly built changed mask, and the call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeCallback implements Function2 {
    public final IconPainter $composability;
    public final String $counterRef;
    public final ModifierChain $invalidationTracker;
    public final long $ownerToken;
    public final int $descriptor;
    public final byte $flags;

    public ComposeCallback(IconPainter painter, String text, ModifierChain modifier, long value, int changed, int flags) {
        this.$composability = painter;
        this.$counterRef = text;
        this.$invalidationTracker = modifier;
        this.$ownerToken = value;
        this.$descriptor = changed;
        // Only the low eight bits of the int survive the byte cast, e.g. 0x101 is stored as 1.
        this.$flags = (byte) flags;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 1 on the captured mask before updateChangedFlags. The second
        // invoke argument is only checked for being a non-null Integer; its value is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$descriptor | 1);
        // The byte flags are passed as stored; the changed mask is the only argument rebuilt on
        // each call.
        ContentBlocks.render(this.$composability, this.$counterRef, this.$invalidationTracker, this.$ownerToken, composer, updatedFlags, this.$flags);
        return Unit.INSTANCE;
    }
}
