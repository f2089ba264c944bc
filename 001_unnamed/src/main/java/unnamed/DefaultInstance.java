/*
 * Stateless Variant shared through the INSTANCE singleton.
 */
package unnamed;

public final class DefaultInstance implements Variant {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
