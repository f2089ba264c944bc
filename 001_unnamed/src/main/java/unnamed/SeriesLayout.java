/*
 * Subclass of ScoreInput that adds no members: its constructor passes all twelve arguments to
 * super in the same order, so behaviour is that of ScoreInput.
 */
package unnamed;

import com.google.android.material.color.utilities.TonalPalette;

import java.util.List;
import java.util.Optional;

public final class SeriesLayout extends ScoreInput {
    /**
     * Only position matters for these arguments, e.g. the sixth is the ScoreLevel and the last is
     * the Optional.
     */
    public SeriesLayout(
        List spanInstances,
        int resolutionInches,
        boolean hasDisplaySoftware,
        double hdrScore,
        int acesColorSpace,
        ScoreLevel ratingLabelMode,
        TonalPalette masteringColorValue,
        TonalPalette averageDarkSceneLuminance,
        TonalPalette peakBrightnessNits,
        TonalPalette localDimmingLevels,
        TonalPalette neutralScore,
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
