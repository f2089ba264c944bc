/*
 * Three composables that draw wavy progress indicators with the same steps. Each opens a group,
 * builds dirty flags from the caller's changed bits and its own checks, and decides whether to
 * run. It fills in default styling unless the caller's bit 0 says the given values still hold,
 * builds a modifier chain with semantics and drawing, and emits that chain on a Spacer. It then
 * registers a restart object holding the resolved arguments. The circular and linear determinate
 * ones read progress through a Function0, and the indeterminate one builds four looping animations
 * in two head and tail pairs.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class WavyProgressIndicators {
    /**
     * Two shared tween specs built from 500 and 2 that differ only in their CubicEasing points.
     */
    public static final TimedSpec primarySpring = SharedBase.tween(500, 2, new CubicEasing(0.2f, 0.0f, 0.0f, 1.0f));
    public static final TimedSpec secondarySpring = SharedBase.tween(500, 2, new CubicEasing(0.3f, 0.0f, 0.8f, 0.15f));

    /**
     * Draws a wave indicator in a square of WavyIndicatorDefaults.circularSize, reads progress
     * lazily through the progress function, and attaches semantics built from that function.
     */
    public static final void CircularDeterminateProgress(Function0 progress, Modifier modifier, long color,
            long trackColor, Stroke stroke, Stroke trackStroke, float gapSize, Path2 amplitude, float wavelength,
            float waveSpeed, Composer composer, int changed) {
        composer.startReplaceGroup(-1437375010);
        // Each parameter owns a 3-bit group above bit 0. The modifier group (bits 4 to 6) gets 16
        // when unchanged and 32 when changed, and the constant fills in groups for the later
        // parameters. The progress group comes only from the caller's changed bits.
        int dirty = changed | (composer.changed(modifier) ? 32 : 16) | 0x16d92480;
        Stroke resolvedStroke;
        Stroke resolvedTrackStroke;
        Path2 resolvedAmplitude;
        // The mask keeps bit 0 and the lowest bit of each group, and the body is skipped only when
        // the result equals 0x12492492: bit 0 clear and every group bit set. A changed modifier
        // adds 32 rather than 16, so unless the caller set bit 4, the body runs.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            // Caller-supplied styling is kept only when bit 0 of changed is set and the composer
            // still treats defaults as valid; otherwise every styling argument is replaced below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedStroke = stroke;
                resolvedTrackStroke = trackStroke;
                resolvedAmplitude = amplitude;
            } else {
                // The defaults are theme colors 25 and 31, two strokes whose width is 4 converted
                // through the current PixelDensity, the circular gap, the shared amplitude, and
                // the circular wavelength, which also serves as the wave speed.
                float linearWavelength = WavyIndicatorDefaults.linearWavelength;
                color = ThemeColors.resolve(25, composer);
                trackColor = ThemeColors.resolve(31, composer);
                ProvidableCompositionLocal density = Locals.density;
                float strokeWidth = ((PixelDensity) composer.consume(density)).toPx(4.0F);
                resolvedStroke = StrokeValue.create(strokeWidth, 0.0F, 1, 0, 26);
                float trackStrokeWidth = ((PixelDensity) composer.consume(density)).toPx(4.0F);
                resolvedTrackStroke = StrokeValue.create(trackStrokeWidth, 0.0F, 1, 0, 26);
                gapSize = WavyIndicatorDefaults.circularGapSize;
                resolvedAmplitude = WavyIndicatorDefaults.amplitude;
                wavelength = WavyIndicatorDefaults.circularWavelength;
                waveSpeed = wavelength;
            }
            composer.endDefaults();
            // drawCircularWave receives the square-sized modifier together with progress and every
            // resolved styling value.
            Modifier indicatorEffect = ObjectEquality.drawCircularWave(
                    TransitionSpecs.squareSize(modifier, WavyIndicatorDefaults.circularSize), progress, color,
                    trackColor, resolvedStroke, resolvedTrackStroke, gapSize, resolvedAmplitude, wavelength,
                    waveSpeed);
            // The semantics block is created when the slot is empty or the progress lambda changed,
            // and is reused on later compositions otherwise.
            boolean progressChanged = composer.changedInstance(progress);
            Object semanticsBlock = composer.rememberedValue();
            if (progressChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new SemanticsLambda(progress, (byte) 8);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Button.semantics wraps the drawing modifier with true and the remembered block, and
            // the Spacer that carries this chain is the only node this function emits.
            SpacerKt.Spacer(Button.semantics(indicatorEffect, true, (Function1) semanticsBlock), composer, 0);
        } else {
            // When skipped, the passed-in strokes and amplitude stand as resolved, so the restart
            // replays them unchanged.
            composer.skipToGroupEnd();
            resolvedStroke = stroke;
            resolvedTrackStroke = trackStroke;
            resolvedAmplitude = amplitude;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object takes the resolved colors, strokes, sizes and amplitude plus the
            // caller's original changed flags, so recomposing this group alone uses the values
            // last resolved.
            scope.onRecompose = new CircularProgressRestart(progress, modifier, color, trackColor, resolvedStroke,
                    resolvedTrackStroke, gapSize, resolvedAmplitude, wavelength, waveSpeed, changed);
        }
    }

    /**
     * Follows the same flow as above with an extra stopSize. The layout box is linearWidth by
     * linearHeight, and the drawing comes from Dialog2.drawLinearWave, which also receives
     * stopSize.
     */
    public static final void CircularWavyProgressIndicator(Function0 progress, Modifier modifier, long color,
            long trackColor, Stroke stroke, Stroke trackStroke, float gapSize, float stopSize, Path2 amplitude,
            float wavelength, float waveSpeed, Composer composer, int changed) {
        composer.startReplaceGroup(2019304030);
        // Here progress has its own group in bits 1 to 3: 4 when changedInstance reports a
        // different function and 2 otherwise. The modifier group uses 32 and 16 as above.
        int dirty = changed | (composer.changedInstance(progress) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | 0x36d92480;
        Stroke resolvedStroke;
        Stroke resolvedTrackStroke;
        Path2 resolvedAmplitude;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedStroke = stroke;
                resolvedTrackStroke = trackStroke;
                resolvedAmplitude = amplitude;
                // Both branches clear bits 7 to 18, which leaves the progress group in bits 1 to 3
                // for the check below.
                defaultsDirty = dirty & ~0x7ff80;
            } else {
                float linearWavelength = WavyIndicatorDefaults.linearWavelength;
                color = ThemeColors.resolve(25, composer);
                trackColor = ThemeColors.resolve(31, composer);
                ProvidableCompositionLocal density = Locals.density;
                float strokeWidth = ((PixelDensity) composer.consume(density)).toPx(4.0F);
                resolvedStroke = StrokeValue.create(strokeWidth, 0.0F, 1, 0, 26);
                float trackStrokeWidth = ((PixelDensity) composer.consume(density)).toPx(4.0F);
                resolvedTrackStroke = StrokeValue.create(trackStrokeWidth, 0.0F, 1, 0, 26);
                // Linear defaults apply here: linearGapSize, stopSize, the shared amplitude, and
                // linearWavelength for both wavelength and wave speed.
                gapSize = WavyIndicatorDefaults.linearGapSize;
                stopSize = WavyIndicatorDefaults.stopSize;
                resolvedAmplitude = WavyIndicatorDefaults.amplitude;
                waveSpeed = WavyIndicatorDefaults.linearWavelength;
                defaultsDirty = dirty & ~0x7ff80;
                wavelength = waveSpeed;
            }
            composer.endDefaults();
            Modifier clipped = modifier.then(EffectDefaults.standard);
            // the remembered semantics block is rebuilt when the progress lambda changed
            int progressChanged = (defaultsDirty & 0xe) == 4 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            // The block is rebuilt when that group reads exactly 4, as with caller bits 0 there
            // and a new progress function, or when the slot is still empty on first composition.
            if (progressChanged != 0 || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new SemanticsLambda(progress, (byte) 9);
                composer.updateRememberedValue(semanticsBlock);
            }
            // From the inside out, the chain is the caller's modifier plus
            // EffectDefaults.standard, then semantics, the linear size, ActionUtils.wrap, and
            // finally the wave drawing with progress and the resolved styling.
            SpacerKt.Spacer(Dialog2.drawLinearWave(
                            ActionUtils.wrap(TransitionSpecs.size(
                                    Button.semantics(clipped, true, (Function1) semanticsBlock),
                                    WavyIndicatorDefaults.linearWidth, WavyIndicatorDefaults.linearHeight)),
                            progress, resolvedAmplitude, color, trackColor, resolvedStroke, resolvedTrackStroke,
                            gapSize, stopSize, wavelength, waveSpeed), composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedStroke = stroke;
            resolvedTrackStroke = trackStroke;
            resolvedAmplitude = amplitude;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.onRecompose = new WavyProgressRestart(progress, modifier, color, trackColor, resolvedStroke,
                    resolvedTrackStroke, gapSize, stopSize, resolvedAmplitude, wavelength, waveSpeed, changed);
        }
    }

    /**
     * Draws an indeterminate wave with no progress argument. Four looping animated values take its
     * place, each read lazily by a remembered reader and passed to Dialog2.drawIndeterminateWave.
     */
    public static final void LinearIndeterminateProgress(Modifier modifier, long color, long trackColor, Stroke stroke,
            Stroke trackStroke, float gapSize, float amplitude, float wavelength, float waveSpeed,
            Composer composer, int changed) {
        // Boxed 0 and 1 serve as the start and end keyframe values for all four tracks.
        Float start = 0.0F;
        Float end = 1.0F;
        composer.startReplaceGroup(-2070567281);
        // The modifier is the first parameter here, so its group sits in bits 1 to 3, with 4 when
        // changed and 2 when unchanged.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | 0x2db2490;
        Stroke resolvedStroke;
        Stroke resolvedTrackStroke;
        // Uses the same skip test on fewer groups: mask 0x2492493 covers bit 0 and the group bits
        // up to bit 25, and only the value 0x2492492 skips the body.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedStroke = stroke;
                resolvedTrackStroke = trackStroke;
            } else {
                float linearWavelength = WavyIndicatorDefaults.linearWavelength;
                color = ThemeColors.resolve(25, composer);
                trackColor = ThemeColors.resolve(31, composer);
                ProvidableCompositionLocal density = Locals.density;
                float strokeWidth = ((PixelDensity) composer.consume(density)).toPx(4.0F);
                resolvedStroke = StrokeValue.create(strokeWidth, 0.0F, 1, 0, 26);
                float trackStrokeWidth = ((PixelDensity) composer.consume(density)).toPx(4.0F);
                resolvedTrackStroke = StrokeValue.create(trackStrokeWidth, 0.0F, 1, 0, 26);
                gapSize = WavyIndicatorDefaults.linearGapSize;
                wavelength = WavyIndicatorDefaults.indeterminateWavelength;
                waveSpeed = wavelength;
                // The indeterminate defaults also use indeterminateWavelength for both wavelength
                // and wave speed, and an amplitude of 1.
                amplitude = 1.0F;
            }
            composer.endDefaults();
            FloatStateHolder transition = ActionUtils.rememberTransition("LinearWavyProgressIndicatorProgress",
                    composer);
            CubicEasing defaultEasing = Easings.standard;
            KeyframesConfig firstHeadConfig = new KeyframesConfig();
            // Each track loops over a 1750 cycle with keyframes 0 and 1. The first head runs from
            // 0 to 1000 and the first tail from 250 to 1250; the second head runs from 650 to 1500
            // and the second tail from 900 to 1750. Each tail trails its head by 250, and the
            // second pair starts 650 after the first.
            firstHeadConfig.duration = 1750;
            Keyframe firstHeadStart = firstHeadConfig.at(start, 0);
            CubicEasing easing = Easings.standard;
            // The easing is set on each track's start keyframe only; the end keyframe gets none.
            firstHeadStart.easing = easing;
            firstHeadConfig.at(end, 1000);
            KeyframeAnimation firstHeadSpec = new KeyframeAnimation(firstHeadConfig);
            AnimatedFloat firstHead = ActionUtils.animateFloat(transition, 1.0F, new InfiniteRepeat(firstHeadSpec),
                    "LinearWavyProgressIndicatorFirstHead", composer);
            KeyframesConfig firstTailConfig = new KeyframesConfig();
            firstTailConfig.duration = 1750;
            firstTailConfig.at(start, 250).easing = easing;
            firstTailConfig.at(end, 1250);
            KeyframeAnimation firstTailSpec = new KeyframeAnimation(firstTailConfig);
            AnimatedFloat firstTail = ActionUtils.animateFloat(transition, 1.0F, new InfiniteRepeat(firstTailSpec),
                    "LinearWavyProgressIndicatorFirstTail", composer);
            KeyframesConfig secondHeadConfig = new KeyframesConfig();
            secondHeadConfig.duration = 1750;
            secondHeadConfig.at(start, 650).easing = easing;
            secondHeadConfig.at(end, 1500);
            KeyframeAnimation secondHeadSpec = new KeyframeAnimation(secondHeadConfig);
            AnimatedFloat secondHead = ActionUtils.animateFloat(transition, 1.0F,
                    new InfiniteRepeat(secondHeadSpec), "LinearWavyProgressIndicatorSecondHead", composer);
            KeyframesConfig secondTailConfig = new KeyframesConfig();
            secondTailConfig.duration = 1750;
            secondTailConfig.at(start, 900).easing = easing;
            secondTailConfig.at(end, 1750);
            KeyframeAnimation secondTailSpec = new KeyframeAnimation(secondTailConfig);
            AnimatedFloat secondTail = ActionUtils.animateFloat(transition, 1.0F,
                    new InfiniteRepeat(secondTailSpec), "LinearWavyProgressIndicatorSecondTail", composer);
            // Semantics here use a fixed SemanticsBuilder of kind 3 rather than a block built from
            // a parameter, so nothing is remembered for them.
            Modifier indicatorEffect = ActionUtils.wrap(TransitionSpecs.size(
                    Button.semantics(modifier.then(EffectDefaults.standard), true, new SemanticsBuilder((byte) 3)),
                    WavyIndicatorDefaults.linearWidth, WavyIndicatorDefaults.linearHeight));
            // Each reader wraps one animated value under its own kind from 0 to 3 and is rebuilt
            // only when composer.changed reports a different animated value object. The four
            // remembered slots are read in this order on every composition, so moving one would
            // pair a reader with another track's slot.
            boolean firstHeadChanged = composer.changed(firstHead);
            Object firstHeadReader = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstHeadChanged || firstHeadReader == empty) {
                firstHeadReader = new AnimatedValueReader(firstHead, (byte) 0);
                composer.updateRememberedValue(firstHeadReader);
            }
            Function0 firstHeadProgress = (Function0) firstHeadReader;
            boolean firstTailChanged = composer.changed(firstTail);
            Object firstTailReader = composer.rememberedValue();
            if (firstTailChanged || firstTailReader == empty) {
                firstTailReader = new AnimatedValueReader(firstTail, (byte) 1);
                composer.updateRememberedValue(firstTailReader);
            }
            Function0 firstTailProgress = (Function0) firstTailReader;
            boolean secondHeadChanged = composer.changed(secondHead);
            Object secondHeadReader = composer.rememberedValue();
            if (secondHeadChanged || secondHeadReader == empty) {
                secondHeadReader = new AnimatedValueReader(secondHead, (byte) 2);
                composer.updateRememberedValue(secondHeadReader);
            }
            Function0 secondHeadProgress = (Function0) secondHeadReader;
            boolean secondTailChanged = composer.changed(secondTail);
            Object secondTailReader = composer.rememberedValue();
            if (secondTailChanged || secondTailReader == empty) {
                secondTailReader = new AnimatedValueReader(secondTail, (byte) 3);
                composer.updateRememberedValue(secondTailReader);
            }
            Function0 secondTailProgress = (Function0) secondTailReader;
            // amplitude is clamped to the range 0..1
            float clampedAmplitude;
            // For example, -0.5 becomes 0 here, and 1.4 becomes 1 at the call below.
            if (amplitude < 0.0F) {
                clampedAmplitude = 0.0F;
            } else {
                clampedAmplitude = amplitude;
            }
            SpacerKt.Spacer(Dialog2.drawIndeterminateWave(indicatorEffect, firstHeadProgress, firstTailProgress,
                            secondHeadProgress, secondTailProgress, color, trackColor, resolvedStroke,
                            resolvedTrackStroke, gapSize, clampedAmplitude > 1.0F ? 1.0F : clampedAmplitude,
                            wavelength, waveSpeed), composer, 0);
        } else {
            // When skipped, the passed-in strokes stand as resolved for the restart.
            composer.skipToGroupEnd();
            resolvedStroke = stroke;
            resolvedTrackStroke = trackStroke;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives amplitude as it was before clamping, along with the caller's
            // changed flags.
            scope.onRecompose = new IndeterminateProgressRestart(modifier, color, trackColor, resolvedStroke,
                    resolvedTrackStroke, gapSize, amplitude, wavelength, waveSpeed, changed);
        }
    }
}
