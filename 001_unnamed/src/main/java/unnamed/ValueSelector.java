/*
 * Per-kind lookup for colour-scheme values from a ScoreInput. Some kinds return one of its tonal
 * palettes, some a tone as a Double, some a ContrastCurve (which may be null), and some a plain
 * multiplier. Tones depend on mode, variant, isDark and hue checks, and kind 5 searches tones with
 * Hct until the primary palette's chroma is met. Kinds 0, 3 and 6 ignore the input; every other
 * kind casts it to ScoreInput, so it must be one and non-null.
 */
package unnamed;

import com.google.android.material.color.utilities.ContrastCurve;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class ValueSelector implements Function {

    /**
     * Chooses the switch branch in apply and is fixed at construction.
     */
    public final byte kind;

    /**
     * Always gives kind 5.
     */
    public ValueSelector(ScoreRules rules) {
        this.kind = (byte) 5;
    }

    @Override
    public final Object apply(Object input) {
        byte kind = this.kind;
        // Local defaults reused below; the last branch may raise darkTone to 100, for its own call
        // only.
        double lightTone = 30.0;
        double darkTone = 90.0;
        switch (kind) {
            case 0:
                return new ContrastCurve(3.0, 3.0, 4.5, 7.0);
            case 1:
                return ((ScoreInput) input).neutralPalette;
            case 2:
                {
                    ScoreInput state = (ScoreInput) input;
                    boolean grayscale = ScoreRules.isGrayscale(state);
                    boolean dark = state.isDark;
                    // Light mode gives 10 when grayscale and 30 otherwise; dark mode gives 90
                    // either way.
                    return grayscale ? Double.valueOf(!dark ? 10.0 : darkTone) : Double.valueOf(dark ? 90.0 : lightTone);
                }
            case 3:
                return new ContrastCurve(3.0, 4.5, 7.0, 11.0);
            case 4:
                return ((ScoreInput) input).primaryPalette;
            case 5:
                {
                    ScoreInput state = (ScoreInput) input;
                    boolean dark = state.isDark;
                    double tone;
                    if (dark) {
                        tone = 30.0;
                    } else {
                        tone = 90.0;
                    }
                    Double result;
                    if (ScoreRules.isGrayscale(state)) {
                        // Monochrome (variant 1) skips the search and fixes the tone at 85 in light mode and 30
                        // in dark.
                        result = !dark ? 85.0 : lightTone;
                    } else if (!ScoreRules.tracksSourceChroma(state)) {
                        // Without source-chroma tracking, the base tone of 30 dark or 90 light is
                        // returned unchanged.
                        result = tone;
                    } else {
                        // Step the tone until the palette's chroma is reached or stops rising
                        TonalPalette palette = state.primaryPalette;
                        double hue = palette.getHue();
                        double chroma = palette.getChroma();
                        boolean brighten = state.isDark;
                        Hct closest = Hct.from(hue, chroma, tone);
                        double peak = closest.getChroma();
                        // The tone moves by 1 per pass, up in dark and down in light. It stops
                        // once a candidate's chroma falls below the best seen so far or comes
                        // within 0.4 of the palette chroma. The returned tone is the last one
                        // tried, including the step that ended the loop; for example, starting
                        // from 90 in light with the first candidate close enough, the result is
                        // 89.
                        if (peak < chroma) {
                            while (closest.getChroma() < chroma) {
                                tone += !brighten ? -1.0 : 1.0;
                                Hct candidate = Hct.from(hue, chroma, tone);
                                double candidateChroma = candidate.getChroma();
                                if (peak > candidateChroma || Math.abs(candidateChroma - chroma) < 0.4) {
                                    break;
                                }
                                if (Math.abs(candidate.getChroma() - chroma) < Math.abs(closest.getChroma() - chroma)) {
                                    closest = candidate;
                                }
                                peak = Math.max(peak, candidate.getChroma());
                            }
                        }
                        result = tone;
                    }
                    return result;
                }
            case 6:
                return new ContrastCurve(1.0, 1.0, 3.0, 4.5);
            case 7:
                return ((ScoreInput) input).neutralVariantPalette;
            case 8:
                return ((ScoreInput) input).primaryPalette;
            case 9:
                return ((ScoreInput) input).mode == 1 ? ScoreMath.uniform(6.0) : new ContrastCurve(3.0, 7.0, 7.0, 11.0);
            case 10:
                return ((ScoreInput) input).secondaryPalette;
            case 11:
                {
                    ScoreInput state = (ScoreInput) input;
                    int mode = state.mode;
                    TonalPalette palette = state.secondaryPalette;
                    boolean dark = state.isDark;
                    int variant = state.variant;
                    Double tone;
                    // Mode 2 caps toneBelow at 100, or at 90 for variant 3. Otherwise, variants 4
                    // and 5 use toneInRange from 0 up to 88 for a blue hue, else 98 dark or 100
                    // light; other variants use toneInRange 0..98 when dark and defaultTone when
                    // light.
                    if (mode == 2) {
                        tone = ScoreMath.toneBelow(palette, variant != 3 ? 100.0 : darkTone);
                    } else if (variant != 5 && variant != 4) {
                        tone = dark ? ScoreMath.toneInRange(palette, 0.0, 98.0, 1.0) : ScoreMath.defaultTone(palette);
                    } else {
                        tone = ScoreMath.toneInRange(palette, 0.0, HueRanges.isBlueHue(palette.getHue()) ? 88.0 : dark ? 98.0 : 100.0, 1.0);
                    }
                    return tone;
                }
            case 12:
                // Mode 1 gets uniform 4.5 and any other mode uniform 7.0; kind 20 does the same.
                return ((ScoreInput) input).mode == 1 ? ScoreMath.uniform(4.5) : ScoreMath.uniform(7.0);
            case 13:
                return ((ScoreInput) input).primaryPalette;
            case 14:
                {
                    ScoreInput state = (ScoreInput) input;
                    // Multipliers apply only in mode 1 with variants 2 to 5; for example, mode 1
                    // with variant 5 and a green tertiary hue gives 1.95, while mode 2 gives 1.0
                    // for any variant.
                    if (state.mode == 1) {
                        int variant = state.variant;
                        if (variant == 2) {
                            return 1.9;
                        }
                        if (variant == 3) {
                            return 1.5;
                        }
                        if (variant == 5) {
                            return HueRanges.isGreenHue(state.tertiaryPalette.getHue()) ? 1.95 : 1.45;
                        }
                        if (variant == 4) {
                            return 1.22;
                        }
                    }
                    return 1.0;
                }
            case 15:
                // Outside mode 2 the curve is null, so callers must accept null.
                return ((ScoreInput) input).mode == 2 ? new ContrastCurve(4.5, 4.5, 4.5, 4.5) : null;
            case 16:
                return ((ScoreInput) input).neutralVariantPalette;
            case 17:
                return ((ScoreInput) input).mode == 1 ? ScoreMath.uniform(6.0) : ScoreMath.uniform(7.0);
            case 18:
                return ((ScoreInput) input).primaryPalette;
            case 19:
                {
                    ScoreInput state = (ScoreInput) input;
                    int mode = state.mode;
                    boolean dark = state.isDark;
                    TonalPalette palette = state.primaryPalette;
                    int variant = state.variant;
                    // Trace: mode 2 gives 90 for variant 2 and toneBelow(palette, 90) otherwise.
                    // Other modes give, for variant 2, toneNearMin 0..98 dark or defaultTone
                    // light; for variant 4, toneInRange up to 90 dark or 98 light; and otherwise
                    // 80 dark or defaultTone light.
                    return mode == 2 ? Double.valueOf(variant != 2 ? ScoreMath.toneBelow(palette, 90.0) : darkTone)
                            : variant == 2 ? Double.valueOf(dark ? ScoreMath.toneNearMin(palette, 0.0, 98.0) : ScoreMath.defaultTone(palette))
                            : variant == 4 ? Double.valueOf(ScoreMath.toneInRange(palette, 0.0, dark ? 90.0 : 98.0, 1.0))
                            : Double.valueOf(dark ? 80.0 : ScoreMath.defaultTone(palette));
                }
            case 20:
                return ((ScoreInput) input).mode == 1 ? ScoreMath.uniform(4.5) : ScoreMath.uniform(7.0);
            case 21:
                return ((ScoreInput) input).primaryPalette;
            case 22:
                return ((ScoreInput) input).neutralPalette;
            case 23:
                {
                    ScoreInput state = (ScoreInput) input;
                    Double tone;
                    // Mode 2 fixes 30; otherwise dark uses toneNearMin between 30 and 93, and
                    // light uses toneInRange up to 90.
                    if (state.mode == 2) {
                        tone = 30.0;
                    } else {
                        boolean dark = state.isDark;
                        TonalPalette palette = state.neutralPalette;
                        tone = dark ? ScoreMath.toneNearMin(palette, 30.0, 93.0) : ScoreMath.toneInRange(palette, 0.0, 90.0, 1.0);
                    }
                    return tone;
                }
            case 24:
                {
                    ScoreInput state = (ScoreInput) input;
                    // Mode 1 returns uniform 1.5 only when contrastLevel is above 0.0, so 0.0 or
                    // less gives null; other modes get the fixed curve.
                    return state.mode == 1 ? state.contrastLevel > 0.0 ? ScoreMath.uniform(1.5) : null : new ContrastCurve(1.0, 1.0, 3.0, 4.5);
                }
            case 25:
                return ((ScoreInput) input).tertiaryPalette;
            case 26:
                {
                    ScoreInput state = (ScoreInput) input;
                    // Dark mode or mode 2 gives 15; otherwise a green tertiary hue gives 92,
                    // variant 4 gives 88 and the rest give 90.
                    return !state.isDark && state.mode != 2
                            ? HueRanges.isGreenHue(state.tertiaryPalette.getHue()) ? Double.valueOf(92.0)
                            : state.variant == 4 ? Double.valueOf(88.0) : Double.valueOf(90.0) : Double.valueOf(15.0);
                }
            case 27:
                {
                    ScoreInput state = (ScoreInput) input;
                    int variant = state.variant;
                    // Unlike kind 14, these multipliers ignore mode: variant 5 gives 2.3 for a
                    // green tertiary hue and 1.6 otherwise, and unlisted variants give 1.0.
                    return variant == 2 ? Double.valueOf(2.2)
                            : variant == 3 ? Double.valueOf(1.7)
                            : variant == 5 ? Double.valueOf(HueRanges.isGreenHue(state.tertiaryPalette.getHue()) ? 2.3 : 1.6)
                            : variant == 4 ? Double.valueOf(1.29) : Double.valueOf(1.0);
                }
            case 28:
                return ((ScoreInput) input).secondaryPalette;
            default:
                {
                    // Reached by kind 29, by any higher kind up to 127, and by negative bytes.
                    ScoreInput state = (ScoreInput) input;
                    int mode = state.mode;
                    int variant = state.variant;
                    boolean dark = state.isDark;
                    Double tone;
                    if (mode == 2) {
                        TonalPalette palette = state.secondaryPalette;
                        // darkTone becomes 100 unless the variant is 3, so upper is at most 100,
                        // or 90 for variant 3; if peakTone returns 100, upper is min(95, 100) =
                        // 95.
                        if (variant != 3) {
                            darkTone = 100.0;
                        }
                        double upper = Math.min(ScoreMath.peakTone(palette, darkTone) - 5.0, darkTone);
                        double shift = RandomMath.between(0.0, 7.0);
                        tone = ScoreMath.adjustTone(palette.getHue(), palette.getChroma(), upper, shift);
                    } else if (variant == 2) {
                        TonalPalette palette = state.secondaryPalette;
                        tone = dark ? ScoreMath.toneInRange(palette, 0.0, 93.0, 1.0) : ScoreMath.toneInRange(palette, 0.0, 96.0, 1.0);
                    } else {
                        TonalPalette palette = state.secondaryPalette;
                        // Variant 3 searches from 0 up to 93 dark or 100 light; variant 5 searches
                        // from 75 up to 88 for a blue hue, else 93 or 100; other variants use
                        // 0..93 dark and 72..100 light.
                        tone = variant == 3 ? Double.valueOf(ScoreMath.toneInRange(palette, 0.0, dark ? 93.0 : 100.0, 1.0))
                                : variant == 5 ? Double.valueOf(ScoreMath.toneInRange(palette, 75.0, HueRanges.isBlueHue(palette.getHue()) ? 88.0 : dark ? 93.0 : 100.0, 1.0))
                                : Double.valueOf(dark ? ScoreMath.toneInRange(palette, 0.0, 93.0, 1.0) : ScoreMath.toneInRange(palette, 72.0, 100.0, 1.0));
                    }
                    return tone;
                }
        }
    }

    /**
     * Any kind is accepted; values without a case fall into the default branch.
     */
    public ValueSelector(byte kind) {
        this.kind = kind;
    }
}
