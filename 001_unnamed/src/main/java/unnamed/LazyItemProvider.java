/*
 * Supplies a lazy list's items to Compose. The item count and content types come from the
 * LazyListScope. Item objects and key lookups come from the DragTracker, with the scope as
 * fallback. Each item is drawn by ItemRenderer.renderItem with the drag state's current state.
 * Equality and hashing use only the scope, so two providers over the same scope compare equal
 * whatever their drag data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class LazyItemProvider implements LazyItemSource {

    public final DragStateFloat dragState;
    public final LazyListScope listScope;
    public final FlowHolder flowHolder;
    public final DragTracker dragTracker;

    public LazyItemProvider(DragStateFloat dragStateFloat, LazyListScope lazyListScope, FlowHolder flowHolder, DragTracker dragTracker) {
        this.dragState = dragStateFloat;
        this.listScope = lazyListScope;
        this.flowHolder = flowHolder;
        this.dragTracker = dragTracker;
    }

    @Override
    public final int getItemCount() {
        return this.listScope.getIntervals().size;
    }

    @Override
    public final Object getItem(int index) {
        DragTracker dragTracker = this.dragTracker;
        Object[] objArr = (Object[]) dragTracker.items;
        // items is a window that starts at offset. With offset 3, index 5 reads slot 2. Index 1
        // gives -2 and falls back to the scope, as does a null slot.
        int i = index - dragTracker.offset;
        if ((i < 0 || i >= objArr.length ? null : objArr[i]) == null) {
            return this.listScope.getItemFallback(index);
        }
        return objArr[index - dragTracker.offset];
    }

    @Override
    public final Object getContentType(int index) {
        return this.listScope.getItemType(index);
    }

    @Override
    public final void RenderItem(int index, Object key, Composer composer, int i) {
        composer.startRestartGroup(-462424778);
        // Index, key and this provider record 4/2, 32/16 and 256/128 for changed or unchanged. The
        // test below skips only when all three read unchanged and bit 0 is clear, since mask & 147
        // is then 146.
        int changedInt = (composer.changed(index) ? 4 : 2) | i | (composer.changedInstance(key) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        if (composer.shouldExecute((changedInt & 147) != 146, changedInt & 1)) {
            // The shifts swap the first two slots for renderItem: key bits 16/32 drop to 2/4 and
            // index bits 2/4 rise to 16/32.
            ItemRenderer.renderItem(key, index, this.dragState.state, ComposableLambdaKt.rememberComposableLambda(-824725566, true, new ItemContentLambda((byte) 1, index, this), composer, 54), composer, ((changedInt >> 3) & 14) | 3072 | ((changedInt << 3) & 112) | 512);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RecomposeBlock(this, index, key, i, (byte) 8));
        }
    }

    @Override
    public final int indexOf(Object key) {
        return this.dragTracker.indexOfKey(key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        LazyListScope lazyListScope = ((LazyItemProvider) obj).listScope;
        return Intrinsics.areEqual(this.listScope, lazyListScope);
    }

    @Override
    public final int hashCode() {
        return this.listScope.hashCode();
    }
}
