/*
 * An abstract subclass of ComposableConstants that adds no members of its own.
 */
package unnamed;

public abstract class CommonStateBase extends ComposableConstants {
}
