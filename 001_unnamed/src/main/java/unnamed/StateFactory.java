package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final byte kind;
    public final boolean value;

    public StateFactory(byte b, boolean z) {
        this.kind = b;
        this.value = z;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        boolean z = this.value;
        switch (b) {
            case 0:
                // Kind 0 maps true to 2 and false to 0; every other kind wraps the boolean in a
                // MutableState.
                return SnapshotIntStateKt.mutableIntStateOf(z ? 2 : 0);
            case 1:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(z), SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(z), SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(z), SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /** Compose's mutableStateOf(value, structuralEqualityPolicy()), under the name one caller uses seven times. */
    public static androidx.compose.runtime.MutableState withDefault(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** material3's Snackbar of a snackbar's data (colours of 0 and null slots take the defaults): {@link StateCalls#snackbar}. */
    public static void Snackbar(androidx.compose.material3.SnackbarData data, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor,
            androidx.compose.runtime.Composer composer, int changed) {
        StateCalls.snackbar(data, modifier, shape, containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor, composer, changed & 14);
    }

    /** material3's ModalBottomSheet (0 and null take the defaults): {@link StateCalls#bottomSheet}. */
    public static void bottomSheet(kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, androidx.compose.material3.SheetState sheetState,
            float sheetMaxWidth, boolean gesturesEnabled, androidx.compose.ui.graphics.Shape shape, long containerColor, long contentColor, long scrimColor,
            kotlin.jvm.functions.Function2 dragHandle, kotlin.jvm.functions.Function2 windowInsets, androidx.compose.material3.ModalBottomSheetProperties properties,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        StateCalls.bottomSheet(onDismiss, modifier, sheetState, sheetMaxWidth, gesturesEnabled, shape, containerColor, contentColor, scrimColor,
                dragHandle, windowInsets, properties, content, composer, changed & 14, 0);
    }

    /** A toggle button's icon modifier, following the button's checked progress. */
    public static androidx.compose.ui.Modifier graphicsModifier(Function0 checkedProgress, androidx.compose.runtime.Composer composer) {
        return StateCalls.toggleIcon(checkedProgress, composer, 0);
    }

    /** The same modifier under the name another caller uses. */
    public static androidx.compose.ui.Modifier l(Function0 checkedProgress, androidx.compose.runtime.Composer composer) {
        return graphicsModifier(checkedProgress, composer);
    }

    /** Whether the window is wide enough (600 dp, Material's medium width) to show two panes side by side. */
    public static boolean prefersDualPane(androidx.compose.runtime.Composer composer) {
        android.content.res.Configuration configuration = (android.content.res.Configuration)
                composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.screenWidthDp >= 600;
    }

    /** A list's horizontal padding in dp: wider on windows that show two panes. */
    public static float horizontalPadding(androidx.compose.runtime.Composer composer) {
        return prefersDualPane(composer) ? 24.0f : 16.0f;
    }

    /** The locales of the current configuration. */
    public static android.os.LocaleList localeList(androidx.compose.runtime.Composer composer) {
        android.content.res.Configuration configuration = (android.content.res.Configuration)
                composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.getLocales();
    }

    /** A scaffold's container colour: the theme's background, as material3's Scaffold takes by default. */
    public static long containerColor(androidx.compose.runtime.Composer composer) {
        return MaterialColors.colorAt(0, composer);
    }

    /** A state holding value, remembered and made anew when value changes. */
    public static androidx.compose.runtime.snapshots.SnapshotMutableState rememberState(Object value, androidx.compose.runtime.Composer composer) {
        boolean changed = composer.changed(value);
        Object state = composer.rememberedValue();
        if (changed || state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        return (androidx.compose.runtime.snapshots.SnapshotMutableState) state;
    }

    /** Compose's rememberUpdatedState: a state that always holds the latest value. */
    public static androidx.compose.runtime.State rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** The same, under the name the animation callers use. */
    public static androidx.compose.runtime.State stateOf(Object value, androidx.compose.runtime.Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    /**
     * An activity's root content (ContentLambda3 kind 24) in the app's theme: {@link StateCalls#appTheme}.
     * The dual-pane flag the root hands along changes nothing in the theme.
     */
    public static void wrapContent(int changed, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, boolean dualPane) {
        StateCalls.appTheme(content, composer, (changed >> 3) & 14);
    }
}
