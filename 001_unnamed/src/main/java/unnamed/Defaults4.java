/*
 * Exposes the shared DefaultValues singleton as a constant for implementers.
 */
package unnamed;

public interface Defaults4 {
    public static final DefaultValues DEFAULT = DefaultValues.INSTANCE;
}
