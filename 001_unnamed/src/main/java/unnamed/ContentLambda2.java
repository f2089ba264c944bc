/*
 * Stores the arguments of one SwipeToDismissBox call and replays them when Compose invokes it with
 * a Composer. The incoming changed-flags int is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    /**
     * Low byte of the constructor's last int, passed as the final argument to SwipeToDismissBox.
     * The n parameter is not stored.
     */
    public final byte flags;
    public final DismissBoxState model;
    public final ComposableLambda modifier;
    public final Modifier shape;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final Function1 transform;
    public final ComposableLambda colors;

    public ContentLambda2(
            final DismissBoxState model,
            final ComposableLambda modifier,
            final Modifier shape,
            final boolean enabled,
            final boolean checked,
            final boolean selected,
            final Function1 transform,
            final ComposableLambda colors,
            final int n,
            final int i
    ) {
        this.model = model;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.transform = transform;
        this.colors = colors;
        // The cast keeps only the low 8 bits. For example, i = 0x1F0 stores 0xF0, which reaches
        // the call as -16 after sign extension.
        this.flags = (byte) i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer3 = (Composer) o;
        ((Integer) o2).getClass();
        // A fixed changed-flags value goes through updateChangedFlags in place of the incoming
        // int.
        final int x = RecomposeScopeImplKt.updateChangedFlags(12586041);
        final byte flags = this.flags;
        ComposeUtils.SwipeToDismissBox(this.model, this.modifier, this.shape, this.enabled, this.checked, this.selected, this.transform, this.colors, composer3, x, flags);
        return Unit.INSTANCE;
    }
}
