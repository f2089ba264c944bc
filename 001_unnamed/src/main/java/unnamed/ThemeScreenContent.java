/*
 * Holds the bodies of several composable lambdas for a theme screen in one Function2, with kind
 * picking the body and first, second, third and flag carrying its captured values. Compose calls
 * invoke with a Composer and a changed bit mask. Most bodies either skip to the group end or emit
 * layout nodes through startNode, createNode or useNode, the node setters and endNode. Callbacks
 * are cached with rememberedValue and updateRememberedValue. Remembered slots are matched by call
 * order, so each body must read and write them in the same order on every composition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import moe.dratenix.hometint.R;

/**
 * Constructors fix kind: 9 for the theme summary, 10 for the library button, 6 for text entry and
 * 3 for the download control, while the five-argument constructor takes any kind. Kinds without a
 * case of their own fall to the default branch, which renders the library button.
 */
public final class ThemeScreenContent implements Function2 {
    // Selects which composable body invoke() renders.
    public final byte kind;
    /**
     * First captured value, cast per kind: the TextFieldState for kind 0, a TaggedEntry for 1, a
     * MutableFloatState for 3, the ThemeDocument for 9 and the LibraryRef for the default branch.
     */
    public final Object first;
    /**
     * Per-kind switch. For kind 0 it enables the trailing field content, for 1 it shows text
     * instead of the image, for 3 it shows download progress, for 4 and the default branch it
     * disables the button, for 5 it is required to enable the button, for 7 it picks the
     * half-screen limit and for 9 it hides the update badge.
     */
    public final boolean flag;
    /**
     * Cast per kind in the same way as first; the wrong type for a kind makes invoke throw
     * ClassCastException.
     */
    public final Object second;
    public final Object third;

    /**
     * Builds kind 9. The locale is later used to name the source library in the summary.
     */
    public ThemeScreenContent(ThemeDocument request, ThemeUpdate update, boolean flag, Locale locale) {
        kind = 9;
        first = request;
        this.second = update;
        this.flag = flag;
        this.third = locale;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        byte kind = this.kind;
        Modifier baseModifier = Modifier.Companion;
        // These values are read once and shared by all branches. The node factory creates layout
        // nodes on first insertion, and empty is the sentinel that rememberedValue returns for a
        // slot never written.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        boolean flag = this.flag;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    TextFieldState textState = (TextFieldState) first;
                    Iterable options = (List) second;
                    MutableState selected = (MutableState) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    // Runs the body unless the low two bits of changed equal 2 and the composer
                    // allows skipping; bit 0 is passed as the force flag. For example, changed 2
                    // makes the first argument false, while changed 0 or 1 makes it true.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Compose remembers the scroll position across recompositions, and the
                        // outer column scrolls vertically with it.
                        androidx.compose.foundation.ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                        Modifier base = Modifier.Companion;
                        Modifier scrollModifier = ScrollKt.verticalScroll(base, scrollState, true, null, false);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        // The outer column arranges its children from the top with start
                        // alignment.
                        MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        // On first composition a new layout node is created; later compositions
                        // reuse the existing one. Every startNode in this branch is closed by a
                        // matching endNode.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Each ComposeUiNode setter goes to ComposerFns.set with its value, except
                        // the key hash, which is passed through StringFormat.drawAndBind.
                        ComposerFns.set(setMeasurePolicy, composer, outerPolicy);
                        ComposerFns.set(setLocals, composer, outerLocals);
                        StringFormat.drawAndBind(outerHash, composer, setKeyHash, composer);
                        ComposerFns.set(setModifier, composer, outerModifier);
                        // The inner column carries selectableGroup semantics, so the radio rows
                        // are presented to accessibility services as one set of choices.
                        Modifier focusModifier = SelectableGroupKt.selectableGroup(base);
                        MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, focusModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerFns.set(setMeasurePolicy, composer, innerPolicy);
                        ComposerFns.set(setLocals, composer, innerLocals);
                        StringFormat.drawAndBind(innerHash, composer, setKeyHash, composer);
                        ComposerFns.set(setModifier, composer, innerModifier);
                        // A replace group wraps the loop so the number of rows can change between
                        // compositions.
                        composer.startReplaceGroup(1071894310);
                        // Each option pairs the key stored in selected with a string resource id
                        // for its label. Rows follow list order.
                        for (Pair option : (Iterable<Pair>) options) {
                            String key = (String) option.getFirst();
                            int labelRes = ((Number) option.getSecond()).intValue();
                            // Each row fills the width and is 56 dp tall.
                            Modifier rowSize = ModifierSizes.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 56.0F);
                            // Intrinsics.areEqual is null-safe, so a null selection matches no
                            // non-null key and no row appears selected.
                            boolean isSelected = Intrinsics.areEqual((String) selected.getValue(), key);
                            int role = 3;
                            // The click callback is rebuilt only when the selected state object or
                            // this row's key changes; otherwise the cached instance is reused.
                            // Bitwise | makes both changed calls run, which keeps their slots in
                            // step.
                            boolean invalid = composer.changed(selected) | composer.changed(key);
                            Object onSelect = composer.rememberedValue();
                            if (invalid || onSelect == empty) {
                                onSelect = new Skeleton((byte) 2, selected, key);
                                composer.updateRememberedValue(onSelect);
                            }
                            Modifier rowModifier = ClickModifiers.selectable(rowSize, isSelected, false, role, (Function0) onSelect, 10);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                            StringFormat.drawAndBind(rowHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
                            // The radio button gets a null onClick, so only the row's selectable
                            // modifier reacts to a tap.
                            RadioButtonKt.RadioButton(Intrinsics.areEqual((String) selected.getValue(), key), null, null, false, null, null, composer, 48, 60);
                            String label = StringResources_androidKt.stringResource(labelRes, composer, 0);
                            // The label uses the bodyLarge style of the theme read from the
                            // composition local.
                            TextStyle style = ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getTypography().getBodyLarge();
                            MaterialText.text(label, ModifierPadding.padding(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 4092);
                            composer.endNode();
                        }
                        // Closes the loop's replace group first, then the inner column node,
                        // matching the order in which they were opened.
                        composer.endReplaceGroup();
                        composer.endNode();
                        // Trailing content shows only when flag is set and the field holds text.
                        // For example, flag true with empty text still passes the trailing slot
                        // but with false for showing it.
                        boolean showTrailing = flag && textState.getText().length() > 0;
                        ComposableLambda trailing = flag ? ComposableConstants.TRAILING_CONTENT : null;
                        // The field shows at least 2 and at most 5 lines.
                        TextFieldLineLimits.MultiLine lines = new TextFieldLineLimits.MultiLine(2, 5);
                        PackFields.outlinedField(textState, ModifierPadding.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0F, 8.0F, 0.0F, 0.0F, 13), false, null, null, ComposableConstants.LABEL_CONTENT, trailing, showTrailing, null, null,
                                lines, null, null, null, null, composer, 1572864, 100663296, 33279932);
                        // Closes the outer scrolling column after the text field has been added
                        // inside it.
                        composer.endNode();
                    } else {
                        // When skipped, Compose keeps the output from the previous composition for
                        // this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 draws a full-width box that centres one of three contents.
                    TaggedEntry entry = (TaggedEntry) first;
                    String description = (String) second;
                    State bitmapState = (MutableState) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // The same fill modifier, passed through ThemeScreenValues.square, sizes
                        // both the box and the image inside it.
                        Modifier boxModifier = ThemeScreenValues.square(fill, false);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer boxedHash = hash;
                        ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                        ComposerFns.reconcile(composer);
                        ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Reading the state during composition subscribes this body, so it
                        // recomposes when the bitmap is set.
                        Bitmap bitmap = (Bitmap) bitmapState.getValue();
                        // flag takes priority over the bitmap. Each branch has its own
                        // replace-group key, so Compose can tell which content was shown last
                        // time.
                        if (flag) {
                            composer.startReplaceGroup(122805137);
                            SupportComposables.labeledText(entry.value, description, fill, composer, 384);
                            composer.endReplaceGroup();
                        } else if (bitmap != null) {
                            composer.startReplaceGroup(122808009);
                            ImageBitmaps.fittedImage(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), description, ThemeScreenValues.square(fill, false), composer, 384);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(122812052);
                            // Shown while flag is clear and the bitmap state is still null.
                            MaterialIndicator.loadingIndicator(null, 0L, null, composer, 0, 7);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 draws either a download progress indicator or a download button with
                    // a dropdown menu.
                    MutableFloatState rotation = (MutableFloatState) first;
                    State urlState = (MutableState) third;
                    List marker = (List) second;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (flag) {
                            composer.startReplaceGroup(-300433308);
                            String downloading = StringResources_androidKt.stringResource(R.string.downloading, composer, 0);
                            // The progress lambda is remembered with no keys, so it is created
                            // once. It reads the float state only when called, so this body does
                            // not read the value itself.
                            Object progress = composer.rememberedValue();
                            if (progress == empty) {
                                progress = (Function0) () -> rotation.getFloatValue();
                                composer.updateRememberedValue(progress);
                            }
                            Function0 progressValue = (Function0) progress;
                            // The indicator is 24 dp square.
                            Modifier indicatorSize = ModifierSizes.size(baseModifier, 24.0F);
                            // The semantics block is rebuilt when the localized downloading text
                            // changes, for example after a language switch.
                            boolean labelChanged = composer.changed(downloading);
                            Object semanticsBlock = composer.rememberedValue();
                            if (labelChanged || semanticsBlock == empty) {
                                semanticsBlock = new ActionMapper(downloading, (byte) 7);
                                composer.updateRememberedValue(semanticsBlock);
                            }
                            DownloadIndicator.downloadProgress(progressValue, SemanticsModifierKt.semantics(indicatorSize, false, (Function1) semanticsBlock), composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-299965487);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                            Integer boxedHash = hash;
                            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                            ComposerFns.reconcile(composer);
                            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                            // The menu's open state starts as false and is remembered, so it
                            // survives recompositions while this branch keeps running.
                            Object dialogRemembered = composer.rememberedValue();
                            if (dialogRemembered == empty) {
                                dialogRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(dialogRemembered);
                            }
                            MutableState dialogOpen = (MutableState) dialogRemembered;
                            // The filled tonal button colours: material3 builds them once and caches
                            // them on the theme's colour scheme, so the first caller to reach here
                            // fills the cache for every later reader.
                            ButtonColors colors = ButtonDefaults.INSTANCE.filledTonalButtonColors(composer, 0);
                            // True when the URL state holds null. It goes to the button along with
                            // the cached open action.
                            boolean missing = (String) urlState.getValue() == null;
                            Object openAction = composer.rememberedValue();
                            // The open and dismiss actions are remembered without keys. Both
                            // capture dialogOpen, which is remembered in this same branch and so
                            // stays the same object.
                            if (openAction == empty) {
                                openAction = new ValueSetter(dialogOpen, (byte) 5);
                                composer.updateRememberedValue(openAction);
                            }
                            Widgets.button((Function0) openAction, colors, null, missing, null, (kotlin.jvm.functions.Function3) ComposableSlots.DOWNLOAD_LABEL, composer, 1572870, 52);
                            // Reading dialogOpen here makes this body recompose when the menu
                            // opens or closes.
                            boolean open = (Boolean) dialogOpen.getValue();
                            Object dismissAction = composer.rememberedValue();
                            if (dismissAction == empty) {
                                dismissAction = new ValueSetter(dialogOpen, (byte) 9);
                                composer.updateRememberedValue(dismissAction);
                            }
                            // Menu items come from a ComposeItemsLambda built with the marker list
                            // and dialogOpen, wrapped by rememberComposableLambda under a fixed
                            // key.
                            Menus.dropdownMenu(open, (Function0) dismissAction, null, null, null,
                                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1867532174, true, new ComposeItemsLambda(marker, dialogOpen, (byte) 1), composer, 54), composer, 196656);
                            // The box node is closed before the branch's replace group because the
                            // node was opened inside that group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 draws a confirm text button.
                    Function2 onSave = (Function2) first;
                    String name = (String) second;
                    State valueState = (MutableState) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String value = (String) valueState.getValue();
                        PaddingValues padding = ButtonDefaults.INSTANCE.getTextButtonContentPadding();
                        ButtonColors colors = ButtonDefaults.INSTANCE.textButtonColors(composer, 6);
                        // The button is enabled only with a non-null value and flag clear. For
                        // example, value "abc" with flag true gives a disabled button.
                        boolean enabled = value != null && !flag;
                        // Bitwise | evaluates every changed call, so all three comparisons are
                        // recorded in their slots each time; || could skip some and misalign later
                        // slots.
                        boolean invalid = composer.changed(value) | composer.changed(onSave) | composer.changed(name);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new UiAction(value, onSave, name, (byte) 9);
                            composer.updateRememberedValue(onClick);
                        }
                        TextButtons.textButton((Function0) onClick, colors, null, enabled, null, null, (kotlin.jvm.functions.Function3) ComposableConstants.CONFIRM_CONTENT, composer, 805306368, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 draws an apply button for a rename.
                    String current = (String) first;
                    String input = (String) second;
                    Function1 onRename = (Function1) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        PaddingValues padding = ButtonDefaults.INSTANCE.getTextButtonContentPadding();
                        ButtonColors colors = ButtonDefaults.INSTANCE.textButtonColors(composer, 6);
                        // The button is enabled when flag is set and the trimmed input differs
                        // from current. For example, current "Blue" and input " Blue " trim to the
                        // same text, so the button is disabled.
                        boolean enabled = flag && !Intrinsics.areEqual(current, StringsKt.trim(input).toString());
                        // input is not a key because the callback captures only onRename and
                        // current.
                        boolean invalid = composer.changed(onRename) | composer.changed(current);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new FileCommitTask(onRename, current, (byte) 4);
                            composer.updateRememberedValue(onClick);
                        }
                        TextButtons.textButton((Function0) onClick, colors, null, enabled, null, null, (kotlin.jvm.functions.Function3) ComposableSlots.APPLY_BUTTON_LABEL, composer, 805306368, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    String name = (String) first;
                    Function0 callback = (Function0) second;
                    Function1 transformer = (Function1) third;
                    Composer composer = (Composer) arg;
                    // The changed argument is ignored: a fixed mask passed through
                    // updateChangedFlags is used, and flag comes from the field.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                    ThemeScreenValues.textEntry(name, this.flag, callback, transformer, composer, flags);
                    return unit;
                }
            case 7:
                {
                    // Kind 7 measures two composables together under a height limit.
                    ComposableLambda top = (ComposableLambda) first;
                    ComposableLambda bottom = (ComposableLambda) second;
                    List history = (List) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The limit is half the screen height in dp when flag is set, otherwise
                        // two thirds. For example, a 900 dp screen gives 450 or 600.
                        float maxHeight = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * (flag ? 0.5F : 0.6666667F);
                        Dp minimum = DpValue.box(240.0F);
                        Dp limit = DpValue.box(maxHeight);
                        // collapsed is the smaller of 240 dp and the limit. A 900 dp screen with
                        // flag gives 240; a 400 dp screen with flag gives 200.
                        Dp collapsed = DpValue.compare(DpValue.unbox(minimum), DpValue.unbox(limit)) > 0 ? limit : minimum;
                        // Order matters: top becomes the first virtual layout and bottom the
                        // second.
                        List contents = kotlin.collections.CollectionsKt.listOf(new Function2[]{top, bottom});
                        // The layout state is rebuilt when the history list, the limit or the
                        // collapsed height change. Otherwise the remembered state keeps its values
                        // across recompositions.
                        boolean invalid = composer.changed(history) | composer.changed(maxHeight);
                        float collapsedValue = DpValue.unbox(collapsed);
                        boolean invalidAll = invalid | composer.changed(collapsedValue);
                        Object stateRemembered = composer.rememberedValue();
                        if (invalidAll || stateRemembered == empty) {
                            stateRemembered = new ScrollCalc(history, maxHeight, collapsedValue);
                            composer.updateRememberedValue(stateRemembered);
                        }
                        LayoutState layoutState = (LayoutState) stateRemembered;
                        Function2 combined = androidx.compose.ui.layout.LayoutKt.combineAsVirtualLayouts(contents);
                        // The measure policy is rebuilt only for a new layout state object.
                        boolean stateChanged = composer.changed(layoutState);
                        Object policyRemembered = composer.rememberedValue();
                        if (stateChanged || policyRemembered == empty) {
                            policyRemembered = new ScrollNesting(layoutState);
                            composer.updateRememberedValue(policyRemembered);
                        }
                        MeasurePolicy policy = (MeasurePolicy) policyRemembered;
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer boxedHash = hash;
                        ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                        ComposerFns.reconcile(composer);
                        ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Renders the combined content in the node just configured.
                        StringFormat.renderOne(0, combined, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // An outlined text field's container (material3's OutlinedTextFieldDefaults.Container,
                    // EqualityPolicy.drawSwitch): its interaction source, colours and shape.
                    androidx.compose.foundation.interaction.InteractionSource toggle = (androidx.compose.foundation.interaction.InteractionSource) first;
                    androidx.compose.material3.TextFieldColors colors = (androidx.compose.material3.TextFieldColors) second;
                    androidx.compose.ui.graphics.Shape padding = (androidx.compose.ui.graphics.Shape) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    // fallback is always false, so this is the same skip test as in the other
                    // branches.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        EqualityPolicy.DEFAULT.drawSwitch(this.flag, false, toggle, null, colors, padding, 0.0F, 0.0F, composer, 100663296, 200);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 draws a column of summary lines followed by an optional update badge.
                    ThemeDocument request = (ThemeDocument) first;
                    ThemeUpdate update = (ThemeUpdate) second;
                    LibraryRef library = update.source;
                    Locale locale = (Locale) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Lines are stacked with 4 dp between them.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(SpacedBy.of(4.0F), Alignment.Companion.getStart(), composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer boxedHash = hash;
                        ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
                        ComposerFns.reconcile(composer);
                        ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        DescriptionInfo info = request.info;
                        // Falls back to the file name when the theme has no name.
                        String title;
                        // When info or its title is null, title stays null and that line is left
                        // out.
                        if (info != null && (title = info.title) != null) {
                            if (title.length() == 0) {
                                title = request.name;
                            }
                        } else {
                            title = null;
                        }
                        String unreadable;
                        // The unreadable note appears only when the document has no info.
                        if (info == null) {
                            unreadable = StringFormat.formatWithIndex(composer, 1990856315, R.string.theme_unreadable, composer, false);
                        } else {
                            // Branches that produce nothing still open and close an empty group,
                            // so the group sequence has the same shape whichever branch runs.
                            composer.startReplaceGroup(1587049099);
                            composer.endReplaceGroup();
                            unreadable = null;
                        }
                        String source;
                        if (library == null) {
                            composer.startReplaceGroup(1587105426);
                            composer.endReplaceGroup();
                            source = null;
                        } else {
                            composer.startReplaceGroup(1587105427);
                            // The source line names the library as localized for the given locale.
                            source = StringResources_androidKt.stringResource(R.string.theme_from, new Object[]{library.localizedName(locale)}, composer, 0);
                            composer.endReplaceGroup();
                        }
                        String libraryGone;
                        // The library-gone note appears only when a cache is recorded but no
                        // source library was resolved.
                        if (request.cache != null && library == null) {
                            libraryGone = StringFormat.formatWithIndex(composer, 1990864189, R.string.theme_library_gone, composer, false);
                        } else {
                            composer.startReplaceGroup(1587295115);
                            composer.endReplaceGroup();
                            libraryGone = null;
                        }
                        // Nulls stay in the list and are filtered out when joining. For example,
                        // title "Ocean", source "From Sea" and two nulls give those two lines
                        // joined by a newline.
                        List lines = kotlin.collections.CollectionsKt.listOf(new String[]{title, unreadable, source, libraryGone});
                        // Shows the joined lines only if at least one of them is non-empty.
                        showText: {
                            // Scans for the first non-empty line. Reaching the end breaks out to
                            // noText; finding one falls through to drawing.
                            noText: {
                                if (!lines.isEmpty()) {
                                    Iterator iterator = lines.iterator();
                                    String line;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noText;
                                        }
                                        line = (String) iterator.next();
                                    } while (line == null || line.length() == 0);
                                    composer.startReplaceGroup(1990869284);
                                    // The present lines, one under another.
                                    StringBuilder joined = new StringBuilder();
                                    for (Object part : lines) {
                                        if (part != null && ((String) part).length() > 0) {
                                            // A newline is added only between lines, never before
                                            // the first one.
                                            joined.append(joined.length() > 0 ? "\n" : "").append((String) part);
                                        }
                                    }
                                    MaterialText.text(joined.toString(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
                                    break showText;
                                }
                            }
                            // The empty path opens its own group, so the shared endReplaceGroup
                            // below closes exactly one group on either path.
                            composer.startReplaceGroup(1587422960);
                        }
                        composer.endReplaceGroup();
                        // The badge appears when an update is available and flag is clear. Both
                        // colours come from the theme's colour scheme.
                        if (update.updateAvailable && !flag) {
                            composer.startReplaceGroup(1990872038);
                            String label = StringResources_androidKt.stringResource(R.string.update_available, composer, 0);
                            ProvidableCompositionLocal themeKey = MaterialLocals.getLocalTheme();
                            MiscComposables.badge(label, MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme(), 25), MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(themeKey)).getColorScheme(), 9), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1587664016);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch serves kind 10 and every kind without its own case. It
                    // draws a button only when the library has a homepage.
                    LibraryRef library = (LibraryRef) first;
                    String libraryName = (String) second;
                    String label = (String) third;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String url = library.homepage;
                        if (url != null) {
                            composer.startReplaceGroup(-1830720672);
                            ButtonColors colors = ButtonDefaults.INSTANCE.filledTonalButtonColors(composer, 0);
                            // The button is disabled while flag is set.
                            boolean enabled = !flag;
                            // changedInstance compares the library by identity, while changed
                            // compares the two strings by equals.
                            boolean invalid = composer.changedInstance(library) | composer.changed(libraryName) | composer.changed(url);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ContactActions(library, libraryName, url, (byte) 2);
                                composer.updateRememberedValue(onClick);
                            }
                            // The button content is a remembered lambda under a fixed key that
                            // shows label.
                            Widgets.button((Function0) onClick, colors, null, enabled, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(2035958056, true, new StringContent(label, (byte) 20), composer, 54), composer,
                                    1572864, 52);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1829920159);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds kind 10, the library button. flag disables it.
     */
    public ThemeScreenContent(LibraryRef library, boolean flag, String libraryName, String label) {
        kind = 10;
        first = library;
        this.flag = flag;
        this.second = libraryName;
        this.third = label;
    }

    /**
     * Builds kind 6. The changed argument is not stored.
     */
    public ThemeScreenContent(String name, boolean flag, Function0 callback, Function1 transformer, int changed) {
        kind = 6;
        first = name;
        this.flag = flag;
        this.second = callback;
        this.third = transformer;
    }

    /**
     * Builds kind 3. The download menu's items (marker) go into second and the URL state into third.
     */
    public ThemeScreenContent(boolean flag, MutableFloatState rotation, MutableState urlState, List marker) {
        kind = 3;
        this.flag = flag;
        first = rotation;
        this.third = urlState;
        this.second = marker;
    }

    /**
     * Takes any kind. The caller must pass first, second and third in the types that kind's branch
     * casts to.
     */
    public ThemeScreenContent(boolean flag, Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
