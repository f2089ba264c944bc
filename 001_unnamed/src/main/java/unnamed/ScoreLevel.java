package unnamed;

/**
 * The version of the dynamic-colour rules a scheme follows (ScoreInput.level). ThresholdSelector
 * compares it against the version from which a colour's newer rules apply, so the constants stand
 * in their release order.
 */
public enum ScoreLevel {
    SPEC_2021,
    SPEC_2025,
    SPEC_2026
}
