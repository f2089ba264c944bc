/*
 * Supplies four Compose bodies behind one Function3, picked by kind and fed by the untyped slots
 * first to fifth. Kind 0 lays out a single-choice row of labelled entries inside a
 * BoxWithConstraints. It measures each label with a remembered TextMeasurer and tries a wide and
 * then a compact item size against the maximum width; when neither fits, it shows a prefix of the
 * entries plus an overflow button with a tooltip and a dropdown menu for the rest. Kind 1 fills a
 * scaffold body with a loading indicator while the icons' state is null, and otherwise with a lazy
 * grid. Kind 2 puts a button that starts a background task into a lazy list item, and every other
 * kind fills a path with an outline that morphs between two shapes as a search bar's progress
 * changes.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.text.intl.LocaleList;

import androidx.compose.ui.text.TextMeasurer;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.material3.ButtonColors;

import androidx.compose.material3.ButtonDefaults;

import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material3.MenuItemColors;

import androidx.compose.material3.MenuDefaults;

import androidx.compose.ui.geometry.RoundRectKt;

import androidx.compose.animation.core.EasingKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;

import kotlin.collections.IntIterator;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

/**
 * The three arguments of invoke change meaning with kind. Kinds 0 to 2 get a scope (constraints,
 * padding or lazy item), a Composer and changed flags, while the outline kind gets a path, a size
 * and a layout direction.
 */
public final class IconPickerContent2 implements Function3 {
    /**
     * Selects the branch of invoke: 0, 1 and 2 have their own cases, and every other value takes
     * the outline case.
     */
    public final byte kind;
    /**
     * The five slots are cast per kind, so a constructor's argument order must match the casts in
     * that kind's case; for kind 0, first is the entry list, second the selected key and third the
     * selection callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;

    /**
     * Fixes kind 1, the icon-picker body. The icons' state lands in fifth and the string that the
     * loading indicator's semantics block is built from lands in fourth, matching the casts in
     * case 1.
     */
    public IconPickerContent2(MutableState mutableState, IconPickerActivity iconPickerActivity, Function2 function2, MutableState mutableState2, String str) {
        kind = 1;
        this.first = mutableState;
        this.second = iconPickerActivity;
        this.third = function2;
        this.fifth = mutableState2;
        this.fourth = str;
    }

    /**
     * Reads all five slots up front and shares the node factory and the empty-slot marker among
     * the cases. Every composable path returns Unit, except the final fallback of case 0, which
     * returns null after CoroutineErrors.noSuchElement.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Factory for every startNode/createNode pair below; it is used only while the composer is
        // inserting new content.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Marker for a slot that was never remembered. Each remember block compares against it, so
        // the first composition always computes its value.
        Object empty = Composer.Companion.getEmpty();
        boolean fallback = false;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // These four node setters are reused for each layout node that case 0 emits:
                    // modifier, key hash, resolved locals and measure policy.
                    Function2 contentSpec = ComposeUiNode.Companion.getSetModifier();
                    Function2 labelSpec = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 containerSpec = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 surfaceSpec = ComposeUiNode.Companion.getSetMeasurePolicy();
                    List entries = (List) first;
                    Function1 transformer2 = (Function1) third;
                    String str = (String) fourth;
                    String str2 = (String) fifth;
                    BoxWithConstraintsScope layoutItem = (BoxWithConstraintsScope) obj;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    layoutItem.getClass();
                    // The maximum width of these constraints is the budget for both the all-fit
                    // test and the overflow count.
                    long constraints = LayoutValues.constraints(layoutItem);
                    // When neither bit of 6 is set, the caller has not said whether the scope
                    // changed, so the composer is asked: 4 marks it changed and 2 marks it
                    // unchanged.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(layoutItem) ? 4 : 2;
                    }
                    // The body runs unless the masked flags equal 18 (scope unchanged plus bit 16)
                    // with no forcing low bit; otherwise skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                        FontFamily.Resolver fontResolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
                        LocaleList textEnvironment = (LocaleList) composer.consume(CompositionLocalsKt.getLocalLocaleList());
                        ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
                        Density density = (Density) composer.consume(densityLocal);
                        ProvidableCompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
                        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(layoutDirectionLocal);
                        // The measurer is rebuilt only when the font resolver, locale list,
                        // density or layout direction changes, so it carries over between
                        // recompositions; the literal 8 is keyed as well as passed.
                        boolean specChanged = composer.changed(fontResolver) | composer.changed(textEnvironment) | composer.changed(density)
                                | composer.changed(layoutDirection.ordinal()) | composer.changed(8);
                        Object rememberedSpec = composer.rememberedValue();
                        if (specChanged || rememberedSpec == empty) {
                            rememberedSpec = new TextMeasurer(fontResolver, textEnvironment, density, layoutDirection, 8);
                            composer.updateRememberedValue(rememberedSpec);
                        }
                        TextMeasurer itemSpec = (TextMeasurer) rememberedSpec;
                        // Every label is measured in the theme's bodyMedium style, which also keys
                        // the size cache below.
                        TextStyle textStyle = ((MaterialTheme.Values) composer.consume(MaterialLocals.getLocalTheme())).getTypography().getBodyMedium();
                        Density itemDensity = (Density) composer.consume(densityLocal);
                        LayoutDirection itemDirection = (LayoutDirection) composer.consume(layoutDirectionLocal);
                        // Labels are the second element of each entry pair; the first element is
                        // the key that is compared with the selected value.
                        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) entries, 10));
                        Iterator entryIterator = entries.iterator();
                        while (entryIterator.hasNext()) {
                            labels.add((String) ((Pair) entryIterator.next()).getSecond());
                        }
                        // Sizes are measured again only when the label list, the style or the
                        // density changes. changed compares with equals, so a new list holding the
                        // same labels in the same order reuses the cached sizes.
                        boolean sizesChanged = composer.changed(labels) | composer.changed(textStyle) | composer.changed(itemDensity);
                        Object rememberedSizes = composer.rememberedValue();
                        if (sizesChanged || rememberedSizes == empty) {
                            ArrayList measured = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) labels, 10));
                            rememberedSizes = measured;
                            int labelCount = labels.size();
                            int labelIndex = 0;
                            while (labelIndex < labelCount) {
                                Object labelObject = labels.get(labelIndex);
                                labelIndex++;
                                String label = (String) labelObject;
                                // Unbounded constraints leave each label at its natural size
                                // instead of cutting it to the space available.
                                long measureConstraints = TextMeasures.unbounded();
                                // The measurer was built from these four values, so they are its defaults.
                                LayoutDirection specDirection = layoutDirection;
                                Density specDensity = density;
                                FontFamily.Resolver specFontResolver = fontResolver;
                                LocaleList specEnvironment = textEnvironment;
                                long size = TextMeasures.measure(itemSpec, label, textStyle, true, 1, measureConstraints, specDirection,
                                        specDensity, specFontResolver, specEnvironment);
                                measured.add(LayoutValues.intSize(size));
                            }
                            composer.updateRememberedValue(rememberedSizes);
                        }
                        // Each IntSize keeps the width in the high 32 bits and the height in
                        // the low 32 bits. For example, 0x0000006400000030 is 100 px wide and 48
                        // px tall.
                        Iterable textSizes = (List) rememberedSizes;
                        // Only the widths feed the fitting tests; the heights are read again from
                        // textSizes in the overflow branch.
                        ArrayList labelWidths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) textSizes, 10));
                        for (IntSize textSize : (Iterable<IntSize>) textSizes) {
                            labelWidths.add(Float.valueOf((int) (textSize.getPackedValue() >> 32)));
                        }
                        // The gap between neighbouring items is converted to pixels so it can be
                        // added to the pixel label widths.
                        float spacing = LayoutValues.toPx(itemDensity, PickerRows.itemSpacing());
                        // Try the wide item width first, then the compact one, until all entries fit into one row.
                        // The sizes are material3's button heights (PickerRows): a button's padding
                        // grows with its size.
                        Dp[] widths = new Dp[2];
                        float wide = PickerRows.wideSize();
                        widths[0] = DpValue.box(wide);
                        float compact = PickerRows.compactSize();
                        widths[1] = DpValue.box(compact);
                        // The do/while leaves fittingWidth at the first size that fits, or at null
                        // once both sizes have failed.
                        Iterator widthIterator = CollectionsKt.listOf(widths).iterator();
                        Object fittingWidth;
                        float rowWidth;
                        do {
                            if (!widthIterator.hasNext()) {
                                fittingWidth = null;
                                break;
                            }
                            fittingWidth = widthIterator.next();
                            float candidate = DpValue.unbox(fittingWidth);
                            int count = labelWidths.size();
                            float labelSum = 0.0F;
                            int index = 0;
                            while (index < count) {
                                Object width = labelWidths.get(index);
                                index++;
                                labelSum = ((Number) width).floatValue() + labelSum;
                            }
                            float entryCount = entries.size();
                            // A row costs one candidate-dependent padding per entry plus the sum
                            // of all label widths; the gaps between entries are added in the loop
                            // condition.
                            rowWidth = PickerRows.horizontalPadding(itemDensity, itemDirection, candidate) * entryCount + labelSum;
                        } while (!((entries.size() - 1) * spacing + rowWidth <= LayoutValues.maxWidth(constraints)));
                        Dp itemWidth = (Dp) fittingWidth;
                        Object selected = this.second;
                        // A non-null width means the whole list fits. This branch and the overflow
                        // branch use different group keys, so switching between them replaces the
                        // slots instead of reading the other branch's values.
                        if (itemWidth != null) {
                            composer.startReplaceableGroup(-690232847);
                            // The padding is taken again for the chosen size, so the items get the
                            // same value that the fitting test counted.
                            float padding = PickerRows.horizontalPadding(itemDensity, itemDirection, DpValue.unbox(itemWidth));
                            // The row is one single-choice group for accessibility.
                            Modifier rowModifier = androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(Modifier.Companion);
                            float rowSpacing = PickerRows.itemSpacing();
                            // A top-aligned row whose children are separated by itemSpacing, the
                            // same gap that the fitting test counted.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedBy.of(rowSpacing),
                                    Alignment.Companion.getTop(), composer, 0);
                            // The key hash, the current locals and the materialized modifier are
                            // read before startNode, because the setters apply them to the node
                            // that follows.
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startNode();
                            // While inserting, the node is created; on recomposition the existing
                            // node is reused and only the setters below update it.
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerFns.set(surfaceSpec, composer, rowPolicy);
                            ComposerFns.set(containerSpec, composer, localMap);
                            ComposerFns.drawIcon(labelSpec, composer, keyHash);
                            ComposerFns.set(contentSpec, composer, materialized);
                            composer.startReplaceableGroup(849661916);
                            // Every entry becomes an item. Each call gets the whole entry list,
                            // the selected key, the callback, the label widths, both strings and
                            // its own position.
                            Iterator indexIterator = CollectionsKt.getIndices(entries).iterator();
                            while (true) {
                                IntIterator rangeIterator = (IntIterator) indexIterator;
                                if (!rangeIterator.hasNext()) {
                                    break;
                                }
                                int position = rangeIterator.nextInt();
                                // The last-item flag is true only for the final index.
                                PickerItems.item(entries, selected, transformer2, labelWidths, str, str2, position, DpValue.unbox(itemWidth), padding,
                                        position == entries.size() - 1, composer, 6);
                            }
                            // Closes the loop's group, the row's node and the branch's group.
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            return unit;
                        }
                        // Not everything fits: show as many entries as possible and move the rest into an overflow menu.
                        composer.startReplaceableGroup(-689769769);
                        // The overflow layout always uses the compact size and its padding.
                        float compactWidth = PickerRows.compactSize();
                        float compactPadding = PickerRows.horizontalPadding(itemDensity, itemDirection, compactWidth);
                        // The overflow button is 32 dp square, and its width in pixels is reserved
                        // in every count test.
                        long buttonSize = PickerRows.dpSize(32.0F, 32.0F);
                        float buttonWidth = LayoutValues.toPx(itemDensity, PickerRows.width(buttonSize));
                        int visibleCount;
                        // Counts down from all entries but one and stops at the first count whose
                        // items, gaps, paddings and button fit. If nothing fits down to 2, the
                        // loop ends with visibleCount at 1 without testing it.
                        for (visibleCount = entries.size() - 1; visibleCount > 1; visibleCount--) {
                            Iterator visibleIterator = CollectionsKt.take(labelWidths, visibleCount).iterator();
                            float visibleSum = 0.0F;
                            while (visibleIterator.hasNext()) {
                                visibleSum = ((Number) visibleIterator.next()).floatValue() + visibleSum;
                            }
                            float visible = visibleCount;
                            // For example, five 100 px labels, 24 px padding, 8 px spacing, a 96
                            // px button and a 480 px maximum: 4 gives 32 + 96 + 400 + 96 = 624 and
                            // 3 gives 492, both too wide, while 2 gives 360, so two entries stay
                            // in the row and three go to the menu.
                            if (!(visible * spacing + (visible * compactPadding + visibleSum) + buttonWidth > LayoutValues.maxWidth(constraints))) {
                                break;
                            }
                        }
                        // The entries after the visible prefix become the menu's items.
                        List overflow = CollectionsKt.drop(entries, visibleCount);
                        Iterator overflowIterator = overflow.iterator();
                        Object selectedEntry;
                        // Finds the overflow entry whose key equals the selected value. It stays
                        // null when the selection is among the visible items or matches no entry.
                        do {
                            if (!overflowIterator.hasNext()) {
                                selectedEntry = null;
                                break;
                            }
                            selectedEntry = overflowIterator.next();
                        } while (!Intrinsics.areEqual(((Pair) selectedEntry).getFirst(), selected));
                        Pair selectedPair = (Pair) selectedEntry;
                        // The menu state is remembered without keys, so it is created once and its
                        // showing flag survives recomposition.
                        Object rememberedMenu = composer.rememberedValue();
                        if (rememberedMenu == empty) {
                            rememberedMenu = new androidx.compose.material3.ButtonGroupMenuState();
                            composer.updateRememberedValue(rememberedMenu);
                        }
                        androidx.compose.material3.ButtonGroupMenuState menuState = (androidx.compose.material3.ButtonGroupMenuState) rememberedMenu;
                        float defaultSize = PickerRows.wideSize();
                        PaddingValues itemPadding = PickerRows.contentPadding(compactWidth);
                        // The item height starts at the compact size and is replaced by the
                        // tallest label plus the content padding's top and bottom when that is
                        // larger.
                        Dp itemSize = DpValue.box(compactWidth);
                        Iterator sizeIterator = textSizes.iterator();
                        // This branch needs at least one measured size; with none it ends at
                        // CoroutineErrors.noSuchElement and returns null.
                        if (sizeIterator.hasNext()) {
                            int maxHeight = (int) (((IntSize) sizeIterator.next()).getPackedValue() & 0xffffffffL);
                            while (sizeIterator.hasNext()) {
                                int height = (int) (((IntSize) sizeIterator.next()).getPackedValue() & 0xffffffffL);
                                if (maxHeight < height) {
                                    maxHeight = height;
                                }
                            }
                            // For example, a tallest label of 60 px at density 3 is 20 dp; with 8
                            // dp of padding above and below that gives 36 dp, which wins only if
                            // the compact size is smaller.
                            float contentHeight = LayoutValues.toDp(itemDensity, maxHeight) + PickerRows.top(itemPadding) + 0.0F + PickerRows.bottom(itemPadding) + 0.0F;
                            Dp contentSize = DpValue.box(contentHeight);
                            if (DpValue.compare(DpValue.unbox(itemSize), DpValue.unbox(contentSize)) < 0) {
                                itemSize = contentSize;
                            }
                            // This row is modified by ComposableConstants.fillRow and centres its
                            // children vertically, unlike the top-aligned row used when everything
                            // fits.
                            Modifier rowModifier = androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(ComposableConstants.fillRow(Modifier.Companion));
                            float rowSpacing = PickerRows.itemSpacing();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedBy.of(rowSpacing),
                                    Alignment.Companion.getCenterVertically(), composer, 48);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerFns.set(surfaceSpec, composer, rowPolicy);
                            ComposerFns.set(containerSpec, composer, localMap);
                            ComposerFns.drawIcon(labelSpec, composer, keyHash);
                            ComposerFns.set(contentSpec, composer, materialized);
                            composer.startReplaceableGroup(-1302804047);
                            // Only indices 0 to visibleCount − 1 become row items; the rest appear
                            // only in the dropdown.
                            Iterator indexIterator = RangesKt.until(0, visibleCount).iterator();
                            while (true) {
                                IntIterator rangeIterator = (IntIterator) indexIterator;
                                if (!rangeIterator.hasNext()) {
                                    break;
                                }
                                // Each visible item uses the compact width and padding. The
                                // last-item flag is false for all of them, because the overflow
                                // button follows them in the row.
                                PickerItems.item(entries, selected, transformer2, labelWidths, str, str2, rangeIterator.nextInt(), compactWidth,
                                        compactPadding, false, composer, 24582);
                            }
                            composer.endReplaceableGroup();
                            // The overflow button and its dropdown share one centred,
                            // content-sized box, so the menu is positioned relative to that box.
                            Modifier boxModifier = SizeKt.wrapContentSize(Modifier.Companion, Alignment.Companion.getCenter(), false);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerFns.set(surfaceSpec, composer, boxPolicy);
                            ComposerFns.set(containerSpec, composer, boxLocalMap);
                            ComposerFns.drawIcon(labelSpec, composer, boxKeyHash);
                            ComposerFns.set(contentSpec, composer, boxMaterialized);
                            androidx.compose.material3.ButtonGroupDefaults menuDefaults = androidx.compose.material3.ButtonGroupDefaults.INSTANCE;
                            // The overflow button's shape while checked: the group's checked connected shape.
                            androidx.compose.foundation.shape.RoundedCornerShape menuColors = menuDefaults.getConnectedButtonCheckedShape();
                            float itemDefaultSize = PickerRows.wideSize();
                            // The theme's menu item colours are handed to the button content
                            // together with the checked shape.
                            MenuItemColors itemColors = MenuDefaults.INSTANCE.itemColors(composer, 6);
                            // The one localized label serves both as the tooltip text and as an
                            // argument to the button content.
                            String moreChoices = StringResources_androidKt.stringResource(R.string.more_choices, composer, 0);
                            androidx.compose.material3.ButtonGroupMenuState tooltipMenuState;
                            // The same MenuState goes to the button content and the dropdown, so a
                            // tap on the button opens the menu that is read below.
                            // The tooltip (position 1: above) shows the button's label.
                            Tooltips.tooltipBox(Tooltips.positionProvider(1, composer, 0),
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1674702309, true, new TextLambdas(moreChoices, (byte) 10), composer, 54),
                                    Tooltips.rememberTooltipState(composer, 0), null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(362098947, true, new ButtonLambdas(tooltipMenuState = menuState, buttonSize, DpValue.unbox(itemSize), str, str2,
                                            moreChoices, selectedPair, menuColors, itemColors), composer, 54),
                                    composer, 24624);
                            // The dropdown's expanded flag is read from the same menu state that
                            // the button content received.
                            boolean expanded = tooltipMenuState.isShowing();
                            // The dismiss callback is rebuilt only when the menu state instance
                            // changes, and it is given that state.
                            boolean menuChanged = composer.changedInstance(tooltipMenuState);
                            Object rememberedDismiss = composer.rememberedValue();
                            if (menuChanged || rememberedDismiss == empty) {
                                rememberedDismiss = new StateLambdas(tooltipMenuState, (byte) 2);
                                composer.updateRememberedValue(rememberedDismiss);
                            }
                            // The menu content receives the overflow entries, the selected key,
                            // the menu state and the selection callback.
                            Menus.dropdownMenu(expanded, (Function0) rememberedDismiss, null, null, null,
                                    (Function3) ComposableLambdaKt.rememberComposableLambda(2045793666, true, new MenuLambdas(overflow, selected, tooltipMenuState, transformer2, (byte) 1), composer, 54),
                                    composer, 196608);
                            // Closes the box's node, the row's node and the branch's group.
                            composer.endNode();
                            // The second endNode closes the row opened before the visible items.
                            composer.endNode();
                            composer.endReplaceableGroup();
                            return unit;
                        }
                        CoroutineErrors.noSuchElement();
                        return null;
                    }
                    // Skipping keeps the previously composed row when the flags mark the scope
                    // unchanged.
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 1:
                {
                    MutableState mutableState = (MutableState) first;
                    IconPickerActivity iconPickerActivity = (IconPickerActivity) second;
                    Function2 function2 = (Function2) third;
                    MutableState mutableState2 = (MutableState) fifth;
                    String str3 = (String) fourth;
                    // In this case the scope argument is the scaffold's content padding.
                    PaddingValues item = (PaddingValues) obj;
                    Composer composer4 = (Composer) obj2;
                    int intValue3 = (Integer) obj3;
                    int stability = IconPickerActivity.$stable;
                    item.getClass();
                    if ((intValue3 & 6) == 0) {
                        intValue3 |= composer4.changed(item) ? 4 : 2;
                    }
                    if (composer4.shouldExecute((intValue3 & 0x13) != 18, intValue3 & 1)) {
                        // The icons' state decides the body: null shows the loading indicator, and
                        // any value shows the grid.
                        LoadedIcons loadedIcons = (LoadedIcons) mutableState2.getValue();
                        if (loadedIcons == null) {
                            // Each branch opens its own group key, so the slots of the loading box
                            // and of the grid never mix.
                            composer4.startReplaceableGroup(1851165736);
                            // The box fills the body inside the scaffold padding and centres the
                            // indicator.
                            Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), item);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int keyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer4, paddedModifier);
                            ComposeUiNode.Companion.getClass();
                            composer4.startNode();
                            if (composer4.getInserting()) {
                                composer4.createNode(nodeFactory);
                            } else {
                                composer4.useNode();
                            }
                            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, boxPolicy);
                            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, localMap);
                            Integer keyHashValue = keyHash;
                            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, keyHashValue);
                            ComposerFns.reconcile(composer4);
                            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer4, materialized);
                            // The semantics block is rebuilt from the string only when that string
                            // changes.
                            boolean changed2 = composer4.changed(str3);
                            Object rememberedValue4 = composer4.rememberedValue();
                            if (changed2 || rememberedValue4 == empty) {
                                rememberedValue4 = new ActionMapper(str3, (byte) 20);
                                composer4.updateRememberedValue(rememberedValue4);
                            }
                            Function1 semanticsBlock = (Function1) rememberedValue4;
                            MaterialIndicator.loadingIndicator(SemanticsModifierKt.semantics(Modifier.Companion, false, semanticsBlock), 0L, null, composer4, 0, 6);
                            composer4.endNode();
                            composer4.endReplaceableGroup();
                        } else {
                            // An empty group with its own key marks this branch; the grid itself
                            // is emitted after the group closes.
                            composer4.startReplaceableGroup(1851410791);
                            composer4.endReplaceableGroup();
                            // The icons are a lazy grid (PickerGrids): ActionDispatcher2 kind 9 adds to
                            // a grid scope. It fills the scaffold's body, inside its padding.
                            androidx.compose.foundation.lazy.grid.LazyGridState listState = androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composer4, 0, 3);
                            androidx.compose.foundation.lazy.grid.GridCells listConfig = PickerGrids.columns();
                            PaddingValues contentPadding = item;
                            Modifier scrollModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                            // The grid content is rebuilt whenever the icons instance, the
                            // selection state, the activity or the callback changes;
                            // changedInstance compares by identity.
                            boolean changed3 = composer4.changedInstance(loadedIcons) | composer4.changed(mutableState) | composer4.changedInstance(iconPickerActivity)
                                    | composer4.changed(function2);
                            Object rememberedValue5 = composer4.rememberedValue();
                            if (changed3 || rememberedValue5 == empty) {
                                // ActionDispatcher2 kind 9: the tabs' chips (when there are several) and the
                                // tiles of the loaded icons.
                                ActionDispatcher2 listContent = new ActionDispatcher2(loadedIcons, iconPickerActivity, function2, mutableState, (byte) 9);
                                composer4.updateRememberedValue(listContent);
                                rememberedValue5 = listContent;
                            }
                            PickerGrids.grid(listConfig, scrollModifier, listState, contentPadding,
                                    (Function1) rememberedValue5, composer4, 0);
                        }
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Slots for kind 2 are a list, a coroutine scope, a context, a snackbar host
                    // state and resources, and all of them are handed to the click task.
                    ArrayList arrayList6 = (ArrayList) first;
                    CoroutineScope coroutineScope = (CoroutineScope) second;
                    Context context = (Context) third;
                    androidx.compose.material3.SnackbarHostState snackbar2 = (androidx.compose.material3.SnackbarHostState) fourth;
                    Resources resources = (Resources) fifth;
                    androidx.compose.foundation.lazy.LazyItemScope actionScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    Composer composer5 = (Composer) obj2;
                    int intValue4 = (Integer) obj3;
                    actionScope.getClass();
                    // Unlike cases 0 and 1, the item scope is not checked for changes; only bits
                    // 16 and 1 of the flags decide whether to skip.
                    if (composer5.shouldExecute((intValue4 & 0x11) != 16 ? true : fallback, intValue4 & 1)) {
                        PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        ButtonColors buttonPalette = ButtonDefaults.INSTANCE.buttonColors(composer5, 6);
                        Modifier buttonModifier = ModifierPadding.padding(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        // The click handler is rebuilt when any of its five inputs changes, so it
                        // works on the current list, scope and snackbar host.
                        boolean changed4 = composer5.changedInstance(arrayList6) | composer5.changedInstance(coroutineScope) | composer5.changedInstance(context)
                                | composer5.changed(snackbar2) | composer5.changedInstance(resources);
                        Object rememberedValue6 = composer5.rememberedValue();
                        if (changed4 || rememberedValue6 == empty) {
                            // BackgroundTask3 kind 4: the listed apps' keys go to BackupTaskCoroutine kind 0.
                            rememberedValue6 = new BackgroundTask3(arrayList6, coroutineScope, snackbar2, resources, context, (byte) 4);
                            composer5.updateRememberedValue(rememberedValue6);
                        }
                        // The button's label content is built from the same list.
                        Buttons.button((Function0) rememberedValue6, buttonPalette, buttonModifier, false, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1170621022, true, new LabelLambdas(arrayList6, (byte) 8), composer5, 54),
                                composer5, 805306368, 504);
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // For the outline kind, invoke's arguments are the path to fill, the size to
                    // cover and the layout direction.
                    Shape startShape = (Shape) first;
                    Shape endShape = (Shape) second;
                    Density density3 = (Density) third;
                    androidx.compose.material3.SearchBarState progressSource = (androidx.compose.material3.SearchBarState) fourth;
                    MutableState mutableState3 = (MutableState) fifth;
                    Path outlinePath = (Path) obj;
                    Size drawSize = (Size) obj2;
                    LayoutDirection layoutDirection3 = (LayoutDirection) obj3;
                    // Only a rectangle morphing into the full-corner shape (the search field's) is interpolated. Every
                    // other pair snaps between the two shapes.
                    if (startShape == RectangleShapeKt.getRectangleShape() && endShape == androidx.compose.material3.tokens.ShapeTokens.INSTANCE.getCornerFull()) {
                        // The remaining search-bar progress and the eased back-gesture progress
                        // are combined with max, so the corners stay round while either one is
                        // large.
                        float remaining = 1.0F - progressSource.getProgress();
                        androidx.compose.material3.internal.BackEventProgress.InProgress progressValue = (androidx.compose.material3.internal.BackEventProgress.InProgress) mutableState3.getValue();
                        float eased;
                        // With no back event in progress, the eased term is 0 and only the
                        // remaining progress counts.
                        if (progressValue == null) {
                            eased = 0.0F;
                        } else {
                            float fraction = progressValue.getProgress();
                            eased = EasingKt.getFastOutSlowInEasing().transform(fraction);
                        }
                        float max = Math.max(remaining, eased);
                        androidx.compose.material3.tokens.ShapeTokens shapeTokens = androidx.compose.material3.tokens.ShapeTokens.INSTANCE;
                        // The radius is 28 dp scaled by that maximum. For example, progress 0.25
                        // and no back event give max 0.75, which is 21 dp, or 42 px at density 2.
                        float radius = LayoutValues.toPx(density3, 28.0F * max);
                        // Below a thousandth of a pixel, the corners are dropped and a plain
                        // rectangle is added.
                        if (radius < 0.001) {
                            // The width comes from the high 32 bits of the packed size and the
                            // height from the low 32, both as float bits.
                            outlinePath.addRect(new Rect(0.0F, 0.0F, Float.intBitsToFloat((int) (drawSize.getPackedValue() >> 32)), Float.intBitsToFloat((int) drawSize.getPackedValue())), Path.Direction.CounterClockwise);
                        } else {
                            Rect bounds = new Rect(0.0F, 0.0F, Float.intBitsToFloat((int) (drawSize.getPackedValue() >> 32)), Float.intBitsToFloat((int) drawSize.getPackedValue()));
                            // Corner radius packed as an x/y float pair.
                            long packedRadius = (long) Float.floatToRawIntBits(radius) << 32
                                    | Float.floatToRawIntBits(radius) & 0xffffffffL;
                            // Both halves unpack to radius, so every corner is rounded equally on
                            // both axes.
                            float radiusX = Float.intBitsToFloat((int) (packedRadius >> 32));
                            float radiusY = Float.intBitsToFloat((int) (packedRadius & 0xffffffffL));
                            float left = bounds.getLeft();
                            float top = bounds.getTop();
                            float right = bounds.getRight();
                            float bottom = bounds.getBottom();
                            long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32
                                    | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                            outlinePath.addRoundRect(RoundRectKt.RoundRect(left, top, right, bottom, Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) cornerRadius)), Path.Direction.CounterClockwise);
                        }
                    } else {
                        // Other shape pairs switch at half progress: below 0.5 the start shape is
                        // used, and from 0.5 on the end shape.
                        Outline outline = LayoutValues.createOutline(!(progressSource.getProgress() < 0.5F) ? endShape : startShape, drawSize.getPackedValue(), layoutDirection3, density3);
                        // Each outline type is copied into the path in its own form: a rectangle,
                        // a rounded rectangle or a general path.
                        if (outline instanceof Outline.Rectangle) {
                            outlinePath.addRect(((Outline.Rectangle) outline).getRect(), Path.Direction.CounterClockwise);
                        } else if (outline instanceof Outline.Rounded) {
                            outlinePath.addRoundRect(((Outline.Rounded) outline).getRoundRect(), Path.Direction.CounterClockwise);
                        } else if (outline instanceof Outline.Generic) {
                            LayoutValues.addPath(outlinePath, ((Outline.Generic) outline).getPath());
                        } else {
                            // Any other outline type reaches CoroutineErrors.noWhenBranchMatched.
                            CoroutineErrors.noWhenBranchMatched();
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor: kind picks the case, and the five objects fill first to fifth in order.
     * In the kind-1 constructor, by contrast, the fourth argument lands in fifth.
     */
    public IconPickerContent2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        kind = b;
        first = obj;
        second = obj2;
        third = obj3;
        fourth = obj4;
        fifth = obj5;
    }
}
