/*
 * Implements one Function1 whose invoke switches on a byte kind fixed at construction, and reads
 * the three captured objects and the argument differently in each branch. Some branches are
 * Compose callbacks: fling steps that feed animation deltas into a scroll or offset and stop when
 * the movement isn't taken up, semantics and lazy-list builders, a text context menu,
 * transform-origin selection, a focus-search filter, a snapshot apply observer and a clipped draw.
 * Other branches do app work: checking packed file names, moving icon mappings from one library to
 * another, opening links and updating a map of bitmaps held in state. The only state shared across
 * calls is the captured objects, plus the repository, preference and state singletons that some
 * branches read or write.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.ApproachMeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import moe.dratenix.hometint.app.ui.CommunityLibraryActivity;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

/**
 * A single transformer whose behaviour is chosen by kind; the three captured values are cast
 * differently in each branch, so a constructor must pair every kind with objects of the types that
 * branch expects. Kinds 3, 7, 11 to 13, 20 and 25 (library code built by no file) stand in
 * DispatchFunction3Copies.
 */
public final class DispatchFunction3 implements Function1 {
    /**
     * The three captures have no fixed type; each branch casts them to the types it needs. Nothing
     * is checked at construction, so a kind paired with the wrong objects only fails with a
     * ClassCastException when invoke runs that branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Picks the switch branch in invoke. Any value without its own case falls to the default
     * branch, which expects a String key and two MutableStates.
     */
    public final byte kind;

    /**
     * Builds the kind 9 fling step. The captures are the ref holding the last animated value, the
     * scroll scope that receives the deltas and the ref that receives the velocity, in the order
     * case 9 casts them.
     */
    public DispatchFunction3(Ref.FloatRef lastValue, ScrollScope scrollScope, Ref.FloatRef velocity, androidx.compose.foundation.gestures.FlingBehavior options) {
        this.first = lastValue;
        this.second = scrollScope;
        this.third = velocity;
        this.kind = 9;
    }

    /**
     * General constructor. The caller must give the captures in the order and types that the
     * branch for kind expects.
     */
    public DispatchFunction3(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * The argument t is the callback's input. Kinds 0, 2, 8 and 21 ignore it and build their
     * result from the captures alone.
     */
    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0: {
                // AnimatedContent's effect for one content: the visible contents, that content's
                // state, and the root scope whose target sizes it drops on dispose.
                androidx.compose.runtime.snapshots.SnapshotStateList target = (androidx.compose.runtime.snapshots.SnapshotStateList) this.first;
                Object payload = this.second;
                androidx.compose.animation.AnimatedContentTransitionScopeImpl callback = (androidx.compose.animation.AnimatedContentTransitionScopeImpl) this.third;
                // The effect's cleanup is TaskRunnable (the same three-capture disposals by kind).
                return new TaskRunnable(target, payload, callback, (byte) 0);
            }
            case 1: {
                // These refs carry state between animation frames. The value ref lets each frame
                // apply only the change since the previous frame, and the velocity ref keeps the
                // last velocity for the caller once the animation ends.
                Ref.FloatRef lastValue = (Ref.FloatRef) this.first;
                androidx.compose.material3.FloatingToolbarState scroller = (androidx.compose.material3.FloatingToolbarState) this.second;
                Ref.FloatRef lastVelocity = (Ref.FloatRef) this.third;
                AnimationScope progress = (AnimationScope) t;
                // The offset is set to the old value plus the change, not to the absolute animated
                // value. The offset may also be moved by other code, and this way those changes
                // are kept.
                float delta = ((Number) progress.getValue()).floatValue() - lastValue.element;
                float beforeValue = scroller.getOffset();
                scroller.setOffset(beforeValue + delta);
                // The setter may clamp, so consumption is measured as how far the offset actually
                // moved. For example, with the offset at 0 and a limit of 4, a delta of 15 moves
                // it to 4 and consumed is 4.
                float consumed = Math.abs(beforeValue - scroller.getOffset());
                lastValue.element = ((Number) progress.getValue()).floatValue();
                lastVelocity.element = ((Number) progress.getVelocity()).floatValue();
                // If more than half a pixel of the step was not taken up, the offset has hit its
                // limit and the fling is cancelled. In the example above, 15 minus 4 is 11, so the
                // animation stops.
                if (Math.abs(delta - consumed) > 0.5F) {
                    progress.cancelAnimation();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The slot holds the executor, the closed flag and the pending runnable. The
                // rejection path below reads the flag and writes pending under the slot's monitor.
                CompletionGuard slot = (CompletionGuard) this.first;
                RunnableWrapper wrapper = (RunnableWrapper) this.second;
                MutableState state = (MutableState) this.third;
                // DispatchTask kind 13: the wrapper's highlighted and selected flags into the state.
                DispatchTask call = new DispatchTask(wrapper, state, (byte) 13);
                // With an executor, the state update runs through it inside an ExecutorTask that
                // also holds the slot. Without one, the wrapped call is only parked in pending.
                Executor executor = slot.executor;
                if (executor != null) {
                    try {
                        executor.execute(new ExecutorTask(wrapper, call, slot));
                    } catch (RejectedExecutionException rejected) {
                        // Executor refused the task: run it now if the slot is already disposed, else keep it pending
                        Runnable runnable = wrapper.wrap(call);
                        // The decision is made under the lock, but the runnable runs after the
                        // lock is released, so the call never runs while the slot's monitor is
                        // held.
                        boolean runNow = false;
                        synchronized (slot) {
                            if (slot.closed) {
                                runNow = true;
                            } else {
                                slot.pending = runnable;
                            }
                        }
                        if (runNow) {
                            runnable.run();
                        }
                    }
                } else {
                    // With no executor nothing runs now; the work waits in pending, and this write
                    // replaces any runnable already stored there.
                    slot.pending = wrapper.wrap(call);
                }
                // The effect's result is a TaskRunner of kind 5 over the same slot, so the slot
                // that received pending or closed is the one handed back.
                return new TaskRunner(slot, (byte) 5);
            }
            case 4: {
                String label = (String) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                // The tooltip's state (material3's anchor semantics), which DispatchTask kind 16 shows.
                androidx.compose.material3.TooltipState holder = (androidx.compose.material3.TooltipState) this.third;
                // t is the semantics receiver of the node being configured; the label and action
                // are attached to it.
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) t;
                // DispatchTask kind 16: launches the holder's action in the scope and reports it handled.
                DispatchTask action = new DispatchTask(scope, holder, (byte) 16);
                // The action is set as the node's click action under the captured label, so
                // accessibility services see a click labelled with label.
                semantics.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(label, action));
                return Unit.INSTANCE;
            }
            case 5: {
                // Both captured strings are placed as format arguments, in order. For example,
                // with format "%s, %s" and the values "a" and "b", the description becomes "a, b".
                Object[] args = {(String) this.first, (String) this.second};
                String format = (String) this.third;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) t;
                // The role is set before the description, on the same receiver, using
                // SemanticsValues' role code 3.
                SemanticsValues.setRole(semantics, 3);
                // String.format uses the default locale here, so number formatting in the pattern
                // follows the device settings.
                SemanticsPropertiesKt.setContentDescription(semantics, String.format(format, Arrays.copyOf(args, 2)));
                return Unit.INSTANCE;
            }
            case 6: {
                // The result list is read once for its size when the scope is built. The key and
                // body lambdas keep the same list, so changing it afterwards without rebuilding
                // makes the count and items disagree.
                ArrayList results = (ArrayList) this.first;
                String query = (String) this.second;
                MutableState state = (MutableState) this.third;
                LazyListScope lazy = (LazyListScope) t;
                int size = results.size();
                // The keys come from ListItemSelector kind 7 over the same list. The body,
                // ScreenContentLambda2 kind 1, also gets the query and the state for drawing each
                // entry.
                ListItemSelector keys = new ListItemSelector(results, (byte) 7);
                ScreenContentLambda2 body = new ScreenContentLambda2(results, query, state, (byte) 1);
                // Adds size entries with no header slot (null), the keys above, the fixed argument
                // "found" and the body wrapped as a restartable composable lambda.
                ContactComposables.addItems(lazy, null, size, keys, "found", ComposableLambdaKt.composableLambdaInstance(2082425814, true, body));
                return Unit.INSTANCE;
            }
            case 8: {
                Activity activity = (Activity) this.first;
                MutableState launch = (MutableState) this.second;
                MutableState result = (MutableState) this.third;
                // TaskRunnable kind 1: when the activity finishes, the loaded pack is cleaned up.
                return new TaskRunnable(activity, launch, result, (byte) 1);
            }
            case 9: {
                Ref.FloatRef lastValue = (Ref.FloatRef) this.first;
                ScrollScope scrollScope = (ScrollScope) this.second;
                Ref.FloatRef lastVelocity = (Ref.FloatRef) this.third;
                AnimationScope progress = (AnimationScope) t;
                float delta = ((Number) progress.getValue()).floatValue() - lastValue.element;
                float consumed = scrollScope.scrollBy(delta);
                lastValue.element = ((Number) progress.getValue()).floatValue();
                lastVelocity.element = ((Number) progress.getVelocity()).floatValue();
                if (Math.abs(delta - consumed) <= 0.5f) {
                    return Unit.INSTANCE;
                }
                progress.cancelAnimation();
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuData menu = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuData) this.first;
                Context context = (Context) this.second;
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession listener = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) this.third;
                androidx.compose.foundation.contextmenu.ContextMenuScope stack = (androidx.compose.foundation.contextmenu.ContextMenuScope) t;
                // Components are added in list order. A component that is neither an item, a
                // classification item nor a separator adds nothing.
                List entries = menu.getComponents();
                int n = entries.size();
                for (int index = 0; index < n; index++) {
                    androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent it = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent) entries.get(index);
                    // A plain item gets its label from ItemLabel kind 29, and a click handler that
                    // gets the item and the session listener.
                    if (it instanceof androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem) {
                        androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem item = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem) it;
                        ItemLabel label = new ItemLabel(item, (byte) 29);
                        // Raw: the menu takes a slot of the icon colour, which the composable lambda is.
                        kotlin.jvm.functions.Function3 icon;
                        // A leading icon value of zero means the item has no icon, so the menu is
                        // given a null icon slot instead of a composable.
                        if (item.getLeadingIcon() == 0) {
                            icon = null;
                        } else {
                            DrawableSlotFunction menuIcon = new DrawableSlotFunction(item, (byte) 2);
                            icon = ComposableLambdaKt.composableLambdaInstance(-1930700965, true, menuIcon);
                        }
                        // Every entry is added enabled with an empty Modifier; only the label,
                        // icon and click handler differ by component type.
                        stack.item(label, androidx.compose.ui.Modifier.Companion, true, icon, new MenuClickHandler(item, listener, (byte) 0));
                    } else if (it instanceof androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem) {
                        androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem item = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem) it;
                        // Classification items need a Context to start their actions, so they are
                        // skipped when none was captured, while plain items and separators are
                        // still added.
                        if (context != null) {
                            int actionIndex = item.getIndex();
                            TextClassification textClassification = item.getTextClassification();
                            Drawable drawable = item.getIcon();
                            // A negative index means the entry is the classification's own primary
                            // action: the label comes from the TextClassification and the click
                            // goes to ClassificationClick. An index of zero or more picks a
                            // RemoteAction from the classification's action list.
                            if (actionIndex < 0) {
                                ActionLabel label = new ActionLabel(textClassification, (byte) 6);
                                kotlin.jvm.functions.Function3 icon;
                                if (drawable != null) {
                                    DrawableSlotFunction menuIcon = new DrawableSlotFunction(drawable, (byte) 0);
                                    icon = ComposableLambdaKt.composableLambdaInstance(-1123224187, true, menuIcon);
                                } else {
                                    icon = null;
                                }
                                stack.item(label, androidx.compose.ui.Modifier.Companion, true, icon, new ClassificationClick(context, textClassification, (byte) 2));
                            } else {
                                // The index must be within getActions(); List.get throws
                                // IndexOutOfBoundsException for an index at or past its size.
                                RemoteAction action = (RemoteAction) textClassification.getActions().get(actionIndex);
                                ActionLabel label = new ActionLabel(action, (byte) 7);
                                kotlin.jvm.functions.Function3 icon;
                                if (drawable != null) {
                                    DrawableSlotFunction menuIcon = new DrawableSlotFunction(drawable, (byte) 1);
                                    icon = ComposableLambdaKt.composableLambdaInstance(1106162332, true, menuIcon);
                                } else {
                                    icon = null;
                                }
                                // For RemoteAction entries the label and click use the action
                                // itself. The drawable icon uses DrawableSlotFunction kind 1,
                                // while the primary-action case uses kind 0.
                                stack.item(label, androidx.compose.ui.Modifier.Companion, true, icon, new RemoteActionClick(action, (byte) 24));
                            }
                        }
                    } else if (it instanceof androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator) {
                        // A separator adds the menu's divider.
                        stack.separator();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Ref.FloatRef lastValue = (Ref.FloatRef) this.first;
                androidx.compose.material3.BottomAppBarScrollBehavior adapter = (androidx.compose.material3.BottomAppBarScrollBehavior) this.second;
                Ref.FloatRef lastVelocity = (Ref.FloatRef) this.third;
                AnimationScope progress = (AnimationScope) t;
                // Same frame logic as case 1, but the target is the bottom app bar's height
                // offset, reached through the behaviour's state on every frame.
                float delta = ((Number) progress.getValue()).floatValue() - lastValue.element;
                androidx.compose.material3.BottomAppBarState position = adapter.getState();
                float beforeValue = position.getHeightOffset();
                // The height offset setter may clamp, so the actual change is read back and not
                // assumed to equal delta.
                position.setHeightOffset(beforeValue + delta);
                float consumed = Math.abs(beforeValue - position.getHeightOffset());
                lastValue.element = ((Number) progress.getValue()).floatValue();
                lastVelocity.element = ((Number) progress.getVelocity()).floatValue();
                // Once less of the step is taken up than asked for, the bar has reached its limit,
                // and the fling is cancelled so that it doesn't keep running with no visible
                // effect.
                if (Math.abs(delta - consumed) > 0.5F) {
                    progress.cancelAnimation();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // The first capture is the fallback origin for the Visible state. It stays
                // unchanged unless the state is PreEnter or PostExit.
                Object pivot = this.first;
                androidx.compose.animation.EnterTransition enter = (androidx.compose.animation.EnterTransition) this.second;
                androidx.compose.animation.EnterExitTransitionConfig exitData = ((androidx.compose.animation.ExitTransition) this.third).getConfig();
                // The ordinal follows EnterExitState's declared order: 0 PreEnter, 1 Visible, 2
                // PostExit. Any other value reports a missing branch and returns null.
                int ordinal = ((androidx.compose.animation.EnterExitState) t).ordinal();
                // Ordinal 1 (Visible) skips both blocks and keeps the captured pivot, which may be
                // null and then becomes the centre below.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            CoroutineErrors.noWhenBranchMatched();
                            return null;
                        }
                        androidx.compose.animation.ScaleConfig exitScale = exitData.getScale();
                        long exitOrigin = exitScale != null ? GraphicsLayers.scaleOrigin(exitScale) : androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5F, 0.5F);
                        pivot = GraphicsLayers.boxOrigin(exitOrigin);
                    }
                } else {
                    // Before entering, the enter transition's scale origin wins. Failing that, the
                    // exit transition's scale origin is used, so that the origin doesn't jump
                    // between phases. With neither, the pivot becomes null.
                    androidx.compose.animation.ScaleConfig enterScale = enter.getConfig().getScale();
                    if (enterScale != null) {
                        pivot = GraphicsLayers.boxOrigin(GraphicsLayers.scaleOrigin(enterScale));
                    } else {
                        androidx.compose.animation.ScaleConfig exitScale = exitData.getScale();
                        if (exitScale != null) {
                            pivot = GraphicsLayers.boxOrigin(GraphicsLayers.scaleOrigin(exitScale));
                        } else {
                            pivot = null;
                        }
                    }
                }
                // A null pivot turns into the centre, TransformOrigin(0.5, 0.5). For example,
                // PostExit with no exit scale has its origin set to that same centre on the line
                // above, so both paths give the centre.
                long origin = pivot != null ? GraphicsLayers.unboxOrigin(pivot) : androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5F, 0.5F);
                return GraphicsLayers.boxOrigin(origin);
            }
            case 16: {
                // A filter for focus search. It returns false for the node the search started from
                // and asks onFound about every other node.
                androidx.compose.ui.focus.FocusTargetNode start = (androidx.compose.ui.focus.FocusTargetNode) this.first;
                androidx.compose.ui.focus.FocusOwnerImpl manager = (androidx.compose.ui.focus.FocusOwnerImpl) this.second;
                Function1 onFound = (Function1) this.third;
                androidx.compose.ui.focus.FocusTargetNode candidate = (androidx.compose.ui.focus.FocusTargetNode) t;
                boolean accepted = false;
                // Skipping the start node stops the search from returning the node it began at.
                if (!Intrinsics.areEqual(candidate, start)) {
                    // Reaching the root focus node is treated as an error instead of a candidate;
                    // the method returns null after CoroutineErrors.error.
                    if (Intrinsics.areEqual(candidate, manager.getRootFocusNode$androidx_compose_ui_ui())) {
                        CoroutineErrors.error("Focus search landed at the root.");
                        return null;
                    }
                    // The caller's callback decides whether the candidate ends the search; its
                    // Boolean result is returned unchanged.
                    accepted = ((Boolean) onFound.invoke(candidate)).booleanValue();
                }
                return accepted;
            }
            case 17: {
                // Checks whether one packed file name refers to something that exists. entriesById
                // holds the known entries, and excludedIds removes some of them from the component
                // check.
                HashMap entriesById = (HashMap) this.first;
                HashSet excludedIds = (HashSet) this.second;
                AbstractCollection referencedIds = (LinkedHashSet) this.third;
                String uri = (String) t;
                boolean valid = false;
                // The parsers are tried in a fixed order and the first that recognises the name
                // decides. A name that iconShapeKind recognises is valid with no further checks.
                if (HomeTintPacker.iconShapeKind(uri) == null) {
                    // A component file is valid only if its id is a known entry and is not
                    // excluded. For example, an id that is in entriesById and also in excludedIds
                    // is rejected.
                    String thumbId = HomeTintPacker.componentFromFileName(uri);
                    if (thumbId != null) {
                        // A component name whose id fails these checks is invalid at once; the
                        // later parsers are not tried.
                        if (entriesById.containsKey(thumbId) && !excludedIds.contains(thumbId)) {
                            valid = true;
                        }
                    } else {
                        // For an adaptive layer, only the Pair's first value, the entry id, is
                        // checked against entriesById; the exclusion set does not apply here.
                        Pair fieldRef = HomeTintPacker.parseAdaptiveLayer(uri);
                        if (fieldRef != null) {
                            Object fieldId = fieldRef.getFirst();
                            if (entriesById.containsKey(fieldId)) {
                                referencedIds.contains(fieldId);
                                valid = true;
                            }
                        } else {
                            // A dynamic icon is valid when its layer name, the Pair's second
                            // value, is a key of CLOCK_LAYERS or is exactly "calendar_background".
                            Pair assetName = HomeTintPacker.parseDynamicIcon(uri);
                            if (assetName != null) {
                                String stringAssetName = (String) assetName.getSecond();
                                if (HomeTintPacker.CLOCK_LAYERS.containsKey(stringAssetName) || Intrinsics.areEqual(stringAssetName, "calendar_background")) {
                                    valid = true;
                                }
                            } else if (HomeTintPacker.matchedResourceName(uri) != null) {
                                valid = true;
                            }
                        }
                    }
                } else {
                    valid = true;
                }
                return valid;
            }
            case 18: {
                // Builds the icon grid by calling the activity's addSections with the full item
                // list and the filter callback. The third argument is always false in this branch.
                IconPickerActivity activity = (IconPickerActivity) this.first;
                List allItems = (List) this.second;
                kotlin.jvm.functions.Function2 filterAndUpdate = (kotlin.jvm.functions.Function2) this.third;
                androidx.compose.foundation.lazy.grid.LazyGridIntervalContent lazyList = (androidx.compose.foundation.lazy.grid.LazyGridIntervalContent) t;
                int stable = IconPickerActivity.$stable;
                activity.addSections(lazyList, allItems, false, filterAndUpdate);
                return Unit.INSTANCE;
            }
            case 19: {
                // Builds a row of one chip per tab from the loaded listing. The query decides
                // which chip shows as selected, and the state goes to each chip's content.
                LoadedIcons listing = (LoadedIcons) this.first;
                String query = (String) this.second;
                MutableState state = (MutableState) this.third;
                LazyListScope lazy = (LazyListScope) t;
                int stable = IconPickerActivity.$stable;
                // The tab list is read once for its count. The keys and content lambdas index into
                // the same list, so it must not change while the scope is in use.
                List packs = listing.tabs;
                int n = packs.size();
                // ListItemKey kind 3: a tab's key is its id.
                ListItemKey keys = new ListItemKey(packs, (byte) 3);
                // ListItemContent: a tab's filter chip, selected when its key is the query.
                ListItemContent itemContent = new ListItemContent(packs, query, state);
                // Items have no content type (null); they use the tab keys and the composable body
                // built from ListItemContent.
                lazy.items(n, null, keys, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 21: {
                // Moves icon mappings from the library with libraryId to the library with
                // replacementId and returns an ImportResult. Both ids must be in the current
                // config's library list.
                String libraryId = (String) this.first;
                String replacementId = (String) this.second;
                Context context = (Context) this.third;
                ThemeRepository repository = ThemeRepository.INSTANCE;
                Config state = ThemeRepository.config;
                // This is a linear search for the first library whose id equals libraryId. If none
                // is found, foundLibrary ends as null.
                Iterator iterator = state.libraries.iterator();
                Object foundLibrary;
                do {
                    if (!iterator.hasNext()) {
                        foundLibrary = null;
                        break;
                    }
                    foundLibrary = iterator.next();
                } while (!Intrinsics.areEqual(((LibraryRef) foundLibrary).id, libraryId));
                LibraryRef library = (LibraryRef) foundLibrary;
                // If either library is missing from the config, the branch calls
                // CoroutineErrors.error with "library removed" and returns null instead of a
                // result.
                if (library != null) {
                    Iterator replacementIterator = state.libraries.iterator();
                    Object foundReplacement;
                    do {
                        if (!replacementIterator.hasNext()) {
                            foundReplacement = null;
                            break;
                        }
                        foundReplacement = replacementIterator.next();
                    } while (!Intrinsics.areEqual(((LibraryRef) foundReplacement).id, replacementId));
                    LibraryRef replacement = (LibraryRef) foundReplacement;
                    if (replacement != null) {
                        ThemeRepository sameRepository = ThemeRepository.INSTANCE;
                        // Both mapping lists are loaded from the repository by id. Only the first
                        // library's list is rewritten below; the replacement's list is used only
                        // to build the matches.
                        List mappings = ThemeRepository.loadLibrary(libraryId);
                        List replacementMappings = ThemeRepository.loadLibrary(replacementId);
                        List libraries = state.libraries;
                        // WidgetPainter kind 0: a moved icon's file (its white re-tint kept when it had one).
                        WidgetPainter labeler = new WidgetPainter(context, (byte) 0);
                        Iterable matches = DynamicColorsPendingKt.buildChangedPairs(library, mappings, replacement, replacementMappings, libraries);
                        // A non-Collection iterable counts as 10 entries, and Kotlin's mapCapacity
                        // adds headroom for the load factor. For example, 3 matches give 3 / 0.75
                        // + 1 = 5, which is raised to the floor of 16 on the next line.
                        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matches, 10));
                        int initialCapacity = capacity >= 16 ? capacity : 16;
                        // Matches are keyed by their original mapping, so lookups depend on
                        // LibraryIcon equality; if two matches share an original, the last one
                        // wins.
                        LinkedHashMap byOriginal = new LinkedHashMap<>(initialCapacity);
                        for (Object match : matches) {
                            byOriginal.put(((MappingMatch) match).original, match);
                        }
                        ArrayList updated = new ArrayList<>();
                        // Each mapping is kept unchanged unless it has a source whose matching
                        // rule resolves to the replacement's id. Mappings with no source, or owned
                        // by another library, pass through as they are.
                        for (LibraryIcon mapping : (List<LibraryIcon>) mappings) {
                            LibraryMeta source = mapping.from;
                            if (source != null) {
                                LibraryRef owner = DynamicColorsPendingKt.findMatchingRule(source, libraries);
                                if (Intrinsics.areEqual(owner != null ? owner.id : null, replacement.id)) {
                                    MappingMatch match = (MappingMatch) byOriginal.get(mapping);
                                    // An owned mapping with no match keeps its icon but has its
                                    // source re-pointed to the replacement's id and version.
                                    if (match == null) {
                                        mapping = LibraryIcon.copy(mapping, null, LibraryMeta.copy(source, replacement.id, replacement.version, null, null, null, 118), 31);
                                    } else {
                                        LibraryIcon target = match.replacement;
                                        // A match whose replacement is null means the icon has no
                                        // counterpart, so the mapping is dropped from the result.
                                        if (target == null) {
                                            mapping = null;
                                        } else {
                                            // With a counterpart, the mapping gets the file that
                                            // WidgetPainter builds for the pair. Its source then
                                            // takes the target's file, target and name along with
                                            // the replacement's id and version.
                                            mapping = LibraryIcon.copy(mapping, (String) labeler.invoke(mapping, target),
                                                    LibraryMeta.copy(source, replacement.id, replacement.version, target.file, target.target, target.name, 6), 29);
                                        }
                                    }
                                }
                            }
                            if (mapping != null) {
                                updated.add(mapping);
                            }
                        }
                        LibraryStore apps = LibraryStore.INSTANCE;
                        // The set of installed launchable components (the map's keys) goes to the
                        // filter together with the library and the updated list.
                        Set installed = LibraryStore.launchableActivities(context).keySet();
                        ThemeRepository repositoryInstance = ThemeRepository.INSTANCE;
                        PackExtras librarySource = ThemeRepository.loadPack(libraryId);
                        // EntryFilter kind 20 gets everything it needs at this point, so the
                        // result carries no reference back to the repository's current config.
                        EntryFilter filter = new EntryFilter(library, updated, installed, (byte) 20);
                        // The import's result: the moved icons, the library's stored extras and its loader.
                        return new ImportResult(updated, null, librarySource, filter, 14);
                    }
                    CoroutineErrors.error("library removed");
                } else {
                    CoroutineErrors.error("library removed");
                }
                return null;
            }
            case 22: {
                // Handles a package chosen from the menu of launchers. The captures are the
                // candidate list, the menu's expanded state and the Context used to start the
                // move.
                ArrayList apps = (ArrayList) this.first;
                MutableState expanded = (MutableState) this.second;
                Context context = (Context) this.third;
                String packageName = (String) t;
                // The menu is closed before the search, so it closes even when no launcher
                // matches.
                expanded.setValue(Boolean.FALSE);
                Object match = null;
                int size = apps.size();
                int index = 0;
                // The first launcher with that package name starts the move-over; with no match,
                // nothing starts.
                while (index < size) {
                    Object candidate = apps.get(index);
                    index++;
                    if (Intrinsics.areEqual(((PackageEntry) candidate).packageName, packageName)) {
                        match = candidate;
                        break;
                    }
                }
                PackageEntry app = (PackageEntry) match;
                if (app != null) {
                    HomeTintScreens.startMoveOver(context, app);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Handles the result of a folder picker. The name waiting to be installed is held
                // in pendingName until a folder comes back.
                Context context = (Context) this.first;
                ImageRepository holder = (ImageRepository) this.second;
                MutableState pendingName = (MutableState) this.third;
                Uri uri = (Uri) t;
                Unit result = Unit.INSTANCE;
                // The pending name is read and cleared before the check. A cancelled pick (null
                // uri) therefore also drops the pending install, and a later pick can't reuse it.
                String name = (String) pendingName.getValue();
                pendingName.setValue(null);
                // The install runs only when both a folder and a pending name exist; otherwise the
                // call just returns Unit after the clear.
                if (uri != null && name != null) {
                    // The picked folder is kept as the themes folder before the install starts
                    // (as BackgroundTask3 kind 7 does with a folder already chosen): the pending
                    // library's theme installs, and the themes screen opens to show it.
                    UriAccess.persistPermission(context, uri);
                    MutableState config = ThemeApplier.themeState;
                    ThemeApplier.applyTheme(context, new InstallingState(name));
                    ThemesKey factory = ThemesKey.INSTANCE;
                    Activity activity = holder.activity;
                    activity.startActivity(factory.toIntent(activity));
                }
                return result;
            }
            case 24: {
                // Opens a library's community link and records the visit in the rating-prompt
                // preferences and a counter.
                Context context = (Context) this.first;
                Locale locale = (Locale) this.second;
                MutableState ratingCount = (MutableState) this.third;
                LibraryRef library = (LibraryRef) t;
                String link = library.community;
                // Libraries without a community link do nothing: no preference write, no count and
                // no link opened.
                if (link != null) {
                    long now = System.currentTimeMillis();
                    // Mode 0 is Context.MODE_PRIVATE. apply() writes the new "last" time and the
                    // removal of "shownLib" in the background, so a read straight after may still
                    // see the old values in another process.
                    SharedPreferences prefs = context.getSharedPreferences("rating_prompt", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("last", now);
                    editor.remove("shownLib");
                    editor.apply();
                    // The counter goes up by one for each link opened. For example, a state of 2
                    // becomes 3 after this call.
                    ratingCount.setValue(((Number) ratingCount.getValue()).intValue() + 1);
                    int stable = CommunityLibraryActivity.$stable;
                    // The link opens under the library's name localized for the captured locale;
                    // the third argument is null and the last is false.
                    ScoreRules.open(context, link, null, library.localizedName(locale), false);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // A graphics-layer block. The density converts the animated elevation from dp to
                // pixels on every layer update, so the shadow follows the animation.
                Density layer = (Density) this.first;
                androidx.compose.ui.graphics.Shape previousShape = (androidx.compose.ui.graphics.Shape) this.second;
                androidx.compose.animation.core.Animatable elevation = (androidx.compose.animation.core.Animatable) this.third;
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) t;
                // The Animatable holds the elevation as a boxed dp value; it is unboxed before
                // toPx, so density 2 turns 4 dp into an 8 px shadow.
                graphicsLayerScope.setShadowElevation(LayoutValues.toPx(layer, DpValue.unbox(elevation.getValue())));
                graphicsLayerScope.setShape(previousShape);
                // Clip is false, so the shape only shapes the shadow and the content may draw
                // outside it.
                graphicsLayerScope.setClip(false);
                return Unit.INSTANCE;
            }
            case 27: {
                // snapshotFlow's apply observer, for one changed object: the channels subscribed to it
                // (the manager's subscriptions, a ScopeMap) are collected to be signalled.
                Set tracked = (Set) this.first;
                androidx.compose.runtime.collection.ScopeMap scopeMap = (androidx.compose.runtime.collection.ScopeMap) this.second;
                kotlin.jvm.internal.Ref.ObjectRef recorder = (kotlin.jvm.internal.Ref.ObjectRef) this.third;
                // Only objects that are in the tracked set are looked up; a change to any other
                // object adds nothing.
                if (tracked.contains(t)) {
                    Object entry = scopeMap.getMap().get(t);
                    // A ScopeMap value is either a single subscriber or a MutableScatterSet of
                    // subscribers. Both forms add every subscriber to the same list.
                    if (entry != null) {
                        if (entry instanceof androidx.collection.MutableScatterSet) {
                            androidx.collection.MutableScatterSet parts = (androidx.collection.MutableScatterSet) entry;
                            Object[] elements = parts.elements;
                            long[] metadata = parts.metadata;
                            // Metadata holds one 64-bit word per group of eight slots, plus a
                            // trailing word. For example, a length of 2 gives lastGroup 0, a
                            // single group to scan.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Walk the packed metadata words; each byte below 0x80 marks an occupied slot
                                while (true) {
                                    long word = metadata[group];
                                    // This mask test skips in one step a group whose bytes are all
                                    // empty or deleted, without checking its slots one by one.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 slots for every group before the last and 7 for
                                        // the last, because group minus lastGroup is negative
                                        // until the final group. The loop then stops after a group
                                        // of fewer than 8 slots.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // The low byte of the shifted word is the current
                                            // slot's control byte; below 128 means the slot holds
                                            // an element.
                                            if ((0xffL & word) < 128L) {
                                                // The element index is the group times 8 plus the
                                                // slot. For example, group 2 and slot 3 read element
                                                // 19.
                                                kotlinx.coroutines.channels.SendChannel scope = (kotlinx.coroutines.channels.SendChannel) elements[(group << 3) + slot];
                                                if (recorder.element == null) {
                                                    recorder.element = new ArrayList<>();
                                                }
                                                ((List) recorder.element).add(scope);
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            // A single subscriber is stored directly as the map value without a
                            // set around it.
                            kotlinx.coroutines.channels.SendChannel scope = (kotlinx.coroutines.channels.SendChannel) entry;
                            if (recorder.element == null) {
                                recorder.element = new ArrayList<>();
                            }
                            ((List) recorder.element).add(scope);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // Draws the content clipped to a horizontal band around an aligned width. The band
                // is centred vertically on the top edge and widened on both sides by a ring
                // margin.
                kotlin.reflect.KProperty0 size = (kotlin.reflect.KProperty0) this.first;
                androidx.compose.foundation.layout.PaddingValues align = (androidx.compose.foundation.layout.PaddingValues) this.second;
                androidx.compose.ui.Alignment.Horizontal alignment = (androidx.compose.ui.Alignment.Horizontal) this.third;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope show = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) t;
                // A Compose Size packs its width in the high 32 bits and its height in the low 32
                // bits as float bits, and both are read from this one long.
                long packedSize = ((androidx.compose.ui.geometry.Size) size.get()).getPackedValue();
                float width = Float.intBitsToFloat((int) (packedSize >> 32));
                // With zero or negative width there is nothing to align around, so the content
                // draws with no clip.
                if (width > 0.0f) {
                    // The ring margin is 4 dp in pixels; it widens the clip on both sides of the
                    // aligned width.
                    float ringWidth = LayoutValues.toPx(show, 4.0f);
                    androidx.compose.ui.graphics.drawscope.DrawContext drawer = show.getDrawContext();
                    float leadingIconWidthPx = LayoutValues.toPx(show, LayoutValues.leftPadding(align, show.getLayoutDirection()));
                    float trailingIconWidthPx = LayoutValues.toPx(show, LayoutValues.rightPadding(align, show.getLayoutDirection()));
                    // The width is aligned within the space between the left and right padding,
                    // then shifted by the left padding.
                    float left = alignment.align(kotlin.math.MathKt.roundToInt(width),
                            kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (LayoutValues.drawSize(drawer) >> 32)) - leadingIconWidthPx - trailingIconWidthPx),
                            show.getLayoutDirection()) + leadingIconWidthPx;
                    // Example: width 100, container 300, paddings 16 and 16, start alignment in
                    // left-to-right gives align(100, 268) = 0. left is then 16 and center 66. At
                    // density 2, with an 8 px ring, the band spans 8 to 124.
                    float halfWidth = width / 2.0f;
                    float center = left + halfWidth;
                    // Both ends are clamped to the container: the left end not below 0 and the
                    // right end not past the draw width.
                    float outsideLeft = center - halfWidth - ringWidth;
                    float clipLeft = outsideLeft < 0.0f ? 0.0f : outsideLeft;
                    float outsideRight = center + halfWidth + ringWidth;
                    float containerWidth = Float.intBitsToFloat((int) (LayoutValues.drawSize(drawer) >> 32));
                    float clipRight = outsideRight > containerWidth ? containerWidth : outsideRight;
                    // The band's height is the size's height, centred on y = 0. A height of 20
                    // clips from -10 to 10, so only the lower half falls inside the node's bounds.
                    float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                    float top = -height / 2.0f;
                    float bottom = height / 2.0f;
                    androidx.compose.ui.graphics.drawscope.DrawContext context = drawer;
                    // The draw size is saved before clipping because the clip goes through the
                    // draw context. The finally block restores the canvas and the size even if
                    // drawContent throws.
                    long savedSize = LayoutValues.drawSize(context);
                    context.getCanvas().save();
                    try {
                        LayoutValues.clipRect(context.getTransform(), clipLeft, top, clipRight, bottom, 0);
                        show.drawContent();
                    } finally {
                        context.getCanvas().restore();
                        ComposeValues.setSize(context, savedSize);
                    }
                } else {
                    // This is the unclipped path for a zero or negative width.
                    show.drawContent();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Applies a loaded bitmap to a map of bitmaps held in state, keyed by the captured
                // key, then clears the captured bitmapCache state.
                String key = (String) this.first;
                MutableState data = (MutableState) this.second;
                MutableState bitmapCache = (MutableState) this.third;
                // The bitmap loaded for the key (android's Bitmap), or null when there is none.
                android.graphics.Bitmap bitmap = (android.graphics.Bitmap) t;
                Map map;
                // A null bitmap removes the key. MapsKt.minus builds a new map without it, so the
                // map already in the state isn't changed in place.
                if (bitmap == null) {
                    map = kotlin.collections.MapsKt.minus((Map) data.getValue(), key);
                } else {
                    Map current = (Map) data.getValue();
                    // The first entry uses Collections.singletonMap, a fixed-size map. Later
                    // additions copy it into a LinkedHashMap instead of changing it.
                    if (current.isEmpty()) {
                        map = Collections.singletonMap(key, bitmap);
                    } else {
                        // The copy keeps insertion order. Putting an existing key replaces that
                        // key's bitmap but keeps its place in the order.
                        AbstractMap copy = new LinkedHashMap<>(current);
                        copy.put(key, bitmap);
                        map = copy;
                    }
                }
                // A new map object is always stored, so readers of the state see the change;
                // mutating the old map in place would not trigger them.
                data.setValue(map);
                // bitmapCache is always set back to null after the map is updated, whether the
                // bitmap was added or removed.
                bitmapCache.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
