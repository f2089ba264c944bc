/*
 * Supplies the animated body of a screen that receives padding values. invoke reads the current
 * motion scheme from the theme, remembers a transition spec built from it, and gives
 * AnimatedContent the boolean held in $showSheet$delegate as its target. Each target value is
 * drawn by a remembered composable lambda around a ThemeListItem. That ThemeListItem receives the
 * padding and the other eight captured values. The class holds no mutable state of its own, and
 * every value that changes lives in the captured State objects read during composition.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.State;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AppsViewContent implements Function3 {
    /**
     * Set once at construction and never reassigned; apart from $showSheet$delegate, each field is
     * passed unread to ThemeListItem.
     */
    public final State $contentState$delegate;
    public final boolean $isDark;
    public final ListSpec $onDismiss;
    public final Function1 $packViewModel;
    public final SnackbarHostState $navController;
    public final ImageRepository $title;
    public final String $versionInfo;
    public final MutableState $showSheet$delegate;
    public final MutableState $themeTokens$delegate;

    /**
     * Parameters arrive in a different order from the field declarations and from the
     * ThemeListItem arguments, so callers must match them here by type and position.
     */
    public AppsViewContent(MutableState mutableState, SnackbarHostState navigatorHost, ImageRepository imageRepository, boolean z, MutableState mutableState2, Function1 transformer2, ListSpec dismissCallback, State mutableState3, String str) {
        this.$showSheet$delegate = mutableState;
        this.$navController = navigatorHost;
        this.$title = imageRepository;
        this.$isDark = z;
        this.$themeTokens$delegate = mutableState2;
        this.$packViewModel = transformer2;
        this.$onDismiss = dismissCallback;
        this.$contentState$delegate = mutableState3;
        this.$versionInfo = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues scope = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        // Calling getClass on the padding throws NullPointerException at once if null is passed
        // in.
        scope.getClass();
        // When the caller has not said whether the padding changed, this records changed (4) or
        // unchanged (2).
        if ((i & 6) == 0) {
            i |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18 (padding reported unchanged). Bit 1
        // is passed on separately.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            // The motion scheme is read from the theme composition local, so a theme change that
            // brings a new scheme recomposes this and rebuilds the remembered transition spec
            // below.
            androidx.compose.material3.MotionScheme palette = ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getMotionScheme();
            Boolean valueOf = (Boolean) this.$showSheet$delegate.getValue();
            // Same null guard as for the padding; the unboxed flag is the AnimatedContent target,
            // so toggling the state switches between the two contents.
            valueOf.getClass();
            boolean changed = composer.changed(palette);
            Object rememberedValue = composer.rememberedValue();
            // The transition spec is rebuilt only on first composition or when the motion scheme
            // changes; otherwise the remembered one is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                MultiActionFunction multiActionFunction = new MultiActionFunction(palette, (byte) 11);
                composer.updateRememberedValue(multiActionFunction);
                rememberedValue = multiActionFunction;
            }
            // Arguments are the target flag, no modifier, the remembered transition spec,
            // top-start alignment, the label "appsView" and an identity content key, so true and
            // false keep separate content. The content lambda is remembered under a fixed key and
            // is given a new ThemeListItem with the current captured values each time this runs.
            AnimatedContentKt.AnimatedContent(valueOf, Modifier.Companion, (Function1) rememberedValue, Alignment.Companion.getTopStart(), "appsView", (Function1) state -> state, (kotlin.jvm.functions.Function4) ComposableLambdaKt.rememberComposableLambda(-1381646038, true, new ThemeListItem(scope, this.$navController, this.$title, this.$isDark, this.$themeTokens$delegate, this.$packViewModel, this.$onDismiss, this.$contentState$delegate, this.$versionInfo), composer, 54), composer, 1597440, 0);
        } else {
            // When the body is skipped, the previously composed AnimatedContent stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
