package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * Adds nothing to ScoreInput. Every argument goes to the superclass constructor unchanged and in
 * the same order.
 */
public final class SeriesLayout extends ScoreInput {
    public SeriesLayout(
        List spanInstances,
        int resolutionInches,
        boolean hasDisplaySoftware,
        double hdrScore,
        int acesColorSpace,
        Mode ratingLabelMode,
        ColorValue2 masteringColorValue,
        ColorValue2 averageDarkSceneLuminance,
        ColorValue2 peakBrightnessNits,
        ColorValue2 localDimmingLevels,
        ColorValue2 neutralScore,
        Optional masteringColorSpace
    ) {
        super(
            spanInstances,
            resolutionInches, hasDisplaySoftware, hdrScore, acesColorSpace,
            ratingLabelMode, masteringColorValue,
            averageDarkSceneLuminance, peakBrightnessNits, localDimmingLevels,
            neutralScore,
            masteringColorSpace);
    }
}
