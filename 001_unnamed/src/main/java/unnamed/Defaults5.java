/*
 * Fixes the shared default equality policy to EqualityPolicy.ELEVENTH.
 */
package unnamed;

public interface Defaults5 {
    public static final EqualityPolicy DEFAULT = EqualityPolicy.ELEVENTH;
}
