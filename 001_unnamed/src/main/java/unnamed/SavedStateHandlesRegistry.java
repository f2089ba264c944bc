/*
 * Merges saved state for lazily created handles. restoreState takes the bundle stored under the
 * SavedStateHandlesProvider key from the owner, merges it over any pending state, and forces the
 * handles into existence. getExtras later builds the outgoing bundle from the pending state plus
 * each handle's non-empty extras, keyed by the handle's map key. The restored flag stops
 * restoreState from repeating that work until getExtras clears it.
 */
package unnamed;

import kotlin.Pair;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesRegistry implements BundleProvider {
    public boolean restored;
    public Bundle pendingState;
    public final PaintState owner;
    public final LazyHandles handles;

    public SavedStateHandlesRegistry(PaintState savedStateRegistry, UndoActivity viewModelStoreOwner) {
        this.owner = savedStateRegistry;
        this.handles = new LazyHandles(new ActivityStateFactory(viewModelStoreOwner, (byte) 5));
    }

    @Override
    public final Bundle getExtras() {
        Bundle bundleOf = FileBytesKt.toBundle(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = this.pendingState;
        if (bundle != null) {
            bundleOf.putAll(bundle);
        }
        // Handle bundles are added after the pending state, so a handle's extras replace a pending
        // entry under the same key. Empty extras are skipped, which leaves any pending value for
        // that key in place.
        for (Map.Entry entry : (Set<Map.Entry>) ((OrderedMapHolder) this.handles.getValue()).map.entrySet()) {
            String key = (String) entry.getKey();
            Bundle extras = ((SavedStateSaver) ((ContentHolder) entry.getValue()).content.saver).getExtras();
            if (!extras.isEmpty()) {
                bundleOf.putBundle(key, extras);
            }
        }
        // Clearing the flag lets the next restoreState consume and merge again.
        this.restored = false;
        return bundleOf;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle bundle = this.owner.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundleOf = FileBytesKt.toBundle(Arrays.copyOf(new Pair[0], 0));
            Bundle bundle3 = this.pendingState;
            if (bundle3 != null) {
                bundleOf.putAll(bundle3);
            }
            // Restored values are added after the pending ones, so on a key clash the owner's
            // restored bundle wins.
            if (bundle != null) {
                bundleOf.putAll(bundle);
            }
            this.pendingState = bundleOf;
            this.restored = true;
            // Reading the lazy value forces the handles to be created.
            OrderedMapHolder value = (OrderedMapHolder) this.handles.getValue();
        }
    }
}
