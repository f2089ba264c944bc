package unnamed;

/**
 * The shrinker's shared holder: the common supertype of AnimationSpecBase, AppsPanelBase,
 * BaseAction, BaseOperation and CommonStateBase. The library outlines that files name under it
 * call the real functions (updateChangedFlags, Composer.Empty, the collection's empty arrays,
 * toDebugString); the composable bodies that files read from it are not held yet.
 */
public abstract class ComposableConstants {
}
