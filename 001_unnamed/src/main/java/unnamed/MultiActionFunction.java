package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.animation.core.Animatable;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.CancellationSignal;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import moe.dratenix.hometint.app.ui.AppsActivity;
import moe.dratenix.hometint.core.GenMode;

/**
 * Each instance runs one branch chosen by kind. Every branch casts target and arg to its own
 * types, so a kind paired with the wrong target or argument throws ClassCastException. Kinds 4,
 * 5, 17 and 25, copies of library lambdas that no program file builds, stand in
 * MultiActionFunction's Copies file.
 */
public final class MultiActionFunction implements Function1 {
    public final byte kind;
    public final Object target;

    public MultiActionFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {

        byte kind = this.kind;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                kotlin.collections.AbstractCollection collection = (kotlin.collections.AbstractCollection) target;
                // An element that is this collection prints as "(this Collection)", so a
                // collection that holds itself does not recurse while being printed.
                return arg == collection ? "(this Collection)" : String.valueOf(arg);
            }

            case 1: {
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) target;

                Map.Entry entry = (Map.Entry) arg;
                // Throws NullPointerException on a null entry before any key is read.
                entry.getClass();
                Object key = entry.getKey();
                // A key or value that is the map itself prints as "(this Map)". The entry ("a", 1)
                // gives "a=1".
                StringBuilder sb = new StringBuilder(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }

            case 2: {
                // foundation's AddTextContextMenuDataComponentsWithContextNode: its builder is
                // handed the menu's builder scope and the node's context. The node's class is not
                // public, so its configuration, builder and context are reached by name.
                androidx.compose.ui.node.CompositionLocalConsumerModifierNode holder = (androidx.compose.ui.node.CompositionLocalConsumerModifierNode) target;

                androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope pair = (androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope) arg;

                Configuration configuration;
                Function2 content;
                Context context;
                try {
                    java.lang.reflect.Method loadState = holder.getClass().getDeclaredMethod("getConfiguration");
                    java.lang.reflect.Method builder = holder.getClass().getDeclaredMethod("getBuilder");
                    java.lang.reflect.Method errorState = holder.getClass().getDeclaredMethod("getContext");
                    loadState.setAccessible(true);
                    builder.setAccessible(true);
                    errorState.setAccessible(true);
                    configuration = (Configuration) loadState.invoke(holder);
                    content = (Function2) builder.invoke(holder);
                    context = (Context) errorState.invoke(holder);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                // If the node holds no context yet, the composition's LocalContext is used instead.
                if (context == null) {
                    context = (Context) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(holder, androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                }
                content.invoke(pair, context);
                return unit;
            }

            case 3: {
                // compose-ui's AlignmentLines.recalculate, for each child: a placed child's lines
                // (laid out first when dirty) are added, then those of each coordinator between
                // it and this owner. addAlignmentLine is private and the lines map and position
                // protected, so they are reached by name.
                androidx.compose.ui.node.AlignmentLines treeWalker = (androidx.compose.ui.node.AlignmentLines) target;

                androidx.compose.ui.node.AlignmentLinesOwner nodeState = (androidx.compose.ui.node.AlignmentLinesOwner) arg;

                // Nodes whose place order is Integer.MAX_VALUE (not placed) are passed over, and
                // nothing below is walked for them.
                if (nodeState.getPlaceOrder() != Integer.MAX_VALUE) {
                    if (nodeState.getAlignmentLines().getDirty$androidx_compose_ui_ui()) {
                        if (treeWalker.getAlignmentLinesOwner().isPlacingForAlignment()) {
                            // The flag is forced to true only for the duration of layoutChildren,
                            // then restored, so the change does not outlive this call.
                            boolean previous = nodeState.isPlacingForAlignment();
                            nodeState.setPlacingForAlignment(true);
                            nodeState.layoutChildren();
                            nodeState.setPlacingForAlignment(previous);

                        } else {
                            nodeState.layoutChildren();
                        }
                    }
                    try {
                        java.lang.reflect.Method addLine = androidx.compose.ui.node.AlignmentLines.class.getDeclaredMethod("addAlignmentLine", androidx.compose.ui.layout.AlignmentLine.class, int.class, androidx.compose.ui.node.NodeCoordinator.class);
                        java.lang.reflect.Method linesMap = androidx.compose.ui.node.AlignmentLines.class.getDeclaredMethod("getAlignmentLinesMap", androidx.compose.ui.node.NodeCoordinator.class);
                        java.lang.reflect.Method positionFor = androidx.compose.ui.node.AlignmentLines.class.getDeclaredMethod("getPositionFor", androidx.compose.ui.node.NodeCoordinator.class, androidx.compose.ui.layout.AlignmentLine.class);
                        addLine.setAccessible(true);
                        linesMap.setAccessible(true);
                        positionFor.setAccessible(true);
                        for (Map.Entry entry : (Set<Map.Entry>) (Set) nodeState.getAlignmentLines().getLastCalculation().entrySet()) {
                            addLine.invoke(treeWalker, entry.getKey(), ((Number) entry.getValue()).intValue(), nodeState.getInnerCoordinator());
                        }

                        androidx.compose.ui.node.NodeCoordinator nodeChain = nodeState.getInnerCoordinator().getWrappedBy$androidx_compose_ui_ui();
                        nodeChain.getClass();
                        // Walks the wrappedBy links until it reaches this owner's inner
                        // coordinator. If the chain ends in null first, getClass() throws.
                        while (!nodeChain.equals(treeWalker.getAlignmentLinesOwner().getInnerCoordinator())) {
                            Map map = (Map) linesMap.invoke(treeWalker, nodeChain);
                            Set<androidx.compose.ui.layout.AlignmentLine> set = map.keySet();
                            for (androidx.compose.ui.layout.AlignmentLine modifierNode : set) {
                                addLine.invoke(treeWalker, modifierNode, positionFor.invoke(treeWalker, nodeChain, modifierNode), nodeChain);
                            }
                            nodeChain = nodeChain.getWrappedBy$androidx_compose_ui_ui();
                            nodeChain.getClass();
                        }
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return unit;
            }

            case 6: {
                // foundation's cursor handle semantics (CursorHandle): the handle's info under
                // SelectionHandleInfoKey, at the offset its provider gives.
                Object handleState = target;

                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                androidx.compose.ui.semantics.SemanticsPropertyKey key = androidx.compose.foundation.text.selection.SelectionHandlesKt.getSelectionHandleInfoKey();
                long position = ValueClassCalls.provided(handleState);
                androidx.compose.foundation.text.selection.SelectionHandleAnchor anchor = androidx.compose.foundation.text.selection.SelectionHandleAnchor.Middle;
                androidx.compose.foundation.text.Handle handle = androidx.compose.foundation.text.Handle.Cursor;
                receiver.set(key, ValueClassCalls.selectionHandleInfo(handle, position, anchor, true));
                return unit;
            }

            case 7: {
                // material3's enter-always search bar scroll behaviour: its draggable state
                // moves the bar's scroll offset by the drag delta.
                androidx.compose.material3.SearchBarScrollBehavior holder = (androidx.compose.material3.SearchBarScrollBehavior) target;

                float delta = (Float) arg;
                androidx.compose.material3.SearchBarScrollState state = holder.getScrollState();
                // Adds delta to the current value: 10 plus a delta of 2.5 gives 12.5.
                state.setScrollOffset(state.getScrollOffset() + delta);
                return unit;
            }

            case 8: {
                androidx.compose.runtime.State mutableStateHolder = (androidx.compose.runtime.State) target;

                androidx.compose.ui.graphics.drawscope.DrawScope actionContext = (androidx.compose.ui.graphics.drawscope.DrawScope) arg;

                long color = ColorValue.unbox(mutableStateHolder.getValue());
                // The color is applied only when it differs from the one built from all-zero
                // components (red, green, blue and alpha 0 in sRGB: packed, 0).
                if (!(color == 0L)) {
                    DrawScopeCalls.drawRect(actionContext, color);
                }
                return unit;
            }

            case 9: {
                // The rules an override import replaced, put back (as ObfuscatedDispatcher kind 12).
                ThemeOverride paintState = (ThemeOverride) target;

                Config config = (Config) arg;

                config.getClass();

                // Edits go into copies, so config's own maps stay unchanged. A null rule removes
                // the package and a non-null rule replaces it or appends it. LinkedHashMap keeps
                // the existing order.
                AbstractMap appRules = new LinkedHashMap(config.rules);

                for (Map.Entry entry : (Set<Map.Entry>) ((Map) paintState.rules).entrySet()) {
                    String packageName = (String) entry.getKey();
                    AppRule rule = (AppRule) entry.getValue();

                    if (rule == null) {
                        appRules.remove(packageName);
                    } else {
                        appRules.put(packageName, rule);
                    }
                }

                // Color rules are merged the same way: a null entry removes the id.
                AbstractMap colorRules = new LinkedHashMap(config.colorRules);

                for (Map.Entry entry : (Set<Map.Entry>) ((Map) paintState.colorRules).entrySet()) {
                    String id = (String) entry.getKey();
                    ColorRule colorRule = (ColorRule) entry.getValue();
                    if (colorRule == null) {
                        colorRules.remove(id);
                    } else {
                        colorRules.put(id, colorRule);
                    }
                }

                return Config.copy(config, null, 0.0f, null, false, appRules, null, null, colorRules, false, 367);
            }

            case 10: {
                AppsActivity appsActivity = (AppsActivity) target;

                String selected = (String) arg;
                int i = AppsActivity.$stable;
                selected.getClass();
                // -1 is Activity.RESULT_OK. A null selection throws one line earlier, so no result
                // is set and finish() is not reached.
                appsActivity.setResult(-1, new Intent().putExtra("component", selected));
                appsActivity.finish();
                return unit;
            }

            case 11: {
                // AnimatedContent's transition on the theme's motion scheme: fade and scale in
                // from 0.92, fade out (the effects and spatial springs of material3's MotionScheme).
                androidx.compose.material3.MotionScheme colors = (androidx.compose.material3.MotionScheme) target;

                ((androidx.compose.animation.AnimatedContentTransitionScope) arg).getClass();
                androidx.compose.animation.EnterTransition tertiaryVar = androidx.compose.animation.EnterExitTransitionKt.fadeIn(colors.defaultEffectsSpec(), 0.0f).plus(ValueClassCalls.scaleIn(colors.defaultSpatialSpec(), 0.92f));
                androidx.compose.animation.ExitTransition accentFixed = androidx.compose.animation.EnterExitTransitionKt.fadeOut(colors.fastEffectsSpec(), 0.0f);
                return androidx.compose.animation.AnimatedContentKt.togetherWith(tertiaryVar, accentFixed);
            }

            case 12: {

                ImageRepository activityComponent = (ImageRepository) target;

                Gallery image = (Gallery) arg;
                image.getClass();
                String sb = image.component.flattenToString();
                // Throws rather than building a launcher from a null string.
                Objects.requireNonNull(sb);
                AppDetailKey activityIntent = new AppDetailKey(sb);
                activityComponent.activity.startActivity(activityIntent.toIntent(activityComponent.activity));
                return unit;
            }

            case 13: {

                Contributor boxChildDataNode = (Contributor) target;

                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                receiver.getClass();

                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, boxChildDataNode.login);
                return unit;
            }

            case 14: {

                // material3's circular wavy progress indicator (BaseCircularWavyProgressNode's
                // offset animation): the wave offset follows the animatable. The node's class is
                // not public, so its wave-offset state is reached by name.
                MutableFloatState circularEventIndicator;
                try {
                    java.lang.reflect.Method waveOffset = Class.forName("androidx.compose.material3.internal.BaseCircularWavyProgressNode").getDeclaredMethod("getWaveOffsetState");
                    waveOffset.setAccessible(true);
                    circularEventIndicator = (MutableFloatState) waveOffset.invoke(target);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }

                Animatable source = (Animatable) arg;
                // % 1.0f keeps only the fractional part: 2.75 becomes 0.75. Java's remainder keeps
                // the sign, so -0.25 stays -0.25.
                circularEventIndicator.setFloatValue(((Number) source.getValue()).floatValue() % 1.0f);
                return unit;
            }

            case 15: {

                Dialog animatedKeyboardTransition = (Dialog) target;

                DisposableEffectScope scope = (DisposableEffectScope) arg;
                // The dialog is shown as soon as this runs, not when the returned TaskRunner is
                // used.
                animatedKeyboardTransition.show();
                return new TaskRunner(animatedKeyboardTransition, (byte) 4);
            }

            case 16: {

                // foundation's basicTextContextMenuProvider: on disposal the provider is cancelled.
                androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider defaultDecayAnimationSpec = (androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider) target;

                DisposableEffectScope scope = (DisposableEffectScope) arg;
                return new TaskRunner(defaultDecayAnimationSpec, (byte) 6);
            }

            case 18: {

                DispatchFunction2 childLayoutReference = (DispatchFunction2) target;

                ContentDrawScope measurerRule = (ContentDrawScope) arg;
                childLayoutReference.invoke(measurerRule);
                measurerRule.drawContent();
                return unit;
            }

            case 19: {

                GenMode genMode = (GenMode) target;

                Config config = (Config) arg;
                config.getClass();
                // Returns a copy of config with genMode set. The other arguments are paired with
                // the 507 mask.
                return Config.copy(config, null, 0.0f, genMode, false, null, null, null, null, false, 507);
            }

            case 20: {

                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) target;

                // material3's child semantics (ChildSemanticsNode.applySemantics): the parent
                // node found is marked consumed, its properties are applied to the child's
                // receiver and its semantics invalidated. The walk always stops there (false).
                androidx.compose.ui.node.TraversableNode owner = (androidx.compose.ui.node.TraversableNode) arg;
                owner.getClass();
                androidx.compose.material3.internal.ParentSemanticsNode node = (androidx.compose.material3.internal.ParentSemanticsNode) owner;
                node.obtainSemantics(receiver);
                return Boolean.FALSE;
            }

            case 21: {
                Function2 yeetButtons = (Function2) target;

                Float fadeColor = (Float) arg;
                // Values of 1.0 or more select CHECKING and anything lower selects SENDING, so 0.5
                // gives SENDING and 1.0 gives CHECKING.
                yeetButtons.invoke(fadeColor.floatValue() >= 1.0f ? UploadStage.CHECKING : UploadStage.SENDING, fadeColor);
                return unit;
            }

            case 22: {
                MutableFloatState rotationState = (MutableFloatState) target;

                float valueAt = ((Float) arg).floatValue();
                kotlin.text.Regex tempFilePattern = Snackbars.domainLabelPattern;
                rotationState.setFloatValue(valueAt);
                return unit;
            }

            case 23: {
                CancellationSignal cancellationSignal = (CancellationSignal) target;

                Throwable error = (Throwable) arg;
                // Only a failure cancels. A null argument, meaning normal completion, leaves the
                // signal alone.
                if (error != null) {
                    cancellationSignal.cancel();
                }
                return unit;
            }

            case 24: {
                // compose-ui's DragAndDropNode.onEnded, for each node below: a detached node's
                // subtree is skipped; an attached one hands the end of the drag to its target
                // once, then drops its target and last child (fields the node keeps private,
                // reached by name).
                androidx.compose.ui.draganddrop.DragAndDropEvent dragEvent = (androidx.compose.ui.draganddrop.DragAndDropEvent) target;

                TraverseDescendantsAction logicalInsetsArray = TraverseDescendantsAction.ContinueTraversal;
                androidx.compose.ui.draganddrop.DragAndDropNode focusTraversalNode = (androidx.compose.ui.draganddrop.DragAndDropNode) arg;
                if (!focusTraversalNode.getNode().isAttached()) {
                    logicalInsetsArray = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;

                } else {
                    try {
                        java.lang.reflect.Field delegate = focusTraversalNode.getClass().getDeclaredField("thisDragAndDropTarget");
                        java.lang.reflect.Field child = focusTraversalNode.getClass().getDeclaredField("lastChildDragAndDropModifierNode");
                        delegate.setAccessible(true);
                        child.setAccessible(true);
                        androidx.compose.ui.draganddrop.DragAndDropTarget dragListener = (androidx.compose.ui.draganddrop.DragAndDropTarget) delegate.get(focusTraversalNode);
                        if (dragListener != null) {
                            dragListener.onEnded(dragEvent);
                        }
                        delegate.set(focusTraversalNode, null);
                        child.set(focusTraversalNode, null);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }

                }
                return logicalInsetsArray;
            }

            case 26:

                // foundation's traverseParentDraggableGestures: the walk over the parents'
                // gesture connections asks the predicate only of draggable ones.
                Function1 predicateBoolean = (Function1) target;

                androidx.compose.foundation.GestureConnection candidate = (androidx.compose.foundation.GestureConnection) arg;

                // Candidates that are not draggable always pass, without consulting the predicate.
                if (candidate instanceof androidx.compose.foundation.gestures.DraggableGestureConnection) {
                    Boolean bool = (Boolean) predicateBoolean.invoke(candidate);
                    return bool.booleanValue();
                }
                return Boolean.TRUE;

            case 27: {

                // animation's slideInVertically / slideOutVertically offset: no horizontal shift,
                // the vertical one the given function makes of the full height.
                Function1 intParser = (Function1) target;

                // The IntSize holds two 32-bit ints, the width high and the height low. The
                // height goes to the function and its result is the low half of the offset:
                // 0x0000000500000007 calls it with 7 and a result of 3 yields 0x0000000000000003.
                long packedPos = ((IntSize) arg).getPackedValue();
                Integer value = (Integer) intParser.invoke((int) (packedPos & 4294967295L));
                // Clear the high half and keep the function's result in the low half.
                long packedValue = (((long) 0 << 32) | (value & 4294967295L));

                return LayoutValues.intOffset(packedValue);
            }

            // Same steps as case 27.
            case 28: {
                Function1 intParser = (Function1) target;

                long packedPos = ((IntSize) arg).getPackedValue();
                Integer value = (Integer) intParser.invoke((int) (packedPos & 4294967295L));
                long packedValue = (((long) 0 << 32) | (value & 4294967295L));
                return LayoutValues.intOffset(packedValue);
            }

            default: {
                // animation's slideInHorizontally / slideOutHorizontally offset.
                Function1 intParser = (Function1) target;

                IntSize packedPos = (IntSize) arg;
                long packed = packedPos.getPackedValue();
                // The width goes to the function and its result is the high half:
                // 0x0000000500000007 calls it with 5 and a result of 3 yields 0x0000000300000000.
                Integer value = (Integer) intParser.invoke((int) (packed >> 32));
                // Keep the function's result in the high half and clear the low half.
                long packedValue = (((long) value.intValue() << 32) | (0 & 4294967295L));
                return LayoutValues.intOffset(packedValue);
            }
        }
    }
}
