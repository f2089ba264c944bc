/*
 * Runs one of many Compose bodies, chosen by the byte fixed at construction. invoke casts the two
 * captured objects and its three arguments to the types that branch needs. Most branches emit UI
 * through the Composer and return Unit, the two measure branches return a layout result, and one
 * branch returns a Modifier. Each branch calls rememberedValue in a fixed order, and the slot
 * table only lines up if every recomposition repeats the same sequence. Layout nodes are built in
 * the same steps each time: startNode, create or reuse the node, the setters, then endNode.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.math.MathKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

/**
 * Several composable and layout lambdas merged into one class; the switch field picks the body.
 * Kinds 2, 17, 18 and the old default, copies of library lambdas that no file builds, stand in
 * ComposableSwitchLambdaCopies; kind 19 takes any other value.
 */
public final class ComposableSwitchLambda implements Function3 {
    /**
     * Selects which case body invoke runs; any value outside 0 to 19 falls through to kind 19.
     */
    public final byte $switch_field;
    /**
     * First captured value; its type depends on the switch field, for example a ReviewPage for
     * kind 0, a Locale for kind 12 or the image source string for kind 19.
     */
    public final Object first;
    /**
     * Second captured value, paired with first per kind, for example the NumberFormat in kind 8 or
     * the caption string in kind 19.
     */
    public final Object second;

    /**
     * The kind byte comes last but is stored first; all three fields are final, so an instance
     * runs the same branch for its whole life.
     */
    public ComposableSwitchLambda(Object obj, Object obj2, byte b2) {
        this.$switch_field = b2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values with no case of their own, 2, 17 and 18 among them, reach the default label and
        // run the kind 19 body.
        switch (this.$switch_field) {
            case 0: {
                // A library's figures on its reviews page (DetailContent's "figures" item): its rating
                // over the page's votes, then its likes and downloads and the votes again as figures.
                ReviewPage review = (ReviewPage) this.first;
                LibraryStrings stats = (LibraryStrings) this.second;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // With 0x11 masked, a value of 16 means the composer may skip this body, for
                // example flags 16 give false, while 0 or 17 give true; the second argument
                // carries the force bit.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // fillWidth is kept apart from the padded modifier because the stat cells
                    // below reuse it without the padding.
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier padded = ModifierPadding.padding(fillWidth, 16.0F, 8.0F);
                    // A column with 12dp between children, aligned to the start, holds the badge
                    // and the stat cells.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(SpacedBy.of(12.0F),
                            androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // From startNode to endNode at the end of this case, one
                    // layout node is built. Keep the setters in this order and the open and close
                    // paired.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    composer.startNode();
                    // Inserting is true on first composition, so a fresh node is created; on later
                    // passes the node already at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    ComposerFns.reconcile(composer);
                    // The modifier is set last, after the measure policy, locals and key hash are
                    // in place on the node.
                    ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    int upVotes = review.up;
                    int downVotes = review.down;
                    // The up and down counts are read once and feed both the badge and the last
                    // two figures, so the badge and the cells show the same numbers.
                    ReviewScreens.showRatingBadge(upVotes, downVotes, composer, 0);
                    Pair likes;
                    Pair downloads = null;
                    // With null stats, likes and downloads stay null, so only the two vote figures
                    // remain; a page with stats yields four cells.
                    if (stats != null) {
                        likes = new Pair(Long.valueOf(stats.likes), Integer.valueOf(R.string.stat_likes));
                        downloads = new Pair(stats.downloads, Integer.valueOf(R.string.stat_downloads));
                    } else {
                        likes = null;
                    }
                    // Missing stats leave null entries that are filtered out before display.
                    Pair[] figures = new Pair[4];
                    figures[0] = likes;
                    figures[1] = downloads;
                    // Each figure is a pair of count and string resource id, the same shape that
                    // case 8 unpacks as Number first and Number second.
                    figures[2] = new Pair(Long.valueOf(upVotes), Integer.valueOf(R.string.review_figure_up));
                    figures[3] = new Pair(Long.valueOf(downVotes), Integer.valueOf(R.string.review_figure_down));
                    // listOfNotNull keeps the order likes, downloads, up, down and drops the null
                    // entries, so no empty cell is drawn.
                    UiToolkit.statCells(CollectionsKt.listOfNotNull(figures), fillWidth, composer, 48);
                    // Closes the node opened by startNode above; the badge and cells emitted in
                    // between become its children.
                    composer.endNode();
                } else {
                    // When skipping, the previous output of this group is kept as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // material3's AlertDialogFlowRow: the buttons' content under the dialog's own layout
                // direction (the FlowRow runs reversed).
                androidx.compose.ui.unit.LayoutDirection value = (androidx.compose.ui.unit.LayoutDirection) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Only the layout direction is overridden; every other composition local
                    // passes through to the content unchanged.
                    CompositionLocalKt.CompositionLocalProvider(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection().provides(value), (Function2) content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState gridState = (MutableState) this.first;
                Context context = (Context) this.second;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The icon and the label flip on the same boolean read from gridState, so they
                    // always change together.
                    int icon = ((Boolean) gridState.getValue()).booleanValue() ? R.drawable.ic_reorder
                            : R.drawable.ic_grid_view;
                    String label = StringResources_androidKt.stringResource(((Boolean) gridState.getValue()).booleanValue() ? R.string.view_list
                            : R.string.view_grid, composer, 0);
                    // The non-short-circuit or makes both changed calls run every time, which
                    // keeps their slots in order; the click action is rebuilt when the state
                    // object or the context instance differs.
                    boolean changed = composer.changed(gridState) | composer.changedInstance(context);
                    Object remembered = composer.rememberedValue();
                    // The Empty sentinel marks a slot never written, so the first composition
                    // always builds the action.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ClickAction2((byte) 0, gridState, context);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered action is passed as the click handler, so a recomposition
                    // that changes neither input keeps the same handler instance.
                    ActionIcons.actionIcon(icon, label, 2, (Function0) remembered, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ArrayList items = (ArrayList) this.first;
                MutableState selection = (MutableState) this.second;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = SpacedBy.of(8.0F);
                    // The row's content builder is rebuilt when the item list instance or the
                    // selection state changes.
                    boolean changed = composer.changedInstance(items) | composer.changed(selection);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ContentSourceMapper(items, selection, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // Only the 8dp spacing and the remembered content builder are passed; every
                    // other argument is left to the row's defaults.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, spacing, null, null, false, null, null, (Function1) remembered,
                            composer, 0, 0, 1007);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                kotlin.Result result = (kotlin.Result) this.first;
                Function0 retry = (Function0) this.second;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Resources are read through a composition local, so the message follows the
                    // current configuration.
                    Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
                    // The boxed Result is unboxed first; exceptionOrNull yields the failure's
                    // throwable, or null for a success.
                    Throwable error = Results.exceptionOrNull(Results.unbox(result));
                    ComposableConstants.emptyState(ReportDialogs.errorMessage(resources, error), R.drawable.ic_error, null, true,
                            null, ComposableLambdaKt.rememberComposableLambda(572954000, true, (Function2) (actionComposer, actionChanged) -> {
                                // The action: a button labelled "retry" that runs the retry.
                                Composer action = (Composer) actionComposer;
                                int actionFlags = (Integer) actionChanged;
                                // This nested lambda takes only a composer and flags, so it masks
                                // with 3 against 2: flags 2 allow skipping, and 3 or 0 run the
                                // button.
                                if (action.shouldExecute((actionFlags & 3) != 2, actionFlags & 1)) {
                                    // The button calls retry directly on click; its label comes
                                    // from a shared composable constant.
                                    TextButtons.textButton(retry, null, null, true, null, null, (Function3) ComposableConstants.RetryLabel, action, 0, 62);
                                } else {
                                    action.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            }, composer, 54),
                            composer, 199680, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 builder = (Function1) this.first;
                androidx.compose.foundation.contextmenu.ContextMenuColors target = (androidx.compose.foundation.contextmenu.ContextMenuColors) this.second;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Object remembered = composer.rememberedValue();
                    // The menu scope is created once per composition slot and reused for the life
                    // of this call site.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = ContextMenus.menuScope();
                        composer.updateRememberedValue(remembered);
                    }
                    androidx.compose.foundation.contextmenu.ContextMenuScope bucket = (androidx.compose.foundation.contextmenu.ContextMenuScope) remembered;
                    // Clearing before the builder runs stops items from the last composition
                    // piling up, since the remembered scope outlives each pass.
                    bucket.clear$androidx_compose_foundation_foundation();
                    builder.invoke(bucket);
                    // Content draws whatever the builder just added, in the target colors.
                    bucket.Content$androidx_compose_foundation_foundation(target, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LibraryStats privacy = (LibraryStats) this.first;
                androidx.compose.material3.ColorScheme palette = (androidx.compose.material3.ColorScheme) this.second;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The two flags are checked on their own, so a library can show both chips,
                    // one, or none.
                    if (privacy.isPrivate) {
                        // Each branch opens a group with its own key, so the slot table tells the
                        // shown and hidden branches apart; the endReplaceableGroup after the if
                        // closes either one.
                        composer.startReplaceableGroup(734947547);
                        ReportDialogs.ShowProgress(StringResources_androidKt.stringResource(R.string.stats_private, composer, 0),
                                MaterialColors.colorOf(palette, 31), MaterialColors.colorOf(palette, 14), composer, 0);
                    } else {
                        composer.startReplaceableGroup(1308628774);
                    }
                    composer.endReplaceableGroup();
                    // Same pattern as above: distinct group keys per branch, closed after the if.
                    if (privacy.hidden) {
                        composer.startReplaceableGroup(734951704);
                        ReportDialogs.ShowProgress(StringResources_androidKt.stringResource(R.string.community_hidden, composer, 0),
                                MaterialColors.colorOf(palette, 2), MaterialColors.colorOf(palette, 8), composer, 0);
                    } else {
                        composer.startReplaceableGroup(1308754758);
                    }
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                List figures = (List) this.first;
                NumberFormat format = (NumberFormat) this.second;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When the caller gave no state for the row scope, its changed state is folded in
                // as 4 when changed or 2 when not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // Masked with 0x13, 18 means the scope is unchanged and skipping is allowed: 16
                // plus 2 gives 18 and may skip, while 16 plus 4 gives 16 and runs.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // Each pair adds one weighted column to the row, so the figures share the
                    // width equally; four figures each take a quarter.
                    for (Object item : figures) {
                        Pair figure = (Pair) item;
                        long count = ((Number) figure.getFirst()).longValue();
                        int labelRes = ((Number) figure.getSecond()).intValue();
                        float weight = 1.0F;
                        if (!(weight > 0.0)) {
                            Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        if (weight > Float.MAX_VALUE) {
                            weight = Float.MAX_VALUE;
                        }
                        // The weighted element fills the column's share of the row.
                        androidx.compose.foundation.layout.LayoutWeightElement weighted = new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
                        Object remembered = composer.rememberedValue();
                        // The semantics block is remembered once, so the modifier chain stays
                        // equal across recompositions.
                        if (remembered == Composer.Companion.getEmpty()) {
                            // An empty block: the figure's count and label are read as one.
                            remembered = (Function1) receiver -> Unit.INSTANCE;
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier modifier = SemanticsModifierKt.semantics(weighted, true, (Function1) remembered);
                        // Each figure's column stacks from the top and aligns to the start, with
                        // the count above its label.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        // This opens one node per figure; the endNode at the end
                        // of the loop body closes it.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                        ComposerFns.reconcile(composer);
                        ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // The count is formatted with the NumberFormat the caller passed in, so
                        // grouping follows that format's locale.
                        String countText = format.format(count);
                        ProvidableCompositionLocal themeKey = MaterialLocals.getLocalTheme();
                        // The count uses the theme's headline small style.
                        MaterialText.text(countText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                ((androidx.compose.material3.MaterialTheme.Values) composer.consume(themeKey)).getTypography().getHeadlineSmall(), composer, 0, 0, 4094);
                        String label = StringResources_androidKt.stringResource(labelRes, composer, 0);
                        TextStyle labelStyle = ((androidx.compose.material3.MaterialTheme.Values) composer.consume(themeKey)).getTypography().getLabelMedium();
                        // The label uses label medium, with a color taken from the theme's color
                        // scheme.
                        MaterialText.text(label, null, MaterialColors.colorOf(((androidx.compose.material3.MaterialTheme.Values) composer.consume(themeKey)).getColorScheme(), 18), 0L, 0L,
                                null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 4090);
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 sizeMapper = (Function1) this.first;
                Function0 sizeSource = (Function0) this.second;
                MeasureScope scope = (MeasureScope) obj;
                // In this measure branch the first argument is the MeasureScope, the second the
                // Measurable and the third boxed Constraints.
                Placeable placeable = LayoutValues.measure((Measurable) obj2, LayoutValues.unboxConstraints(obj3));
                // The size comes from the source through the mapper, then from Dp to pixels: 24dp
                // at density 2 rounds to 48, giving a 48 by 48 layout.
                int size = LayoutValues.roundToPx(scope, DpValue.unbox(sizeMapper.invoke(sizeSource.invoke())));
                // Width and height are both set to size, so the layout is square whatever the
                // child measured; OffsetTransformer places the child in it.
                return scope.layout(size, size, MapsKt.emptyMap(),
                        new OffsetTransformer(placeable, size, (byte) 3));
            }
            case 10: {
                MutableState widthFraction = (MutableState) this.first;
                androidx.compose.material3.FloatingActionButtonMenuScope offset = (androidx.compose.material3.FloatingActionButtonMenuScope) this.second;
                MeasureScope scope = (MeasureScope) obj;
                Placeable placeable = LayoutValues.measure((Measurable) obj2, LayoutValues.unboxConstraints(obj3));
                float width = placeable.getWidth();
                androidx.compose.animation.core.Animatable animated = (androidx.compose.animation.core.Animatable) widthFraction.getValue();
                // The width is the child's width times the animated fraction, clamped at zero: a
                // 200px child at 0.5 gives 100, a negative fraction or a missing Animatable gives
                // 0.
                int scaledWidth = MathKt.roundToInt(Math.max(
                        animated != null ? ((Number) animated.getValue()).floatValue() : 0.0F, 0.0F) * width);
                // The item sits where the menu's horizontal alignment puts it in the animated width.
                return scope.layout(scaledWidth, placeable.getHeight(), MapsKt.emptyMap(),
                        (Function1) placement -> {
                            // Placement runs later than measuring, so the alignment and the layout
                            // direction are read when the child is placed.
                            int x = offset.getHorizontalAlignment().align(placeable.getWidth(), scaledWidth, scope.getLayoutDirection());
                            LayoutValues.placeWithLayer((Placeable.PlacementScope) placement, placeable, x, 0);
                            return Unit.INSTANCE;
                        });
            }
            case 11: {
                LoadedIcons options = (LoadedIcons) this.first;
                MutableState selected = (MutableState) this.second;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                int stability = IconPickerActivity.$stable;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    String value = (String) selected.getValue();
                    // With no selection yet, the first tab's key is used; CollectionsKt.first
                    // throws NoSuchElementException if tabs is empty.
                    if (value == null) {
                        value = (String) ((Pair) CollectionsKt.first(options.tabs)).getFirst();
                    }
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = SpacedBy.of(8.0F);
                    // The resolved value is compared too, so the row's builder is rebuilt when the
                    // fallback tab changes even though the state still holds null.
                    boolean changed = composer.changedInstance(options) | composer.changed(value)
                            | composer.changed(selected);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The builder gets the resolved key and the state, so it can mark the
                        // current tab and write a new choice back into selected.
                        remembered = new DispatchFunction3(options, value, selected, (byte) 19);
                        composer.updateRememberedValue(remembered);
                    }
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, spacing, null, null, false, null, null, (Function1) remembered,
                            composer, 0, 0, 1007);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Locale locale = (Locale) this.first;
                IconSet summary = (IconSet) this.second;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Object[] objArr = new Object[2];
                    // Both numbers use the locale's integer format, for example 1234 left out
                    // formats as 1,234 in an English locale.
                    NumberFormat integerInstance = NumberFormat.getIntegerInstance(locale);
                    objArr[0] = integerInstance.format(Integer.valueOf(summary.leftOut));
                    objArr[1] = integerInstance.format(Integer.valueOf(20000));
                    // The string resource takes the formatted left-out count and the formatted
                    // fixed limit as its two format arguments.
                    String text = StringResources_androidKt.stringResource(R.string.import_left_out, objArr, composer, 0);
                    ProvidableCompositionLocal themeKey = MaterialLocals.getLocalTheme();
                    TextStyle style = ((androidx.compose.material3.MaterialTheme.Values) composer.consume(themeKey)).getTypography().getLabelMedium();
                    long color = MaterialColors.colorOf(((androidx.compose.material3.MaterialTheme.Values) composer.consume(themeKey)).getColorScheme(), 18);
                    // Only bottom padding of 16dp is applied under the text.
                    MaterialText.text(text, ModifierPadding.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 16.0F, 7), color, 0L,
                            0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 4088);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Review review = (Review) this.first;
                java.util.List labels = (java.util.List) this.second;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The author badge comes first, then one chip per label in list order; an
                    // empty list shows only the badge.
                    ReviewScreens.showAuthorLabel(review.badge, composer, 0);
                    java.util.Iterator iterator = labels.listIterator(0);
                    while (iterator.hasNext()) {
                        kotlin.Triple entry = (kotlin.Triple) iterator.next();
                        int labelRes = ((Number) entry.getFirst()).intValue();
                        // The second and third values of each triple are boxed colors, unboxed to
                        // packed longs for the chip's background and content.
                        long background = ColorValue.unbox(entry.getSecond());
                        long content = ColorValue.unbox(entry.getThird());
                        ReportDialogs.ShowProgress(StringResources_androidKt.stringResource(labelRes, composer, 0), background, content,
                                composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableLambda content = (ComposableLambda) this.first;
                androidx.compose.foundation.text.input.TextFieldState field = (androidx.compose.foundation.text.input.TextFieldState) this.second;
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    // Bit 8 of the flags chooses between an equality check and an instance check
                    // on the scope.
                    intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The requester is created once, so the content and the focus effect share
                        // the same instance.
                        remembered = new androidx.compose.ui.focus.FocusRequester();
                        composer.updateRememberedValue(remembered);
                    }
                    androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) remembered;
                    // The scope's change bits shift by three into the second parameter's position
                    // because the requester goes first: flags 4 give 32, then 38 with the 6 added.
                    content.invoke(requester, scope, composer, intValue << 3 & 0x70 | 6);
                    Object focusTask = composer.rememberedValue();
                    if (focusTask == Composer.Companion.getEmpty()) {
                        // Once in composition, the field takes the focus.
                        focusTask = (Function2) (effectScope, continuation) -> {
                            FocusRequests.requestFocus(requester);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(focusTask);
                    }
                    // Keyed on Unit, this effect starts once when the call enters composition and
                    // is not restarted by recomposition.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusTask, composer, 0);
                    androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
                    androidx.compose.foundation.text.input.TextFieldCharSequence current = field.getValue$androidx_compose_foundation_foundation();
                    boolean changed = composer.changed(field) | composer.changed(keyboard);
                    Object fieldTask = composer.rememberedValue();
                    if (changed || fieldTask == Composer.Companion.getEmpty()) {
                        fieldTask = new FieldTask(field, keyboard, null, (byte) 1);
                        composer.updateRememberedValue(fieldTask);
                    }
                    // Keyed on the current text, the field task is cancelled and restarted each
                    // time the text changes.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(current, (Function2) fieldTask, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Integer key = (Integer) this.first;
                Function1 content = (Function1) this.second;
                androidx.compose.foundation.layout.PaddingValues page = (androidx.compose.foundation.layout.PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(page) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new HashMap<>();
                        composer.updateRememberedValue(remembered);
                    }
                    // Scroll positions are kept per key so each page restores its own.
                    Map positions = (HashMap) remembered;
                    Object saved = positions.get(key);
                    if (saved == null) {
                        saved = new androidx.compose.foundation.lazy.LazyListState(0, 0);
                        positions.put(key, saved);
                    }
                    androidx.compose.foundation.lazy.LazyListState position = (androidx.compose.foundation.lazy.LazyListState) saved;
                    androidx.compose.foundation.layout.PaddingValues padding = ComposeKit.paddingFor(page, composer);
                    // foundation's LazyColumn: its modifier, state, padding and content; the rest at
                    // their defaults (mask 1016).
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(ComposeKit.stateFor(position, composer), position, padding, false, null, null,
                            null, true, null, null, content, composer, 0, 0, 1016);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Function0 offsetSource = (Function0) this.first;
                Function1 modifierFactory = (Function1) this.second;
                Composer composer = (Composer) obj2;
                // This branch returns a Modifier instead of emitting UI, so it wraps its work in a
                // replaceable group that endReplaceableGroup closes before returning.
                composer.startReplaceableGroup(759876635);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // derivedStateOf re-reads the source only when the state it reads changes, and
                    // the same state object stays remembered.
                    remembered = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(offsetSource);
                    composer.updateRememberedValue(remembered);
                }
                androidx.compose.runtime.State latest = (androidx.compose.runtime.State) remembered;
                Object animRemembered = composer.rememberedValue();
                if (animRemembered == Composer.Companion.getEmpty()) {
                    // The animatable starts at the first derived position, so the first frame
                    // shows no animation.
                    Object initial = latest.getValue();
                    long packed = OffsetValue.unbox(initial);
                    androidx.compose.animation.core.TwoWayConverter converter = androidx.compose.foundation.text.selection.SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
                    Object threshold = LayoutValues.offset(4333543705419175690L);
                    // The third argument is the Animatable's visibility threshold, built from a
                    // packed offset constant.
                    animRemembered = new androidx.compose.animation.core.Animatable(initial, converter, threshold, "Animatable");
                    composer.updateRememberedValue(animRemembered);
                }
                androidx.compose.animation.core.Animatable animated = (androidx.compose.animation.core.Animatable) animRemembered;
                boolean changed = composer.changedInstance(animated);
                Object followTask = composer.rememberedValue();
                if (changed || followTask == Composer.Companion.getEmpty()) {
                    // The follow task drives the animatable toward the latest derived position; it
                    // is rebuilt if the animatable instance changes.
                    followTask = MagnifierPosition.follow(latest, animated);
                    composer.updateRememberedValue(followTask);
                }
                androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) followTask, composer, 0);
                // asState exposes the animated position as read-only state.
                androidx.compose.runtime.State state = animated.asState();
                boolean stateChanged = composer.changed(state);
                Object provider = composer.rememberedValue();
                if (stateChanged || provider == Composer.Companion.getEmpty()) {
                    // The provider reads the animated position.
                    provider = (Function0) state::getValue;
                    composer.updateRememberedValue(provider);
                }
                Modifier result = (Modifier) modifierFactory.invoke((Function0) provider);
                composer.endReplaceableGroup();
                return result;
            }
            case 19:
            default: {
                String source = (String) this.first;
                String caption = (String) this.second;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // The maximum width in pixels is read from the box's constraints, so the image
                    // is loaded for the space actually available.
                    int maxWidth = LayoutValues.maxWidth(LayoutValues.constraints(scope));
                    Integer boxedWidth = maxWidth;
                    // The loader is rebuilt when the source or the width changes, and produceState
                    // keyed on both restarts loading.
                    boolean changed = composer.changed(source) | composer.changed(maxWidth);
                    Object loader = composer.rememberedValue();
                    if (changed || loader == Composer.Companion.getEmpty()) {
                        loader = new ImageLoadTask(source, maxWidth, null);
                        composer.updateRememberedValue(loader);
                    }
                    // produceState starts at null, so nothing is drawn until the loader publishes
                    // a bitmap.
                    androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) androidx.compose.runtime.SnapshotStateKt.produceState(null, source, boxedWidth,
                            (Function2) loader, composer, 6).getValue();
                    // A null image, either still loading or never produced, leaves the box empty.
                    if (image != null) {
                        // The bitmap's pixel width is converted to Dp, for example 300px at
                        // density 2 gives a width of 150dp.
                        float widthDp = LayoutValues.toDp((Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()),
                                image.getWidth());
                        ImageBitmaps.fittedImage(image, caption, ModifierSizes.width(Modifier.Companion, widthDp), composer,
                                0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
