/*
 * Renders one row of a settings-style Compose list, called with the row index, its ListItemShapes,
 * the Composer and the caller's changed bits. kind, fixed by the constructor, picks one of four
 * row families: add-to-library or reset-app (0), community avatar rows (1), a status card (2), or
 * backup, import, auto-backup, move and reset-all rows (3). Each constructor fills the same
 * untyped fields, and invoke casts them back according to kind. Every branch folds change bits,
 * skips when nothing changed, and otherwise opens a keyed group. It remembers click handlers in
 * the composer and rebuilds them only when their inputs change.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import androidx.compose.material3.ListItemShapes;

import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import moe.dratenix.hometint.R;

public final class SettingsScreenContent2 implements Function4
{
    /**
     * Set by the constructor that was used; invoke switches on it and casts the slots below to
     * match.
     */
    public final byte kind;
    /**
     * The untyped slots hold different things per kind: options is the menu item list for kinds 0
     * and 3, the ImageResult for kind 1 and a Context for kind 2.
     */
    public final Object options;
    /**
     * navigator holds the source list (kind 0), an activity result launcher (kinds 1 and 2) or the
     * export callback (kind 3).
     */
    public final Object navigator;
    public final CoroutineScope actions;
    /**
     * context is a ThemeFileManager for kind 0, a Context for kinds 1 and 3, and a plain String
     * for kind 2.
     */
    public final Object context;
    /**
     * launcher is an AppRule (0), an ImageRepository (1), the boolean state that enables the MOVE
     * action (2) or a callback handed to the auto-backup action (3).
     */
    public final Object launcher;
    public final Resources resources;
    /**
     * For kind 2 this holds the StatusInfo to show, possibly null; for kind 3 it holds the
     * auto-backup Uri, null when none is set.
     */
    public final MutableState uriState;
    public final String packageName;
    /**
     * state is a String key for kinds 0 and 2, a boolean MutableState for kind 1 and a nullable
     * Progress for kind 3.
     */
    public final Object state;
    /**
     * label is text for kinds 0 and 2, a MutableState for kind 1 and the import callback for kind
     * 3.
     */
    public final Object label;
    public final SnackbarHostState navHandler;
    /**
     * extras is a Gallery (0), an int counter state (1 and 2) or the boolean state that shows the
     * move indicator (3).
     */
    public final Object extras;

    /**
     * Kind 1 constructor for the community avatar rows; each argument fills the field of the same
     * name.
     */
    public SettingsScreenContent2(final ImageResult options, final androidx.activity.result.ActivityResultLauncher navigator, final CoroutineScope actions, final Context context, final ImageRepository launcher, final Resources resources, final MutableState uriState, final String packageName, final MutableState state, final MutableState label, final SnackbarHostState navHandler, final MutableIntState extras) {
        this.kind = 1;
        this.options = options;
        this.navigator = navigator;
        this.actions = actions;
        this.context = context;
        this.launcher = launcher;
        this.resources = resources;
        this.uriState = uriState;
        this.packageName = packageName;
        this.state = state;
        this.label = label;
        this.navHandler = navHandler;
        this.extras = extras;
    }

    /**
     * Kind 2 constructor for the status card; the Context parameter named options fills options,
     * and the String named context fills context.
     */
    public SettingsScreenContent2(final CoroutineScope actions, final String packageName, final Resources resources, final Context options, final androidx.activity.result.ActivityResultLauncher navigator, final String state, final String label, final String context, final MutableState uriState, final MutableState launcher, final SnackbarHostState navHandler, final MutableIntState extras) {
        this.kind = 2;
        this.actions = actions;
        this.packageName = packageName;
        this.resources = resources;
        this.options = options;
        this.navigator = navigator;
        this.state = state;
        this.label = label;
        this.context = context;
        this.uriState = uriState;
        this.launcher = launcher;
        this.navHandler = navHandler;
        this.extras = extras;
    }

    /**
     * Kind 3 constructor; label receives the import callback, and state receives the Progress
     * whose absence is passed as a flag to the import and reset-all rows.
     */
    public SettingsScreenContent2(final List options, final Function0 navigator, final Context context, final Function0 launcher, final Progress state, final Function0 label, final CoroutineScope actions, final Resources resources, final String packageName, final MutableState uriState, final MutableState extras, final SnackbarHostState navHandler) {
        this.kind = 3;
        this.options = options;
        this.navigator = navigator;
        this.context = context;
        this.launcher = launcher;
        this.state = state;
        this.label = label;
        this.actions = actions;
        this.resources = resources;
        this.packageName = packageName;
        this.uriState = uriState;
        this.extras = extras;
        this.navHandler = navHandler;
    }

    /**
     * Kind 0 constructor for the add-to-library and reset-app rows.
     */
    public SettingsScreenContent2(final List options, final ArrayList navigator, final CoroutineScope actions, final ThemeFileManager context, final AppRule launcher, final Resources resources, final String packageName, final String state, final MutableState uriState, final Gallery extras, final String label, final SnackbarHostState navHandler) {
        this.kind = 0;
        this.options = options;
        this.navigator = navigator;
        this.actions = actions;
        this.context = context;
        this.launcher = launcher;
        this.resources = resources;
        this.packageName = packageName;
        this.state = state;
        this.uriState = uriState;
        this.extras = extras;
        this.label = label;
        this.navHandler = navHandler;
    }

    @Override
    public final Object invoke(final Object indexValue, final Object bundleValue, final Object composerValue, final Object changedValue) {
        final byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        // rememberedValue returns this sentinel when nothing has been stored yet, so every
        // remember block below also creates its object on the first composition.
        Object unsetKey = Composer.Companion.getEmpty();
        final Object extrasValue = this.extras;
        final Object labelValue = this.label;
        final Object stateValue = this.state;
        final Object launcherValue = this.launcher;
        final Object contextValue = this.context;
        final Object navigatorValue = this.navigator;
        final Object optionsValue = this.options;
        switch (kind) {
            case 0 -> {
                final List menuItems = (List) optionsValue;
                final ArrayList sources = (ArrayList) navigatorValue;
                final ThemeFileManager themeFiles = (ThemeFileManager) contextValue;
                final AppRule rule = (AppRule) launcherValue;
                final String key = (String) stateValue;
                final Gallery animation = (Gallery) extrasValue;
                final String labelText = (String) labelValue;
                final int idx = (int) indexValue;
                final ListItemShapes bundle = (ListItemShapes) bundleValue;
                final Composer composer = (Composer) composerValue;
                int changedMask = (int) changedValue;
                // getClass dereferences bundle, so a null shape set fails immediately with
                // NullPointerException.
                bundle.getClass();
                int bits;
                // Folds the index into the changed mask only when the caller left its slot (mask
                // 6) as zero: 4 if the composer saw a new index, 2 if it is the same. The next
                // line does the same for bundle with 32 and 16.
                if ((changedMask & 6) == 0) {
                    bits = changedMask | (composer.changed(idx) ? 4 : 2);
                } else {
                    bits = changedMask;
                }
                int mask = (changedMask & 48) == 0 ? bits | (composer.changed(bundle) ? 32 : 16) : bits;
                // The row skips only when the masked bits equal 146, for example index same (2),
                // bundle same (16), bit 128 set and no force bit. A changed index gives 150, so
                // the row is rebuilt. Bit 0 is passed separately, so a forced recomposition still
                // executes.
                if (composer.shouldExecute((mask & 147) != 146, mask & 1)) {
                    // An item that is exactly "save" becomes add-to-library; any other item
                    // becomes reset-app.
                    boolean save = Intrinsics.areEqual(menuItems.get(idx), "save");
                    CoroutineScope scope = this.actions;
                    Resources res = this.resources;
                    SnackbarHostState navHost = this.navHandler;
                    if (save) {
                        // Distinct group keys per branch keep each branch's remembered callback in
                        // its own composer slots when a row switches between save and reset.
                        composer.startReplaceableGroup(-615174608);
                        // A subtitle and a real change key exist only with exactly one source;
                        // with zero or several, source is null and -1 is used as the change key.
                        ReviewSource source = (ReviewSource)(sources.size() == 1 ? sources.get(0) : null);
                        Integer icon = R.drawable.ic_library_add;
                        String title = StringResources_androidKt.stringResource(R.string.add_to_library, composer, 0);
                        String subtitle;
                        if (source == null) {
                            // An empty group is still opened, so both subtitle paths emit one
                            // group, each with its own key.
                            composer.startReplaceableGroup(-614882062);
                            composer.endReplaceGroup();
                            subtitle = null;
                        } else {
                            composer.startReplaceableGroup(-614882061);
                            subtitle = StringResources_androidKt.stringResource(source.labelRes, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // The remembered ActionTask is rebuilt when the source ordinal, scope,
                        // theme files, rule, resources, package name, key or uri state changes, or
                        // when nothing is remembered yet.
                        boolean changed1 = composer.changed(source == null ? -1 : source.ordinal()) | composer.changedInstance(scope) | composer.changedInstance(themeFiles) | composer.changedInstance(rule) | composer.changedInstance(res);
                        String packageName = this.packageName;
                        boolean changed2 = changed1 | composer.changed(packageName) | composer.changed(key);
                        MutableState uriState = this.uriState;
                        boolean changed3 = changed2 | composer.changed(uriState);
                        Object value = composer.rememberedValue();
                        if (changed3 || value == unsetKey) {
                            value = new ActionTask(source, scope, themeFiles, rule, res, packageName, navHost, key, uriState);
                            composer.updateRememberedValue(value);
                        }
                        // (mask << 6) & 7168 moves bundle's bits from its slot here (16..112) into
                        // the slot of ContactField's fourth argument (1024..7168); for example, 32
                        // becomes 2048.
                        ContactComposables.ContactField(
                            icon, title, subtitle, bundle, null, false,
                            (Function0) value, composer, (mask << 6) & 7168, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-614714382);
                        Integer icon = R.drawable.ic_reset_settings;
                        String title = StringResources_androidKt.stringResource(R.string.reset_app, composer, 0);
                        boolean changed = composer.changedInstance(themeFiles) | composer.changedInstance(scope) | composer.changedInstance(res) | composer.changedInstance(animation) | composer.changed(labelText);
                        Object value = composer.rememberedValue();
                        if (changed || value == unsetKey) {
                            // The reset callback is rebuilt when theme files, scope, resources,
                            // gallery or label text changes.
                            value = new DispatchLambda(themeFiles, scope, navHost, res, animation, labelText, (byte) 2);
                            composer.updateRememberedValue(value);
                        }
                        // The extra 384 sets the third argument's slot, which here is the literal
                        // null subtitle.
                        ContactComposables.ContactField(
                            icon, title, null, bundle, null, false,
                            (Function0) value, composer, ((mask << 6) & 7168) | 384, 48);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Nothing changed, so the composer keeps this row's previous output.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1 -> {
                final ImageResult result = (ImageResult) optionsValue;
                final androidx.activity.result.ActivityResultLauncher callback = (androidx.activity.result.ActivityResultLauncher) navigatorValue;
                final Context context = (Context) contextValue;
                final ImageRepository repo = (ImageRepository) launcherValue;
                final MutableState stateFlag = (MutableState) stateValue;
                final MutableState labelFlag = (MutableState) labelValue;
                final MutableIntState counter = (MutableIntState) extrasValue;
                final int idx = (int) indexValue;
                final ListItemShapes bundle = (ListItemShapes) bundleValue;
                final Composer composer = (Composer) composerValue;
                int changedMask = (int) changedValue;
                bundle.getClass();
                int bits;
                if ((changedMask & 6) == 0) {
                    bits = changedMask | (composer.changed(idx) ? 4 : 2);
                } else {
                    bits = changedMask;
                }
                int mask = (changedMask & 48) == 0 ? bits | (composer.changed(bundle) ? 32 : 16) : bits;
                if (composer.shouldExecute((mask & 147) != 146, mask & 1)) {
                    String key = StringResources_androidKt.stringResource(R.string.community_avatar, composer, 0);
                    boolean visible = result.locked;
                    MutableState uriState = this.uriState;
                    // A locked result shows a scaffold row with the locked supporting text and the
                    // resolved title, instead of the picker or the custom row.
                    if (visible) {
                        composer.startReplaceableGroup(1005852130);
                        Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                        ListItemColors clip = ContactComposables.currentTextStyle(composer);
                        Scaffold.scaffold(
                            bundle,
                            null,
                            false,
                            ComposableLambdaKt.rememberComposableLambda(-1743898574, true, new ComposableKindLambda(result, this.packageName, uriState, (byte) 7), composer, 54),
                            null,
                            SettingsComposables.avatarLockedSupporting,
                            insets,
                            clip,
                            null,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(-168168889, true, new StringLambda(key, (byte) 18), composer, 54),
                            composer,
                            ((mask >> 3) & 14) | 1575936,
                            1590);
                        composer.endReplaceGroup();
                    } else {
                        CoroutineScope scope = this.actions;
                        Resources res = this.resources;
                        String packageName = this.packageName;
                        SnackbarHostState navHost = this.navHandler;
                        // Row 0 is the avatar-source picker; any other index shows the
                        // custom-avatar row.
                        if (idx == 0) {
                            composer.startReplaceableGroup(1279387904);
                            // Choice keys github, custom and none are paired with their localized
                            // labels, and result.choice is passed as the current selection
                            // caption.
                            Pair[] items = new Pair[3];
                            String githubLabel = StringResources_androidKt.stringResource(R.string.community_avatar_github, composer, 0);
                            items[0] = new Pair("github", githubLabel);
                            String customLabel = StringResources_androidKt.stringResource(R.string.community_avatar_custom, composer, 0);
                            items[1] = new Pair("custom", customLabel);
                            String noneLabel = StringResources_androidKt.stringResource(R.string.community_avatar_none, composer, 0);
                            items[2] = new Pair("none", noneLabel);
                            List choices = ArraysKt.asList(items);
                            String caption = result.choice;
                            String hiddenLabel = StringResources_androidKt.stringResource(R.string.community_hidden, composer, 0);
                            // The hidden note appears only when the result is hidden and has a
                            // source.
                            String hiddenText = result.hidden && result.getSource() != null ? hiddenLabel : null;
                            ComposableLambda section = ComposableLambdaKt.rememberComposableLambda(-164673803, true, new ComposableKindLambda(result, packageName, uriState, (byte) 7), composer, 54);
                            // The selection handler is rebuilt when result, launcher, scope,
                            // context, repository or resources change. It also captures both
                            // boolean states, the package name, the snackbar host and the counter.
                            boolean changed1 = composer.changedInstance(result) | composer.changedInstance(callback) | composer.changedInstance(scope)
                                | composer.changedInstance(context) | composer.changedInstance(repo) | composer.changedInstance(res);
                            Object value = composer.rememberedValue();
                            if (changed1 || value == unsetKey) {
                                ThemeActionContinuation2 action = new ThemeActionContinuation2(
                                    result, callback, stateFlag, scope, labelFlag, context,
                                    packageName, repo, res, navHost, counter);
                                composer.updateRememberedValue(action);
                                value = action;
                            }
                            // mask & 112 passes bundle's bits through unchanged because bundle is
                            // also section's second argument; 196608 sets the slot of the sixth
                            // argument, the remembered section lambda.
                            OptionPickers.section(key, bundle, choices, caption, hiddenText, section,
                                (Function1) value, composer, (mask & 112) | 196608, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1007378973);
                            Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                            // The row's fourth argument is true while stateFlag is false.
                            boolean collapsed = !((Boolean) stateFlag.getValue()).booleanValue();
                            ListItemColors clip = ContactComposables.currentTextStyle(composer);
                            boolean changed = composer.changedInstance(callback);
                            Object value = composer.rememberedValue();
                            if (changed || value == unsetKey) {
                                // AvatarPickAction is keyed only on the launcher, though it also
                                // captures stateFlag.
                                value = new AvatarPickAction(callback, stateFlag);
                                composer.updateRememberedValue(value);
                            }
                            Scaffold.clickableItem(
                                (Function0) value,
                                bundle, null, collapsed, SettingsComposables.customAvatarLeading,
                                ComposableLambdaKt.rememberComposableLambda(1253879307, true, new CustomAvatarTrailing(result, scope, context, res, stateFlag, labelFlag, packageName, navHost, repo, counter), composer, 54),
                                null, insets, clip, null, null,
                                SettingsComposables.customAvatarHeadline, composer, (mask & 112) | 221184, 30404);
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2 -> {
                final Context context = (Context) optionsValue;
                final androidx.activity.result.ActivityResultLauncher callback = (androidx.activity.result.ActivityResultLauncher) navigatorValue;
                final String key = (String) stateValue;
                final String labelText = (String) labelValue;
                final String contextText = (String) contextValue;
                final MutableState launchFlag = (MutableState) launcherValue;
                final MutableIntState counter = (MutableIntState) extrasValue;
                ((Integer) indexValue).getClass();
                final ListItemShapes bundle = (ListItemShapes) bundleValue;
                final Composer composer = (Composer) composerValue;
                int mask = (int) changedValue;
                bundle.getClass();
                // Only bundle's slot is folded here, so the skip test below ignores the index
                // bits: it skips at 144 (bundle same plus bit 128) unless bit 0 forces execution.
                if ((mask & 48) == 0) {
                    mask |= composer.changed(bundle) ? 32 : 16;
                }
                // fallback is false, so this reduces to the 145/144 comparison.
                if (composer.shouldExecute((mask & 145) != 144 ? true : fallback, mask & 1)) {
                    StatusInfo info = (StatusInfo) this.uriState.getValue();
                    // Until a status exists, the card shows a CHECKING status with the
                    // status_checking text.
                    StatusInfo status = info == null
                        ? new StatusInfo(StatusLevel.CHECKING, R.string.status_checking, null, null, null)
                        : info;
                    // The MOVE action is offered only while the launch flag is true.
                    StatusAction pendingAction = ((Boolean) launchFlag.getValue()).booleanValue() ? StatusAction.MOVE : null;
                    CoroutineScope scope = this.actions;
                    boolean changed1 = composer.changedInstance(scope) | composer.changed(this.packageName);
                    Resources res = this.resources;
                    boolean changed2 = changed1 | composer.changedInstance(res) | composer.changedInstance(context)
                        | composer.changedInstance(callback) | composer.changed(key)
                        | composer.changed(labelText) | composer.changed(contextText);
                    Object value = composer.rememberedValue();
                    // The status action is rebuilt when scope, package name, resources, context,
                    // launcher or any of the three strings changes.
                    if (changed2 || value == unsetKey) {
                        ThemeActionContinuation2 action = new ThemeActionContinuation2(
                            scope, context, callback, labelText, this.navHandler,
                            this.packageName, res, key, launchFlag, counter, contextText);
                        composer.updateRememberedValue(action);
                        value = action;
                    }
                    // mask & 112 forwards bundle's bits, since bundle is statusCard's second
                    // argument.
                    HomeScreens.statusCard(status, bundle, pendingAction, (Function1) value, composer, mask & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default -> { // case 3
                final List menuItems = (List) optionsValue;
                final Function0 navigator = (Function0) navigatorValue;
                final Context context = (Context) contextValue;
                final Function0 launcher = (Function0) launcherValue;
                final Progress progress = (Progress) stateValue;
                final Function0 labelCallback = (Function0) labelValue;
                final MutableState extras = (MutableState) extrasValue;
                final int idx = (int) indexValue;
                final ListItemShapes bundle = (ListItemShapes) bundleValue;
                final Composer composer = (Composer) composerValue;
                int changedMask = (int) changedValue;
                bundle.getClass();
                int bits;
                if ((changedMask & 6) == 0) {
                    bits = changedMask | (composer.changed(idx) ? 4 : 2);
                } else {
                    bits = changedMask;
                }
                int mask = (changedMask & 48) == 0 ? bits | (composer.changed(bundle) ? 32 : 16) : bits;
                if (composer.shouldExecute((mask & 147) != 146, mask & 1)) {
                    // Each matching case closes its group and returns. An unlisted string falls
                    // through to the reset-all row below, and a null entry throws
                    // NullPointerException from the string switch.
                    switch ((String) menuItems.get(idx)) {
                        case "export" -> {
                            composer.startReplaceableGroup(-1300454527);
                            Integer icon = R.drawable.ic_backup;
                            String title = StringResources_androidKt.stringResource(R.string.export_backup, composer, 0);
                            boolean changed = composer.changedInstance(navigator);
                            Object value = composer.rememberedValue();
                            if (changed || value == unsetKey) {
                                // Built from the export callback and rebuilt only when that
                                // callback changes.
                                value = new BackupCallback(navigator, (byte) 2);
                                composer.updateRememberedValue(value);
                            }
                            ContactComposables.ContactField(
                                icon, title, null, bundle, null, false,
                                (Function0) value, composer, ((mask << 6) & 7168) | 384, 48);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        case "import" -> {
                            composer.startReplaceableGroup(-1300402494);
                            Integer icon = R.drawable.ic_settings_backup_restore;
                            String title = StringResources_androidKt.stringResource(R.string.import_backup, composer, 0);
                            // The sixth argument is true exactly when no Progress was supplied;
                            // the reset-all row uses the same rule.
                            boolean progressNull = progress == null;
                            boolean changed = composer.changedInstance(labelCallback);
                            Object value = composer.rememberedValue();
                            if (changed || value == unsetKey) {
                                value = new BackupCallback(labelCallback, (byte) 3);
                                composer.updateRememberedValue(value);
                            }
                            ContactComposables.ContactField(
                                icon, title, null, bundle, null, progressNull,
                                (Function0) value, composer, ((mask << 6) & 7168) | 384, 16);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        case "auto" -> {
                            composer.startReplaceableGroup(-1658977300);
                            MutableState uriState = this.uriState;
                            // Auto-backup counts as configured exactly when uriState holds a Uri;
                            // that value drives the semantics modifier, the trailing lambda and
                            // the click handler.
                            boolean hasUri = (Uri) uriState.getValue() != null;
                            Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                            ListItemColors clip = ContactComposables.currentTextStyle(composer);
                            Modifier transform = ContactComposables.toggleSemantics(hasUri);
                            Function2 content;
                            if (hasUri) {
                                // With a Uri set, a true signed-in flow selects autoBackupFailed
                                // as the supporting content. Otherwise the last error, if any, is
                                // shown as text, and no error means no supporting content.
                                boolean signedIn = (Boolean) AutoBackup.signedInFlow.getValue();
                                if (signedIn) {
                                    composer.startReplaceableGroup(-1301383146);
                                    composer.endReplaceGroup();
                                    content = SettingsComposables.autoBackupFailed;
                                } else {
                                    composer.startReplaceableGroup(-1658095195);
                                    String errorText = (String) AutoBackup.lastError.getValue();
                                    if (errorText == null) {
                                        composer.startReplaceableGroup(-1658095196);
                                        composer.endReplaceGroup();
                                        content = null;
                                    } else {
                                        composer.startReplaceableGroup(-1658095195);
                                        content = ComposableLambdaKt.rememberComposableLambda(1940349408, true, new StringLambda(errorText, (byte) 8), composer, 54);
                                        composer.endReplaceGroup();
                                    }
                                    composer.endReplaceGroup();
                                }
                            } else {
                                // Without a Uri there is no supporting content.
                                composer.startReplaceableGroup(-1657990137);
                                composer.endReplaceGroup();
                                content = null;
                            }
                            // The click handler is keyed on hasUri, context and launcher, and it
                            // also captures uriState.
                            boolean changed = composer.changed(hasUri) | composer.changedInstance(context)
                                | composer.changedInstance(launcher);
                            Object value = composer.rememberedValue();
                            if (changed || value == unsetKey) {
                                value = new AutoBackupLambda(hasUri, context, launcher, uriState, (byte) 1);
                                composer.updateRememberedValue(value);
                            }
                            ListRows.ScaffoldSheet(
                                (Function0) value, bundle, transform, false,
                                SettingsComposables.autoBackupLeading,
                                ComposableLambdaKt.rememberComposableLambda(2128031082, true, new ComposeContentLambda2((byte) 13, hasUri), composer, 54),
                                content, insets, clip, null, null,
                                SettingsComposables.autoBackupHeadline, composer, (mask & 112) | 221184, 30280);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        case "move" -> {
                            composer.startReplaceableGroup(-1657328596);
                            Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                            ListItemColors clip = ContactComposables.currentTextStyle(composer);
                            // The indicator is shown only while the extras flag is true.
                            Function2 moveIcon = ((Boolean) extras.getValue()).booleanValue()
                                ? SettingsComposables.moveActive : null;
                            CoroutineScope scope = this.actions;
                            boolean changed1 = composer.changedInstance(scope) | composer.changedInstance(context);
                            Resources res = this.resources;
                            boolean changed2 = changed1 | composer.changedInstance(res);
                            Object value = composer.rememberedValue();
                            // BackgroundTask3 captures the flag, snackbar host, scope, context and
                            // resources, and is rebuilt when scope, context or resources change.
                            if (changed2 || value == unsetKey) {
                                value = new BackgroundTask3(scope, extras, context, this.navHandler, res, (byte) 10);
                                composer.updateRememberedValue(value);
                            }
                            ListRows.ScaffoldSheet(
                                (Function0) value, bundle, null, false,
                                SettingsComposables.moveLeading, moveIcon, SettingsComposables.moveSupporting,
                                insets, clip, null, null, SettingsComposables.moveHeadline,
                                composer, (mask & 112) | 12607488, 30284);
                            composer.endReplaceGroup();
                            return unit;
                        }
                    }
                    // Any item not matched by the switch renders the reset-all row.
                    composer.startReplaceableGroup(-1300352435);
                    Integer icon = R.drawable.ic_reset_settings;
                    String title = StringResources_androidKt.stringResource(R.string.reset_all, composer, 0);
                    boolean progressNull = progress == null;
                    String packageName = this.packageName;
                    boolean changedName = composer.changed(packageName);
                    Object value = composer.rememberedValue();
                    // SettingsFactory is rebuilt only when the package name changes.
                    if (changedName || value == unsetKey) {
                        value = new SettingsFactory(packageName, (byte) 1);
                        composer.updateRememberedValue(value);
                    }
                    ContactComposables.ContactField(
                        icon, title, null, bundle, null, progressNull,
                        (Function0) value, composer, ((mask << 6) & 7168) | 384, 16);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
