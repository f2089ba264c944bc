/*
 * Adapts a draw composable to a two-argument Compose lambda: it holds the action, modifier,
 * colours, styles, sizes and path, and each call forwards them all to DrawContent.compose with the
 * current composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class DrawLambda implements Function2 {
    public final Function0 action;
    public final UiModifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final StyleSpec firstStyle;
    public final StyleSpec secondStyle;
    public final float firstSize;
    public final Path2 path;
    public final float secondSize;
    public final float thirdSize;

    /**
     * The changed argument is accepted but not stored, and invoke works out its flags on its own.
     */
    public DrawLambda(Function0 action, UiModifier modifier, long firstColor, long secondColor, StyleSpec firstStyle, StyleSpec secondStyle, float firstSize, Path2 path, float secondSize, float thirdSize, int changed) {
        this.action = action;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstStyle = firstStyle;
        this.secondStyle = secondStyle;
        this.firstSize = firstSize;
        this.path = path;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value only gets a cast check on the line above; the flags passed on
        // come from updateChangedFlags(7).
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        DrawContent.compose(this.action, this.modifier, this.firstColor, this.secondColor, this.firstStyle, this.secondStyle, this.firstSize, this.path, this.secondSize, this.thirdSize, composer, flags);
        return Unit.INSTANCE;
    }
}
