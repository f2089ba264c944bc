/*
 * Abstract subclass of ComposableConstants that declares no members of its own.
 */
package unnamed;

public abstract class AnimationSpecBase extends ComposableConstants {}
