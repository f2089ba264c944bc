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

    /** Kind 3: ui's HitPathTracker.addHitPath_QJqDSyo$lambda$0 (a pointer input node dropped through the tracker's private removePointerInputModifierNode). */
    static Object kind3(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        NodeAttacher attacher = (NodeAttacher) first;
        attacher.attach((Modifier.Node) second);
        return unit;
    }

    /** Kind 11: foundation's LazySaveableStateHolderKt.LazySaveableStateHolderProvider$lambda$0$0 (a lazy layout's saveable state holder over the registry, package-private LazySaveableStateHolder). */
    static Object kind11(Object first, Object second) {
        ContentFilter filter = (ContentFilter) first;
        CacheOwner cacheOwner = (CacheOwner) second;
        return new FilterResult(filter, EmptyMap.INSTANCE, cacheOwner);
    }

    /** Kind 23: material3's RippleNode.getRippleNodeConfiguration$lambda$0 (the ripple configuration read through the node's private provider). */
    static Object kind23(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        ((Ref.ObjectRef) first).element = ((ScopeOwner) second).scope.current();
        return unit;
    }

    /** Kind 18: a library completion once a transaction's counter is zero (TransactionScope, a library internal; not identified). */
    static Object kind18(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
                TransactionScope scope = (TransactionScope) first;
                Completion completion = (Completion) second;
                // Completes only when the counter is zero; any other count does nothing.
                if (((AtomicFlag) scope.counter).get() == 0) {
                    completion.complete();
                }
                return unit;
    }

    /** Its default kind: window's ActivityEmbeddingController$embeddedActivityWindowInfo$1.invokeSuspend$lambda$1 (the flow's awaitClose: the callback removed from the embedding backend's listeners under its lock, the backend's removal inlined; private backend). */
    static Object kindDefault(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        SelectionPublisher publisher = (SelectionPublisher) first;
        EventHandler handler = (EventHandler) second;
        CopyOnWriteArrayList<ListenerEntry> listeners = publisher.owner.listeners;
        // Removal happens under the shared registry lock. The finally block releases the
        // lock even if removal throws.
        ReentrantLock lock = ListenerRegistry.LOCK;
        lock.lock();
        try {
            // Matching is by identity, and only the first entry with this handler is
            // removed; any duplicates stay. The iterator walks a snapshot of the
            // CopyOnWriteArrayList, so removing during the loop does not throw
            // ConcurrentModificationException.
            Iterator<ListenerEntry> it = listeners.iterator();
            while (it.hasNext()) {
                ListenerEntry next = it.next();
                if (next.handler == handler) {
                    listeners.remove(next);
                    break;
                }
            }
            return unit;
        } finally {
            lock.unlock();
        }
    }
}
