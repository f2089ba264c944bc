package unnamed;

import com.google.android.material.color.utilities.TonalPalette;

import java.util.List;
import java.util.Optional;

/**
 * A dynamic colour scheme in the newer Material Color Utilities' form, which Material Components
 * 1.14.0's DynamicScheme lacks: besides the source colours, variant, dark flag, contrast level and
 * palettes, it has a platform ({@code mode}: 1 phone, 2 watch) and a rules version
 * ({@code level}). The variant is numbered from 1 in Material Color Utilities' order (monochrome,
 * neutral, tonal spot, vibrant, expressive, fidelity, content, rainbow, fruit salad). The
 * dynamic-colour rules (MetricFunction, ValueSelector, ThresholdSelector) read it; SeriesLayout
 * builds it.
 */
public class ScoreInput {
    public final List sourceColors;
    public final int variant;
    public final boolean isDark;
    public final double contrastLevel;
    public final int mode;
    public final ScoreLevel level;
    public final TonalPalette primaryPalette;
    public final TonalPalette secondaryPalette;
    public final TonalPalette tertiaryPalette;
    public final TonalPalette neutralPalette;
    public final TonalPalette neutralVariantPalette;
    public final Optional errorPalette;

    public ScoreInput(List sourceColors, int variant, boolean isDark, double contrastLevel, int mode,
            ScoreLevel level, TonalPalette primaryPalette, TonalPalette secondaryPalette,
            TonalPalette tertiaryPalette, TonalPalette neutralPalette, TonalPalette neutralVariantPalette,
            Optional errorPalette) {
        this.sourceColors = sourceColors;
        this.variant = variant;
        this.isDark = isDark;
        this.contrastLevel = contrastLevel;
        this.mode = mode;
        this.level = level;
        this.primaryPalette = primaryPalette;
        this.secondaryPalette = secondaryPalette;
        this.tertiaryPalette = tertiaryPalette;
        this.neutralPalette = neutralPalette;
        this.neutralVariantPalette = neutralVariantPalette;
        this.errorPalette = errorPalette;
    }

    /**
     * The same scheme in light mode at the standard contrast level: the scheme the fixed colours'
     * tones are taken from (ValueFunction kinds 2 and 5).
     */
    public static ScoreInput copyOf(ScoreInput scheme) {
        return new ScoreInput(scheme.sourceColors, scheme.variant, false, 0.0, scheme.mode, scheme.level,
                scheme.primaryPalette, scheme.secondaryPalette, scheme.tertiaryPalette, scheme.neutralPalette,
                scheme.neutralVariantPalette, scheme.errorPalette);
    }
}
