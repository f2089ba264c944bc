package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashSet;

/**
 * Composable body for the settings screen. It draws the banner only when showContent is true and
 * otherwise emits an empty group.
 */
public final class SettingsScreenContent3 implements nv0 {
    public final boolean showContent;
    public final fa0 scope;
    public final AppMetadata listState;
    public final HashSet expandedIds;
    public final Context context;
    public final String themeId;
    public final Resources resources;
    public final TextFieldState2 textState;
    public final String query;
    public final iw1 loading;
    public final iw1 failed;
    public final iw1 dismissed;
    public final TextFieldState2 inputState;
    public final String hint;
    public final iw1 expanded;
    public final iw1 selected;
    public final iw1 enabled;
    public final iw1 visible;
    public final iw1 focused;
    public final String subtitle;
    public final String caption;
    public final iw1 checked;
    public final iw1 pressed;
    public final iw1 active;
    public final Callback onClick;
    public final String screenTitle;
    public final iw1 pendingFlag;
    public final SnackbarHost host;

    @Override
    public final Object f(Object obj, Object obj2) {
        Composer3 composer3 = (Composer3) obj;
        int changed = (Integer) obj2;
        // When the bits report no change and no forced run, the whole body is skipped through
        // skipToGroupEnd.
        if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.showContent) {
                // The two branches use different group keys, so the composer keeps their slots
                // apart when showContent flips.
                composer3.startGroup(1740642561);
                ComposableLambda2 titleLambda = ActionUtils.rememberComposableLambda(-692925481, new TitleLambda(this.screenTitle, (byte) 26), composer3);
                ComposableLambda2 bodyLambda = ActionUtils.rememberComposableLambda(-1730042058, new ComposeBlockLambda(this.listState, this.screenTitle, (byte) 20), composer3);
                // The non-short-circuit | makes every changed call run. Each call uses a composer
                // slot, so stopping early would misalign later comparisons.
                boolean changedRef = composer3.changedRef(this.scope) | composer3.changedRef(this.listState) | composer3.changedRef(this.expandedIds) | composer3.changedRef(this.context) | composer3.changed(this.themeId) | composer3.changedRef(this.resources) | composer3.changed(this.textState) | composer3.changed(this.query) | composer3.changed(this.loading) | composer3.changed(this.failed) | composer3.changed(this.dismissed) | composer3.changed(this.inputState) | composer3.changed(this.hint) | composer3.changed(this.expanded) | composer3.changed(this.selected) | composer3.changed(this.enabled) | composer3.changed(this.visible) | composer3.changed(this.focused) | composer3.changed(this.subtitle) | composer3.changed(this.caption) | composer3.changed(this.checked) | composer3.changed(this.pressed) | composer3.changed(this.active) | composer3.changed(this.onClick);
                Object rememberedValue = composer3.rememberedValue();
                // The content lambda is rebuilt on first composition, seen as the EMPTY sentinel,
                // or when any listed input changed. Otherwise the stored instance is reused.
                if (changedRef || rememberedValue == ComposeDefaults.EMPTY) {
                    AppMetadata listState = this.listState;
                    HashSet expandedIds = this.expandedIds;
                    iw1 pendingFlag = this.pendingFlag;
                    String themeId = this.themeId;
                    SnackbarHost host = this.host;
                    Resources resources = this.resources;
                    TextFieldState2 textState = this.textState;
                    String query = this.query;
                    TextFieldState2 inputState = this.inputState;
                    String hint = this.hint;
                    String subtitle = this.subtitle;
                    String caption = this.caption;
                    Callback onClick = this.onClick;
                    iw1 loading = this.loading;
                    iw1 failed = this.failed;
                    iw1 dismissed = this.dismissed;
                    iw1 expanded = this.expanded;
                    iw1 selected = this.selected;
                    iw1 enabled = this.enabled;
                    iw1 visible = this.visible;
                    iw1 focused = this.focused;
                    iw1 checked = this.checked;
                    iw1 pressed = this.pressed;
                    iw1 active = this.active;
                    fa0 scope = this.scope;
                    Context context = this.context;
                    SettingsContentLambda settingsContentLambda = new SettingsContentLambda(scope, pendingFlag, themeId, host, resources, textState, context, listState, query, inputState, hint, subtitle, caption, onClick, expandedIds, loading, failed, dismissed, expanded, selected, enabled, visible, focused, checked, pressed, active);
                    composer3.updateRememberedValue(settingsContentLambda);
                    rememberedValue = settingsContentLambda;
                }
                ComposeHelpers.Banner(titleLambda, bodyLambda, (Callback) rememberedValue, null, false, null, 0L, 0L, null, composer3, 54);
                composer3.endGroup(false);
            } else {
                // An empty group still starts and ends, so the group structure stays the same
                // shape in both branches.
                composer3.startGroup(-1872402871);
                composer3.endGroup(false);
            }
        } else {
            composer3.skipToGroupEnd();
        }
        return ub3.a;
    }

    public SettingsScreenContent3(boolean showContent, fa0 scope, AppMetadata listState, HashSet expandedIds, Context context, String themeId, Resources resources, TextFieldState2 textState, String query, iw1 loading, iw1 failed, iw1 dismissed, TextFieldState2 inputState, String hint, iw1 expanded, iw1 selected, iw1 enabled, iw1 visible, iw1 focused, String subtitle, String caption, iw1 checked, iw1 pressed, iw1 active, Callback onClick, String screenTitle, iw1 pendingFlag, SnackbarHost host) {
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
