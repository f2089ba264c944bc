/*
 * Draws one row of a lazy settings or review list. The five Object fields are untyped slots that
 * each case casts to its own types, so whoever builds an instance must fill them in the order the
 * matching case reads them. invoke works out whether its inputs changed and skips when the
 * composer allows. Otherwise it builds labels, remembers a click action keyed on the captured
 * values and passes everything to a row composable. Kinds 0 to 4 have their own branches, and
 * every other kind falls to the review-card branch.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;

import androidx.compose.material3.ListItemColors;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.GenMode;

// Shared item-content lambda for several settings lists; kind selects which one runs.
public final class ThemeSettingsBlock implements Function4 {
    /**
     * Kind is fixed at construction and invoke switches on it on every call, so one instance
     * always draws the same kind of row.
     */
    public final byte kind;
    public final Object owner;
    public final Object resources;
    public final Object context;
    public final Object callbacks;
    public final Object actions;

    /**
     * In the general constructor the argument order is owner, resources, context, callbacks,
     * actions, then kind, and each case reinterprets the five slots; for example, kind 4 expects a
     * List, three MutableStates and a Locale.
     */
    public ThemeSettingsBlock(final Object owner, final Object resources, final Object context, final Object callbacks, final Object actions, final byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.resources = resources;
        this.context = context;
        this.callbacks = callbacks;
        this.actions = actions;
    }

    /**
     * A typed shortcut for kind 1: the Context goes into the context slot and the Resources into
     * the resources slot, matching how case 1 reads them, even though the parameter order differs
     * from the general constructor.
     */
    public ThemeSettingsBlock(final List owner, final Context context, final Resources resources, final CoroutineScope callbacks, final androidx.compose.material3.SnackbarHostState actions) {
        this.kind = 1;
        this.owner = owner;
        this.context = context;
        this.resources = resources;
        this.callbacks = callbacks;
        this.actions = actions;
    }

    @Override
    public final Object invoke(final Object o, Object o2, Object o3, final Object o4) {
        // In every case the arguments are index, ListItemShapes, Composer and changed flags; cases
        // 0 and 3 never read the index.
        switch (this.kind) {
            case 0: {
                final IconSource shape = (IconSource)this.owner;
                final AppRule appRule = (AppRule)this.resources;
                final Context context = (Context)this.context;
                final CoroutineScope coroutineScope = (CoroutineScope)this.callbacks;
                final ThemeFileManager themeFileManager = (ThemeFileManager)this.actions;
                final ListItemShapes stateBundle = (ListItemShapes)o2;
                final Composer composer3 = (Composer)o3;
                final int intValue2 = ((Integer)o4).intValue();
                int n = intValue2;
                // Bits 0x30 carry the change state of the ListItemShapes argument; when the caller
                // leaves them at 0, they are filled by asking the composer, 0x20 for changed and
                // 0x10 for unchanged.
                if ((intValue2 & 0x30) == 0x0) {
                    int n2;
                    if (composer3.changed(stateBundle)) {
                        n2 = 32;
                    }
                    else {
                        n2 = 16;
                    }
                    n |= n2;
                }
                // The first shouldExecute argument is false only when n & 0x91 equals 0x90; for
                // example, n = 0x10 (unchanged shape, no other bits) gives 0x10, so that argument
                // is true.
                if (!composer3.shouldExecute((n & 0x91) != 0x90, n & 0x1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The GENERATED shape gets a leading default choice with a null mode. Other shapes
                // start from emptyList().
                final boolean b = shape == IconSource.GENERATED;
                List a0;
                if (b) {
                    // Both branches open a replace group with its own key, even the empty branch,
                    // so each shape choice always maps to a distinct group.
                    composer3.startReplaceGroup(682141949);
                    a0 = CollectionsKt.listOf(new Pair(null, StringResources_androidKt.stringResource(R.string.mode_default, composer3, 0)));
                    composer3.endReplaceGroup();
                }
                else {
                    composer3.startReplaceGroup(682144539);
                    composer3.endReplaceGroup();
                    a0 = kotlin.collections.CollectionsKt.emptyList();
                }
                final EnumEntries allModes = GenModeEntries.ENTRIES;
                // The capacity is the size of the entries collection; collectionSizeOrDefault uses
                // 10 only for iterables that are not collections.
                final ArrayList modeChoices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allModes, 10));
                for (final GenMode genMode : (Iterable<GenMode>) allModes) {
                    int n3;
                    switch (EnumOrdinalMaps.$SwitchMap$moe$dratenix$hometint$core$GenMode[genMode.ordinal()]) {
                        case 1: {
                            n3 = R.string.mode_auto;
                            break;
                        }
                        case 2: {
                            n3 = R.string.mode_silhouette;
                            break;
                        }
                        case 3: {
                            n3 = R.string.mode_luma;
                            break;
                        }
                        case 4: {
                            n3 = R.string.mode_luma_inverse;
                            break;
                        }
                        // A mode with no label mapping calls noWhenBranchMatched and returns null
                        // without drawing.
                        default: {
                            CoroutineErrors.noWhenBranchMatched();
                            return null;
                        }
                    }
                    final String string = context.getString(n3);
                    modeChoices.add(new Pair(genMode, string));
                }
                // Concatenation puts the default choice first when present, then one pair per mode
                // in entry order, so for GENERATED the list is one longer than the mode list.
                a0 = CollectionsKt.plus((java.util.Collection) a0, (Iterable) modeChoices);
                GenMode mode;
                // GENERATED keeps a null rule mode as null so the default entry is selected; other
                // shapes fall back to ThemeRepository.config.genMode when there is no rule or the
                // rule has no mode. For example, a non-GENERATED shape with an AppRule whose mode
                // is null selects config.genMode.
                if (b) {
                    if (appRule != null) {
                        mode = appRule.mode;
                    }
                    else {
                        mode = null;
                    }
                }
                else if (appRule != null) {
                    mode = appRule.mode;
                    if (mode == null) {
                        mode = ThemeRepository.config.genMode;
                    }
                }
                else {
                    mode = ThemeRepository.config.genMode;
                }
                String subtitle;
                // A subtitle appears only for GENERATED with no mode of its own: it joins the
                // default label and the label of config.genMode through labelled_choice, showing
                // which mode the default resolves to.
                if (b && mode == null) {
                    composer3.startReplaceGroup(-328008848);
                    final String defaultLabel = StringResources_androidKt.stringResource(R.string.mode_default, composer3, 0);
                    final GenMode defaultMode = ThemeRepository.config.genMode;
                    int n3;
                    // This is the same label mapping as for the choices, used here for the
                    // configured default mode; an unmapped mode again returns null before the row
                    // is drawn.
                    switch (EnumOrdinalMaps.$SwitchMap$moe$dratenix$hometint$core$GenMode[defaultMode.ordinal()]) {
                        case 1: {
                            n3 = R.string.mode_auto;
                            break;
                        }
                        case 2: {
                            n3 = R.string.mode_silhouette;
                            break;
                        }
                        case 3: {
                            n3 = R.string.mode_luma;
                            break;
                        }
                        case 4: {
                            n3 = R.string.mode_luma_inverse;
                            break;
                        }
                        default: {
                            CoroutineErrors.noWhenBranchMatched();
                            return null;
                        }
                    }
                    subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.labelled_choice, new Object[] { defaultLabel, context.getString(n3) }, composer3, 0);
                    composer3.endReplaceGroup();
                }
                else {
                    composer3.startReplaceGroup(-327847091);
                    composer3.endReplaceGroup();
                    subtitle = null;
                }
                final String title = StringResources_androidKt.stringResource(R.string.section_mode, composer3, 0);
                // The handler captures coroutineScope and themeFileManager, so a change in either
                // instance forces a new DispatchLambda2.
                final boolean b4 = composer3.changedInstance(coroutineScope) | composer3.changedInstance(themeFileManager);
                Object n5 = composer3.rememberedValue();
                // The handler is rebuilt only when an h check returned true or N returned Composer.Companion.getEmpty().
                // Otherwise the instance from N is reused.
                if (b4 || n5 == Composer.Companion.getEmpty()) {
                    n5 = new DispatchLambda2(coroutineScope, themeFileManager, (byte)5);
                    composer3.updateRememberedValue(n5);
                }
                // n & 0x70 forwards the ListItemShapes change bits in the same slot, because
                // stateBundle is the second argument of display just as it is of this lambda; a0
                // supplies the choices and mode the selected one, which may be null.
                OptionPickers.display(title, stateBundle, a0, mode, subtitle, null, (Function1)n5, composer3, n & 0x70, 32);
                return Unit.INSTANCE;
            }
            case 1: {
                final List list = (List)this.owner;
                final Context context2 = (Context)this.context;
                final Resources resources2 = (Resources)this.resources;
                final CoroutineScope coroutineScope3 = (CoroutineScope)this.callbacks;
                final androidx.compose.material3.SnackbarHostState snackbarHost = (androidx.compose.material3.SnackbarHostState)this.actions;
                final int intValue3 = ((Integer)o).intValue();
                final ListItemShapes stateBundle2 = (ListItemShapes)o2;
                final Composer composer4 = (Composer)o3;
                final int intValue4 = ((Integer)o4).intValue();
                int flags = intValue4;
                // Bits 0x6 hold the index's change state: 4 when the composer reports a new index,
                // 2 when it is unchanged, and the incoming flags are then merged back in.
                if ((intValue4 & 0x6) == 0x0) {
                    if (composer4.changed(intValue3)) {
                        flags = 4;
                    }
                    else {
                        flags = 2;
                    }
                    flags |= intValue4;
                }
                int n6 = flags;
                if ((intValue4 & 0x30) == 0x0) {
                    int n7;
                    if (composer4.changed(stateBundle2)) {
                        n7 = 32;
                    }
                    else {
                        n7 = 16;
                    }
                    n6 = (flags | n7);
                }
                // Example: incoming flags 0, a new index and an unchanged shape give n6 = 0x14;
                // 0x14 & 0x93 = 0x10, not 0x92, so the first shouldExecute argument is true.
                if (!composer4.shouldExecute((n6 & 0x93) != 0x92, n6 & 0x1)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // list holds Pair pairs of a Number and a String. An index past the end throws
                // IndexOutOfBoundsException.
                final Pair pair2 = (Pair)list.get(intValue3);
                // The first pair element may be any Number; only its intValue is used, both as a
                // remember key and for the copy action.
                final int intValue5 = ((Number)pair2.getFirst()).intValue();
                final String s = (String)pair2.getSecond();
                final ListItemColors currentTextStyle = ContactComposables.currentTextStyle(composer4);
                final Alignment.Vertical rememberInsets = ContactComposables.rememberInsets(composer4);
                // The remembered copy action is keyed on the context, resources, number, label and
                // scope; snackbarHost is captured but is not a key, so a new host on its own keeps
                // the earlier action.
                final boolean n8 = composer4.changedInstance(context2) | composer4.changedInstance(resources2) | composer4.changed(intValue5) | composer4.changed(s) | composer4.changedInstance(coroutineScope3);
                Object n9 = composer4.rememberedValue();
                if (n8 || n9 == Composer.Companion.getEmpty()) {
                    n9 = new CopyToClipboardAction(context2, resources2, intValue5, s, coroutineScope3, snackbarHost);
                    composer4.updateRememberedValue(n9);
                }
                // The label fills one composable slot through LabelContent and the number another
                // through NumberContent; n6 & 0x70 hands the shape change bits to ScaffoldSheet's
                // second parameter.
                ListRows.ScaffoldSheet((Function0)n9, stateBundle2, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(-118076705, true, new LabelContent(s, (byte)0), composer4, 54), rememberInsets, currentTextStyle, null, null, ComposableLambdaKt.rememberComposableLambda(505749492, true, new NumberContent(intValue5, (byte)0), composer4, 54), composer4, n6 & 0x70 | 0xC00000, 30332);
                return Unit.INSTANCE;
            }
            case 2: {
                final ArrayList list2 = (ArrayList)this.owner;
                final String s3 = (String)this.resources;
                final Context context4 = (Context)this.context;
                final MutableState mutableState = (MutableState)this.callbacks;
                final androidx.compose.foundation.lazy.LazyListScope host = (androidx.compose.foundation.lazy.LazyListScope)this.actions;
                final int intValue6 = ((Integer)o).intValue();
                final ListItemShapes stateBundle3 = (ListItemShapes)o2;
                final Composer composer6 = (Composer)o3;
                final int intValue7 = ((Integer)o4).intValue();
                final Unit instance = Unit.INSTANCE;
                // The empty sentinel is read once and compared against each rememberedValue below.
                Object a = Composer.Companion.getEmpty();
                int flags2 = intValue7;
                if ((intValue7 & 0x6) == 0x0) {
                    if (composer6.changed(intValue6)) {
                        flags2 = 4;
                    }
                    else {
                        flags2 = 2;
                    }
                    flags2 |= intValue7;
                }
                int n11 = flags2;
                if ((intValue7 & 0x30) == 0x0) {
                    int n12;
                    if (composer6.changed(stateBundle3)) {
                        n12 = 32;
                    }
                    else {
                        n12 = 16;
                    }
                    n11 = (flags2 | n12);
                }
                if (!composer6.shouldExecute((n11 & 0x93) != 0x92, n11 & 0x1)) {
                    composer6.skipToGroupEnd();
                    return instance;
                }
                // Indices first cover the Pack and ModuleMeta pairs in mutableState and then
                // continue into list2; for example, with 3 pairs, index 5 shows list2 entry 2. An
                // index at or past the combined length throws IndexOutOfBoundsException.
                if (intValue6 >= ((List)mutableState.getValue()).size()) {
                    composer6.startReplaceGroup(-548133595);
                    final PackageEntry appInfoRow = (PackageEntry)list2.get(intValue6 - ((List)mutableState.getValue()).size());
                    final Alignment.Vertical rememberInsets2 = ContactComposables.rememberInsets(composer6);
                    // b5 is true only when s3 is null, and the row gets CHECKED_ICON only when s3
                    // equals this entry's packageName under a null-safe comparison.
                    final boolean b5 = s3 == null;
                    final ListItemColors currentTextStyle2 = ContactComposables.currentTextStyle(composer6);
                    ComposableLambda function3;
                    if (Intrinsics.areEqual(s3, appInfoRow.packageName)) {
                        function3 = ComposableSlots.CHECKED_ICON;
                    }
                    else {
                        function3 = null;
                    }
                    final boolean h4 = composer6.changedInstance(context4) | composer6.changedInstance(appInfoRow);
                    Object n13 = composer6.rememberedValue();
                    if (h4 || n13 == a) {
                        n13 = new ActionRunner2(appInfoRow, context4, (byte)13);
                        composer6.updateRememberedValue(n13);
                    }
                    ListRows.ScaffoldSheet((Function0)n13, stateBundle3, null, b5, ComposableLambdaKt.rememberComposableLambda(1700246943, true, new ComposableKindLambda(appInfoRow, host, context4, (byte)22), composer6, 54), function3, ComposableSlots.MIGRATE_SUPPORTING, rememberInsets2, currentTextStyle2, null, null, ComposableLambdaKt.rememberComposableLambda(143990855, true, new LambdaDispatch(appInfoRow, (byte)11), composer6, 54), composer6, n11 & 0x70 | 0xC06000, 30276);
                    composer6.endReplaceGroup();
                }
                else {
                    // The package branch and this pack branch use different group keys, so an
                    // index that crosses the boundary swaps groups.
                    composer6.startReplaceGroup(-546983278);
                    composer6.endReplaceGroup();
                    // Each state entry must be a Pair of a Pack and a ModuleMeta; both halves are
                    // cast without checks.
                    final Pair pair3 = (Pair)((List)mutableState.getValue()).get(intValue6);
                    final Pack pack = (Pack)pair3.getFirst();
                    final ModuleMeta moduleMeta = (ModuleMeta)pair3.getSecond();
                    final Alignment.Vertical rememberInsets3 = ContactComposables.rememberInsets(composer6);
                    final ListItemColors currentTextStyle3 = ContactComposables.currentTextStyle(composer6);
                    final boolean h6 = composer6.changedInstance(context4) | composer6.changedInstance(pack);
                    Object n18 = composer6.rememberedValue();
                    if (h6 || n18 == a) {
                        n18 = new ActionRunner2(context4, pack, (byte)14);
                        composer6.updateRememberedValue(n18);
                    }
                    // Pack rows get no checked icon and a fixed false as the fourth argument,
                    // unlike package rows, whose fourth argument depends on s3.
                    ListRows.ScaffoldSheet((Function0)n18, stateBundle3, null, false, ComposableLambdaKt.rememberComposableLambda(-877079548, true, new ComposeContentLambda(pack, moduleMeta, host, context4, (byte)12), composer6, 54), null, ComposableLambdaKt.rememberComposableLambda(1735385249, true, new LambdaDispatch(moduleMeta, (byte)12), composer6, 54), rememberInsets3, currentTextStyle3, null, null, ComposableLambdaKt.rememberComposableLambda(-351014740, true, new ComposeBlockLambda(moduleMeta, pack, (byte)14), composer6, 54), composer6, n11 & 0x70 | 0xC06000, 30316);
                }
                return instance;
            }
            case 3: {
                final GuideKind guideItem = (GuideKind)this.owner;
                final ImageRepository imageRepository = (ImageRepository)this.resources;
                final Context context5 = (Context)this.context;
                final androidx.compose.foundation.lazy.LazyListScope host2 = (androidx.compose.foundation.lazy.LazyListScope)this.callbacks;
                final MutableIntState counter = (MutableIntState)this.actions;
                final ListItemShapes stateBundle4 = (ListItemShapes)o2;
                final Composer composer7 = (Composer)o3;
                final int intValue8 = ((Integer)o4).intValue();
                int n21 = intValue8;
                if ((intValue8 & 0x30) == 0x0) {
                    int n20;
                    if (composer7.changed(stateBundle4)) {
                        n20 = 32;
                    }
                    else {
                        n20 = 16;
                    }
                    n21 = (intValue8 | n20);
                }
                // As in case 0, only the shape bits are probed because the index is unused, so the
                // test is against 0x91 and 0x90.
                if (!composer7.shouldExecute((n21 & 0x91) != 0x90, n21 & 0x1)) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // counter is handed to UiAction but is not a key, so only these four instance
                // checks decide whether the action is rebuilt.
                final boolean changed = composer7.changedInstance(guideItem) | composer7.changedInstance(imageRepository) | composer7.changedInstance(context5) | composer7.changedInstance(host2);
                Object n22 = composer7.rememberedValue();
                if (changed || n22 == Composer.Companion.getEmpty()) {
                    n22 = new UiAction(guideItem, imageRepository, context5, host2, counter);
                    composer7.updateRememberedValue(n22);
                }
                // guideCard takes the shape as its second argument, so n21 & 0x70 passes its
                // change bits unshifted.
                HomeScreens.guideCard(guideItem, stateBundle4, (Function0)n22, composer7, n21 & 0x70);
                return Unit.INSTANCE;
            }
            case 4: {
                final List list3 = (List)this.owner;
                final MutableState mutableState2 = (MutableState)this.resources;
                final MutableState mutableState3 = (MutableState)this.context;
                final MutableState mutableState4 = (MutableState)this.callbacks;
                final Locale locale = (Locale)this.actions;
                final int intValue9 = ((Integer)o).intValue();
                final ListItemShapes stateBundle5 = (ListItemShapes)o2;
                final Composer composer8 = (Composer)o3;
                final int intValue10 = ((Integer)o4).intValue();
                // The empty sentinel is read once for both remember checks in this case.
                Object a2 = Composer.Companion.getEmpty();
                int n23 = intValue10;
                if ((intValue10 & 0x6) == 0x0) {
                    int n24;
                    if (composer8.changed(intValue9)) {
                        n24 = 4;
                    }
                    else {
                        n24 = 2;
                    }
                    n23 = (intValue10 | n24);
                }
                int n25 = n23;
                if ((intValue10 & 0x30) == 0x0) {
                    int n26;
                    if (composer8.changed(stateBundle5)) {
                        n26 = 32;
                    }
                    else {
                        n26 = 16;
                    }
                    n25 = (n23 | n26);
                }
                if (!composer8.shouldExecute((n25 & 0x93) != 0x92, n25 & 0x1)) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Indices below list3.size are language tags; the index equal to the size, and any
                // larger one, draws the add-language row instead, so the list shown is one longer
                // than list3.
                if (intValue9 < list3.size()) {
                    composer8.startReplaceGroup(1453813703);
                    final Map value = (Map)mutableState4.getValue();
                    // MapsKt.getValue throws NoSuchElementException when the tag has no TextItem
                    // in the map held by mutableState4.
                    final TextItem textItem = (TextItem)kotlin.collections.MapsKt.getValue(value, list3.get(intValue9));
                    final Integer ic_language = R.drawable.ic_language;
                    // The tag is shown as its display name in the given locale; for example, the
                    // tag "fr" with an English locale gives "French".
                    final String displayName = Locale.forLanguageTag((String)list3.get(intValue9)).getDisplayName(locale);
                    final String name = textItem.name;
                    // A TextItem with an empty name shows its description as the subtitle instead.
                    final String s4 = name.length() == 0 ? textItem.description : name;
                    // (n25 & 0xE) == 4 is the index-changed state worked out above, so moving to a
                    // new index also rebuilds the IconLoader.
                    final boolean b8 = composer8.changed(mutableState2) | composer8.changedInstance(list3) | (n25 & 0xE) == 0x4;
                    Object n33 = composer8.rememberedValue();
                    if (b8 || n33 == a2) {
                        n33 = new IconLoader(list3, intValue9, mutableState2);
                        composer8.updateRememberedValue(n33);
                    }
                    // n25 << 6 & 0x1C00 moves the shape change bits from the second-parameter slot
                    // 0x70 to the fourth slot, where ContactField takes stateBundle5.
                    ContactComposables.ContactField(ic_language, displayName, s4, stateBundle5, null, false, (Function0)n33, composer8, n25 << 6 & 0x1C00, 48);
                    composer8.endReplaceGroup();
                }
                else {
                    composer8.startReplaceGroup(1454035105);
                    final Integer ic_add = R.drawable.ic_add;
                    final String s7 = StringResources_androidKt.stringResource(R.string.add_language, composer8, 0);
                    // The add row's action depends only on mutableState3, so it is rebuilt only
                    // when that state object changes.
                    final boolean f3 = composer8.changed(mutableState3);
                    Object n31 = composer8.rememberedValue();
                    if (f3 || n31 == a2) {
                        n31 = new StateAction(mutableState3, (byte)18);
                        composer8.updateRememberedValue(n31);
                    }
                    ContactComposables.ContactField(ic_add, s7, null, stateBundle5, null, false, (Function0)n31, composer8, n25 << 6 & 0x1C00 | 0x180, 48);
                    composer8.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 4 lands here, so the slots must then hold an ArrayList of
            // Review, a String, a ReviewActions, a nullable String and a ReviewPage, or the casts
            // fail.
            default: {
                final ArrayList list6 = (ArrayList)this.owner;
                final String text = (String)this.resources;
                final ReviewActions reviewActions = (ReviewActions)this.context;
                final String text2 = (String)this.callbacks;
                final ReviewPage reviewPage = (ReviewPage)this.actions;
                final int intValue11 = ((Integer)o).intValue();
                final ListItemShapes stateBundle9 = (ListItemShapes)o2;
                final Composer composer12 = (Composer)o3;
                final int intValue12 = ((Integer)o4).intValue();
                int n34 = intValue12;
                if ((intValue12 & 0x6) == 0x0) {
                    int n35;
                    if (composer12.changed(intValue11)) {
                        n35 = 4;
                    }
                    else {
                        n35 = 2;
                    }
                    n34 = (intValue12 | n35);
                }
                int n36 = n34;
                if ((intValue12 & 0x30) == 0x0) {
                    int n37;
                    if (composer12.changed(stateBundle9)) {
                        n37 = 32;
                    }
                    else {
                        n37 = 16;
                    }
                    n36 = (n34 | n37);
                }
                if (!composer12.shouldExecute((n36 & 0x93) != 0x92, n36 & 0x1)) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The index is read straight from list6, so an index past its end throws
                // IndexOutOfBoundsException.
                final Review review = (Review)list6.get(intValue11);
                // The menu is built per card from the review, whether text2 is present, and the
                // page's isAuthor flag.
                final boolean b9 = text2 != null;
                // n36 << 3 & 0x380 moves the shape change bits to the third slot, matching
                // stateBundle9's position in showReviewCard.
                ReviewScreens.showReviewCard(review, text, stateBundle9, null, reviewActions.buildMenuItems(review, b9, reviewPage.isAuthor), null, composer12, n36 << 3 & 0x380, 40);
                return Unit.INSTANCE;
            }
        }
    }
}
