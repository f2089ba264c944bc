/*
 * Composable function object that captures a full set of slot, layout and style arguments and
 * replays them into ve.b for kind 0 or ve.a for any other kind. invoke expects a Composer as its
 * first argument and does not read the second. Both branches pass identical arguments in identical
 * order, so kind alone decides which target receives them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewRenderFunction implements Function2 {
    public final byte kind;
    public final ComposableLambda leadingSlot;
    public final Modifier trailingSlot;
    public final ComposableLambda headerSlot;
    public final ComposableLambda footerSlot;
    public final vn alignment;
    public final float startOffset;
    public final float endOffset;
    public final ql1 shape;
    public final y83 border;
    public final io0 contentPadding;

    /**
     * Each field keeps the value of the constructor parameter with the same name, and invoke hands
     * these values on unchanged.
     */
    public PreviewRenderFunction(ComposableLambda leadingSlot, Modifier trailingSlot, ComposableLambda headerSlot, ComposableLambda footerSlot, vn alignment, float startOffset, float endOffset, ql1 shape, y83 border, io0 contentPadding, int flags, byte kind) {
        this.kind = kind;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.alignment = alignment;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
        this.border = border;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                // The changed mask is built from a fixed constant rather than from flags passed in
                // by the caller, so every replay reports the same change state to the target.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3079);
                // Arguments follow the constructor's order, then the composer and the changed
                // mask; kind 1 below differs only in calling ve.a.
                ve.b(this.leadingSlot, this.trailingSlot, this.headerSlot, this.footerSlot, this.alignment, this.startOffset, this.endOffset, this.shape, this.border, this.contentPadding, composer, changed);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(3079);
                ve.a(this.leadingSlot, this.trailingSlot, this.headerSlot, this.footerSlot, this.alignment, this.startOffset, this.endOffset, this.shape, this.border, this.contentPadding, composer, changed);
                return unit;
            }
        }
    }
}
