// Moved out of DeferredComposable.java, unchanged: its case 0 and the constructor that selects it,
// the restart block of a library composable of (modifier, content) with the modifier defaulted
// (foundation's SelectionContainer, SimpleLayout and the text context menu providers have this
// shape; no program composable has). No program file builds it. Out of the build; README lists it.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

final class DeferredComposableCopies {
    public final byte kind;
    public final Object source;
    public final Object target;
    public final int groupKey;
    public final boolean enabled;

    /**
     * changedHint is kept only as a flag that is non-zero or zero, and is passed on as 1 or 0.
     */
    public DeferredComposableCopies(Modifier delegate, ComposeLambda source, int groupKey, int changedHint) {
        this.kind = (byte) 0;
        this.source = delegate;
        this.target = source;
        this.groupKey = groupKey;
        this.enabled = changedHint != 0;
    }

    /** Case 0 of invoke. */
    Object invoke(Object value, Object changed) {
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        Object target = this.target;
        int groupKey = this.groupKey;
        switch (this.kind) {
            case 0:
                {
                    Modifier data = (Modifier) source;
                    ComposeLambda lambda = (ComposeLambda) target;
                    Composer composer = (Composer) value;
                    Layouts.render(
                            data,
                            lambda,
                            composer,
                            RecomposeScopeImplKt.updateChangedFlags(groupKey | 1),
                            this.enabled ? 1 : 0
                        );
                    return unit;
                }

            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
