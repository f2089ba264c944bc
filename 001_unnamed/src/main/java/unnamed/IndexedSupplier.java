/*
 * Function0 that uses a fixed int index in one of two ways: kind 0 writes it into a
 * MutableIntState and returns Unit, and kind 1 returns the line of a SelectableInfo's text layout
 * that holds that offset.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
    public final byte kind;
    public final int index;
    public final Object target;

    public IndexedSupplier(int index, MutableIntState state) {
        this.kind = 0;
        this.index = index;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int index = this.index;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((MutableIntState) obj).setIntValue(index);
                return Unit.INSTANCE;
            // Any kind other than 0 takes this branch; the two constructors set only kinds 0 and
            // 1.
            default:
                return ((SelectableInfo) obj).getTextLayoutResult().getLineForOffset(index);
        }
    }

    /**
     * Kind 1: a() returns the line of the selectable's text layout that holds the offset index
     * (Compose's selection adjustment reads it lazily).
     */
    public IndexedSupplier(SelectableInfo wm, int index) {
        this.kind = 1;
        this.target = wm;
        this.index = index;
    }
}
