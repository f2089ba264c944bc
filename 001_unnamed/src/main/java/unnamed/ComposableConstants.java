package unnamed;

/**
 * The shrinker's shared holder: the common supertype of AnimationSpecBase, AppsPanelBase,
 * BaseAction, BaseOperation and CommonStateBase. The library outlines that files name under it
 * call the real functions (updateChangedFlags, Composer.Empty, the collection's empty arrays,
 * toDebugString); the composable bodies that files read from it are not held yet.
 */
public abstract class ComposableConstants {
    /** The empty-list message (icon, text, optional action): {@link EmptyStates#emptyState}. */
    public static void emptyState(String text, int icon, androidx.compose.ui.Modifier modifier, boolean compact, String detail,
            kotlin.jvm.functions.Function2 action, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        EmptyStates.emptyState(text, icon, modifier, compact, detail, action, composer, changed, defaults);
    }

    /** The same empty-list message under the name one caller uses. */
    public static void EmptyState(String text, int icon, androidx.compose.ui.Modifier modifier, boolean compact, String detail,
            kotlin.jvm.functions.Function2 action, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        emptyState(text, icon, modifier, compact, detail, action, composer, changed, defaults);
    }

    /** A lazy list's loading item (a progress indicator): {@link EmptyStates#LOADING}. */
    public static final kotlin.jvm.functions.Function3 LOADING = EmptyStates.LOADING;
}
