/*
 * Compose lambda that draws one row of an icon grid as a Row layout node. items holds every row,
 * and rowIndex selects this one. The row's position decides which corners of the theme's large
 * shape stay rounded and where the 16 padding goes, so the rows together form one rounded card.
 * Each Gallery entry becomes an icon cell with a remembered click callback. Spacers then fill the
 * row up to maxColumns, so a short last row keeps the same column widths.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class IconPackRowContent implements Function2 {
    public final ArrayList $items;
    public final int $rowIndex;
    public final ThemeSource $iconStyle;
    public final boolean $showLabels;
    public final Function1 $onIconClick;
    public final int $maxColumns;
    public final MutableState $isLoadingState;

    public IconPackRowContent(ArrayList items, int rowIndex, ThemeSource iconStyle, boolean showLabels,
            Function1 onIconClick, int maxColumns, MutableState isLoadingState) {
        this.$items = items;
        this.$rowIndex = rowIndex;
        this.$iconStyle = iconStyle;
        this.$showLabels = showLabels;
        this.$onIconClick = onIconClick;
        this.$maxColumns = maxColumns;
        this.$isLoadingState = isLoadingState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Drawing is skipped only when the bitmask allows it; otherwise the group is reused
        // through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProvidableCompositionLocal localTheme = MaterialLocals.getLocalTheme();
            CornerBasedShape gridShape = ((MaterialTheme.Values) composer.consume(localTheme)).getShapes().getLarge();
            // Zero corner used for every edge that meets a neighbouring row.
            CornerSize middleRowCorner = CornerSizeKt.getZeroCornerSize();
            ArrayList items = this.$items;
            int rowIndex = this.$rowIndex;
            // Only the outer corners of the first and last row stay rounded
            if (items.size() != 1) {
                if (rowIndex == 0) {
                    gridShape = gridShape.copy(gridShape.getTopStart(), gridShape.getTopEnd(), middleRowCorner, middleRowCorner);
                } else if (rowIndex == items.size() - 1) {
                    // The copy arguments run top-start, top-end, bottom-end, bottom-start, so only
                    // the last row's bottom corners stay rounded.
                    gridShape = gridShape.copy(middleRowCorner, middleRowCorner, gridShape.getBottomEnd(), gridShape.getBottomStart());
                } else {
                    gridShape = new RoundedCornerShape(middleRowCorner, middleRowCorner, middleRowCorner, middleRowCorner);
                }
            }
            // Only the first row gets this 16. It is applied before clip and background, so the
            // gap lies outside the tinted card.
            float rowPad = rowIndex == 0 ? 16.0f : 0.0f;
            Modifier rowModifier = ModifierPadding.padding(
                    ModifierDrawing.background(
                            ClipKt.clip(
                                    ModifierPadding.padding(Modifier.Companion, 0.0f, rowPad, 0.0f, 0.0f, 13)
                                            .then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)),
                                    gridShape),
                            MaterialColors.colorOf(((MaterialTheme.Values) composer.consume(localTheme)).getColorScheme(), 36), RectangleShapeKt.getRectangleShape()),
                    0.0f, rowIndex == 0 ? 16.0f : 0.0f, 0.0f, rowIndex == items.size() - 1 ? 16.0f : 0.0f, 5);
            // Row measure policy with start arrangement and top alignment.
            MeasurePolicy rowContentLayoutMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // A layout node is created when inserting and reused otherwise. The measure policy,
            // locals, key hash and modifier are then set on it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowContentLayoutMeasurePolicy);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposerFns.reconcile(composer);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // One weight element with fill is shared by every cell and spacer, so all columns get
            // equal width.
            LayoutWeightElement shared = new LayoutWeightElement(1.0f, true);
            composer.startReplaceGroup(5792010);
            for (Gallery entry : (List<Gallery>) items.get(rowIndex)) {
                // The loading flag is read inside composition, so a change to it recomposes this
                // row.
                boolean loading = (Boolean) this.$isLoadingState.getValue();
                Function1 aliasResolver = this.$onIconClick;
                // The click callback is rebuilt only when the click handler or the entry changes.
                boolean changedAny = composer.changed(aliasResolver) | composer.changedInstance(entry);
                Object remembered = composer.rememberedValue();
                if (changedAny || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionRunner2(aliasResolver, entry, (byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                Function0 cb = (Function0) remembered;
                IconCells.iconCell(entry, this.$iconStyle, loading, this.$showLabels, shared, cb, composer, 8);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5798434);
            // Fill the rest of a short row with empty cells
            int empty = this.$maxColumns - ((List) items.get(rowIndex)).size();
            for (int no = 0; no < empty; no++) {
                SpacerKt.Spacer(shared, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
