// Moved out of UiAction.java, unchanged: its kinds that copy library lambdas (built by no file of
// the program; they read private or internal members of the library classes). Out of the build (the
// real lambdas are built); README lists each with the lambda it copies.
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.PackEditActivity;

final class UiActionCopies {
    /** Kind 1: a library lambda: the task runs, then the holder's counter goes down by one while its tag (bits 27 to 30) is the snapshot's (ClockHand, AtomicFlag, ThrowingTask name its private state). */
    Object kind1() {
                    final ThrowingTask throwingTask = (ThrowingTask)o2;
                    final ClockHand clockHand = (ClockHand)o;
                    final Snapshot snapshot2 = (Snapshot)o3;
                    // The task runs before the counter is touched. If it throws, the counter is
                    // left unchanged.
                    throwingTask.run();
                    final AtomicFlag c3 = (AtomicFlag)clockHand.counter;
                    final int tag = snapshot2.kind;
                    // decrement the counter only while the tag in bits 27..30 matches
                    int n2;
                    int n3 = n2 = c3.get();
                    // Example: with tag 3 and the value (3 << 27) | 5, the value becomes (3 << 27)
                    // | 4. With tag 2 the value is written back unchanged. A failed compareAndSet
                    // re-reads and recomputes.
                    if ((n3 >>> 27 & 0xF) == tag) {
                        n2 = n3 - 1;
                    }
                    while (!c3.compareAndSet(n3, n2)) {
                        n3 = (n2 = c3.get());
                        if ((n3 >>> 27 & 0xF) == tag) {
                            n2 = n3 - 1;
                        }
                    }
                    return Unit.INSTANCE;
    }

    /** Kind 2: a library lambda: an expired holder's expiry coroutine is launched and the flag cleared (Expirable, ExpiryCoroutine name its private state). */
    Object kind2() {
                    final Expirable expirable = (Expirable)o2;
                    final CoroutineScope coroutineScope2 = (CoroutineScope)o;
                    final MutableState mutableState5 = (MutableState)o3;
                    // When expired, the expiry coroutine is launched and the flag is cleared.
                    // Otherwise nothing changes.
                    if (expirable.isExpired()) {
                        BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpiryCoroutine(expirable, null, (byte)1));
                        mutableState5.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
    }

    /** Kind 4: a library lambda: a stage's upstream and downstream are set (Pipe, PipelineStage name its private state). */
    Object kind4() {
                    final PipelineStage pipelineStage = (PipelineStage)o2;
                    final Pipe e3 = (Pipe)o;
                    final Pipe f2 = (Pipe)o3;
                    pipelineStage.upstream = e3;
                    pipelineStage.downstream = f2;
                    return Unit.INSTANCE;
    }

    /** Kind 5: foundation ContentInViewNode.bringChildIntoView's local rectangle (its message "Expected BringIntoViewRequester to not be used before parents are placed."; BringIntoViewHelper, Placement are the node's private state). */
    Object kind5() {
                    final BringIntoViewHelper bringIntoViewHelper = (BringIntoViewHelper)o2;
                    // Null bounds mean nothing to bring into view, and this case returns null.
                    final Rect target = BringIntoViewHelper.computeBounds(bringIntoViewHelper, (LayoutCoordinates)o, (Placement)o3);
                    if (target != null) {
                        final LayoutNode r = bringIntoViewHelper.node;
                        // A placement offset of -1 means the node is not yet placed, so a state
                        // error is raised.
                        if (r.placementOffset == -1L) {
                            Preconditions2.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // the XOR negates both packed offset components
                        return LayoutValues.translate(target, r.positionOf(target, r.coordinates(), 0L) ^ 0x8000000080000000L);
                    }
                    return null;
    }

    /** Kind 6: a library lambda: the focus holder is deactivated, then the value handed on (FocusHolder names its private state). */
    Object kind6() {
                    final FocusHolder focusHolder = (FocusHolder)o2;
                    final Function1 transformer2 = (Function1)o;
                    // Focus is deactivated before o3 is handed to the transformer.
                    focusHolder.setActive(false);
                    transformer2.invoke(o3);
                    return Unit.INSTANCE;
    }

    /** Kind 10: foundation ContentInViewNode.launchAnimation's frame lambda (launchAnimation$2$1: the requests now in view are resumed, focus tracking ends once the focused bounds are in view, the scroll target is computed; NodeVector, ContinuationRequest name its private queue). */
    Object kind10() {
                    final LayoutNode layoutNode = (LayoutNode)o2;
                    final UpdatableAnimationState measurer = (UpdatableAnimationState)o;
                    final ThemeRetryCoroutine themeRetryCoroutine = (ThemeRetryCoroutine)o3;
                    // Requests are taken from the end, newest first. Each one whose bounds are
                    // null or in view is resumed. The loop stops at the first one out of view,
                    // leaving it and all older ones queued.
                    final NodeVector w = layoutNode.requestQueue;
                    while (w.requests.size != 0) {
                        if (w.requests.size == 0) {
                            Logger.fail("MutableVector is empty.");
                            return null;
                        }
                        final ContinuationRequest continuationRequest = (ContinuationRequest)w.requests.content[w.requests.size - 1];
                        final Rect bounds = (Rect)continuationRequest.currentBounds.run();
                        boolean h2;
                        if (bounds == null) {
                            h2 = true;
                        }
                        else {
                            h2 = LayoutNode.isInView(layoutNode, bounds, 0L, 0L, 3);
                        }
                        if (!h2) {
                            break;
                        }
                        // resume the request that is now in view
                        final ObjectList a12 = w.requests;
                        ((ContinuationRequest)a12.removeAt(a12.size - 1)).continuation.resume(Unit.INSTANCE);
                    }
                    // Focus tracking is switched off once the focused bounds are in view.
                    if (layoutNode.trackFocused) {
                        final Rect focused = (Rect)layoutNode.focusedBounds.run();
                        if (focused != null && LayoutNode.isInView(layoutNode, focused, 0L, 0L, 3)) {
                            layoutNode.trackFocused = false;
                        }
                    }
                    // The scroll is computed only after the in-view requests have been resumed.
                    measurer.setValue(layoutNode.calculateScroll(themeRetryCoroutine, 0L));
                    return Unit.INSTANCE;
    }

    /** Kind 15: the runtime composer's nested composition over a given slot table and change list (its private slots, table, group indices and saved state). */
    Object kind15() {
                    final Composer composer3 = (Composer)o2;
                    final StreamUtil streamUtil = (StreamUtil)o;
                    final SlotTable slotTable = (SlotTable)o3;
                    // run with the given slot state, restoring the previous state afterwards
                    final Slot n = composer3.slots;
                    final StreamUtil b2 = n.current;
                    // The nested finally blocks undo the changes in reverse order: enabled, then
                    // table, indices and saved, then current. Each is restored even if runCompose
                    // throws.
                    try {
                        n.current = streamUtil;
                        final SlotTable h = composer3.table;
                        final int[] savedIndices = composer3.groupIndices;
                        final Saved v = composer3.saved;
                        // Indices and saved state are cleared so the run starts without the outer
                        // composition's values.
                        composer3.groupIndices = null;
                        composer3.saved = null;
                        try {
                            composer3.table = slotTable;
                            final boolean e2 = n.enabled;
                            try {
                                n.enabled = false;
                                composer3.runCompose(null, null);
                                return Unit.INSTANCE;
                            }
                            finally {
                                n.enabled = e2;
                            }
                        }
                        finally {
                            composer3.table = h;
                            composer3.groupIndices = savedIndices;
                            composer3.saved = v;
                        }
                    }
                    finally {
                        n.current = b2;
                    }
    }

    /** Kind 23: ui's ruler tracking: a section's entry map, one entry per ruler bounds (Section, Entry, RulerBounds, ReportTarget name its private state). */
    Object kind23() {
                // Creates the section's entry map on first use and one Entry per bounds key. An
                // equal key reuses the existing Entry.
                    final Function2 function2 = (Function2)o2;
                    final ReportTarget reportTarget = (ReportTarget)o;
                    final RulerBounds rulerBounds = (RulerBounds)o3;
                    final Section section = (Section)reportTarget.owner;
                    ObjectMap p;
                    if ((p = section.entries) == null) {
                        final ObjectMap objectMap = new ObjectMap();
                        p = objectMap;
                        section.entries = objectMap;
                    }
                    Object entry;
                    if ((entry = p.get(rulerBounds)) == null) {
                        entry = new Entry(section, rulerBounds);
                        p.set(rulerBounds, entry);
                    }
                    final Entry found = (Entry)entry;
                    // Cleared on every reuse, so a previously invalidated entry is live again
                    // before the callback sees it.
                    found.invalid = false;
                    function2.invoke(found, rulerBounds);
                    return Unit.INSTANCE;
    }

    /** Kind 25: ui's node chain graphics layer update (NodeChain, LayerScope name the coordinator's private layer state). */
    Object kind25() {
                    final Function1 transformer3 = (Function1)o2;
                    final NodeChain nodeChain = (NodeChain)o;
                    final MutableState changed = (MutableState)o3;
                    // The scope is a static shared by every node chain. The transformer writes
                    // into it, and its fields are read back at once.
                    final LayerScope scope = NodeChain.sharedScope;
                    transformer3.invoke(scope);
                    final boolean sameShape = Intrinsics.areEqual(nodeChain.lastShape, scope.shape);
                    final boolean clipChanged = nodeChain.lastClip != scope.clip;
                    final Outline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                    scope.outline = outline;
                    final boolean sameBounds = Intrinsics.areEqual(nodeChain.outlineBounds, outline != null ? outline.getBounds() : null);
                    // The flag reports only a change of outline bounds, not of shape or clip.
                    changed.value = !sameBounds;
                    if (!sameShape || clipChanged || !sameBounds) {
                        nodeChain.lastShape = scope.shape;
                        nodeChain.lastClip = scope.clip;
                        final Outline current = scope.outline;
                        Rect rounded = Rect.Companion.getZero();
                        Rect outlineBounds;
                        // Null outline or null outline bounds are stored as Rect.Zero.
                        if (current == null || (outlineBounds = current.getBounds()) == null) {
                            outlineBounds = rounded;
                        }
                        nodeChain.outlineBounds = outlineBounds;
                        final Outline latest = scope.outline;
                        if (latest != null) {
                            final Rect raw = latest.getBounds();
                            if (raw != null) {
                                // The rounded bounds round outward to whole pixels, so they always
                                // cover the raw outline.
                                final IntBounds intBounds = CommonUtils.roundOut(raw);
                                rounded = new Rect(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                            }
                        }
                        nodeChain.roundedBounds = rounded;
                        // The layer is never invalidated on the first pass. After that, a clip
                        // toggle invalidates it, and so does a shape change while clipping.
                        if (nodeChain.initialized && (clipChanged || nodeChain.lastClip && !sameShape)) {
                            nodeChain.layer.invalidate();
                        }
                    }
                    nodeChain.initialized = true;
                    return Unit.INSTANCE;
    }

    /** Kind 26: the runtime's composition stack trace (ComposeStackTraceBuilderKt.buildTrace over a slot writer, merged with the source's frames; built only by OpStack, a copy of the runtime's Operations). */
    Object kind26() {
                    final androidx.compose.runtime.composer.gapbuffer.GapAnchor anchor = (androidx.compose.runtime.composer.gapbuffer.GapAnchor)o2;
                    final SlotWriter constraints = (SlotWriter)o;
                    final SelectionSource selectionSource = (SelectionSource)o3;
                    if (anchor != null) {
                        // Moves forward by the difference between the anchor's group and the
                        // current group.
                        constraints.advanceBy(constraints.anchorIndex(anchor) - constraints.getCurrentGroup());
                    }
                    final List list = androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt.buildTrace(constraints, null, constraints.getCurrentGroup(), null);
                    final androidx.compose.runtime.tooling.ComposeStackTraceFrame last = (androidx.compose.runtime.tooling.ComposeStackTraceFrame)CollectionsKt.lastOrNull(list);
                    Integer key = null;
                    if (last != null) {
                        key = last.getGroupOffset();
                    }
                    List list1 = selectionSource.entriesFor(key);
                    // With no key or no entries, the selection entries are appended unchanged.
                    if (key != null && !list1.isEmpty()) {
                        // give the first entry the key of the last collected group
                        final androidx.compose.runtime.tooling.ComposeStackTraceFrame head = (androidx.compose.runtime.tooling.ComposeStackTraceFrame)CollectionsKt.first(list1);
                        final List rest = CollectionsKt.drop(list1, 1);
                        list1 = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(new androidx.compose.runtime.tooling.ComposeStackTraceFrame(head.getGroupKey(), head.getSourceInfo(), key)), rest);
                    }
                    final List merged = CollectionsKt.plus(list, list1);
                    final boolean complete = selectionSource.isComplete();
                    return new androidx.compose.runtime.tooling.ComposeStackTrace(merged, complete);
    }
}
