package unnamed;

import com.google.android.material.color.utilities.Contrast;
import com.google.android.material.color.utilities.ContrastCurve;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

/**
 * The tone and colour rules of a version of the newer dynamic-colour rules (SeriesConfig.valueFor
 * and colorFor, ValueFunction): how a colour's tone follows from its own tone rule, its
 * background(s), its contrast curve and its tone-delta pair. The 2021 rules are those Material
 * Components 1.14.0's DynamicColor.getTone follows; from 2025 on a tone-delta pair keeps its delta
 * relative to the other colour, by its constraint, and a background tone stays out of 50 to 65.
 * A polarity or constraint is numbered from 1 in declaration order (the scheme's variant and
 * platform are numbered so too).
 */
public final class ColorSpecs {
    /** Tone-delta polarities. */
    static final int DARKER = 1;
    static final int LIGHTER = 2;
    static final int NEARER = 3;
    static final int FARTHER = 4;
    static final int RELATIVE_DARKER = 5;
    static final int RELATIVE_LIGHTER = 6;
    /** Tone-delta constraints. */
    static final int EXACT = 1;
    static final int NEARER_CONSTRAINT = 2;
    static final int FARTHER_CONSTRAINT = 3;

    private static final ColorSpecs SPEC_2021 = new ColorSpecs(false);
    private static final ColorSpecs SPEC_2025 = new ColorSpecs(true);

    private final boolean newer;

    private ColorSpecs(boolean newer) {
        this.newer = newer;
    }

    /** The rules of the given version (the 2021 rules for none). */
    public static ColorSpecs of(ScoreLevel level) {
        return level != null && level.compareTo(ScoreLevel.SPEC_2025) >= 0 ? SPEC_2025 : SPEC_2021;
    }

    /** The colour's HCT in the scheme: its palette at its tone (from 2025 on, its chroma scaled). */
    public Hct sample(ScoreInput scheme, SeriesConfig color) {
        double tone = value(scheme, color);
        TonalPalette palette = (TonalPalette) color.xScale.apply(scheme);
        if (!newer) {
            return palette.getHct(tone);
        }
        double chromaMultiplier = color.valueFn == null ? 1.0 : ((Number) color.valueFn.apply(scheme)).doubleValue();
        return Hct.from(palette.getHue(), palette.getChroma() * chromaMultiplier, tone);
    }

    /** The colour's tone in the scheme. */
    public double value(ScoreInput scheme, SeriesConfig color) {
        ToneDeltaPair pair = color.tooltipFn == null ? null : (ToneDeltaPair) color.tooltipFn.apply(scheme);
        if (pair != null) {
            return newer ? pairedTone2025(scheme, color, pair) : pairedTone2021(scheme, color, pair);
        }
        double answer = ((Number) color.yScale.apply(scheme)).doubleValue();
        SeriesConfig background = background(scheme, color.labelFn);
        ContrastCurve curve = color.strokeFn == null ? null : (ContrastCurve) color.strokeFn.apply(scheme);
        if (background == null || curve == null) {
            return answer;
        }
        double bgTone = background.valueFor(scheme);
        double desiredRatio = curve.get(scheme.contrastLevel);
        if (newer) {
            answer = Contrast.ratioOfTones(bgTone, answer) >= desiredRatio && scheme.contrastLevel >= 0.0
                    ? answer : SeriesConfig.chooseBoundary(bgTone, desiredRatio);
            if (color.stacked && !color.name.endsWith("_fixed_dim")) {
                answer = answer >= 57.0 ? clamp(65.0, 100.0, answer) : clamp(0.0, 49.0, answer);
            }
        } else {
            if (Contrast.ratioOfTones(bgTone, answer) < desiredRatio) {
                answer = SeriesConfig.chooseBoundary(bgTone, desiredRatio);
            }
            if (scheme.contrastLevel < 0.0) {
                answer = SeriesConfig.chooseBoundary(bgTone, desiredRatio);
            }
            if (color.stacked && 50.0 <= answer && answer < 60.0) {
                answer = Contrast.ratioOfTones(49.0, bgTone) >= desiredRatio ? 49.0 : 60.0;
            }
        }
        SeriesConfig secondBackground = background(scheme, color.fillFn);
        if (secondBackground == null) {
            return answer;
        }
        // Against two backgrounds: keep the tone if it contrasts with both, else the lighter or the
        // darker choice that does, the lighter one if either background prefers a light foreground.
        double bgTone1 = bgTone;
        double bgTone2 = secondBackground.valueFor(scheme);
        double upper = Math.max(bgTone1, bgTone2);
        double lower = Math.min(bgTone1, bgTone2);
        if (Contrast.ratioOfTones(upper, answer) >= desiredRatio && Contrast.ratioOfTones(lower, answer) >= desiredRatio) {
            return answer;
        }
        double lightOption = Contrast.lighter(upper, desiredRatio);
        double darkOption = Contrast.darker(lower, desiredRatio);
        if (SeriesConfig.isSmall(bgTone1) || SeriesConfig.isSmall(bgTone2)) {
            return lightOption < 0.0 ? 100.0 : lightOption;
        }
        if (lightOption != -1.0 && darkOption == -1.0) {
            return lightOption;
        }
        return darkOption < 0.0 ? 0.0 : darkOption;
    }

    /** 2021: the nearer and the farther colour of the pair both meet their contrast, then the delta. */
    private static double pairedTone2021(ScoreInput scheme, SeriesConfig color, ToneDeltaPair pair) {
        int polarity = pair.polarity;
        double delta = pair.delta;
        double bgTone = background(scheme, color.labelFn).valueFor(scheme);
        boolean aIsNearer = polarity == NEARER || polarity == LIGHTER && !scheme.isDark || polarity == DARKER && scheme.isDark;
        SeriesConfig nearer = aIsNearer ? pair.roleA : pair.roleB;
        SeriesConfig farther = aIsNearer ? pair.roleB : pair.roleA;
        boolean amNearer = color.name.equals(nearer.name);
        double expansionDir = scheme.isDark ? 1.0 : -1.0;
        double nContrast = ((ContrastCurve) nearer.strokeFn.apply(scheme)).get(scheme.contrastLevel);
        double fContrast = ((ContrastCurve) farther.strokeFn.apply(scheme)).get(scheme.contrastLevel);
        double nInitialTone = ((Number) nearer.yScale.apply(scheme)).doubleValue();
        double nTone = Contrast.ratioOfTones(bgTone, nInitialTone) >= nContrast
                ? nInitialTone : SeriesConfig.chooseBoundary(bgTone, nContrast);
        double fInitialTone = ((Number) farther.yScale.apply(scheme)).doubleValue();
        double fTone = Contrast.ratioOfTones(bgTone, fInitialTone) >= fContrast
                ? fInitialTone : SeriesConfig.chooseBoundary(bgTone, fContrast);
        if (scheme.contrastLevel < 0.0) {
            nTone = SeriesConfig.chooseBoundary(bgTone, nContrast);
            fTone = SeriesConfig.chooseBoundary(bgTone, fContrast);
        }
        if ((fTone - nTone) * expansionDir < delta) {
            fTone = clamp(0.0, 100.0, nTone + delta * expansionDir);
            if ((fTone - nTone) * expansionDir < delta) {
                nTone = clamp(0.0, 100.0, fTone - delta * expansionDir);
            }
        }
        // Neither tone may sit in 50 to 60; the pair moves together (the newer pairs always stay
        // together).
        if (50.0 <= nTone && nTone < 60.0 || 50.0 <= fTone && fTone < 60.0) {
            if (expansionDir > 0.0) {
                nTone = 60.0;
                fTone = Math.max(fTone, nTone + delta * expansionDir);
            } else {
                nTone = 49.0;
                fTone = Math.min(fTone, nTone + delta * expansionDir);
            }
        }
        return amNearer ? nTone : fTone;
    }

    /** 2025: this colour's own tone, kept at (or within, or beyond) the delta from the other one. */
    private static double pairedTone2025(ScoreInput scheme, SeriesConfig color, ToneDeltaPair pair) {
        int polarity = pair.polarity;
        double absoluteDelta = polarity == DARKER || polarity == RELATIVE_LIGHTER && scheme.isDark
                || polarity == RELATIVE_DARKER && !scheme.isDark ? -pair.delta : pair.delta;
        boolean amRoleA = color.name.equals(pair.roleA.name);
        SeriesConfig self = amRoleA ? pair.roleA : pair.roleB;
        SeriesConfig reference = amRoleA ? pair.roleB : pair.roleA;
        double selfTone = ((Number) self.yScale.apply(scheme)).doubleValue();
        double referenceTone = reference.valueFor(scheme);
        double relativeDelta = absoluteDelta * (amRoleA ? 1.0 : -1.0);
        switch (pair.constraint) {
            case EXACT:
                selfTone = clamp(0.0, 100.0, referenceTone + relativeDelta);
                break;
            case NEARER_CONSTRAINT:
                selfTone = relativeDelta > 0.0
                        ? clamp(0.0, 100.0, clamp(referenceTone, referenceTone + relativeDelta, selfTone))
                        : clamp(0.0, 100.0, clamp(referenceTone + relativeDelta, referenceTone, selfTone));
                break;
            case FARTHER_CONSTRAINT:
                selfTone = relativeDelta > 0.0
                        ? clamp(referenceTone + relativeDelta, 100.0, selfTone)
                        : clamp(0.0, referenceTone + relativeDelta, selfTone);
                break;
            default:
                break;
        }
        SeriesConfig background = background(scheme, color.labelFn);
        ContrastCurve curve = color.strokeFn == null ? null : (ContrastCurve) color.strokeFn.apply(scheme);
        if (background != null && curve != null) {
            double bgTone = background.valueFor(scheme);
            double selfContrast = curve.get(scheme.contrastLevel);
            selfTone = Contrast.ratioOfTones(bgTone, selfTone) >= selfContrast && scheme.contrastLevel >= 0.0
                    ? selfTone : SeriesConfig.chooseBoundary(bgTone, selfContrast);
        }
        if (color.stacked && !color.name.endsWith("_fixed_dim")) {
            selfTone = selfTone >= 57.0 ? clamp(65.0, 100.0, selfTone) : clamp(0.0, 49.0, selfTone);
        }
        return selfTone;
    }

    private static SeriesConfig background(ScoreInput scheme, Function rule) {
        return rule == null ? null : (SeriesConfig) rule.apply(scheme);
    }

    private static double clamp(double min, double max, double value) {
        return value < min ? min : Math.min(value, max);
    }
}
