/*
 * Exposes one shared DefaultSpec, Instance, which adds nothing to SpecBase.
 */
package unnamed;

public final class DefaultSpec extends SpecBase {
    public static final DefaultSpec Instance = new DefaultSpec();
}
