// Moved out of ComposeLambda2.java, unchanged: its kinds that copy library code (built by no file; they
// read private or internal members of the library classes). Out of the build; README lists each
// with the library code it copies.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import android.graphics.Rect;
import android.graphics.RectF;
import java.text.Collator;
import java.util.List;
import java.util.Objects;
import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.AboutActivity;
import moe.dratenix.hometint.app.ui.AppsActivity;
import moe.dratenix.hometint.app.ui.ChainActivity;
import moe.dratenix.hometint.app.ui.CreateLibraryActivity;

/**
 * Each kind method reads its subject from target and casts it to the type its case needs, so the
 * caller must set target to an object of that type before calling that kind.
 */
final class ComposeLambda2Copies {
    /**
     * The subject the kinds act on: an AbstractScrollableNode for kind 2 and an i6 for kind 4. A
     * subject of another type throws ClassCastException at the cast.
     */
    Object target;

    /** Kind 2: foundation's scrollable node semantics scroll-by action (AbstractScrollableNode's scrollByAction: its LaunchBlock calls the node's protected semanticsScrollBy). */
    Object kind2(Object a, Object b) {
        switch (0) {
            case 2: {
                final androidx.compose.foundation.gestures.AbstractScrollableNode tween;
                tween = (androidx.compose.foundation.gestures.AbstractScrollableNode) this.target;
                // a and b are unboxed to floats. A null argument throws NullPointerException and a
                // non-Float one throws ClassCastException, before anything is launched.
                final float start = (Float) a;
                final float end = (Float) b;
                // The scroll runs later in LaunchBlock on the node's own coroutine scope, and TRUE
                // is returned at once. The action therefore reports that it was handled without
                // waiting for the scroll to finish.
                BuildersKt.launch(tween.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(tween, start, end, null));
                return Boolean.TRUE;
            }
        }
        return null;
    }

    /** Kind 4: ui's window-insets rulers provider (AndroidComposeView's RootModifierNode rulerProvider: WindowInsetsRulersProvider.provideInset over its private type map, animation maps and cutout rulers). */
    Object kind4(Object a, Object b) {
        switch (0) {
            case 4: {
                final i6 owner = (i6) this.target;
                final androidx.compose.ui.layout.RulerScope scope = (androidx.compose.ui.layout.RulerScope) a;
                final androidx.compose.ui.layout.Ruler query = (androidx.compose.ui.layout.Ruler) b;
                // The registry is created on the first call and stored on owner, so later calls
                // reuse it and its tracker. requireNonNull throws if owner.owner has no insets
                // watcher.
                Registry registry = owner.registry;
                if (registry == null) {
                    registry = new Registry(Objects.requireNonNull(owner.owner.getInsetsWatcher()));
                    owner.registry = registry;
                }
                final InsetsTracker tracker = registry.tracker;
                // The walk indexes the table's key, value and metadata arrays directly. Entry i
                // has its key at keys[i], its rulers at values[i] and its control byte in
                // metadata[i / 8].
                final androidx.collection.IntObjectMap table = Registry.EMPTY_TABLE;
                final int[] keys = table.keys;
                final Object[] values = table.values;
                final long[] controls = table.metadata;
                // Control bytes come eight to a long, and the walk stops at controls.length - 2.
                // With a metadata array of length 1, lastGroup is -1 and the walk is skipped,
                // going straight to the root and cutout checks.
                final int lastGroup = controls.length - 2;
                // Insets.NONE is what gets emitted for the root rulers when the current insets
                // carry no display cutout.
                androidx.core.graphics.Insets waterfall = androidx.core.graphics.Insets.NONE;
                if (lastGroup >= 0) {
                    int group = 0;
                    int slot = 0;
                    // Walk the occupied slots of the table, eight control bytes per group.
                    while (true) {
                        long control = controls[group];
                        // A byte's high bit survives this mask only if the control byte is empty
                        // or deleted (high bit set, low bit clear). If all eight survive, the
                        // group holds no entry and its slots are skipped.
                        if ((~control << 7 & control & 0x8080808080808080L) != 0x8080808080808080L) {
                            // This gives 8 for every group before the last and 7 for the last. For
                            // example, with lastGroup 1, group 0 gives ~(-1) >>> 31 = 0, so 8
                            // slots; group 1 gives ~0 >>> 31 = 1, so 7 slots.
                            final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (; slot < slotCount; slot++) {
                                // A control byte below 128 marks an occupied slot, whose entry
                                // index is group * 8 + slot.
                                if ((control & 0xFFL) < 128L) {
                                    final int index = (group << 3) + slot;
                                    final int key = keys[index];
                                    final androidx.compose.ui.layout.WindowInsetsRulers rulers = (androidx.compose.ui.layout.WindowInsetsRulers) values[index];
                                    androidx.compose.ui.layout.RectRulers ruler;
                                    androidx.core.view.DisplayCutoutCompat cutoutInfo;
                                    androidx.core.graphics.Insets insets;
                                    // Each entry's rulers are tried in a fixed order: current,
                                    // then maximum, then the primary and secondary maps looked up
                                    // by key. The first ruler that matches the query ends the
                                    // call, whether or not anything is emitted.
                                    if (Registry.matches(query, rulers.getCurrent())) {
                                        ruler = rulers.getCurrent();
                                        // Identity comparison with Keys.ROOT: the root entry takes
                                        // its values from the display cutout's waterfall insets
                                        // rather than from the insets type stored under key.
                                        if (rulers == Keys.ROOT) {
                                            final androidx.core.view.WindowInsetsCompat current = tracker.current();
                                            if (current == null) {
                                                // When the tracker has no insets yet, the call
                                                // returns without providing any ruler value.
                                                return Unit.INSTANCE;
                                            }
                                            cutoutInfo = current.getDisplayCutout();
                                            if (cutoutInfo != null) {
                                                waterfall = cutoutInfo.getWaterfallInsets();
                                            }
                                            Registry.emit(scope, ruler, waterfall);
                                            return Unit.INSTANCE;
                                        }
                                        final androidx.core.view.WindowInsetsCompat current = tracker.current();
                                        if (current != null) {
                                            // For a current ruler, the insets of type key are
                                            // used, as they are now and with visibility applied.
                                            insets = current.getInsets(key);
                                        } else {
                                            insets = null;
                                        }
                                        if (insets == null) {
                                            return Unit.INSTANCE;
                                        }
                                        Registry.emit(scope, ruler, insets);
                                        return Unit.INSTANCE;
                                    }
                                    ruler = rulers.getMaximum();
                                    if (Registry.matches(query, ruler)) {
                                        if (rulers == Keys.ROOT) {
                                            final androidx.core.view.WindowInsetsCompat current = tracker.current();
                                            if (current == null) {
                                                return Unit.INSTANCE;
                                            }
                                            cutoutInfo = current.getDisplayCutout();
                                            if (cutoutInfo != null) {
                                                waterfall = cutoutInfo.getWaterfallInsets();
                                            }
                                            Registry.emit(scope, ruler, waterfall);
                                            return Unit.INSTANCE;
                                        }
                                        androidx.core.view.WindowInsetsCompat current;
                                        // For a maximum ruler, the insets are taken ignoring
                                        // visibility. The Keys.FALLBACK entry never reads them, so
                                        // a match on it emits nothing.
                                        if (rulers != Keys.FALLBACK && (current = tracker.current()) != null) {
                                            insets = current.getInsetsIgnoringVisibility(key);
                                        } else {
                                            insets = null;
                                        }
                                        if (insets == null) {
                                            return Unit.INSTANCE;
                                        }
                                        Registry.emit(scope, ruler, insets);
                                        return Unit.INSTANCE;
                                    }
                                    // A key of -1 has no entry in the primary or secondary maps,
                                    // so for it the map lookups are skipped.
                                    if (key != -1) {
                                        ruler = (androidx.compose.ui.layout.RectRulers) Registry.PRIMARY_MAP.get(key);
                                        if (ruler != null) {
                                            if (Registry.matches(query, ruler)) {
                                                if (rulers == Keys.ROOT) {
                                                    final androidx.core.view.WindowInsetsCompat current = tracker.current();
                                                    if (current == null) {
                                                        return Unit.INSTANCE;
                                                    }
                                                    cutoutInfo = current.getDisplayCutout();
                                                    if (cutoutInfo != null) {
                                                        waterfall = cutoutInfo.getWaterfallInsets();
                                                    }
                                                    Registry.emit(scope, ruler, waterfall);
                                                    return Unit.INSTANCE;
                                                }
                                                // Primary-map rulers take the current half of the
                                                // tracker's pair for key, and secondary-map rulers
                                                // take the maximum half. A missing pair or a null
                                                // half emits nothing.
                                                final InsetsPair pair = (InsetsPair) tracker.entryAt(key).getValue();
                                                if (pair != null) {
                                                    insets = pair.current;
                                                } else {
                                                    insets = null;
                                                }
                                                if (insets == null) {
                                                    return Unit.INSTANCE;
                                                }
                                                Registry.emit(scope, ruler, insets);
                                                return Unit.INSTANCE;
                                            }
                                            ruler = (androidx.compose.ui.layout.RectRulers) Registry.SECONDARY_MAP.get(key);
                                            if (ruler != null && Registry.matches(query, ruler)) {
                                                if (rulers == Keys.ROOT) {
                                                    final androidx.core.view.WindowInsetsCompat current = tracker.current();
                                                    if (current == null) {
                                                        return Unit.INSTANCE;
                                                    }
                                                    cutoutInfo = current.getDisplayCutout();
                                                    if (cutoutInfo != null) {
                                                        waterfall = cutoutInfo.getWaterfallInsets();
                                                    }
                                                    Registry.emit(scope, ruler, waterfall);
                                                    return Unit.INSTANCE;
                                                }
                                                final InsetsPair pair = (InsetsPair) tracker.entryAt(key).getValue();
                                                if (pair != null) {
                                                    insets = pair.maximum;
                                                } else {
                                                    insets = null;
                                                }
                                                if (insets == null) {
                                                    return Unit.INSTANCE;
                                                }
                                                Registry.emit(scope, ruler, insets);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                    }
                                }
                                // Shifts the next slot's control byte into the low eight bits for
                                // the test above.
                                control >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so finishing it ends
                            // the walk.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                        // Each new group starts its slot scan from 0.
                        slot = 0;
                    }
                }
                // Reached only when no table entry matched. The root's current ruler is tried
                // first, then its maximum ruler, and both emit the waterfall insets or
                // Insets.NONE.
                final androidx.compose.ui.layout.WindowInsetsRulers root = Keys.ROOT;
                androidx.compose.ui.layout.RectRulers ruler;
                androidx.core.view.DisplayCutoutCompat cutoutInfo;
                if (Registry.matches(query, root.getCurrent())) {
                    ruler = root.getCurrent();
                    final androidx.core.view.WindowInsetsCompat current = tracker.current();
                    if (current == null) {
                        return Unit.INSTANCE;
                    }
                    cutoutInfo = current.getDisplayCutout();
                    if (cutoutInfo != null) {
                        waterfall = cutoutInfo.getWaterfallInsets();
                    }
                } else {
                    ruler = root.getMaximum();
                    if (!Registry.matches(query, ruler)) {
                        // The cutout rulers are matched by position: the candidate at index n
                        // takes the n-th bounding rect of the current display cutout.
                        final androidx.compose.ui.layout.RectRulers[] ordered = Registry.ORDERED_RULES;
                        int position = 0;
                        for (androidx.compose.ui.layout.RectRulers candidate : ordered) {
                            // The index of the following candidate is computed before the match
                            // test, and position advances only when the candidate does not match.
                            final int next = position + 1;
                            if (Registry.matches(query, candidate)) {
                                final androidx.core.view.WindowInsetsCompat current = tracker.current();
                                if (current != null) {
                                    final androidx.core.view.DisplayCutoutCompat info = current.getDisplayCutout();
                                    if (info != null) {
                                        final List<Rect> boundingRects = info.getBoundingRects();
                                        // Fewer bounding rects than the position yields no values.
                                        // For example, the third candidate (position 2) with two
                                        // rects provides nothing.
                                        if (position < boundingRects.size()) {
                                            final Rect rect = boundingRects.get(position);
                                            // Each edge ruler of the candidate gets the matching
                                            // edge of the rect, in pixels.
                                            scope.provides(candidate.getLeft(), rect.left);
                                            scope.provides(candidate.getTop(), rect.top);
                                            scope.provides(candidate.getRight(), rect.right);
                                            scope.provides(candidate.getBottom(), rect.bottom);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            position = next;
                        }
                        // A query that matches no ruler at all returns without providing anything.
                        return Unit.INSTANCE;
                    }
                    final androidx.core.view.WindowInsetsCompat current = tracker.current();
                    if (current == null) {
                        return Unit.INSTANCE;
                    }
                    cutoutInfo = current.getDisplayCutout();
                    if (cutoutInfo != null) {
                        waterfall = cutoutInfo.getWaterfallInsets();
                    }
                }
                // The root's current and maximum paths both end here, so the two emit the same
                // waterfall value.
                Registry.emit(scope, ruler, waterfall);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
