/*
 * Ten named constants with no fields or behaviour of their own.
 */
package unnamed;

public enum TintTarget {
    MONO,
    COLOR,
    COVER,
    DAY,
    MONO_DAY,
    FALLBACK,
    LAYER,
    CLOCK,
    MONO_CLOCK,
    DATE_BACKGROUND
}
