/*
 * BaseModifier subclass that adds no fields or overrides of its own.
 */
package unnamed;

public final class EmptyBehavior extends BaseModifier {}
