/*
 * Holds two AppTextHelper instances, both built with byte 12.
 */
package unnamed;

public final class SlotPair {
    public final AppTextHelper primary = new AppTextHelper((byte) 12);
    public final AppTextHelper secondary = new AppTextHelper((byte) 12);
}
