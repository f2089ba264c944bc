package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One row of the app choice list (ChoiceListContent's lazy items, written from that caller): the
 * row at the item's index of rows (spanCount entries at most, Gallery), each entry a cell of equal
 * width with the app's icon as the module themes it (AppIconPreview kind 0), its name and, in the
 * colour list (showFiltered), its status from data (by key, then package name; "-" or none: no
 * line). A tap hands the entry to onAction while hasAction holds. A short row is filled with empty
 * cells so its cells line up with the rows above.
 */
public final class RowContent implements Function4 {
    public final ColorScheme colors;
    public final List rows;
    public final ChoiceListData data;
    public final boolean hasAction;
    public final Function1 onAction;
    public final int spanCount;
    public final MutableState showFiltered;

    public RowContent(ColorScheme colors, List rows, ChoiceListData data, boolean hasAction, Function1 onAction, int spanCount, MutableState showFiltered) {
        this.colors = colors;
        this.rows = rows;
        this.data = data;
        this.hasAction = hasAction;
        this.onAction = onAction;
        this.spanCount = spanCount;
        this.showFiltered = showFiltered;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            List row = (List) this.rows.get(index);
            boolean colour = (Boolean) this.showFiltered.getValue();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            startNode(composer, rowPolicy, ModifierPadding.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 8.0f, 0.0f));
            // Cells and filler spacers share one weight, so the columns line up.
            LayoutWeightElement shared = new LayoutWeightElement(1.0f, true);
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            composer.startReplaceGroup(-1914890077);
            for (Object element : row) {
                Gallery entry = (Gallery) element;
                Modifier cell = shared;
                if (this.hasAction) {
                    Function1 action = this.onAction;
                    Function0 tap = () -> {
                        action.invoke(entry);
                        return Unit.INSTANCE;
                    };
                    cell = ClickModifiers.clickable(shared, true, null, 0, tap, 2);
                }
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                startNode(composer, columnPolicy, ModifierPadding.padding(cell, 4.0f, 8.0f));
                new AppIconPreview((byte) 0, size, entry, context).invoke(composer, 0);
                MaterialText.text(entry.label, null, MaterialColors.colorOf(this.colors, 17), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8186);
                String status = colour ? statusOf(entry) : null;
                if (status != null) {
                    composer.startReplaceGroup(1914890078);
                    MaterialText.text(status, null, MaterialColors.colorOf(this.colors, 25), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8186);
                } else {
                    composer.startReplaceGroup(1914890079);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1914890076);
            for (int no = row.size(); no < this.spanCount; no++) {
                SpacerKt.Spacer(shared, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The entry's status by its key, else by its package name; "-" (none) gives null. */
    private String statusOf(Gallery entry) {
        String status = (String) this.data.statuses.get(entry.key());
        if (status == null) {
            status = (String) this.data.statuses.get(entry.packageName());
        }
        return status == null || status.equals("-") ? null : status;
    }

    /** Opens a layout node with the policy on the modifier, as the inline layouts do; endNode closes it. */
    private static void startNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier resolved = ComposedModifierKt.materializeModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
        ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
        Integer hashValue = keyHash;
        ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
        ComposerFns.reconcile(composer);
        ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
    }
}
