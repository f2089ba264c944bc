/*
 * An abstract subtype of ComposableConstants that adds no members.
 */
package unnamed;

public abstract class AppsPanelBase extends ComposableConstants {
}
