/*
 * Renders one row of a lazy list as a filter chip. The row index picks a key and label pair from
 * items, and the chip shows as selected when the key equals query. Clicks go to a remembered
 * ActionCallback built from the key and the shared selected state, and the label is drawn by a
 * remembered ListEntryLabel lambda.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.ChipShapes;
import androidx.compose.material3.ChipKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class ListItemContent implements Function4 {
    public final List items;
    public final String query;
    public final MutableState selected;

    public ListItemContent(List items, String query, MutableState selected) {
        this.items = items;
        this.query = query;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope flowHolder = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer3 = (Composer) obj3;
        int dirty = ((Number) obj4).intValue();
        // When the caller left the bits for the scope argument unset, they are filled in by asking
        // the composer: 4 for changed and 2 for unchanged. The index gets 32 or 16 in the same
        // way.
        if ((dirty & 6) == 0) {
            dirty |= composer3.changed(flowHolder) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer3.changed(index) ? 32 : 16;
        }
        // The body runs unless the masked bits equal 146, which needs both unchanged markers (2
        // and 16) plus bit 128 without bit 1. For example, dirty 18 gives 18 & 147 = 18, so the
        // body still runs.
        if (composer3.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // An index outside items throws IndexOutOfBoundsException, and each element must be a
            // Pair of two Strings.
            Pair entry = (Pair) this.items.get(index);
            composer3.startReplaceGroup(-1376040890);
            String key = (String) entry.getFirst();
            String label = (String) entry.getSecond();
            ChipShapes shapes = FilterChipDefaults.INSTANCE.shapes(composer3, 6);
            String current = this.query;
            boolean isSelected = Intrinsics.areEqual(key, current);
            Function2 indicator = ChipIcons.selectedIcon(Intrinsics.areEqual(key, current));
            MutableState selected = this.selected;
            // The bitwise or keeps both changed calls running, so the composer consults both slots
            // on every pass.
            boolean changed = composer3.changed(selected) | composer3.changed(key);
            Object rememberedValue = composer3.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionCallback(key, selected, (byte) 2);
                composer3.updateRememberedValue(rememberedValue);
            }
            // isSelected and the indicator come from the same key-to-query comparison, so the
            // check mark and the selected look always agree.
            ChipKt.FilterChip(isSelected, (Function0) rememberedValue, (Function2) ComposableLambdaKt.rememberComposableLambda(1690468219, true, new ListEntryLabel(label, (byte) 2), composer3, 54), shapes, (Modifier) null, false, (Function2) indicator, null, null, null, null, null, null, null, composer3, 384, 0, 0x3FB0);
            composer3.endReplaceGroup();
        } else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
