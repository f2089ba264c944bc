/*
 * Adds no members to ComposableConstants; being abstract, it can only be instantiated through a
 * subclass.
 */
package unnamed;

public abstract class BaseAction extends ComposableConstants {
}
