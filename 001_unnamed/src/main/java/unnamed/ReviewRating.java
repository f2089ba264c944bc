package unnamed;

/**
 * A library's rating tier from its positive and negative votes (AppTextHelper.classifyRating):
 * the positive tiers first, strongest first, then MIXED, then the negative tiers, weakest first.
 */
public enum ReviewRating {
    OVERWHELMINGLY_POSITIVE,
    VERY_POSITIVE,
    POSITIVE,
    MOSTLY_POSITIVE,
    MIXED,
    MOSTLY_NEGATIVE,
    NEGATIVE,
    VERY_NEGATIVE,
    OVERWHELMINGLY_NEGATIVE
}
