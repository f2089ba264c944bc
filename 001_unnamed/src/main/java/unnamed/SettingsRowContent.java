/*
 * Acts as the item content for several settings lists as one four-argument function. Each call
 * receives a row index, the item's ListItemShapes, the Composer and a changed bitmask, and kind
 * selects which row family's branch runs. Most branches look up the row's key in a captured key
 * list and emit a row through ListRows, ContactComposables or SettingRows. Click handlers and
 * validators are stored as the Composer's remembered values and rebuilt only when the objects they
 * capture change. Change bits for the index and shapes are worked out first, and the row is
 * skipped when they report nothing relevant changed.
 */
package unnamed;

import androidx.compose.material3.SearchBarState;
import androidx.compose.foundation.text.input.TextFieldState;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Alignment;

import androidx.compose.material3.ListItemColors;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.material3.ListItemShapes;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import moe.dratenix.hometint.R;

/**
 * Renders one row of a settings list. `kind` picks the row group, and each group reads its
 * captured objects back from the same slots its constructor filled. Kind 3 (material3's search bar
 * content, built by no file of the program) stands in SettingsRowContentCopies, out of the build.
 */
public final class SettingsRowContent implements Function4 {
    // Selects which group of rows this content renders.
    public final byte kind;
    /**
     * The seven slots are untyped, and each constructor places its arguments in its own slot
     * order. A case that casts a slot by another constructor's layout fails with
     * ClassCastException during composition, so a constructor and its case must be changed
     * together.
     */
    public final Object third;
    public final Object sixth;
    public final Object first;
    public final Object fifth;
    public final Object second;
    public final Object fourth;
    public final Object seventh;

    /**
     * Kind 4 rows (restart, refresh, debug, export log). The layout is keys first, scope second,
     * resources third, config fourth, context fifth, callback sixth and snackbar host seventh.
     */
    public SettingsRowContent(List keys, CoroutineScope scope, Context context, Resources resources, Config config, Function0 callback, SnackbarHostState snackbarHost) {
        this.kind = 4;
        this.first = keys;
        this.second = scope;
        this.fifth = context;
        this.third = resources;
        this.fourth = config;
        this.sixth = callback;
        this.seventh = snackbarHost;
    }

    /**
     * Kind 5 rows. The layout is keys first, languages second, hint state third, language picker
     * state fourth, context fifth, hide-icon state sixth and language state seventh.
     */
    public SettingsRowContent(List keys, Context context, MutableState hintState, ArrayList languages, MutableState languagePickerState, MutableState hideIconState, MutableState languageState) {
        this.kind = 5;
        this.first = keys;
        this.fifth = context;
        this.third = hintState;
        this.second = languages;
        this.fourth = languagePickerState;
        this.sixth = hideIconState;
        this.seventh = languageState;
    }

    /**
     * Kind 1 layout: scope first, resources second, state third, counter fourth, context fifth,
     * text sixth and snackbar host seventh. It captures no key list, because its case draws a
     * single row whatever the index.
     */
    public SettingsRowContent(MutableState state, String text, CoroutineScope scope, Context context, Resources resources, MutableIntState counter, SnackbarHostState snackbarHost) {
        this.kind = 1;
        this.third = state;
        this.sixth = text;
        this.first = scope;
        this.fifth = context;
        this.second = resources;
        this.fourth = counter;
        this.seventh = snackbarHost;
    }

    /**
     * Fills the slots in argument order with the kind given by the caller. Case 2 has no dedicated
     * constructor and reads this layout as keys, package field, validator, known packages,
     * context, version field and homepage field.
     */
    public SettingsRowContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }

    /**
     * Kind 0 layout: keys first, sources second, source state third, result state fourth, context
     * fifth, privacy link sixth and rules link seventh.
     */
    public SettingsRowContent(List keys, MutableState sourceState, List sources, Context context, String privacyLink, String rulesLink, MutableState resultState) {
        this.kind = 0;
        this.first = keys;
        this.third = sourceState;
        this.second = sources;
        this.fifth = context;
        this.sixth = privacyLink;
        this.seventh = rulesLink;
        this.fourth = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // rememberedValue returns this sentinel for a slot that has not been written yet. Each
        // branch compares against it so that its handler is built on first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Any kind other than 0, 1, 2 and 4 reaches the default branch, which reads the slots in
        // the kind-5 layout.
        switch (this.kind) {
            case 0:
                {
                    List keys = (List) this.first;
                    MutableState sourceState = (MutableState) this.third;
                    List sources = (List) this.second;
                    Context context = (Context) this.fifth;
                    String privacyLink = (String) this.sixth;
                    String rulesLink = (String) this.seventh;
                    State resultState = (MutableState) this.fourth;
                    int index = (Integer) obj;
                    ListItemShapes modifier = (ListItemShapes) obj2;
                    Composer composer = (Composer) obj3;
                    int changed = (Integer) obj4;
                    int flags;
                    // If the caller left the index's change bits (mask 6) unset, the Composer is
                    // asked instead: 4 means changed and 2 means unchanged. Bits the caller
                    // supplied are kept as they are.
                    if ((changed & 6) == 0) {
                        flags = (!composer.changed(index) ? 2 : 4) | changed;
                    } else {
                        flags = changed;
                    }
                    // The modifier is handled the same way in the 0x30 range, where 32 means
                    // changed and 16 means unchanged.
                    if ((changed & 0x30) == 0) {
                        flags |= composer.changed(modifier) ? 32 : 16;
                    }
                    // The mask 0x93 keeps the index bits, the modifier bits, 0x80 and the low bit.
                    // The body is skipped only at 146, which is 2 + 16 + 128 with the low bit
                    // clear. Example: changed 0 with both arguments unchanged gives 18, and 18 &
                    // 0x93 = 18, so the row still composes.
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        // keys.get throws if index is outside the list. Any key other than source
                        // and privacy renders the rules row.
                        String key = (String) keys.get(index);
                        if (Intrinsics.areEqual(key, "source")) {
                            // Each branch opens a replace group with its own key. If the key at
                            // this index changes, the remembered values of one branch are
                            // therefore not handed to another.
                            composer.startReplaceGroup(-1984931456);
                            // sourceName is a catalog name only when a result exists and
                            // Results.getOrNull yields a catalog. Otherwise it stays null and
                            // SourceLinkContent receives null.
                            Result result = (Result) resultState.getValue();
                            String sourceName = null;
                            if (result != null) {
                                Catalog catalog = (Catalog) Results.getOrNull(result);
                                if (catalog != null) {
                                    sourceName = catalog.name;
                                }
                            }
                            Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                            ListItemColors textStyle = ContactComposables.currentTextStyle(composer);
                            // The bitwise | makes both changed() calls run on every composition.
                            // The Composer records each compared value, and short-circuiting would
                            // leave a slot unchecked on some passes.
                            boolean invalid = composer.changed(sourceState) | composer.changedInstance(sources);
                            Object onClick = composer.rememberedValue();
                            // The DispatchTask is rebuilt on first composition or when sourceState
                            // or sources differ from the last pass. Otherwise the stored instance
                            // is reused, so the row keeps the same click object.
                            if (invalid || onClick == empty) {
                                onClick = new DispatchTask(sources, sourceState, (byte) 20);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each argument's change state takes three bits: the first argument at
                            // 0xe, the second at 0x70, the third at 0x380 and the fourth at
                            // 0x1c00. The modifier is the second argument both here and in invoke,
                            // so flags & 0x70 passes through unchanged.
                            ListRows.ScaffoldSheet((Function0) onClick, modifier, null, false, SettingsComposables.sourceLeading, null,
                                    ComposableLambdaKt.rememberComposableLambda(-332204619, true, new SourceLinkContent(sourceName, rulesLink, (byte) 0), composer, 54), insets, textStyle, null, null, SettingsComposables.sourceHeadline, composer,
                                    flags & 0x70 | 0xc06000, 30316);
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(key, "privacy")) {
                            composer.startReplaceGroup(1044370196);
                            Integer icon = R.drawable.ic_gavel;
                            String title = StringResources_androidKt.stringResource(R.string.community_privacy, composer, 0);
                            boolean invalid = composer.changedInstance(context) | composer.changed(privacyLink);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // The link action captures privacyLink and context. It is rebuilt
                                // when the context instance or the link string changes.
                                onClick = new CommunityLinkAction(privacyLink, context, (byte) 1);
                                composer.updateRememberedValue(onClick);
                            }
                            // contactField takes the modifier as its fourth argument, so << 6
                            // moves its bits from 0x70 into 0x1c00. Example: 32 << 6 = 0x800.
                            ContactComposables.contactField(icon, title, null, modifier, null, false, (Function0) onClick, composer, flags << 6 & 0x1c00 | 0x180, 48);
                            composer.endReplaceGroup();
                        } else {
                            // This is the fallback for every key not matched above, and it opens
                            // the rules link through the same action type with a different tag.
                            composer.startReplaceGroup(1044374330);
                            Integer icon = R.drawable.ic_rule;
                            String title = StringResources_androidKt.stringResource(R.string.community_rules, composer, 0);
                            boolean invalid = composer.changedInstance(context) | composer.changed(rulesLink);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new CommunityLinkAction(rulesLink, context, (byte) 2);
                                composer.updateRememberedValue(onClick);
                            }
                            ContactComposables.contactField(icon, title, null, modifier, null, false, (Function0) onClick, composer, flags << 6 & 0x1c00 | 0x180, 48);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // When the check finds nothing relevant changed, the row already emitted
                        // for this group is kept as it is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    MutableState state = (MutableState) this.third;
                    String text = (String) this.sixth;
                    CoroutineScope scope = (CoroutineScope) this.first;
                    Context context = (Context) this.fifth;
                    Resources resources = (Resources) this.second;
                    MutableIntState counter = (MutableIntState) this.fourth;
                    SnackbarHostState snackbarHost = (SnackbarHostState) this.seventh;
                    // obj, the index, is never read in this branch, so only the modifier's change
                    // bits are worked out.
                    ListItemShapes modifier = (ListItemShapes) obj2;
                    Composer composer = (Composer) obj3;
                    int changed = (Integer) obj4;
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(modifier) ? 32 : 16;
                    }
                    // Without the index bits, the mask is 0x91 and the skip value is 144 (16 +
                    // 128). Example: changed 16 gives 16 & 0x91 = 16, which is not 144, so the row
                    // composes.
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                        ListItemColors textStyle = ContactComposables.currentTextStyle(composer);
                        // ScaffoldBody takes the modifier first, so >> 3 & 0xe moves its bits from
                        // 0x30 to the first-argument range; for example, 32 >> 3 = 4.
                        // PageContentLambda carries all seven captured values into the row's body.
                        ListRows.ScaffoldBody(modifier, null, false, SettingsComposables.inviteLeading, null,
                                ComposableLambdaKt.rememberComposableLambda(-779334808, true, new PageContentLambda(state, text, scope, context, resources, counter, snackbarHost, (byte) 0), composer, 54), insets, textStyle,
                                null, null, SettingsComposables.inviteHeadline, composer, changed >> 3 & 0xe | 0x180c00, 1590);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // These slots are read in the order the general constructor fills them.
                    List keys = (List) this.first;
                    TextFieldState packageField = (TextFieldState) this.second;
                    PackRecord importValidator = (PackRecord) this.third;
                    HashSet knownPackages = (HashSet) this.fourth;
                    Context context = (Context) this.fifth;
                    TextFieldState versionField = (TextFieldState) this.sixth;
                    TextFieldState homepageField = (TextFieldState) this.seventh;
                    int index = (Integer) obj;
                    ListItemShapes modifier = (ListItemShapes) obj2;
                    Composer composer = (Composer) obj3;
                    int changed = (Integer) obj4;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (composer.changed(index) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= composer.changed(modifier) ? 32 : 16;
                    }
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        // Any key other than package and version renders the homepage field.
                        String key = (String) keys.get(index);
                        if (Intrinsics.areEqual(key, "package")) {
                            composer.startReplaceGroup(-23946268);
                            String label = StringResources_androidKt.stringResource(R.string.pack_package, composer, 0);
                            String error = StringResources_androidKt.stringResource(R.string.pack_package_invalid, composer, 0);
                            // The change handler is keyed on the validator, the known-package set
                            // and the context, each compared by instance, so replacing any of them
                            // rebuilds it.
                            boolean invalid = composer.changedInstance(importValidator) | composer.changedInstance(knownPackages) | composer.changedInstance(context);
                            Object onValueChange = composer.rememberedValue();
                            if (invalid || onValueChange == empty) {
                                onValueChange = new PackageValidator(importValidator, knownPackages, context, null, (byte) 15);
                                composer.updateRememberedValue(onValueChange);
                            }
                            Function2 onChange = (Function2) onValueChange;
                            boolean validatorInvalid = composer.changedInstance(importValidator) | composer.changedInstance(knownPackages);
                            // A second remembered slot holds the validation function. It is not
                            // keyed on context, so a new context alone rebuilds only the change
                            // handler above.
                            Object validator = composer.rememberedValue();
                            if (validatorInvalid || validator == empty) {
                                validator = new FunctionDispatcher(importValidator, knownPackages, (byte) 22);
                                composer.updateRememberedValue(validator);
                            }
                            // The modifier is validatedTextField's third argument, so << 3 moves
                            // its bits from 0x70 to 0x380. Example: 32 << 3 = 0x100.
                            SettingRows.validatedTextField(label, packageField, modifier, 2, error, onChange, (Function1) validator, composer, flags << 3 & 0x380 | 0xc00, 0);
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(key, "version")) {
                            composer.startReplaceGroup(-23936305);
                            String label = StringResources_androidKt.stringResource(R.string.pack_version_name, composer, 0);
                            String error = StringResources_androidKt.stringResource(R.string.pack_version_invalid, composer, 0);
                            // InputValidator captures nothing, so it is remembered without keys
                            // and built once, on first composition of this group.
                            Object validator = composer.rememberedValue();
                            if (validator == empty) {
                                validator = new InputValidator((byte) 25);
                                composer.updateRememberedValue(validator);
                            }
                            // Unlike the package field, the version and homepage fields pass no
                            // change handler.
                            SettingRows.validatedTextField(label, versionField, modifier, 2, error, null, (Function1) validator, composer, flags << 3 & 0x380 | 0x180c00, 32);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-23927170);
                            String label = StringResources_androidKt.stringResource(R.string.library_homepage, composer, 0);
                            String error = StringResources_androidKt.stringResource(R.string.homepage_invalid, composer, 0);
                            Object validator = composer.rememberedValue();
                            if (validator == empty) {
                                validator = new InputValidator((byte) 26);
                                composer.updateRememberedValue(validator);
                            }
                            SettingRows.validatedTextField(label, homepageField, modifier, 5, error, null, (Function1) validator, composer, flags << 3 & 0x380 | 0x180c00, 32);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // These slots are read in the kind-4 layout set by the first constructor.
                    List keys = (List) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Context context = (Context) this.fifth;
                    Resources resources = (Resources) this.third;
                    Config config = (Config) this.fourth;
                    Function0 callback = (Function0) this.sixth;
                    SnackbarHostState snackbarHost = (SnackbarHostState) this.seventh;
                    int index = (Integer) obj;
                    ListItemShapes modifier = (ListItemShapes) obj2;
                    Composer composer = (Composer) obj3;
                    int changed = (Integer) obj4;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (composer.changed(index) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= composer.changed(modifier) ? 32 : 16;
                    }
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        String key = (String) keys.get(index);
                        // Each key is matched first by hashCode and then confirmed with equals, so
                        // another string that shares one of these hashes still falls through. A
                        // key that is not restart, refresh or debug leaves the chain and reaches
                        // the export-log row below.
                        int hashCode = key.hashCode();
                        if (hashCode != 95458899) {
                            if (hashCode != 1085444827) {
                                if (hashCode == 1097506319 && key.equals("restart")) {
                                    composer.startReplaceGroup(-1962043604);
                                    Integer icon = R.drawable.ic_restart_alt;
                                    String title = StringResources_androidKt.stringResource(R.string.restart_launcher, composer, 0);
                                    boolean invalid = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(resources);
                                    Object onClick = composer.rememberedValue();
                                    if (invalid || onClick == empty) {
                                        onClick = new RestartAction(scope, snackbarHost, resources, context, (byte) 17);
                                        composer.updateRememberedValue(onClick);
                                    }
                                    ContactComposables.contactField(icon, title, null, modifier, null, false, (Function0) onClick, composer, flags << 6 & 0x1c00 | 0x180, 48);
                                    composer.endReplaceGroup();
                                    // The early returns here and in the other matched branches are
                                    // what stop the export-log group from also running.
                                    return unit;
                                }
                            } else if (key.equals("refresh")) {
                                composer.startReplaceGroup(-1962021899);
                                Integer icon = R.drawable.ic_refresh;
                                String title = StringResources_androidKt.stringResource(R.string.refresh_icons, composer, 0);
                                boolean invalid = composer.changedInstance(scope) | composer.changedInstance(resources);
                                Object onClick = composer.rememberedValue();
                                if (invalid || onClick == empty) {
                                    onClick = new UiAction(scope, snackbarHost, resources, (byte) 29);
                                    composer.updateRememberedValue(onClick);
                                }
                                ContactComposables.contactField(icon, title, null, modifier, null, false, (Function0) onClick, composer, flags << 6 & 0x1c00 | 0x180, 48);
                                composer.endReplaceGroup();
                                return unit;
                            }
                        } else if (key.equals("debug")) {
                            composer.startReplaceGroup(-692905804);
                            Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                            ListItemColors textStyle = ContactComposables.currentTextStyle(composer);
                            // toggleSemantics is given the current config.debug value, and
                            // DebugToggleContent, built from the same config, renders the trailing
                            // toggle.
                            Modifier toggleSemantics = ContactComposables.toggleSemantics(config.debug);
                            boolean invalid = composer.changedInstance(config);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new DebugToggleAction(config, (byte) 1);
                                composer.updateRememberedValue(onClick);
                            }
                            ListRows.ScaffoldSheet((Function0) onClick, modifier, toggleSemantics, false, SettingsComposables.debugLeading,
                                    ComposableLambdaKt.rememberComposableLambda(-287141592, true, new DebugToggleContent(config, (byte) 1), composer, 54), SettingsComposables.debugSupporting,
                                    insets, textStyle, null, null, SettingsComposables.debugHeadline, composer, flags & 0x70 | 0xc36000, 30280);
                            composer.endReplaceGroup();
                            return unit;
                        }
                        // Reached when the key matched none of the branches above.
                        composer.startReplaceGroup(-1961994739);
                        Integer icon = R.drawable.ic_download;
                        String title = StringResources_androidKt.stringResource(R.string.export_log, composer, 0);
                        String summary = StringResources_androidKt.stringResource(R.string.export_log_summary, composer, 0);
                        // The click wrapper is keyed on the callback instance, so passing a new
                        // callback rebuilds it.
                        boolean invalid = composer.changedInstance(callback);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new BackupCallback(callback, (byte) 4);
                            composer.updateRememberedValue(onClick);
                        }
                        // A summary string sits in the third argument here, and the call leaves
                        // out the 0x180 that the other contactField calls add in that argument's
                        // bit range, where they pass null.
                        ContactComposables.contactField(icon, title, summary, modifier, null, false, (Function0) onClick, composer, flags << 6 & 0x1c00, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // These slots are read in the kind-5 layout.
                    List keys = (List) this.first;
                    Context context = (Context) this.fifth;
                    MutableState hintState = (MutableState) this.third;
                    ArrayList languages = (ArrayList) this.second;
                    MutableState languagePickerState = (MutableState) this.fourth;
                    MutableState hideIconState = (MutableState) this.sixth;
                    State languageState = (MutableState) this.seventh;
                    int index = (Integer) obj;
                    ListItemShapes modifier = (ListItemShapes) obj2;
                    Composer composer = (Composer) obj3;
                    int changed = (Integer) obj4;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(index) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // This is the same index and modifier bit computation as in the other cases,
                    // written as one expression.
                    int flags = (changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty;
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        // The key is compared with hint, lang, themes and community in turn. Any
                        // other key renders the hide-icon row.
                        if (Intrinsics.areEqual(keys.get(index), "hint")) {
                            composer.startReplaceGroup(1670026628);
                            Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                            ListItemColors textStyle = ContactComposables.currentTextStyle(composer);
                            // hintState is read during composition, so the row recomposes when it
                            // changes. Its Boolean drives both the toggle semantics and the
                            // trailing ToggleContent.
                            Modifier toggleSemantics = ContactComposables.toggleSemantics((Boolean) hintState.getValue());
                            boolean invalid = composer.changedInstance(context) | composer.changed(hintState);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ClickAction2((byte) 4, hintState, context);
                                composer.updateRememberedValue(onClick);
                            }
                            ListRows.ScaffoldSheet((Function0) onClick, modifier, toggleSemantics, false, SettingsComposables.hintLeading,
                                    ComposableLambdaKt.rememberComposableLambda(1130294789, true, new ToggleContent(hintState, (byte) 22), composer, 54), SettingsComposables.hintSupporting,
                                    insets, textStyle, null, null, SettingsComposables.hintHeadline, composer, flags & 0x70 | 0xc36000, 30280);
                            composer.endReplaceGroup();
                        } else {
                            if (Intrinsics.areEqual(keys.get(index), "lang")) {
                                composer.startReplaceGroup(1670732467);
                                Integer icon = R.drawable.ic_language;
                                String title = StringResources_androidKt.stringResource(R.string.language, composer, 0);
                                int size = languages.size();
                                Object match = null;
                                // Finds the first pair whose first element equals the normalized
                                // current language, running normalize again for each candidate.
                                // Example: if normalize yields "en" and languages holds ("en",
                                // "English"), the summary is "English".
                                for (int position = 0; position < size; position++) {
                                    Object candidate = languages.get(position);
                                    if (Intrinsics.areEqual(((Pair) candidate).getFirst(), LanguageTags.normalize((String) languageState.getValue()))) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                Pair language = (Pair) match;
                                String summary;
                                // If no pair matched, or the matched pair's second element is
                                // null, the raw language state value is shown as the summary.
                                if (language == null || (summary = (String) language.getSecond()) == null) {
                                    summary = (String) languageState.getValue();
                                }
                                // The picker action captures only the picker state, so that state
                                // is its only key.
                                boolean invalid = composer.changed(languagePickerState);
                                Object onClick = composer.rememberedValue();
                                if (invalid || onClick == empty) {
                                    onClick = new LanguageAction(languagePickerState, (byte) 27);
                                    composer.updateRememberedValue(onClick);
                                }
                                ContactComposables.contactField(icon, title, summary, modifier, null, false, (Function0) onClick, composer, flags << 6 & 0x1c00, 48);
                                composer.endReplaceGroup();
                                return unit;
                            }
                            if (Intrinsics.areEqual(keys.get(index), "themes")) {
                                composer.startReplaceGroup(1671029602);
                                // ThemeStore's check is run on every composition. Its result keys
                                // the click action and feeds the trailing content, so both follow
                                // whatever value it returns.
                                boolean isHuaweiDevice = ThemeStore.isHuaweiDevice(context);
                                Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                                ListItemColors textStyle = ContactComposables.currentTextStyle(composer);
                                Modifier toggleSemantics = ContactComposables.toggleSemantics(isHuaweiDevice);
                                boolean invalid = composer.changedInstance(context) | composer.changed(isHuaweiDevice);
                                Object onClick = composer.rememberedValue();
                                if (invalid || onClick == empty) {
                                    onClick = new PreferencesValueFunction(context, isHuaweiDevice, (byte) 2);
                                    composer.updateRememberedValue(onClick);
                                }
                                ListRows.ScaffoldSheet((Function0) onClick, modifier, toggleSemantics, false, SettingsComposables.themesLeading,
                                        ComposableLambdaKt.rememberComposableLambda(893014413, true, new ComposeContentLambda2((byte) 14, isHuaweiDevice), composer, 54), SettingsComposables.themesSupporting,
                                        insets, textStyle, null, null, SettingsComposables.themesHeadline, composer, flags & 0x70 | 0xc36000, 30280);
                                composer.endReplaceGroup();
                            } else if (Intrinsics.areEqual(keys.get(index), "community")) {
                                composer.startReplaceGroup(1671868121);
                                // The flag comes from UiSettings on every composition and is used
                                // in the same way as the themes flag above.
                                boolean isCommunityEnabled = UiSettings.isCommunityEnabled();
                                Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                                ListItemColors textStyle = ContactComposables.currentTextStyle(composer);
                                Modifier toggleSemantics = ContactComposables.toggleSemantics(isCommunityEnabled);
                                boolean invalid = composer.changedInstance(context) | composer.changed(isCommunityEnabled);
                                Object onClick = composer.rememberedValue();
                                if (invalid || onClick == empty) {
                                    onClick = new PreferencesValueFunction(context, isCommunityEnabled, (byte) 3);
                                    composer.updateRememberedValue(onClick);
                                }
                                ListRows.ScaffoldSheet((Function0) onClick, modifier, toggleSemantics, false, SettingsComposables.communityLeading,
                                        ComposableLambdaKt.rememberComposableLambda(465744684, true, new ComposeContentLambda2((byte) 15, isCommunityEnabled), composer, 54), SettingsComposables.communitySupporting,
                                        insets, textStyle, null, null, SettingsComposables.communityHeadline, composer, flags & 0x70 | 0xc36000, 30280);
                                composer.endReplaceGroup();
                            } else {
                                // The hide-icon row is the fallback for any key not matched above.
                                composer.startReplaceGroup(1672680228);
                                Alignment.Vertical insets = ContactComposables.rememberInsets(composer);
                                ListItemColors textStyle = ContactComposables.currentTextStyle(composer);
                                Modifier toggleSemantics = ContactComposables.toggleSemantics((Boolean) hideIconState.getValue());
                                boolean invalid = composer.changedInstance(context) | composer.changed(hideIconState);
                                Object onClick = composer.rememberedValue();
                                if (invalid || onClick == empty) {
                                    onClick = new ClickAction2((byte) 5, hideIconState, context);
                                    composer.updateRememberedValue(onClick);
                                }
                                // Unlike the other toggle rows, the supporting slot here is a
                                // remembered lambda, HideIconContent, built from hideIconState and
                                // context, instead of a fixed value from SettingsComposables.
                                ListRows.ScaffoldSheet((Function0) onClick, modifier, toggleSemantics, false, SettingsComposables.hideIconLeading,
                                        ComposableLambdaKt.rememberComposableLambda(980683918, true, new ToggleContent(hideIconState, (byte) 23), composer, 54),
                                        ComposableLambdaKt.rememberComposableLambda(-1410619700, true, new HideIconContent((byte) 1, hideIconState, context), composer, 54), insets, textStyle, null, null,
                                        SettingsComposables.hideIconHeadline, composer, flags & 0x70 | 0xc36000, 30280);
                                composer.endReplaceGroup();
                            }
                        }
                    } else {
                        // When the check says nothing relevant changed, the row already emitted is
                        // kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
