package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.DisposableEffectResult;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import moe.dratenix.hometint.R;

/**
 * A {@link DisposableEffectResult} implementation that only holds a reference to another object.
 * <p>
 * Running it releases or disposes that object in the way that fits its type, as selected by
 * {@link #kind}.
 */
public final class TaskRunner implements DisposableEffectResult {

    /**
     * The type of this task (and of the resource it manages).
     */
    public final byte kind;

    /**
     * A reference to the target resource. Its exact type depends on the value of {@link #kind}.
     */
    public final Object target;

    /**
     * The kind decides which cast run performs. A target of a different type throws
     * ClassCastException only when run is called.
     */
    public TaskRunner(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                final ScreenRoute screen = ((ScreenHolder) target).screen;
                if (screen != null) {
                    final ResultRegistry registry = screen.navController;
                    final String sha = screen.route;
                    final var pending = (Bundle) registry.pendingData;
                    final LinkedHashMap results = registry.pendingResults;

                    // A request code is released only for keys that were never launched. Launched
                    // keys keep their code mapping.
                    if (!registry.launchedKeys.contains(sha)) {
                        final Integer requestCode = (Integer) registry.keyToCode.remove(sha);
                        if (requestCode != null) {
                            registry.codeToKey.remove(requestCode);
                        }
                    }
                    registry.callbacks.remove(sha);
                    if (results.containsKey(sha)) {
                        Log.w(
                            "ActivityResultRegistry",
                            "Dropping pending result for request " + sha + ": " + results.get(sha)
                        );
                        results.remove(sha);
                    }
                    if (pending.containsKey(sha)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + sha + ": " + (ActivityResult) androidx.core.os.BundleCompat.getParcelable(pending, sha, ActivityResult.class));
                        pending.remove(sha);
                    }
                    // A container that is still registered for this key after cleanup is treated
                    // as an error.
                    if (registry.containers.get(sha) != null) {
                        CoroutineErrors.fail();
                    }
                } else {
                    // A holder whose screen is null fails instead of being skipped.
                    CoroutineErrors.fail("Launcher has not been initialized");
                }
                return;

            case 1:
                final SheetDialog dialog = (SheetDialog) target;
                dialog.dismiss();
                dialog.composeView.disposeComposition();
                return;

            case 2:
                final OverlayView view = (OverlayView) target;

                NavEventDispatcher parent;
                NavEventDispatcher dispatcher;
                NavigationEventDispatcher2 cb;
                NavHandlerRegistry navHandlerRegistry;
                IdentitySet contextC;
                int cursor, childIndex;
                long n;
                DispatcherQueue q;

                // The view is disposed and untagged before it is removed from the window. Its
                // dispatcher tree is torn down only after that.
                view.dispose();
                view.setTag(R.id.view_tree_lifecycle_owner, null);
                view.setTag(R.id.view_tree_navigation_event_dispatcher_owner, null);
                view.windowManager.removeViewImmediate(view);

                parent = view.getNavigationEventDispatcher();
                parent.dispose();

                // The root is marked disposed before the walk. It is marked again when it is taken
                // from the queue as the first element.
                parent.disposed = true;

                q = new DispatcherQueue();
                q.addLast(parent);

                // Breadth-first walk over the dispatcher and all of its children.
                while (!q.isEmpty()) {
                    dispatcher = (NavEventDispatcher) q.removeFirst();

                    dispatcher.disposed = true;

                    contextC = dispatcher.ownedEvents;
                    final IdentitySet callbacks = dispatcher.callbacks, children = dispatcher.children;

                    cursor = children.head;
                    final Object[] childData = children.elements;
                    final long[] childMeta = children.metadata;

                    // An empty set has head Integer.MAX_VALUE, so the loop body never runs.
                    if (cursor != Integer.MAX_VALUE) {
                        do {
                            childIndex = cursor;
                            n = childMeta[cursor];
                            // The link to the next element sits in bits 31 to 61 of the metadata
                            // word, and Integer.MAX_VALUE ends the chain. For example, a word
                            // holding 5 in those bits moves the cursor to slot 5.
                            cursor = (int)(n >> 31 & 2147483647L);

                            final NavEventDispatcher r1 = (NavEventDispatcher) childData[childIndex];
                            q.addLast(r1);
                        } while (cursor != Integer.MAX_VALUE);
                    }

                    // The loop walks s1 rather than callbacks itself, and callbacks is cleared
                    // only after the loop ends.
                    final IdentitySet s1 = SetHelpers.copyObjectSet(callbacks);

                    cursor = s1.head;
                    final Object[] cbData = s1.elements;
                    final long[] cbMeta = s1.metadata;

                    if (cursor != Integer.MAX_VALUE) {
                        do {
                            childIndex = cursor;
                            n = cbMeta[cursor];
                            cursor = (int)(n >> 31 & 2147483647L);

                            cb = (NavigationEventDispatcher2) cbData[childIndex];
                            // Every callback in the tree is removed from the registry of the top
                            // dispatcher, not from the registry of the dispatcher that owns it.
                            navHandlerRegistry = parent.registry;

                            navHandlerRegistry.enabled.remove(cb);
                            navHandlerRegistry.disabled.remove(cb);
                            navHandlerRegistry.all.remove(cb);

                            // The callback loses its dispatcher before onRemoved is called, so
                            // onRemoved already sees it detached.
                            cb.dispatcher = null;
                            cb.onRemoved();
                        } while (cursor != Integer.MAX_VALUE);
                    }

                    callbacks.clear();

                    final IdentitySet s = SetHelpers.copyObjectSet(contextC);

                    cursor = s.head;
                    final Object[] contextData = s.elements;
                    final long[] contextMeta = s.metadata;

                    if (cursor != Integer.MAX_VALUE) {
                        do {
                            childIndex = cursor;
                            n = contextMeta[cursor];
                            cursor = (int)(n >> 31 & 2147483647L);

                            final OwnedEvent ownedEvent = (OwnedEvent) contextData[childIndex];
                            ownedEvent.cancel();
                        } while (cursor != Integer.MAX_VALUE);
                    }

                    contextC.clear();
                    // Children are cleared only after they were queued, so each one is still
                    // visited and disposed later.
                    children.clear();
                }

                break;

            case 3:
                final ActionModeHolder holder = (ActionModeHolder) target;
                final SelectionController controller = holder.controller;
                final ObserverRegistration observerRegistration = controller.remover;
                if (observerRegistration != null) {
                    observerRegistration.unregister();
                }
                controller.clear();
                // The action mode is finished only if one is active. The field is then cleared in
                // both cases.
                final ActionMode actionModebackup = holder.actionMode;
                if (actionModebackup != null) {
                    actionModebackup.finish();
                }
                holder.actionMode = null;
                break;

            case 4:
                final EdgeToEdgeDialog dialog2 = (EdgeToEdgeDialog) target;
                dialog2.dismiss();
                dialog2.composeView.disposeComposition();
                break;

            case 5:
                final CompletionGuard guard = (CompletionGuard) target;
                final Executor executor = guard.executor;
                if (executor != null) {
                    try {
                        // When an executor is set, closing is handed to it and nothing else
                        // happens here.
                        executor.execute(new CloseTask(guard, (byte) 1));

                        return;
                    }
                    catch (RejectedExecutionException ignored) {
                        // If the executor refuses the task, the guard is closed here under its own
                        // lock. The pending runnable is taken and cleared inside the lock but run
                        // outside it.
                        final Runnable runnable2;
                        synchronized (guard) {
                            guard.closed = true;

                            runnable2 = guard.pending;
                            guard.pending = null;
                        }

                        if (runnable2 != null) {
                            runnable2.run();
                        }

                        return;
                    }
                }

                // Without an executor the guard is closed without locking, and the pending
                // runnable runs before the field is cleared.
                guard.closed = true;
                final Runnable pendingRunnable = guard.pending;
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                }

                guard.pending = null;
                return;

            case 6:
                final Resource resource = ((Resource) (((ResourceHolder) target).resourceState.getValue()));
                if (resource != null) {
                    resource.close();
                }

                break;

            case 7:
                final TextInputController state2 = (TextInputController) target;
                final DelegatingModifierNode node = state2.nodeHolder.node;
                if (node != null) {
                    final Cancellable pointerInputResetKey = node.coords;
                    // The reset key is cancelled at most once, because it is set to null right
                    // after.
                    if (pointerInputResetKey != null) {
                        pointerInputResetKey.cancel(null);
                        node.coords = null;
                    }
                }

                state2.session = null;
                break;

            case 8:
                final Subscription subscription = ((SubscriptionHolder) target).subscription;
                if (subscription != null) {
                    subscription.setCallback(null);
                }

                break;

            case 9:
                ((PendingAction) target).callback = null;
                break;

            case 10:
                final PrefetchTracker scheduler = (PrefetchTracker) target;
                final PendingRequest pendingRequest = scheduler.pendingRequest;
                if (pendingRequest != null) {
                    pendingRequest.active = false;
                }

                scheduler.pendingRequest = null;
                break;

            case 11:
                final RefCountedItem item = (RefCountedItem) target;
                // The item is marked released and its count is zeroed before it leaves the pool.
                // Its parent is then released once and the link is dropped.
                item.released = true;
                item.refCount = 0;
                item.pool.items.remove(item);
                final RefCountedItem parent2 = item.parent;
                if (parent2 != null) {
                    parent2.release();
                }

                item.parent = null;
                break;

            case 12:
                final PopupDialog dialog3 = (PopupDialog) target;
                dialog3.dismiss();
                dialog3.host.disposeComposition();
                break;

            case 13:
                final LoadingState state = (LoadingState) target;
                state.cancel();
                state.loading.setValue(false);
                break;

            case 14:
                ((LifecycleMonitor) target).close();
                break;

            // Any kind outside 0 to 14 is treated as a SnapshotListener.
            default:
                ((SnapshotListener) target).close();
        }
    }
}
