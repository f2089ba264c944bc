/*
 * Supplies the content of one row in a lazy list as a single four-argument composable lambda, and
 * kind picks how the row is drawn. invoke gets a row index, a ListItemShapes value, the Composer
 * and change flags. It then draws a resolved-icon row, a review card, an appearance option row, or
 * one of two fixed rows chosen by index. Click, toggle and picker handlers are cached with
 * rememberedValue and rebuilt only when the values they capture change. Which constructor is used
 * fixes what the fields hold, so each branch's casts rely on it.
 */
package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.Resolver;

public final class SettingsItemContent implements Function4 {
    /**
     * Chooses the branch in invoke: 0 draws icon rows, 1 review cards, 2 appearance settings, and
     * any other value (3 from the launcher constructor) the two fixed rows.
     */
    public final byte kind;
    public final Object data;
    public final Object label;
    public final Object host;
    /**
     * Meaning depends on kind: for 0, false turns on the open-rule check; for 1, it turns on menu
     * items; for 2, it picks the dark or light system-theme text; for 3, it goes to both lambdas
     * of the first fixed row.
     */
    public final boolean flag;
    public final Object extra;

    /**
     * This is the only constructor for kinds 0 and 2, and arguments must match that branch's
     * casts. For kind 0: a list of ResolvedIcon, a ListSpec or null, a Transformer2 and an
     * AppList. For kind 2: a List of keys, a Context, two MutableValue holders, and flag true when
     * the system theme is dark.
     */
    public SettingsItemContent(List source, boolean flag, Object label, Object host, Object extra, byte kind) {
        this.kind = kind;
        this.data = source;
        this.flag = flag;
        this.label = label;
        this.host = host;
        this.extra = extra;
    }

    /**
     * Fixes kind 3: the first fixed row uses the launcher, label string, flag and extra text, and
     * the second row uses only the context in host.
     */
    public SettingsItemContent(ManagedActivityResultLauncher subject, String label, Context host, boolean flag, String extra) {
        this.kind = 3;
        this.data = subject;
        this.label = label;
        this.host = host;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Fixes kind 1: data holds Review items, flag decides whether host builds menu items,
     * and extra is the context captured by the click action.
     */
    public SettingsItemContent(List source, String label, boolean flag, ReviewActions host, Context extra) {
        this.kind = 1;
        this.data = source;
        this.label = label;
        this.flag = flag;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        switch (b) {
            case 0 -> {
                int index = (Integer) obj;
                ListItemShapes modifier = (ListItemShapes) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                Unit unit = Unit.INSTANCE;
                Object empty = Composer.Companion.getEmpty();
                modifier.getClass();
                // Records for each argument whether it changed, unless the caller already set
                // those bits: 4 or 2 for the index (mask 6), and 32 or 16 for the shapes value
                // (mask 48).
                if ((intValue & 6) == 0) {
                    intValue = (composer.changed(index) ? 4 : 2) | intValue;
                }
                if ((intValue & 48) == 0) {
                    intValue |= composer.changed(modifier) ? 32 : 16;
                }
                // With both arguments unchanged the bits read 2|16|128 = 146, so the row redraws
                // only if the low force bit makes shouldExecute true; otherwise skipToGroupEnd
                // keeps the previous output.
                if (composer.shouldExecute((intValue & 147) != 146, intValue & 1)) {
                    // The index must be inside the icon list, or get throws.
                    ResolvedIcon iconVar = (ResolvedIcon) ((List) this.data).get(index);
                    Gallery copyWithMeta = iconVar.info;
                    float f = iconVar.scale;
                    Resolver.Source source = iconVar.source;
                    String key = copyWithMeta.key();
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
                    ListSpec selection = (ListSpec) this.label;
                    Function1 transformer2 = (Function1) this.host;
                    AppList itemExtra = (AppList) this.extra;
                    boolean z3 = false;
                    boolean z4 = this.flag;
                    // The open-rule check only runs when flag is false; with flag true, z3 stays
                    // false and only an empty group is recorded.
                    if (!z4) {
                        composer.startReplaceableGroup(265124639);
                        String flattenToString = iconVar.info.component.flattenToString();
                        flattenToString.getClass();
                        Boolean boolIsEnabled = null;
                        // The rule lookup only happens when the ITEMS composition local is
                        // PaneMode.LIST. The empty group in the else branch keeps the group
                        // structure the same on both paths.
                        if (composer.consume(UndoStateKeys.ITEMS) == PaneMode.LIST) {
                            composer.startReplaceableGroup(-1044481998);
                            String AUTO_RULE = "app:".concat(flattenToString);
                            boolean ready = TaskTracker.enabled;
                            int intValue2 = ((Number) composer.consume(UndoStateKeys.TASK_ID)).intValue();
                            // Looks up whether the rule "app:" plus the flattened component name
                            // is open for the current task id.
                            boolIsEnabled = TaskTracker.isOpen(AUTO_RULE, intValue2);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(1980835181);
                            composer.endReplaceableGroup();
                        }
                        // A null result (no lookup) or FALSE both leave z3 false, so the row is
                        // highlighted only for an explicit TRUE.
                        z3 = Intrinsics.areEqual(boolIsEnabled, Boolean.TRUE);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-371069546);
                        composer.endReplaceableGroup();
                    }
                    composer.startReplaceableGroup(265132706);
                    context.getClass();
                    source.getClass();
                    // Label of the stage that produced the icon
                    int sourceLabelRes;
                    // Maps the source through the ordinal switch table to a string resource; a
                    // value outside cases 1 to 8 reports an unmatched branch and makes invoke
                    // return null.
                    switch (EnumOrdinalMaps.$SwitchMap$moe$dratenix$hometint$core$Resolver$Source[source.ordinal()]) {
                        case 1 -> sourceLabelRes = R.string.source_file;
                        case 2 -> sourceLabelRes = R.string.source_borrow_app;
                        case 3 -> sourceLabelRes = R.string.source_borrow_redraw;
                        case 4 -> sourceLabelRes = R.string.stage_library;
                        case 5 -> sourceLabelRes = R.string.stage_native;
                        case 6 -> sourceLabelRes = R.string.stage_system;
                        case 7 -> sourceLabelRes = R.string.stage_generated;
                        case 8 -> sourceLabelRes = R.string.source_art;
                        default -> {
                            CoroutineErrors.noWhenBranchMatched();
                            return null;
                        }
                    }
                    String resolverSourceLabel2 = context.getString(sourceLabelRes);
                    resolverSourceLabel2.getClass();
                    // A scale suffix is added only when the scale is not exactly 1.0 and the
                    // source is not ORIGINAL. For example, a scale of 0.85 gives round(85.0) = 85,
                    // so value_detail gets the source label and "85%".
                    if (f == 1.0f || source == Resolver.Source.ORIGINAL) {
                        composer.startReplaceableGroup(-1310044061);
                    } else {
                        composer.startReplaceableGroup(-1310046362);
                        resolverSourceLabel2 = StringResources_androidKt.stringResource(R.string.value_detail, new Object[]{resolverSourceLabel2, Math.round(f * 100.0f) + "%"}, composer, 0);
                    }
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    String customLabel = null;
                    if (iconVar.hasRule) {
                        // Only icons with a rule get the filter_custom text as a second label
                        // part.
                        customLabel = StringFormat.formatWithIndex(composer, 265139707, R.string.filter_custom, composer, false);
                    } else {
                        composer.startReplaceableGroup(-370561080);
                        composer.endReplaceableGroup();
                    }
                    // customLabel stays null for non-custom icons, and the line then shows the
                    // source alone.
                    List labelParts = Arrays.asList(resolverSourceLabel2, customLabel);
                    labelParts.getClass();
                    // Joins the non-null parts with ", " and no prefix or suffix; the limit of -1
                    // means nothing is cut short, so a custom icon shows "source, custom" and any
                    // other icon the source alone.
                    String joinToString = CollectionsKt.joinToString(CollectionsKt.filterNotNull(labelParts), ", ", "", "", -1, "...", null);
                    ResolvedIcon iconVar2 = iconVar;
                    boolean z5 = z4;
                    // Builds the leading content once per composition from the resources, icon,
                    // context, AppList and flag, and both row types below share it.
                    ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-1084048089, true, new AppListLambda((byte) 1, resources, iconVar2, context, itemExtra, z5), composer, 54);
                    // An enabled selection turns the row into a toggle whose checked state is
                    // whether the icon's key is in the selection's set; a disabled or missing
                    // selection draws the normal row.
                    if (selection != null && selection.enabled) {
                        composer.startReplaceableGroup(-369487208);
                        boolean contains = ((Set) selection.items).contains(key);
                        Alignment.Vertical rememberInsets = ContactComposables.rememberInsets(composer);
                        ListItemColors currentTextStyle = ContactComposables.currentTextStyle(composer);
                        // The toggle callback is rebuilt only when the selection or the key
                        // changes; otherwise the remembered DispatchLambda2 is reused across
                        // recompositions.
                        boolean changed = composer.changed(selection) | composer.changed(key);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new DispatchLambda2(selection, key, (byte) 6);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Shifting the change bits left by 3 and masking with 896 moves the shapes
                        // bits from the second argument slot into the third slot, where toggleItem
                        // takes the shapes value; for example, 32 becomes 256.
                        Scaffold.toggleItem(contains, (Function1) rememberedValue, modifier, null, false, composableLambda, ComposableLambdaKt.rememberComposableLambda(-966915992, true, new ComposeContentLambda2((byte) 2, contains), composer, 54), ComposableLambdaKt.rememberComposableLambda(1565225578, true, new StringLambda(joinToString, (byte) 4), composer, 54), rememberInsets, currentTextStyle, null, null, ComposableLambdaKt.rememberComposableLambda(-488731713, true, new IconContentLambda(iconVar2, (byte) 0), composer, 54), composer, ((intValue << 3) & 896) | 0x61b0000, 60568);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-368944243);
                        composer.endReplaceableGroup();
                        // The empty group first keeps this branch's group structure in step with
                        // the toggle branch.
                        Alignment.Vertical rememberInsets2 = ContactComposables.rememberInsets(composer);
                        Function0 function0 = null;
                        // Without a selection no second callback is passed; a selection that
                        // exists but is disabled gets a DispatchTask of kind 6 on the selection
                        // and key.
                        if (selection == null) {
                            composer.startReplaceableGroup(-368755764);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-368755763);
                            boolean changed2 = composer.changed(selection) | composer.changed(key);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == empty) {
                                rememberedValue2 = new DispatchTask(selection, key, (byte) 6);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            function0 = (Function0) rememberedValue2;
                            composer.endReplaceableGroup();
                        }
                        ListItemColors currentTextStyle2 = ContactComposables.currentTextStyle(composer);
                        // The row's main click is a DispatchTask of kind 7 over the transformer
                        // and the icon. It is rebuilt when either changes, and z3 from the
                        // open-rule check is passed as the row's first argument.
                        boolean changed3 = composer.changed(transformer2) | composer.changed(iconVar2);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new DispatchTask(transformer2, iconVar2, (byte) 7);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // Uses the same left-shift-by-3 mapping as the toggle, so the shapes
                        // change bits reach settingsRow's third parameter.
                        Scaffold.settingsRow(z3, (Function0) rememberedValue3, modifier, null, false, composableLambda, ComposableLambdaKt.rememberComposableLambda(-786535579, true, new StringLambda(joinToString, (byte) 4), composer, 54), rememberInsets2, function0, currentTextStyle2, null, null, ComposableLambdaKt.rememberComposableLambda(1431059194, true, new IconContentLambda(iconVar2, (byte) 1), composer, 54), composer, ((intValue << 3) & 896) | 0x6030000, 59608);
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1 -> {
                int index2 = (Integer) obj;
                ListItemShapes composeBlockDispatcherPlaceholder4 = (ListItemShapes) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue3 = (Integer) obj4;
                composeBlockDispatcherPlaceholder4.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 = (composer2.changed(index2) ? 4 : 2) | intValue3;
                }
                if ((intValue3 & 48) == 0) {
                    intValue3 |= composer2.changed(composeBlockDispatcherPlaceholder4) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue3 & 147) != 146, intValue3 & 1)) {
                    // Reads the review at the index; an index outside the list throws.
                    Review reportTarget = (Review) ((List) this.data).get(index2);
                    String str = reportTarget.libraryName;
                    // A review without a library name falls back to the review_page text.
                    if (str == null) {
                        str = StringFormat.formatWithIndex(composer2, -1071201171, R.string.review_page, composer2, false);
                    } else {
                        composer2.startReplaceableGroup(-1071201698);
                        composer2.endReplaceableGroup();
                    }
                    String label2 = (String) this.label;
                    Context context2 = (Context) this.extra;
                    // Menu items are only built when flag is true, with both boolean options set;
                    // otherwise the card gets an empty list.
                    List buildMenuItems = flag ? ((ReviewActions) this.host).buildMenuItems(reportTarget, true, true) : CollectionsKt.emptyList();
                    // The click action captures the context, review and label, but only a change
                    // in the context or the review rebuilds it.
                    boolean changed4 = composer2.changed(context2) | composer2.changed(reportTarget);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new UiAction((byte) 28, context2, reportTarget, label2);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    // The constant 48 marks the label argument's change bits, and the shapes bits
                    // shifted by 3 land in the third slot, matching where the shapes value is
                    // passed.
                    ReviewScreens.showReviewCard(reportTarget, label2, composeBlockDispatcherPlaceholder4, str, buildMenuItems, (Function0) rememberedValue4, composer2, 48 | ((intValue3 << 3) & 896), 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                // SYSTEM is the entry that gets the follow_system text instead of its own label,
                // and it is the setting the system_uses hint depends on.
                final ColorMode colorMode2 = ColorMode.SYSTEM;
                int index3 = (Integer) obj;
                ListItemShapes modifier2 = (ListItemShapes) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue4 = (Integer) obj4;
                Object empty2 = Composer.Companion.getEmpty();
                modifier2.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer3.changed(index3) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer3.changed(modifier2) ? 32 : 16;
                }
                if (!composer3.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The key at the index picks the row: "theme" is the night-mode picker, "spec" the
                // color-mode picker, and any other key falls through to the scheme-style row.
                String key2 = (String) ((List) this.data).get(index3);
                if (Intrinsics.areEqual(key2, "theme")) {
                    composer3.startReplaceableGroup(1022740877);
                    String stringResource = StringResources_androidKt.stringResource(R.string.theme, composer3, 0);
                    // Options appear in the fixed order system, light, dark, each paired with its
                    // string resource.
                    List themeModeOptions = CollectionsKt.listOf(new Pair[]{new Pair(NightMode.SYSTEM, StringResources_androidKt.stringResource(R.string.follow_system, composer3, 0)), new Pair(NightMode.LIGHT, StringResources_androidKt.stringResource(R.string.theme_light, composer3, 0)), new Pair(NightMode.DARK, StringResources_androidKt.stringResource(R.string.theme_dark, composer3, 0))});
                    NightMode nightMode = (NightMode) UiSettings.nightMode.getValue();
                    String stringResource2;
                    // Supporting text appears only when the stored night mode is SYSTEM, saying
                    // whether the system is currently dark (flag true) or light; any explicit mode
                    // shows no extra text.
                    if ((NightMode) UiSettings.nightMode.getValue() == NightMode.SYSTEM) {
                        composer3.startReplaceableGroup(1640648841);
                        stringResource2 = StringResources_androidKt.stringResource(this.flag ? R.string.system_theme_dark : R.string.system_theme_light, composer3, 0);
                        composer3.endReplaceableGroup();
                    } else {
                        composer3.startReplaceableGroup(1640788495);
                        composer3.endReplaceableGroup();
                        stringResource2 = null;
                    }
                    Context context3 = (Context) this.label;
                    boolean changed5 = composer3.changed(context3);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changed5 || rememberedValue5 == empty2) {
                        // The picker's change handler is an ActionHandler of kind 5 on the
                        // context, rebuilt only when the context changes.
                        rememberedValue5 = new ActionHandler(context3, (byte) 5);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    // Masking with 112 passes the shapes change bits unshifted, since the shapes
                    // value is the picker's second argument.
                    OptionPickers.display(stringResource, modifier2, themeModeOptions, nightMode, stringResource2, null, (Function1) rememberedValue5, composer3, intValue4 & 112, 32);
                    composer3.endReplaceableGroup();
                } else if (Intrinsics.areEqual(key2, "spec")) {
                    composer3.startReplaceableGroup(1022766382);
                    String stringResource3 = StringResources_androidKt.stringResource(R.string.color_mode, composer3, 0);
                    composer3.startReplaceableGroup(1022769386);
                    Iterable iterable = ColorMode.ENTRIES;
                    // Options keep the order of ColorMode.ENTRIES; SYSTEM gets the follow_system
                    // label, the rest their own label.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ColorMode colorMode = (ColorMode) it.next();
                        String optionLabel;
                        if (colorMode == colorMode2) {
                            optionLabel = StringFormat.formatWithIndex(composer3, -679887495, R.string.follow_system, composer3, false);
                        } else {
                            composer3.startReplaceableGroup(-679886026);
                            composer3.endReplaceableGroup();
                            optionLabel = colorMode.label;
                        }
                        arrayList.add(new Pair(colorMode, optionLabel));
                    }
                    composer3.endReplaceableGroup();
                    // The picker's current value is the stored color mode, not the mode held in
                    // extra.
                    ColorMode systemColorMode = UiSettings.getColorMode();
                    ColorMode colorMode3 = (ColorMode) ((MutableState) this.extra).getValue();
                    // Keeps the extra state's mode only when it is non-null and the stored setting
                    // is SYSTEM. For example, with the setting SYSTEM and the state holding some
                    // mode, the supporting text becomes system_uses with that mode's label; any
                    // other case uses color_mode_summary.
                    if (!(colorMode3 != null && UiSettings.getColorMode() == colorMode2)) {
                        colorMode3 = null;
                    }
                    String stringResourceWithArgs;
                    if (colorMode3 == null) {
                        composer3.startReplaceableGroup(1641329631);
                        composer3.endReplaceableGroup();
                        stringResourceWithArgs = null;
                    } else {
                        composer3.startReplaceableGroup(1641329632);
                        stringResourceWithArgs = StringResources_androidKt.stringResource(R.string.system_uses, new Object[]{colorMode3.label}, composer3, 0);
                        composer3.endReplaceableGroup();
                    }
                    String stringResourceWithArgs2;
                    if (stringResourceWithArgs == null) {
                        stringResourceWithArgs2 = StringFormat.formatWithIndex(composer3, 1022779225, R.string.color_mode_summary, composer3, false);
                    } else {
                        composer3.startReplaceableGroup(1022774792);
                        composer3.endReplaceableGroup();
                        stringResourceWithArgs2 = stringResourceWithArgs;
                    }
                    Context context4 = (Context) this.label;
                    boolean changed6 = composer3.changed(context4);
                    Object rememberedValue6 = composer3.rememberedValue();
                    if (changed6 || rememberedValue6 == empty2) {
                        // Uses the same caching rule as the theme row, with ActionHandler kind 6
                        // for color-mode changes.
                        rememberedValue6 = new ActionHandler(context4, (byte) 6);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    OptionPickers.display(stringResource3, modifier2, arrayList, systemColorMode, stringResourceWithArgs2, null, (Function1) rememberedValue6, composer3, intValue4 & 112, 32);
                    composer3.endReplaceableGroup();
                } else {
                    composer3.startReplaceableGroup(1022783182);
                    String stringResource4 = StringResources_androidKt.stringResource(R.string.scheme_style, composer3, 0);
                    SchemeStyle schemeStyle = UiSettings.getSchemeStyle();
                    schemeStyle.getClass();
                    int styleLabelRes;
                    // Maps the scheme style's ordinal 0 to 9 onto its label; any other ordinal
                    // reports an unmatched branch and makes invoke return null.
                    switch (schemeStyle.ordinal()) {
                        case 0 -> styleLabelRes = R.string.style_auto;
                        case 1 -> styleLabelRes = R.string.style_tonal_spot;
                        case 2 -> styleLabelRes = R.string.style_neutral;
                        case 3 -> styleLabelRes = R.string.style_vibrant;
                        case 4 -> styleLabelRes = R.string.style_expressive;
                        case 5 -> styleLabelRes = R.string.style_fidelity;
                        case 6 -> styleLabelRes = R.string.style_content;
                        case 7 -> styleLabelRes = R.string.style_rainbow;
                        case 8 -> styleLabelRes = R.string.style_fruit_salad;
                        case 9 -> styleLabelRes = R.string.style_monochrome;
                        default -> {
                            CoroutineErrors.noWhenBranchMatched();
                            return null;
                        }
                    }
                    // The label is looked up through the context stored in label rather than
                    // through composition, so it is not re-read when resources change during
                    // composition.
                    String schemeStyleLabel = ((Context) this.label).getString(styleLabelRes);
                    schemeStyleLabel.getClass();
                    MutableState styleState = (MutableState) this.host;
                    boolean changed7 = composer3.changed(styleState);
                    Object rememberedValue7 = composer3.rememberedValue();
                    if (changed7 || rememberedValue7 == empty2) {
                        // Clicking opens the style choice through OptionLambda kind 26 on the
                        // style state held in host, rebuilt only when that state object changes.
                        rememberedValue7 = new OptionLambda(styleState, (byte) 26);
                        composer3.updateRememberedValue(rememberedValue7);
                    }
                    // Shifting by 6 and masking with 7168 moves the shapes bits into the fourth
                    // slot, where ContactField takes the shapes value; the low constant 6 sets the
                    // first argument's bits.
                    ContactComposables.ContactField(null, stringResource4, schemeStyleLabel, modifier2, null, false, (Function0) rememberedValue7, composer3, ((intValue4 << 6) & 7168) | 6, 48);
                    composer3.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            default -> {
                int index4 = (Integer) obj;
                ListItemShapes composeBlockDispatcherPlaceholder5 = (ListItemShapes) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue5 = (Integer) obj4;
                Object empty3 = Composer.Companion.getEmpty();
                composeBlockDispatcherPlaceholder5.getClass();
                if ((intValue5 & 6) == 0) {
                    intValue5 = (composer4.changed(index4) ? 4 : 2) | intValue5;
                }
                if ((intValue5 & 48) == 0) {
                    intValue5 |= composer4.changed(composeBlockDispatcherPlaceholder5) ? 32 : 16;
                }
                if (composer4.shouldExecute((intValue5 & 147) != 146, intValue5 & 1)) {
                    // Only index 0 draws the report row; every other index draws the same second
                    // row.
                    if (index4 == 0) {
                        composer4.startReplaceableGroup(-826386694);
                        ListItemColors textStyle = ContactComposables.currentTextStyle(composer4);
                        Alignment.Vertical rememberInsets3 = ContactComposables.rememberInsets(composer4);
                        // Combines the fixed change bits for the composable arguments with the
                        // shapes bits, which stay at mask 112 because the shapes value is the
                        // second argument.
                        int i = (intValue5 & 112) | 0xc06000;
                        ManagedActivityResultLauncher reportSubject = (ManagedActivityResultLauncher) this.data;
                        String str2 = (String) this.label;
                        boolean z = composer4.changed(reportSubject) | composer4.changed(str2);
                        Object rememberedValue8 = composer4.rememberedValue();
                        if (z || rememberedValue8 == empty3) {
                            // The click is a ReportLambda of kind 2 over the launcher and the
                            // label string, rebuilt when either changes.
                            rememberedValue8 = new ReportLambda(reportSubject, str2, (byte) 2);
                            composer4.updateRememberedValue(rememberedValue8);
                        }
                        // flag reaches both the leading lambda and the supporting lambda, and the
                        // supporting lambda also gets the extra text; the headline is the shared
                        // themeFolderHeadline.
                        ListRows.ScaffoldSheet((Function0) rememberedValue8, composeBlockDispatcherPlaceholder5, null, false, ComposableLambdaKt.rememberComposableLambda(-609291831, true, new ComposeContentLambda2((byte) 16, this.flag), composer4, 54), null, ComposableLambdaKt.rememberComposableLambda(-487423348, true, new DetailLambda(this.flag, (String) this.extra, (byte) 1), composer4, 54), rememberInsets3, textStyle, null, null, SettingsComposables.themeFolderHeadline, composer4, i, 30316);
                        composer4.endReplaceableGroup();
                    } else {
                        composer4.startReplaceableGroup(-825171246);
                        ListItemColors textStyle2 = ContactComposables.currentTextStyle(composer4);
                        Alignment.Vertical rememberInsets4 = ContactComposables.rememberInsets(composer4);
                        int i2 = 0xc06000 | (intValue5 & 112);
                        Context context5 = (Context) this.host;
                        boolean changed9 = composer4.changed(context5);
                        Object rememberedValue9 = composer4.rememberedValue();
                        if (changed9 || rememberedValue9 == empty3) {
                            // The second row's click is a ViewLinkAction of kind 14 on the host
                            // context; its leading, supporting and headline content are all shared
                            // static lambdas.
                            rememberedValue9 = new ViewLinkAction(context5, (byte) 14);
                            composer4.updateRememberedValue(rememberedValue9);
                        }
                        ListRows.ScaffoldSheet((Function0) rememberedValue9, composeBlockDispatcherPlaceholder5, null, false, SettingsComposables.themeAppLeading, null, SettingsComposables.themeAppSupporting, rememberInsets4, textStyle2, null, null, SettingsComposables.themeAppHeadline, composer4, i2, 30316);
                        composer4.endReplaceableGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
