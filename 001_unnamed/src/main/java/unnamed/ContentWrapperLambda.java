/*
 * Holds the arguments of one composable call and replays it. invoke casts its first argument to a
 * Composer and forwards the ten captured values, the composer and two flag integers to r7.i.
 * elevation and flags act only as those two flag integers, each one passed through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperLambda implements Function2 {
    public final ComposableLambda content;
    public final ComposableLambda footer;
    public final Function0 onClick;
    public final androidx.compose.ui.text.TextStyle shape;
    public final Modifier modifier;
    public final boolean selected;
    public final rq2 textStyle;
    /**
     * background and contentColor are packed longs handed to r7.i unchanged, as its eighth and
     * ninth arguments.
     */
    public final long background;
    public final long contentColor;
    public final qq0 colors;
    /**
     * elevation is used only as the first flag integer for r7.i, not as a measurement.
     */
    public final int elevation;
    /**
     * flags is the second flag integer for r7.i.
     */
    public final int flags;

    public ContentWrapperLambda(ComposableLambda content, ComposableLambda footer, Function0 onClick, androidx.compose.ui.text.TextStyle shape, Modifier modifier, boolean selected, rq2 textStyle, long background, long contentColor, qq0 colors, int elevation, int flags) {
        this.content = content;
        this.footer = footer;
        this.onClick = onClick;
        this.shape = shape;
        this.modifier = modifier;
        this.selected = selected;
        this.textStyle = textStyle;
        this.background = background;
        this.contentColor = contentColor;
        this.colors = colors;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposableLambda composableLambda2 = this.content;
        ComposableLambda composableLambda22 = this.footer;
        Function0 callback2 = this.onClick;
        androidx.compose.ui.text.TextStyle r63Var = this.shape;
        Modifier modifier = this.modifier;
        boolean z = this.selected;
        rq2 pixelSpec2 = this.textStyle;
        long j = this.background;
        long j2 = this.contentColor;
        qq0 qq0Var = this.colors;
        // elevation is OR-ed with 1 before RecomposeScopeImplKt.updateChangedFlags, so its lowest bit always reaches r7.i set; flags
        // goes into RecomposeScopeImplKt.updateChangedFlags unchanged.
        r7.i(composableLambda2, composableLambda22, callback2, r63Var, modifier, z, pixelSpec2, j, j2, qq0Var, composer, RecomposeScopeImplKt.updateChangedFlags(this.elevation | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags));
        // The call exists for its effect on composition, so the result is always Unit.
        return Unit.INSTANCE;
    }
}
