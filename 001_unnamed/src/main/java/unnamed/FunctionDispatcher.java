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
 * A {@link Transformer2} implementation that holds references to two other objects.
 * <p>
 * The parameter and return types of {@link #invoke(Object)}, as well as the types of the fields
 * {@link #first} and {@link #second}, depend on {@link #kind}. Kinds 6, 8, 14, 18, 20, 23 and 27, copies
 * of library lambdas that no file builds, stand in FunctionDispatcherCopies.
 */
public final class FunctionDispatcher implements Function1 {

    /**
     * The type of this {@link FunctionDispatcher function}.
     */
    public final byte kind;

    /**
     * A parameter used in the computation in {@link #invoke(Object)}. Its exact type depends on
     * the value of {@link #kind}
     */
    public final Object first;

    /**
     * A parameter used in the computation in {@link #invoke(Object)}. Its exact type depends on
     * the value of {@link #kind}
     */
    public final Object second;

    /**
     * Creates the kind 6 function. The int argument is not used.
     */
    public FunctionDispatcher(final SnapshotTask first, final int ignored, final androidx.compose.foundation.lazy.LazyListMeasureResult second) {
        this.kind = 6;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object value) {
        androidx.compose.foundation.lazy.layout.NestedPrefetchScope pendingRequests;
        androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider rangeProvider;
        LinkedHashMap linkedHashMap;
        Placeable box;
        androidx.compose.foundation.lazy.LazyListMeasureResult page;
        String str;
        String str2;
        String prefix;
        Unit unit;
        long packedSize;
        int i, max, pos;

        switch (kind) {
            case 0:
                final Integer prefixId = (Integer) first;
                final ArrayList entries = (ArrayList) second;

                final int index = (Integer) value;
                final int stableFlags = IconPickerActivity.$stable;
                final var name = ((IconItem) entries.get(index)).key;
                return prefixId + ":" + index + ":" + name;
            case 1:
                final InfiniteTransition dragHolder = (InfiniteTransition) first;
                final InfiniteTransition.TransitionAnimationState floatStateHolder = (InfiniteTransition.TransitionAnimationState) second;

                // Adds the animation and marks the transition's children for a refresh.
                dragHolder.addAnimation$androidx_compose_animation_animation_core(floatStateHolder);

                return new DisposeTask(dragHolder, floatStateHolder, (byte) 3);
            case 2:
                final androidx.compose.foundation.lazy.LazyListState dragState = (androidx.compose.foundation.lazy.LazyListState) second;
                pendingRequests = (androidx.compose.foundation.lazy.layout.NestedPrefetchScope) value;

                final androidx.compose.runtime.snapshots.Snapshot snapshot = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
                Function1 observer = null;
                if (snapshot != null) {
                    observer = snapshot.getReadObserver();
                }

                // The start index is read without the current snapshot's read observer.
                final androidx.compose.runtime.snapshots.Snapshot previousSnapshot = androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(snapshot);
                final int startIndex;
                try {
                    startIndex = dragState.getFirstVisibleItemIndex();
                } finally {
                    androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(snapshot, previousSnapshot, observer);
                }

                i = 0;

                max = pendingRequests.getNestedPrefetchItemCount();
                if (max == -1) {
                    max = 2;
                }

                for (; i < max; i++) {
                    pendingRequests.schedulePrefetch(startIndex + i);
                }

                return Unit.INSTANCE;
            case 3:
                final androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider itemSelector = (androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider) first;
                final androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider lineProvider = (androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider) second;

                final Integer itemIndex = (Integer) value;
                final androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider.LineConfiguration itemData = itemSelector.getLineConfiguration(itemIndex);

                pos = itemData.getFirstItemIndex();
                final var segments = itemData.getSpans();

                final ArrayList<Pair> result = new ArrayList<>(segments.size());

                i = 0;
                final Iterator<androidx.compose.foundation.lazy.grid.GridItemSpan> iterator = segments.iterator();
                while (iterator.hasNext()) {
                    final int length = LayoutValues.gridSpanLength(iterator.next());
                    final long range = LayoutValues.childConstraints(lineProvider, i, length);

                    final Integer index2 = pos;
                    final androidx.compose.ui.unit.Constraints packed = LayoutValues.boxConstraints(range);

                    result.add(new Pair(index2, packed));

                    pos++;
                    i += length;
                }

                return result;
            case 4:
                // The lazy grid's measure of one item on its own line (its sticky headers): in the
                // first lane, as many slots wide as its span, at the provider's main-axis spacing.
                rangeProvider = (androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider) first;
                final androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider layoutMeasurer = (androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider) second;

                final int pos2 = (Integer) value;

                final int segmentLength = rangeProvider.spanOf(pos2);

                return LayoutValues.measureGridItem(
                        layoutMeasurer,
                        pos2,
                        LayoutValues.childConstraints(rangeProvider, 0, segmentLength),
                        0,
                        segmentLength
                );
            case 5:
                final androidx.compose.foundation.lazy.LazyListState dragStateFloat = (androidx.compose.foundation.lazy.LazyListState) second;

                pendingRequests = (androidx.compose.foundation.lazy.layout.NestedPrefetchScope) value;

                final androidx.compose.runtime.snapshots.Snapshot snapshot2 = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
                Function1 observer2 = null;
                if (snapshot2 != null) {
                    observer2 = snapshot2.getReadObserver();
                }

                final androidx.compose.runtime.snapshots.Snapshot previousSnapshot2 = androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(snapshot2);
                final int startIndex2;
                try {
                    startIndex2 = dragStateFloat.getFirstVisibleItemIndex();
                } finally {
                    androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(snapshot2, previousSnapshot2, observer2);
                }

                i = 0;

                max = pendingRequests.getNestedPrefetchItemCount();
                if (max == -1) {
                    max = 2;
                }

                for (; i < max; i++) {
                    pendingRequests.schedulePrefetch(startIndex2 + i);
                }

                return Unit.INSTANCE;
            case 7:
                final SubscriptionHost trackerHolder = (SubscriptionHost) first;
                final Object tracked = second;

                // The key is composed again, so it leaves the set of keys composed before.
                trackerHolder.subscriptions.remove(tracked);

                return new DisposeTask(trackerHolder, tracked, (byte) 4);
            case 9:
                linkedHashMap = (LinkedHashMap) first;
                final HashMap warnings = (HashMap) second;

                final String requested = (String) value;

                return !linkedHashMap.containsKey(requested) ? (String) warnings.get(requested) : requested;
            case 10:
                final LibraryRef ref = (LibraryRef) first;
                str = (String) second;

                HomeTintScreens.showUndoSnackbar(ref, str);

                return Unit.INSTANCE;
            case 11:
                final LibraryHolder libIcon = (LibraryHolder) first;
                str = (String) second;

                final Config cfg = (Config) value;

                final Iterable libraries = cfg.libraries;

                final var collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(libraries, 10);
                final ArrayList<Object> updated = new ArrayList<>(collectionSizeOrDefault);

                final Iterator it = libraries.iterator();
                while (it.hasNext()) {
                    final LibraryRef entry = (LibraryRef) it.next();

                    updated.add(
                            Intrinsics.areEqual(entry.libraryId, libIcon.library.libraryId) ? (
                                LibraryRef.copyWith(
                                        entry,
                                        null, null, false, 0, 0, false,
                                        null, null, null, 0, null, null,
                                        null, null, null, null, null,
                                        null, false, false,
                                        str,
                                        null,
                                        null,
                                        7340031
                                )
                            ) : (
                                entry
                            )
                    );
                }

                return Config.copy(
                        cfg, null, 0.0F, null, false, null,
                        updated,
                        null, null, false, 479
                );
            case 12:
                final LibraryPair libPair = (LibraryPair) first;

                final String input = (String) second;

                final var config = (Config) value;

                final Iterable<LibraryRef> libraryRefs = (Iterable<LibraryRef>) config.libraries;
                final ArrayList<Object> refs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(libraryRefs, 10));

                for (LibraryRef entry : libraryRefs) {
                    if (Intrinsics.areEqual(entry.libraryId, libPair.from.libraryId)) {
                        Map newIcons;

                        final Map dest = entry.skip;
                        if (input == null) {
                            newIcons = kotlin.collections.MapsKt.minus(dest, libPair.to.libraryId);
                        } else {
                            if (dest.isEmpty()) {
                                newIcons = Collections.singletonMap(libPair.to.libraryId, input);
                            } else {
                                final LinkedHashMap merged2 = new LinkedHashMap(dest);
                                merged2.put(libPair.to.libraryId, input);
                                newIcons = merged2;
                            }
                        }

                        entry = LibraryRef.copyWith(
                                entry,
                                null, null, false, 0, 0, false,
                                null, null, null, 0, null, null,
                                null, null, null, null, null,
                                null, false, false, null,
                                newIcons,
                                null,
                                6291455
                        );
                    }

                    refs.add(entry);
                }

                return Config.copy(
                        config, null, 0.0F, null, false, null,
                        refs, null, null, false, 479
                );
            case 13:
                final Function1 func = (Function1) first;
                final var state2 = (MutableState) second;

                final String choice = (String) value;

                if (choice.equals("\u0000other")) {
                    state2.setValue(true);
                } else {
                    func.invoke(choice);
                }

                return Unit.INSTANCE;
            case 15:
                box = (Placeable) first;
                final androidx.compose.ui.ZIndexNode alphaProvider = (androidx.compose.ui.ZIndexNode) second;

                final Placeable.PlacementScope placeable2 = (Placeable.PlacementScope) value;
                placeable2.place(box, 0, 0, alphaProvider.getZIndex());

                return Unit.INSTANCE;
            case 16:
                prefix = (String) first;
                final Function1 labelFunction = (Function1) second;
                final var position = (Integer) value;
                return "g:" + prefix + ":" + labelFunction.invoke(position);
            case 17:
                prefix = (String) first;
                final androidx.compose.material3.SliderState state = (androidx.compose.material3.SliderState) second;
                final var receiver = (SemanticsPropertyReceiver) value;
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, prefix);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(receiver, Math.round(state.getValue() / 100.0f * 100.0f) + "%");
                return Unit.INSTANCE;
            case 21:
                linkedHashMap = (LinkedHashMap) first;
                final Function1 keyPredicate = (Function1) second;

                final var key = (String) value;

                return LongArraySearch.contains(linkedHashMap, keyPredicate, key) ? key : null;
            case 22:
                final PackRecord metadata = (PackRecord) first;
                final HashSet pkgSet = (HashSet) second;

                str2 = (String) value;

                final String trimmed = StringsKt.trim(str2).toString();

                final boolean valid = metadata != null || (IconPackValidator.isValidPackageName(trimmed) && !pkgSet.contains(trimmed));

                return valid;
            case 24:
                final androidx.activity.compose.internal.BackHandlerDispatcherCompat backBridge = (androidx.activity.compose.internal.BackHandlerDispatcherCompat) first;
                final androidx.activity.compose.internal.BackHandlerCompat backCallback = (androidx.activity.compose.internal.BackHandlerCompat) second;

                backBridge.addHandler(backCallback);

                return new DisposeTask(backBridge, backCallback, (byte) 5);
            case 25:
                final ValueHolder2 colorHolder = (ValueHolder2) first;
                final State dpHolder = (State) second;

                final androidx.compose.ui.graphics.drawscope.DrawScope context = (androidx.compose.ui.graphics.drawscope.DrawScope) value;

                final float px = LayoutValues.toPx(context, 2.0f);

                final long color = ColorValue.unbox(colorHolder.getValue());

                final float pxToMove = LayoutValues.toPx(context, 10.0f);

                final float hPx = px / 2.0f;

                DrawScopeCalls.drawCircle(context, color, pxToMove - hPx, StrokeValue.create(px, 0.0f, 0, 0, 30));

                if (DpValue.compare(DpValue.unbox(dpHolder.getValue()), 0.0f) > 0) {
                    DrawScopeCalls.drawCircle(
                            context, ColorValue.unbox(colorHolder.getValue()),
                            LayoutValues.toPx(context, DpValue.unbox(dpHolder.getValue())) - hPx,
                            Fill.INSTANCE
                    );
                }

                return Unit.INSTANCE;
            case 26:
                final androidx.compose.runtime.ControlledComposition observerCoordinator = (androidx.compose.runtime.ControlledComposition) first;
                final androidx.collection.MutableScatterSet idObservers = (androidx.collection.MutableScatterSet) second;

                observerCoordinator.recordWriteOf(value);
                if (idObservers != null) {
                    idObservers.add(value);
                }

                return Unit.INSTANCE;
            case 28:
                final ReviewActions actions = (ReviewActions) first;
                final Review target = (Review) second;

                str2 = (String) value;

                actions.kind.setValue(null);

                // The text is the reply to the review (ReviewRequestTask kind 1).
                BuildersKt.launch(actions.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewRequestTask(
                        actions, target, true, null, str2, null, (byte) 1
                ));

                return Unit.INSTANCE;
            default:
                final androidx.compose.foundation.layout.MutableWindowInsets contentState = (androidx.compose.foundation.layout.MutableWindowInsets) first;
                final androidx.compose.foundation.layout.WindowInsets holder3 = (androidx.compose.foundation.layout.WindowInsets) second;

                final androidx.compose.foundation.layout.WindowInsets policy = (androidx.compose.foundation.layout.WindowInsets) value;

                // The content's insets are the given ones less those already consumed.
                contentState.setInsets(androidx.compose.foundation.layout.WindowInsetsKt.exclude(holder3, policy));

                return Unit.INSTANCE;
        }
    }

    /**
     * A constructor for this FunctionDispatcher, providing the required values for {@link #kind},
     * {@link #first} and {@link #second}.
     *
     * @param first  The value for the {@link #first} field.
     * @param second The value for the {@link #second} field.
     * @param kind   The value for the {@link #kind} field.
     */
    public FunctionDispatcher(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
