/*
 * Serves lazy list items from interval content: size and content type come from key, item keys
 * come from the cache's window with key as the fallback, and render wraps each item in
 * HistoryEntry inside a restartable composition group. Equality and hash depend only on key, so
 * providers over equal content compare equal even when their source or cache differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class LazyItemProvider2 implements LazyItems {
    public final DragState source;
    public final LazyKey key;
    public final DragTracker cache;

    public LazyItemProvider2(DragState source, LazyKey key, DragTracker cache) {
        this.source = source;
        this.key = key;
        this.cache = cache;
    }

    @Override
    public final int size() {
        return this.key.intervals().size;
    }

    @Override
    public final Object get(int i) {
        Object obj;
        DragTracker tracker = this.cache;
        Object[] keys = (Object[]) tracker.keys;
        // The cache holds keys for a window starting at offset: with offset 10 and five keys, item
        // 12 reads slot 2, while item 16 falls outside and goes to key.keyAt.
        int slot = i - tracker.offset;
        if (slot < 0 || slot >= keys.length) {
            obj = null;
        } else {
            obj = keys[slot];
        }
        // A null slot inside the window also falls back to keyAt.
        if (obj == null) {
            return this.key.keyAt(i);
        }
        return obj;
    }

    @Override
    public final Object contentType(int i) {
        return this.key.contentTypeAt(i);
    }

    @Override
    public final void render(final int i, final Object obj, Composer composer, final int changed) {
        composer.startRestartGroup(1493551140);
        // For each of i, obj and this, one of two bits records whether the composer saw a change;
        // shouldExecute uses them to choose between running the body and skipping to the group
        // end.
        int dirty = changed | (composer.changed(i) ? 4 : 2) | (composer.changed(obj) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            HistoryEntry.render(obj, i, this.source.pinned, ComposableLambdaKt.rememberComposableLambda(726189336, true, new RenderLambda((byte) 0, i, this), composer, 54), composer, ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112) | 512);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback captures this, i, obj and changed, so a later restart receives
            // the same arguments.
            scope.updateScope(new RenderCallback(this, i, obj, changed, (byte) 6));
        }
    }

    @Override
    public final int indexOf(Object obj) {
        return this.cache.indexOf(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider2)) {
            return false;
        }
        LazyItemProvider2 other = (LazyItemProvider2) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
