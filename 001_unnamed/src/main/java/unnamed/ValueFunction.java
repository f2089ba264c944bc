/*
 * Function that returns a value chosen by kind: cases 0 to 28 are handled one by one, and the
 * default covers every other kind. Each branch reads from the TextMeasurer, often passing the
 * ScoreInput. Several branches return measureSeries for the input. Some pick between a range and
 * its wide variant by comparing the range's value at the input with 57.0. Some build a
 * ToneDeltaPair, and several of those return null unless the input's mode is 1.
 */
package unnamed;

import java.util.function.Function;

public final class ValueFunction implements Function {
    /**
     * kind is fixed at construction and chooses the branch taken on every apply call.
     */
    public final byte kind;
    public final TextMeasurer measurer;

    public ValueFunction(TextMeasurer measurer, byte kind) {
        this.kind = kind;
        this.measurer = measurer;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        byte b = this.kind;
        TextMeasurer textMeasurer = this.measurer;
        // The cast runs before the switch, so an argument that is not a ScoreInput fails for every
        // kind, even kinds that ignore the input.
        ScoreInput scoreInput = (ScoreInput) obj;
        switch (b) {
            case 0:
                return textMeasurer.getMinWidth();
            case 1: {
                double d;
                // Mode 2 gives a fixed 100.0. Any other mode asks the spec for the input's level
                // to compute the value with the default config.
                if (scoreInput.mode == 2) {
                    d = 100.0d;
                } else {
                    SeriesConfig defaultConfig = textMeasurer.getDefaultConfig();
                    d = ColorSpecs.of(scoreInput.level).value(scoreInput, defaultConfig);
                }
                return d;
            }
            case 2: {
                // The level and the input passed to the spec both come from the value copyOf
                // returns.
                ScoreInput scoreInputCopyOf = ScoreInput.copyOf(scoreInput);
                SeriesConfig horizontalConfig = textMeasurer.getHorizontalConfig();
                return ColorSpecs.of(scoreInputCopyOf.level).value(scoreInputCopyOf, horizontalConfig);
            }
            case 3:
                return textMeasurer.measureSeries(scoreInput);
            case 4:
                return textMeasurer.measureSeries(scoreInput);
            case 5: {
                ScoreInput scoreInputCopyOf2 = ScoreInput.copyOf(scoreInput);
                SeriesConfig verticalConfig = textMeasurer.getVerticalConfig();
                return ColorSpecs.of(scoreInputCopyOf2.level).value(scoreInputCopyOf2, verticalConfig);
            }
            case 6:
                return textMeasurer.getMinValue();
            case 7:
                return textMeasurer.measureSeries(scoreInput);
            case 8:
                // The wide range is chosen only when the value is above 57.0: 60 picks it, and
                // exactly 57.0 keeps the normal range.
                return textMeasurer.getXRange().valueAt(scoreInput) > 57.0d ? textMeasurer.getXRangeWide() : textMeasurer.getXRange();
            case 9:
                return textMeasurer.measureSeries(scoreInput);
            case 10:
                if (scoreInput.mode == 1) {
                    // Only mode 1 yields a pair, built with 5.0, 4 and 3. Every other mode returns
                    // null, so callers must handle null.
                    return new ToneDeltaPair(textMeasurer.getMaxValue(), textMeasurer.getMinValue(), 5.0d, 4, 3);
                }
                return null;
            case 11:
                return textMeasurer.measureSeries(scoreInput);
            case 12:
                if (scoreInput.mode == 1) {
                    return new ToneDeltaPair(textMeasurer.getHorizontalConfig(), textMeasurer.getMinTick(), 5.0d, 4, 3);
                }
                return null;
            case 13:
                return textMeasurer.getMinTick();
            case 14:
                return textMeasurer.measureSeries(scoreInput);
            case 15:
                return textMeasurer.measureSeries(scoreInput);
            case 16:
                if (scoreInput.mode == 1) {
                    return new ToneDeltaPair(textMeasurer.getMinWidth(), textMeasurer.getMaxTick(), 5.0d, 4, 3);
                }
                return null;
            case 17:
                return textMeasurer.measureSeries(scoreInput);
            case 18:
                return textMeasurer.getYRange().valueAt(scoreInput) > 57.0d ? textMeasurer.getYRangeWide() : textMeasurer.getYRange();
            case 19:
                return textMeasurer.getVerticalConfig();
            case 20:
                return textMeasurer.getMaxTick();
            case 21:
                return textMeasurer.measureSeries(scoreInput);
            case 22:
                return textMeasurer.getMaxValue();
            case 23:
                return textMeasurer.getBoundaryRange().valueAt(scoreInput) > 57.0d ? textMeasurer.getBoundaryRangeWide() : textMeasurer.getBoundaryRange();
            case 24:
                return textMeasurer.measureSeries(scoreInput);
            case 25:
                // Unlike case 23, case 25 returns the boundary range's number at the input, not a
                // range.
                return textMeasurer.getBoundaryRange().valueAt(scoreInput);
            case 26:
                return textMeasurer.measureSeries(scoreInput);
            case 27:
                // Case 27 builds a pair whatever the mode, with 5.0, 1 and 1.
                return new ToneDeltaPair(textMeasurer.getBoundaryRangeWide(), textMeasurer.getBoundaryRange(), 5.0d, 1, 1);
            case 28:
                return textMeasurer.getXRange().valueAt(scoreInput) > 57.0d ? textMeasurer.getXRangeWide() : textMeasurer.getXRange();
            default:
                // Every kind outside 0 to 28 returns the x range's number at the input.
                return textMeasurer.getXRange().valueAt(scoreInput);
        }
    }
}
