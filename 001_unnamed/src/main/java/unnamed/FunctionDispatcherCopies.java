// Moved out of FunctionDispatcher.java, unchanged: its kinds that copy library lambdas (built by no file; they
// read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.Fill;
import kotlin.ExceptionsKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

/**
 * Each method takes the mirrored lambda's two captured values as first and second and its own
 * argument as value, casts them to the types that lambda used, and returns what it returned. A
 * wrong type fails with a ClassCastException at the cast. The class has no fields, so the methods
 * share no state and can be called in any order.
 */
final class FunctionDispatcherCopies {

    /** Kind 8: foundation LazySaveableStateHolder.Companion.saver$lambda$1 (the restore: a holder over the registry, the restored map and the wrapped holder; TrackerSource/CacheOwner/TrackerHolder are those classes). */
    Object kind8(Object first, Object second, final Object value) {
        androidx.compose.foundation.lazy.layout.NestedPrefetchScope pendingRequests;
        androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider rangeProvider;
        LinkedHashMap linkedHashMap;
        Placeable box;
        androidx.compose.foundation.lazy.LazyListMeasureResult page;
        String str;
        String str2;
        String prefix;
        Unit unit;
        SizeList sizes;
        long packedSize;
        int i, max, pos;
                // The constructor takes the source, the restored map and the owner in that order,
                // which differs from the order of the arguments. The map is passed through as
                // given, with an unchecked cast.
                final TrackerSource trackerSource = (TrackerSource) first;
                final CacheOwner cacheOwner = (CacheOwner) second;

                return new TrackerHolder(trackerSource, (Map) value, cacheOwner);
    }

    /** Kind 14: foundation LinksTextMeasurePolicy.measure_3p2s80s$lambda$0 (the links' placeables placed at their offsets; ImportHolder is LinksTextMeasurePolicy, ChannelBuilder.build its measure of the links). */
    Object kind14(Object first, Object second, final Object value) {
        androidx.compose.foundation.lazy.layout.NestedPrefetchScope pendingRequests;
        androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider rangeProvider;
        LinkedHashMap linkedHashMap;
        Placeable box;
        androidx.compose.foundation.lazy.LazyListMeasureResult page;
        String str;
        String str2;
        String prefix;
        Unit unit;
        SizeList sizes;
        long packedSize;
        int i, max, pos;
                final List paths = (List) first;
                final ImportHolder holder = (ImportHolder) second;

                final Placeable.PlacementScope placeable = (Placeable.PlacementScope) value;

                // build receives the paths and the holder's callback as a Function0 and yields
                // pairs of a placeable and an optional offset function. A null list places
                // nothing, but Unit is still returned.
                final ArrayList<Pair> boxes = ChannelBuilder.build(paths, (Function0) holder.callback);
                if (boxes != null) {
                    i = 0;

                    // The size is read once, so the list must not grow or shrink while the links
                    // are placed.
                    max = boxes.size();

                    while (i < max) {
                        final Pair pair = boxes.get(i);
                        final Placeable layoutBox = (Placeable) pair.getFirst();
                        final Function0 offsetSource = (Function0) pair.getSecond();

                        // A pair without an offset function is placed at packed 0L, which is
                        // IntOffset(0, 0), the top-left corner.
                        LayoutValues.placeAt(
                                placeable,
                                layoutBox,
                                offsetSource != null ? ((IntOffset) offsetSource.invoke()).getPackedValue() : 0L
                        );
                        i++;
                    }
                }

                return Unit.INSTANCE;
    }

    /** Kind 18: runtime MultiSubscriptionSnapshotFlowManager.readObserverFor$lambda$0, an older form (a read value recorded with its subscriber). */
    Object kind18(Object first, Object second, final Object value) {
        androidx.compose.foundation.lazy.layout.NestedPrefetchScope pendingRequests;
        androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider rangeProvider;
        LinkedHashMap linkedHashMap;
        Placeable box;
        androidx.compose.foundation.lazy.LazyListMeasureResult page;
        String str;
        String str2;
        String prefix;
        Unit unit;
        SizeList sizes;
        long packedSize;
        int i, max, pos;
                final Subscriptions subs = (Subscriptions) first;
                final ResumeHandle handle = (ResumeHandle) second;

                // Each call appends one Delivery pairing the read value with the handle. Nothing
                // here looks for an earlier entry, so a value read twice is recorded twice.
                subs.listeners.add(new Delivery(value, handle));
                return Unit.INSTANCE;
    }

    /** Kind 20: foundation OffsetPxNode.measure_3p2s80s$lambda$0 (the placeable at the offset its function gives, with a layer; OffsetProvider is OffsetPxNode). */
    Object kind20(Object first, Object second, final Object value) {
        androidx.compose.foundation.lazy.layout.NestedPrefetchScope pendingRequests;
        androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider rangeProvider;
        LinkedHashMap linkedHashMap;
        Placeable box;
        androidx.compose.foundation.lazy.LazyListMeasureResult page;
        String str;
        String str2;
        String prefix;
        Unit unit;
        SizeList sizes;
        long packedSize;
        int i, max, pos;
                final OffsetProvider offsetProvider = (OffsetProvider) first;
                box = (Placeable) second;

                final Placeable.PlacementScope placeable1 = (Placeable.PlacementScope) value;
                // The function is called on every placement, so the offset can change without a
                // new measure. An IntOffset packs x in the high 32 bits and y in the low 32:
                // packed 0x0000000A00000014 gives x 10 and y 20.
                final long packedOffset = ((IntOffset) offsetProvider.provider.invoke(placeable1)).getPackedValue();

                // placeRelativeWithLayer mirrors x in a right-to-left layout, while placeWithLayer
                // uses the offset as given whatever the direction. Both place the box in its own
                // graphics layer.
                if (offsetProvider.isRtl) {
                    // Casting the masked low half to int keeps its sign, so a low half of
                    // 0xFFFFFFFF comes back as a y of -1.
                    LayoutValues.placeRelativeWithLayer(placeable1, box, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L));
                } else {
                    LayoutValues.placeWithLayer(placeable1, box, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L));
                }

                return Unit.INSTANCE;
    }

    /** Kind 23: foundation OffsetNode.measure_3p2s80s$lambda$0 (the placeable at the node's x and y offsets; OffsetSpec is OffsetNode). */
    Object kind23(Object first, Object second, final Object value) {
        androidx.compose.foundation.lazy.layout.NestedPrefetchScope pendingRequests;
        androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider rangeProvider;
        LinkedHashMap linkedHashMap;
        Placeable box;
        androidx.compose.foundation.lazy.LazyListMeasureResult page;
        String str;
        String str2;
        String prefix;
        Unit unit;
        SizeList sizes;
        long packedSize;
        int i, max, pos;
                // first is the offset node holding isRtl and the two dp offsets, and second is the
                // box to place.
                final OffsetSpec dpOffset = (OffsetSpec) first;
                final Placeable layoutBox2 = (Placeable) second;

                final Placeable.PlacementScope placeable4 = (Placeable.PlacementScope) value;

                // The offsets are in dp, and roundToPx converts each with the scope's density, so
                // 4 dp at density 2.5 becomes 10 px. The z-index passed is always 0.
                final boolean rtl2 = dpOffset.isRtl;
                final float xOffset = dpOffset.xOffset;

                // placeRelative mirrors x when the layout direction is right-to-left; place keeps
                // x as given.
                if (rtl2) {
                    placeable4.placeRelative(layoutBox2, LayoutValues.roundToPx(placeable4, xOffset), LayoutValues.roundToPx(placeable4, dpOffset.yOffset), 0.0f);
                } else {
                    placeable4.place(layoutBox2, LayoutValues.roundToPx(placeable4, xOffset), LayoutValues.roundToPx(placeable4, dpOffset.yOffset), 0.0f);
                }

                return Unit.INSTANCE;
    }

    /** Kind 6: an older form of foundation LazyListState$prefetchScope$1.schedulePrefetch$lambda$1 (a prefetched item's placeables' main-axis sizes summed and handed on; Measured is the prefetch result scope). */
    Object kind6(Object first, Object second, final Object value) {
        androidx.compose.foundation.lazy.layout.NestedPrefetchScope pendingRequests;
        androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider rangeProvider;
        LinkedHashMap linkedHashMap;
        Placeable box;
        androidx.compose.foundation.lazy.LazyListMeasureResult page;
        String str;
        String str2;
        String prefix;
        Unit unit;
        SizeList sizes;
        long packedSize;
        int i, max, pos;
                unit = Unit.INSTANCE;

                // The task receives the total. page supplies only the orientation, and measured
                // supplies the packed sizes.
                final SnapshotTask snapshotTask = (SnapshotTask) first;
                page = (androidx.compose.foundation.lazy.LazyListMeasureResult) second;

                final Measured measured = (Measured) value;

                // Without a task there is nowhere to hand the total, so nothing is summed. Unit is
                // returned either way.
                if (snapshotTask != null) {
                    final SizeList measuredSizes = measured.sizes;
                    // A null size list counts as empty, giving a total of 0.
                    pos = measuredSizes != null ? measuredSizes.size() : 0;
                    i = 0;

                    int total = 0;

                    // Each size is packed as width in the high and height in the low 32 bits.
                    for (; i < pos; i++) {
                        // The orientation is read again on each pass. A non-vertical list sums
                        // widths and a vertical one sums heights: three items of width 100 and
                        // height 40 total 120 vertically and 300 horizontally.
                        if (page.getOrientation() != Orientation.Vertical) {
                            sizes = measured.sizes;

                            packedSize = sizes != null ? sizes.get(i) : 0L;
                            // The int sum wraps on overflow without an error.
                            total += (int) (packedSize >> 32);
                        } else {
                            sizes = measured.sizes;

                            packedSize = sizes != null ? sizes.get(i) : 0L;
                            total += (int) (packedSize & 4294967295L);
                        }
                    }

                    // Only the summed main-axis size reaches the layout; the cross-axis sizes are
                    // dropped.
                    snapshotTask.layout.setTotalSize(total);
                }

                return unit;
    }

    /** Kind 27: runtime Recomposer.effectJob$lambda$0$0$0$0 (the recomposer's shutdown once its effect job completes, the cause given the other throwable as suppressed; ShutdownState is the Recomposer; only DispatchFunction's copy of effectJob$lambda$0$0 builds it). */
    Object kind27(Object first, Object second, final Object value) {
        androidx.compose.foundation.lazy.layout.NestedPrefetchScope pendingRequests;
        androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider rangeProvider;
        LinkedHashMap linkedHashMap;
        Placeable box;
        androidx.compose.foundation.lazy.LazyListMeasureResult page;
        String str;
        String str2;
        String prefix;
        Unit unit;
        SizeList sizes;
        long packedSize;
        int i, max, pos;
                final ShutdownState shutdownState = (ShutdownState) first;
                Throwable throwable = (Throwable) second;

                Throwable suppressed = (Throwable) value;

                // The stored error and the ShutDown dispatch happen under the same lock, so the
                // error is in place before the state is dispatched.
                synchronized (shutdownState.lock) {
                    // With no throwable, the error stays null and any suppressed throwable is
                    // ignored.
                    if (throwable != null) {
                        if (suppressed != null) {
                            // A CancellationException is not attached. Any other throwable is
                            // added to the main one with addSuppressed.
                            if (suppressed instanceof CancellationException) {
                                suppressed = null;
                            }

                            if (suppressed != null) {
                                ExceptionsKt.addSuppressed(throwable, suppressed);
                            }
                        }
                    } else {
                        throwable = null;
                    }

                    // error holds the main throwable, with its suppressed one attached, or null on
                    // normal completion.
                    shutdownState.error = throwable;
                    shutdownState.dispatcher.dispatch(null, androidx.compose.runtime.Recomposer.State.ShutDown);
                }

                return Unit.INSTANCE;
    }

    /** Kind 19: a placement lambda of foundation's OffsetNode kind (as kind 23: the placeable at the node's x offset, y 0, placed relative when the node is RTL-aware; OffsetModifier is the node); no file builds it. */
    Object kind19(Object first, Object second, final Object value) {
        Placeable box;
                // x comes from the modifier's dp offset, rounded to px with the scope's density. y
                // also goes through roundToPx, which turns 0 dp into 0 px.
                final OffsetModifier offsetModifier = (OffsetModifier) first;
                box = (Placeable) second;

                final Placeable.PlacementScope placeable3 = (Placeable.PlacementScope) value;

                final boolean rtl = offsetModifier.isRtl;
                final float offset = offsetModifier.offset;

                // The z-index is 0 in both branches.
                if (rtl) {
                    placeable3.placeRelative(box, LayoutValues.roundToPx(placeable3, offset), LayoutValues.roundToPx(placeable3, 0.0f), 0.0f);
                } else {
                    placeable3.place(box, LayoutValues.roundToPx(placeable3, offset), LayoutValues.roundToPx(placeable3, 0.0f), 0.0f);
                }

                return Unit.INSTANCE;
    }
}
