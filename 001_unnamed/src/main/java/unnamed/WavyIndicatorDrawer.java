/*
 * Holds the arguments of one wavy indicator call and replays them. invoke takes the Composer as
 * its first argument and ignores the second. It then calls ComposeUtils.drawWavyIndicator with the
 * stored values in constructor order and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class WavyIndicatorDrawer implements Function2 {
    public final int amplitude;
    public final long animationSpeed;
    public final ComposableLambda colors;
    public final int flags;
    public final ComposableLambda gapColor;
    public final ComposableLambda indicatorColor;
    public final Modifier modifier;
    public final ComposableLambda progressColor;
    public final StrokeStyle stroke;
    public final int trackThickness;
    public final ComposableLambda trackColor;
    public final long wavelength;

    public WavyIndicatorDrawer(Modifier modifier, ComposableLambda progressColor, ComposableLambda trackColor,
            ComposableLambda gapColor, ComposableLambda indicatorColor, int amplitude, long wavelength,
            long animationSpeed, StrokeStyle stroke, ComposableLambda colors, int flags, int trackThickness) {
        this.modifier = modifier;
        this.progressColor = progressColor;
        this.trackColor = trackColor;
        this.gapColor = gapColor;
        this.indicatorColor = indicatorColor;
        this.amplitude = amplitude;
        this.wavelength = wavelength;
        this.animationSpeed = animationSpeed;
        this.stroke = stroke;
        this.colors = colors;
        this.flags = flags;
        this.trackThickness = trackThickness;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 on the stored flags before ResultKt.updateFlags and passes the result just
        // ahead of trackThickness. The composables in WavyProgressIndicators read bit 0 of their
        // flags as the sign to keep the given arguments instead of recomputing defaults.
        int updatedFlags = ResultKt.updateFlags(this.flags | 1);
        ComposeUtils.drawWavyIndicator(this.modifier, this.progressColor, this.trackColor, this.gapColor,
                this.indicatorColor, this.amplitude, this.wavelength, this.animationSpeed, this.stroke, this.colors,
                composer, updatedFlags, this.trackThickness);
        return Unit.INSTANCE;
    }
}
