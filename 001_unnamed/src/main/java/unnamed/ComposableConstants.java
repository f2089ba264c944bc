package unnamed;

/**
 * The shrinker's shared holder: the common supertype of AnimationSpecBase, AppsPanelBase,
 * BaseAction, BaseOperation and CommonStateBase. The library outlines that files name under it
 * call the real functions (updateChangedFlags, Composer.Empty, the collection's empty arrays,
 * toDebugString); the fixed composable bodies that files read from it stand in ComposableSlots.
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

    /**
     * Fixed slot contents (button labels, icons, list items): the program's own kinds of
     * ComposeContentSwitch and SettingsLabelContent, else {@link ComposableSlots}.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda RetryLabel = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1129367601, false, new ComposeContentSwitch((byte) 2));
    public static final androidx.compose.runtime.internal.ComposableLambda STATUS_BUTTON_LABEL = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1336209822, false, new ComposeContentSwitch((byte) 2));
    public static final androidx.compose.runtime.internal.ComposableLambda CONFIRM_CONTENT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1506430212, false, new ComposeContentSwitch((byte) 6));
    public static final androidx.compose.runtime.internal.ComposableLambda labelContent = ComposableSlots.OK_LABEL;
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1701093455, false, new ComposeContentSwitch((byte) 6));
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_VALUE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1492380266, false, new ComposeContentSwitch((byte) 6));
    public static final androidx.compose.runtime.internal.ComposableLambda linkButtonContent = ComposableSlots.UPDATE_LABEL;
    public static final androidx.compose.runtime.internal.ComposableLambda FOOTER_BUTTON_LABEL = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-484157207, false, new ComposeContentSwitch((byte) 14));
    public static final androidx.compose.runtime.internal.ComposableLambda ROW_ACTION_ICON = ComposableSlots.REMOVE_ICON;
    public static final androidx.compose.runtime.internal.ComposableLambda ICON = ComposableSlots.ERROR_ICON;
    public static final androidx.compose.runtime.internal.ComposableLambda FOOTER = ComposableSlots.INFO_ICON;
    public static final androidx.compose.runtime.internal.ComposableLambda TRAILING_CONTENT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1149307345, false, new SettingsLabelContent((byte) 22));
    public static final androidx.compose.runtime.internal.ComposableLambda LABEL_CONTENT = ComposableSlots.DESCRIPTION_LABEL;
    public static final androidx.compose.runtime.internal.ComposableLambda releaseHeadline = ComposableSlots.RELEASE_HEADLINE;
    public static final androidx.compose.runtime.internal.ComposableLambda testBadge = ComposableSlots.TEST_BADGE;
    public static final kotlin.jvm.functions.Function3 EMPTY_STATE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1893522508, false, new ComposeContentSwitch((byte) 12));
    public static final kotlin.jvm.functions.Function3 EMPTY = ComposableSlots.ICONS_EMPTY;
    public static final androidx.compose.runtime.internal.ComposableLambda INSTALLING_CONTENT = ComposableSlots.LOADING_ROW;
    /** The reviews list's header item (DetailContent). */
    public static final kotlin.jvm.functions.Function3 REVIEWS_HEADER = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1760346402, false, new ComposeContentSwitch((byte) 0));
    /** The "More" label of the button that loads more reviews (SectionPanel). */
    public static final kotlin.jvm.functions.Function3 MORE_LABEL = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1760346401, false, new ComposeContentSwitch((byte) 1));
    /** A floating action button menu's toggle icon: add, turning to close as it opens (ToggleSectionContent). */
    public static final kotlin.jvm.functions.Function3 FAB_TOGGLE_ICON = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1760346400, false, new ComposeContentSwitch((byte) 11));

    /** A row's modifier filling the width. */
    public static androidx.compose.ui.Modifier fillRow(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
    }

    /** A modifier of the given size in dp. */
    public static androidx.compose.ui.Modifier size(float size) {
        return ModifierSizes.size(androidx.compose.ui.Modifier.Companion, size);
    }
}
