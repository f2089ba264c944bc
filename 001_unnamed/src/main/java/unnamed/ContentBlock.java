/*
 * Restart callback for a rendered block: it keeps every argument of ge1.renderBlock and, when
 * invoked with a Composer, calls it again with the same values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {
    public final boolean checked;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final long minWidth;
    public final long maxWidth;
    public final ComposableLambda content;
    /**
     * Source of the changed flags. invoke ORs in 1 before updateChangedFlags, so 4 becomes 5 and
     * the value passed on always has bit 0 set.
     */
    public final int index;

    public ContentBlock(
            final int index,
            final long minWidth,
            final long maxWidth,
            final ComposableLambda content,
            final Function0 onClick,
            final Modifier modifier,
            final boolean checked,
            final boolean enabled
    ) {
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        final Composer composer3;
        composer3 = (Composer) a;
        // The arguments follow renderBlock's own order, not the constructor's; b is ignored and
        // Unit is returned.
        ge1.renderBlock(
                RecomposeScopeImplKt.updateChangedFlags(this.index | 1),
                this.minWidth,
                this.maxWidth,
                this.content,
                this.onClick,
                composer3,
                this.modifier,
                this.checked,
                this.enabled
        );
        return Unit.INSTANCE;
    }
}
