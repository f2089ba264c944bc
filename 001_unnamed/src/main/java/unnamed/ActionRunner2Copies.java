// Moved out of ActionRunner2.java, unchanged: its kinds that copy library lambdas (built by no file;
// they read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeChain;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import moe.dratenix.hometint.app.ui.CreateLibraryActivity;
import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.app.ui.PackEditActivity;

final class ActionRunner2Copies {

    /** Kind 25: foundation's SelectionManager_androidKt.selectionMagnifier$lambda$0$3$0 (the selection magnifier's centre; SelectionManager's internal magnifier calculation). */
    static Object kind25(Object first, Object second) {
        Selectable selectable = (Selectable) first;
        // The packed offset is read from the state's current value each time this runs.
        long position = ((Offset) ((MutableState) second).getValue()).getPackedValue();
        Selection selection = selectable.selection();
        // Returned unchanged when there is no selection or no drag handle.
        long result = 9205357640488583168L;
        if (selection != null) {
            HandleKind handle = selectable.dragHandle();
            // A null handle maps to -1 and keeps the initial result. Otherwise the
            // handle's ordinal goes through HANDLE_KIND_ORDER before start or end is
            // chosen.
            switch (handle == null ? -1 : SelectionMappings.HANDLE_KIND_ORDER[handle.ordinal()]) {
                case -1:
                    break;
                case 1:
                    result = WidgetDefaults.positionFor(selectable, position, selection.start);
                    break;
                case 2:
                    result = WidgetDefaults.positionFor(selectable, position, selection.end);
                    break;
                case 3:
                    CoroutineErrors.illegalState("SelectionContainer does not support cursor");
                    return null;
                default:
                    CoroutineErrors.unreachable();
                    return null;
            }
        }
        return new Offset(result);
    }

    /** Kind 28: material3's SnackbarHostKt.FadeInFadeOutWithScale$lambda$2$0$0$0 (a shown snackbar's items pruned; the private FadeInFadeOutState). */
    static Object kind28(Object first, Object second) {
        int index = 0;
        Unit unit = Unit.INSTANCE;
        androidx.compose.material3.SnackbarData snackbar = (androidx.compose.material3.SnackbarData) first;
        Holder holder = (Holder) second;
        // Nothing changes when this snackbar is the holder's current one.
        if (!Intrinsics.areEqual(snackbar, holder.current)) {
            ArrayList entries = holder.entries;
            // Throws NullPointerException here if entries is null, before anything is
            // changed.
            entries.getClass();
            int last = entries.size() - 1;
            // Compact the entries that do not belong to this snackbar to the front
            if (last >= 0) {
                int kept = 0;
                while (true) {
                    Object entry = entries.get(index);
                    if (!Intrinsics.areEqual(((Entry) entry).handle, snackbar)) {
                        if (kept != index) {
                            entries.set(kept, entry);
                        }
                        kept++;
                    }
                    if (index == last) {
                        // index now counts the kept entries. For example, [a, x, b] with
                        // only x matching becomes [a, b, b] with index 2.
                        index = kept;
                        break;
                    }
                    index++;
                }
            }
            // Trailing entries from the kept count onward are removed from the end
            // backwards, so no remaining element shifts. An empty list leaves index 0 and
            // removes nothing.
            if (index < entries.size()) {
                int size = entries.size() - 1;
                if (index <= size) {
                    while (true) {
                        entries.remove(size);
                        if (size == index) {
                            break;
                        }
                        size--;
                    }
                }
            }
            // After pruning, the holder's scope is invalidated through its owner; a
            // missing scope or owner skips this.
            ScopeUpdateScope recomposeScope = holder.scope;
            if (recomposeScope != null) {
                Visitor owner = recomposeScope.owner;
                if (owner != null) {
                    owner.invalidate(recomposeScope, null);
                }
            }
        }
        return unit;
    }
}
