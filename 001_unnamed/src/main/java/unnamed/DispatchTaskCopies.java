// Moved out of DispatchTask.java, unchanged: its kinds that copy library lambdas (built by no file; they
// read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import androidx.compose.runtime.tooling.ObjectLocation;
import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import moe.dratenix.hometint.app.ui.CommunityActivity;

/**
 * Each method takes the two arguments of a two-argument callback as Object and casts them to the
 * types it expects, so an argument of another type fails with ClassCastException.
 */
final class DispatchTaskCopies {

    /** Kind 1: ui AndroidComposeView.dispatchKeyEvent$lambda$0 (the view's super dispatchKeyEvent; KeyHandler is AndroidComposeView). */
    Object kind1(Object first, Object second) {
        int flag = 0;
        ObjectLocation location = null;
        Object result = null;
        Unit done = Unit.INSTANCE;
                // The key handler's own answer is returned as the result, unchanged.
                return KeyHandler.handleKey((KeyHandler) first, (KeyEvent) second);
    }

    /** Kind 2: ui AndroidComposeViewAccessibilityDelegateCompat.scheduleScrollEventIfNeeded$lambda$0 (the scroll event of a node's scroll axis ranges; ScopeNode is ScrollObservationScope, AndroidOwner the delegate; only ViewSendHandler, a copy, builds it). */
    Object kind2(Object first, Object second) {
        int flag = 0;
        ObjectLocation location = null;
        Object result = null;
        Unit done = Unit.INSTANCE;
            {
                ScopeNode sc = (ScopeNode) first;
                AndroidOwner owner = (AndroidOwner) second;
                // The start and end ranges may each be absent, and lastStart and lastEnd hold the
                // values seen on the previous call, or null before any call.
                ValueSource start = sc.startRange;
                ValueSource end = sc.endRange;
                Float startValue = sc.lastStart;
                Float endValue = sc.lastEnd;
                // A delta is the range's current value minus its last value, and 0 when the range
                // or its last value is missing. For example, a current start of 30 after a last
                // start of 20 gives 10, while a call with no last value gives 0.
                float deltaStart = start != null && startValue != null ? ((Number) start.value.call()).floatValue() - startValue.floatValue() : 0.0F;
                float deltaEnd = end != null && endValue != null ? ((Number) end.value.call()).floatValue() - endValue.floatValue() : 0.0F;

                // Only a movement on either axis refreshes bounds, redraws and notifies. Unchanged
                // ranges still update the last values below.
                if (deltaStart != 0.0F || deltaEnd != 0.0F) {
                    // The scope's id goes through the owner's toNodeId, and that result keys the
                    // node lookup and both range maps below.
                    int ctrl = owner.toNodeId(sc.id);
                    NodeSlot primary = (NodeSlot) owner.nodes().get(owner.primaryId);
                    if (primary != null) {
                        // An IllegalStateException from the bounds lookup is swallowed, so a
                        // failing primary node keeps its old bounds and the secondary node is
                        // still refreshed.
                        try {
                            InfoContainer container = owner.primaryInfo;
                            if (container != null) {
                                Rect rect = owner.boundsOf(primary);
                                container.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }

                    // The secondary node gets the same bounds refresh, under the same guard.
                    NodeSlot secondary = (NodeSlot) owner.nodes().get(owner.secondaryId);
                    if (secondary != null) {
                        try {
                            InfoContainer container = owner.secondaryInfo;
                            if (container != null) {
                                Rect rect = owner.boundsOf(secondary);
                                container.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }

                    // The view is invalidated whenever a delta was seen, even if the node lookup
                    // below finds nothing.
                    owner.view.invalidate();
                    NodeSlot slot = (NodeSlot) owner.nodes().get(ctrl);
                    if (slot != null) {
                        NodeData nodeData = slot.data;
                        if (nodeData != null) {
                            ComposeOwner updated = nodeData.node;
                            if (updated != null) {
                                // Ranges are stored only when the slot, its data and its node all
                                // exist, and only for ranges that are non-null.
                                if (start != null) {
                                    owner.startRanges.put(ctrl, start);
                                }

                                if (end != null) {
                                    owner.endRanges.put(ctrl, end);
                                }

                                owner.notifyChanged(updated);
                            }
                        }
                    }
                }

                // The last values are read again from the range functions rather than reused from
                // the deltas, and they become the baseline for the next call.
                if (start != null) {
                    sc.lastStart = (Float) start.value.call();
                }

                if (end != null) {
                    sc.lastEnd = (Float) end.value.call();
                }
                return done;
            }
    }

    /** Kind 11: activity-compose BackHandlerKt.BackHandler$lambda$2$0 (the back handler's current callback; CallbackHolder is the package-private ComposeBackHandler). */
    Object kind11(Object first, Object second) {
        int flag = 0;
        ObjectLocation location = null;
        Object result = null;
        Unit done = Unit.INSTANCE;
                ((CallbackHolder) first).callback = (Function0) second;
                // The only effect is the callback swap on the holder, and the call yields Unit.
                return done;
    }

    /** Kind 12: foundation BackgroundNode.getOutline$lambda$0 (the shape's outline at the draw size; MeasureNode is BackgroundNode, DrawScopeWrapper a ContentDrawScope). */
    Object kind12(Object first, Object second) {
        int flag = 0;
        ObjectLocation location = null;
        Object result = null;
        Unit done = Unit.INSTANCE;
            {
                MeasureNode measureNode = (MeasureNode) first;
                DrawScopeWrapper wrapper = (DrawScopeWrapper) second;
                // The measurer gets the draw size, the layout direction and the wrapper itself,
                // and its result is kept on the node rather than returned.
                measureNode.result = measureNode.measurer.measure(wrapper.drawScope.getSize(), wrapper.getLayoutDirection(), wrapper);
                return done;
            }
    }

    /** Kind 19: window ExtensionEmbeddingBackend.SplitListenerWrapper.accept$lambda$1 (the executor hand-off of the split infos to the wrapped callback; WeatherPayload is the wrapper, queue its callback). */
    Object kind19(Object first, Object second) {
        Unit done = Unit.INSTANCE;
            {
                WeatherPayload payload = (WeatherPayload) first;
                // The event is only handed on to the queue.
                Object event = second;
                // The second argument reaches the queue's accept unchanged and untyped.
                payload.queue.accept(event);
                return done;
            }
    }

    /** Kind 25: runtime tooling CompositionErrorContextImpl.attachComposeStackTrace$lambda$0 (the composition stack trace of a value, the composer's stackTraceForValue inlined, an older slot-table form). */
    Object kind25(Object first, Object second) {
        int flag = 0;
        ObjectLocation location = null;
        Object result = null;
        Unit done = Unit.INSTANCE;
            {
                // Searches the composer's slot table for the group or slot holding the second
                // argument, then builds a snapshot from that location.
                SlotOwner composer = ((ListProviderElement) first).scope;
                SlotStore slots = composer.slots;
                SlotCursor reader = slots.openReader();
                int group = 0;
                // Finds the group key or slot that holds the given object, directly or wrapped.
                search: {
                    found: {
                        try {
                            int next;
                            // Groups are scanned in order from 0, and within a group the key is
                            // checked before its slots, so the first match in that order wins.
                            scan: for (; group < slots.groupsSize; group = next) {
                                keyCheck: {
                                    // An object key matches when it is the target itself or a
                                    // RefValue whose get() returns the target, and both
                                    // comparisons are by identity.
                                    if (reader.hasObjectKey(group)) {
                                        Object val = reader.valueAt(group);
                                        if (val != second) {
                                            RefValue ref;
                                            if (val instanceof RefValue) {
                                                ref = (RefValue) val;
                                            } else {
                                                ref = null;
                                            }
                                            if ((ref != null ? ref.get() : null) != second) {
                                                break keyCheck;
                                            }
                                        }
                                        // A key match has no data offset. Breaking to found skips
                                        // the slot scan, and result is set at the end of the found
                                        // block.
                                        location = new ObjectLocation(group, null);
                                        break found;
                                    }
                                }
                                int[] groups = reader.groups;
                                int slotStart = SlotMath.dataAnchorOf(groups, group);
                                next = group + 1;
                                // Groups are stored as five ints each, and the next group's fifth
                                // field marks where this group's slots end, while the last group
                                // ends at the reader's slotCount. For example, an anchor of 10 for
                                // group 2 with groups[19] at 14 gives four slots, 0 to 3.
                                int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.slotCount) - slotStart;
                                int slot = 0;
                                while (slot < slotCount) {
                                    Object val = reader.cellAt(group, slot);
                                    if (val != second) {
                                        RefValue ref;
                                        if (val instanceof RefValue) {
                                            ref = (RefValue) val;
                                        } else {
                                            ref = null;
                                        }
                                        if ((ref != null ? ref.get() : null) != second) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    // A slot match sets result here because breaking out of scan
                                    // reaches break search, which skips the assignment after the
                                    // found block.
                                    location = new ObjectLocation(group, slot);
                                    result = location;
                                    break scan;
                                }
                            }
                            // This is reached after the scan ends, with or without a slot match,
                            // and result stays null when nothing matched.
                            break search;
                        } finally {
                            // The reader is closed on every exit, including the labelled breaks
                            // and any exception.
                            reader.close();
                        }
                    }
                    result = location;
                }

                List list;
                if (result != null) {
                    // A non-null result means location is set, and a key match passes a null
                    // offset to the range collection.
                    int foundGroup = location.getGroup();
                    Integer offset = location.getDataOffset();
                    // A second reader is opened for the collection and closed in its own finally.
                    SlotCursor rangeReader = slots.openReader();
                    ArrayList entries;
                    try {
                        entries = CloseUtil.collectRange(rangeReader, foundGroup, offset);
                    } finally {
                        rangeReader.close();
                    }
                    // The composer's extra items follow the collected entries.
                    list = CollectionsKt.plus(entries, composer.extraItems());
                } else {
                    // No match yields an empty list, not null.
                    list = EmptyList.INSTANCE;
                }

                // The snapshot pairs the list with the composer's enabled flag.
                return new ItemsSnapshot(list, composer.enabled);
            }
    }
}
