package unnamed;

import com.google.android.material.color.utilities.ContrastCurve;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TonalPalette;

/**
 * The tone helpers of the newer dynamic-colour rules (MetricFunction, ValueSelector): a contrast
 * curve with one ratio at every contrast level, and the tone at which a palette reaches its chroma,
 * searched down from 100 (the brightest such tone) or up from 0 (the darkest), then clamped to the
 * colour's bounds.
 */
public final class ScoreMath {
    private ScoreMath() {
    }

    /** The same contrast ratio at every contrast level. */
    public static ContrastCurve uniform(double ratio) {
        return new ContrastCurve(ratio, ratio, ratio, ratio);
    }

    /** The brightest tone reaching the palette's chroma (times the multiplier), kept in [lower, upper]. */
    public static double toneInRange(TonalPalette palette, double lower, double upper, double chromaMultiplier) {
        double tone = bestToneForChroma(palette.getHue(), palette.getChroma() * chromaMultiplier, 100.0, true);
        return Math.max(lower, Math.min(upper, tone));
    }

    /** {@link #toneInRange} over the whole tone range. */
    public static double defaultTone(TonalPalette palette) {
        return toneInRange(palette, 0.0, 100.0, 1.0);
    }

    /** {@link #toneInRange} capped at upper. */
    public static double peakTone(TonalPalette palette, double upper) {
        return toneInRange(palette, 0.0, upper, 1.0);
    }

    /** The same as {@link #peakTone}, under the name some rules use. */
    public static double toneBelow(TonalPalette palette, double upper) {
        return peakTone(palette, upper);
    }

    /** The darkest tone reaching the palette's chroma, kept in [lower, upper]. */
    public static double toneNearMin(TonalPalette palette, double lower, double upper) {
        double tone = bestToneForChroma(palette.getHue(), palette.getChroma(), 0.0, false);
        return Math.max(lower, Math.min(upper, tone));
    }

    /**
     * Steps the tone from start (down or up by 1) while the best candidate so far falls short of
     * the chroma, and answers the tone of the most chromatic candidate.
     */
    private static double bestToneForChroma(double hue, double chroma, double start, boolean downward) {
        double tone = start;
        double answer = start;
        Hct best = Hct.from(hue, chroma, start);
        while (best.getChroma() < chroma && tone >= 0.0 && tone <= 100.0) {
            tone += downward ? -1.0 : 1.0;
            Hct candidate = Hct.from(hue, chroma, tone);
            if (best.getChroma() < candidate.getChroma()) {
                best = candidate;
                answer = tone;
            }
        }
        return answer;
    }
}
