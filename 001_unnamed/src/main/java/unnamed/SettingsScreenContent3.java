/*
 * Composable body that, when showContent is true, draws a banner with a title, a body and a click
 * action, and otherwise draws nothing. The title and body are remembered lambdas built from
 * screenTitle and listState. The click action is a SettingsContentLambda built from nearly all
 * captured fields. It is cached in the composer's slot table until one of its tracked inputs
 * changes. All values arrive through the constructor and are only read here; the MutableState
 * fields are handed on to the action.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.HashSet;

public final class SettingsScreenContent3 implements Function2 {
    /**
     * Set at construction. The two branches in invoke use different group keys, so each keeps its
     * own slot layout.
     */
    public final boolean showContent;
    public final CoroutineScope scope;
    public final PackRecord listState;
    public final HashSet expandedIds;
    public final Context context;
    public final String themeId;
    public final Resources resources;
    public final TextFieldState textState;
    public final String query;
    /**
     * From loading through active, the MutableState fields are passed to the remembered action and
     * also take part in its cache key.
     */
    public final MutableState loading;
    public final MutableState failed;
    public final MutableState dismissed;
    public final TextFieldState inputState;
    public final String hint;
    public final MutableState expanded;
    public final MutableState selected;
    public final MutableState enabled;
    public final MutableState visible;
    public final MutableState focused;
    public final String subtitle;
    public final String caption;
    public final MutableState checked;
    public final MutableState pressed;
    public final MutableState active;
    public final Function0 onClick;
    public final String screenTitle;
    /**
     * pendingFlag, host and screenTitle reach the action or the title lambdas, but none of them is
     * part of the cache key checked in invoke.
     */
    public final MutableState pendingFlag;
    public final SnackbarHostState host;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer3 = (Composer) obj;
        int changed = (Integer) obj2;
        // Work is skipped only when changed & 3 equals 2 and the composer allows skipping; in that
        // case it jumps to the group end.
        if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.showContent) {
                composer3.startReplaceGroup(1740642561);
                // Both lambdas are remembered under fixed keys, so recomposition reuses the same
                // instances.
                ComposableLambda titleLambda = ComposableLambdaKt.rememberComposableLambda(-692925481, true, new TitleLambda(this.screenTitle, (byte) 26), composer3, 54);
                ComposableLambda bodyLambda = ComposableLambdaKt.rememberComposableLambda(-1730042058, true, new ComposeBlockLambda(this.listState, this.screenTitle, (byte) 20), composer3, 54);
                // Bitwise or rather than logical or runs every changed and changedInstance call,
                // so each one consumes its slot on every pass; a short-circuit would shift the
                // slots after the first change. changedInstance is used for the scope, list state,
                // id set, context and resources, which are compared by instance rather than by
                // equals.
                boolean changedRef = composer3.changedInstance(this.scope) | composer3.changedInstance(this.listState) | composer3.changedInstance(this.expandedIds) | composer3.changedInstance(this.context) | composer3.changed(this.themeId) | composer3.changedInstance(this.resources) | composer3.changed(this.textState) | composer3.changed(this.query) | composer3.changed(this.loading) | composer3.changed(this.failed) | composer3.changed(this.dismissed) | composer3.changed(this.inputState) | composer3.changed(this.hint) | composer3.changed(this.expanded) | composer3.changed(this.selected) | composer3.changed(this.enabled) | composer3.changed(this.visible) | composer3.changed(this.focused) | composer3.changed(this.subtitle) | composer3.changed(this.caption) | composer3.changed(this.checked) | composer3.changed(this.pressed) | composer3.changed(this.active) | composer3.changed(this.onClick);
                Object rememberedValue = composer3.rememberedValue();
                // A new action is built on first composition, when the slot is empty, or when any
                // tracked input differs. The new instance is written back to the slot before use.
                if (changedRef || rememberedValue == Composer.Companion.getEmpty()) {
                    PackRecord listState = this.listState;
                    HashSet expandedIds = this.expandedIds;
                    MutableState pendingFlag = this.pendingFlag;
                    String themeId = this.themeId;
                    SnackbarHostState host = this.host;
                    Resources resources = this.resources;
                    TextFieldState textState = this.textState;
                    String query = this.query;
                    TextFieldState inputState = this.inputState;
                    String hint = this.hint;
                    String subtitle = this.subtitle;
                    String caption = this.caption;
                    Function0 onClick = this.onClick;
                    MutableState loading = this.loading;
                    MutableState failed = this.failed;
                    MutableState dismissed = this.dismissed;
                    MutableState expanded = this.expanded;
                    MutableState selected = this.selected;
                    MutableState enabled = this.enabled;
                    MutableState visible = this.visible;
                    MutableState focused = this.focused;
                    MutableState checked = this.checked;
                    MutableState pressed = this.pressed;
                    MutableState active = this.active;
                    CoroutineScope scope = this.scope;
                    Context context = this.context;
                    SettingsContentLambda settingsContentLambda = new SettingsContentLambda(scope, pendingFlag, themeId, host, resources, textState, context, listState, query, inputState, hint, subtitle, caption, onClick, expandedIds, loading, failed, dismissed, expanded, selected, enabled, visible, focused, checked, pressed, active);
                    composer3.updateRememberedValue(settingsContentLambda);
                    rememberedValue = settingsContentLambda;
                }
                // The remembered action becomes the banner's click handler. The nulls, false and
                // zero longs fill the banner's remaining parameters.
                ComposeHelpers.Banner(titleLambda, bodyLambda, (Function0) rememberedValue, null, false, null, 0L, 0L, null, composer3, 54);
                composer3.endReplaceGroup();
            } else {
                // The empty group keeps this branch's slot structure separate from the content
                // branch, so toggling showContent swaps groups instead of reusing the banner's
                // slots.
                composer3.startReplaceGroup(-1872402871);
                composer3.endReplaceGroup();
            }
        } else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores each argument by reference, so the HashSet and the states are shared with the caller.
     */
    public SettingsScreenContent3(boolean showContent, CoroutineScope scope, PackRecord listState, HashSet expandedIds, Context context, String themeId, Resources resources, TextFieldState textState, String query, MutableState loading, MutableState failed, MutableState dismissed, TextFieldState inputState, String hint, MutableState expanded, MutableState selected, MutableState enabled, MutableState visible, MutableState focused, String subtitle, String caption, MutableState checked, MutableState pressed, MutableState active, Function0 onClick, String screenTitle, MutableState pendingFlag, SnackbarHostState host) {
        this.showContent = showContent;
        this.scope = scope;
        this.listState = listState;
        this.expandedIds = expandedIds;
        this.context = context;
        this.themeId = themeId;
        this.resources = resources;
        this.textState = textState;
        this.query = query;
        this.loading = loading;
        this.failed = failed;
        this.dismissed = dismissed;
        this.inputState = inputState;
        this.hint = hint;
        this.expanded = expanded;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.focused = focused;
        this.subtitle = subtitle;
        this.caption = caption;
        this.checked = checked;
        this.pressed = pressed;
        this.active = active;
        this.onClick = onClick;
        this.screenTitle = screenTitle;
        this.pendingFlag = pendingFlag;
        this.host = host;
    }
}
