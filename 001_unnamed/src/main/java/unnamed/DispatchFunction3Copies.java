// Moved out of DispatchFunction3.java, unchanged: its kinds that copy library code (built by no file; they
// read private or internal members of the library classes). Out of the build; README lists each
// with the library code it copies.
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

final class DispatchFunction3Copies {
    Object first;
    Object second;
    Object third;

    /** Kind 7: foundation's ContentInViewNode.launchAnimation step (its animator's private scrollingLogic and reverseDirection; built by the four-argument ScrollAnimator constructor, moved here too). */
    Object kind7(Object t) {
        switch (0) {
            case 7: {
                ScrollAnimator animator = (ScrollAnimator) this.first;
                kotlinx.coroutines.Job task = (kotlinx.coroutines.Job) this.second;
                ScrollingScope scrollingScope = (ScrollingScope) this.third;
                float distance = (Float) t;
                // The distance is flipped when the direction is not positive, and the consumed
                // amount is flipped back by the same sign, so both are compared in the requested
                // direction.
                float sign = 1.0F;
                if (!animator.directionPositive) {
                    sign = -1.0F;
                }
                float delta = sign * distance;
                ScrollingHandler handler = animator.scrollLogic;
                long targetBits = handler.reverseIfNeeded(handler.toOffset(delta));
                ScrollingHandler logic = scrollingScope.logic;
                // For example, a distance of 20 with a negative direction dispatches -20; if the
                // handler consumes -15, consumed becomes 15 and the task is cancelled.
                float consumed = handler.toFloat(handler.reverseIfNeeded(logic.dispatchScroll(logic.outerScope, targetBits, 1))) * sign;
                // Any shortfall, however small, cancels the task; this branch has no half-pixel
                // slack.
                if (Math.abs(consumed) < Math.abs(distance)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (|" + consumed + "| < |"
                            + distance + "|)";
                    CancellationException cancellationException = new CancellationException(message);
                    cancellationException.initCause(null);
                    task.cancel(cancellationException);
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /** Kind 11: ui's DragAndDropNode session start over its descendants (the node's private thisDragAndDropTarget and onDropTargetValidate). */
    Object kind11(Object t) {
        switch (0) {
            case 11: {
                androidx.compose.ui.draganddrop.DragAndDropEvent event = (androidx.compose.ui.draganddrop.DragAndDropEvent) this.first;
                androidx.compose.ui.draganddrop.DragAndDropNode rootNode = (androidx.compose.ui.draganddrop.DragAndDropNode) this.second;
                Ref.BooleanRef anyAccepted = (Ref.BooleanRef) this.third;
                androidx.compose.ui.draganddrop.DragAndDropNode dragAndDropNode = (androidx.compose.ui.draganddrop.DragAndDropNode) t;
                TraverseDescendantsAction action;
                // DragAndDropNode's session start over its descendants (its thisTarget and
                // targetFactory are the node's private thisDragAndDropTarget and
                // onDropTargetValidate). Detached nodes and their whole subtree take no part in the session.
                if (!dragAndDropNode.isAttached()) {
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                } else {
                    // A target left over from an earlier session is reported before a new one is
                    // created.
                    if (dragAndDropNode.thisTarget != null) {
                        CoroutineErrors.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    Function1 factory = dragAndDropNode.targetFactory;
                    androidx.compose.ui.draganddrop.DragAndDropTarget target;
                    // A null factory, or a factory that returns null, means the node declines the
                    // drag.
                    if (factory != null) {
                        target = (androidx.compose.ui.draganddrop.DragAndDropTarget) factory.invoke(event);
                    } else {
                        target = null;
                    }
                    dragAndDropNode.thisTarget = target;
                    boolean found = target != null;
                    if (found) {
                        androidx.compose.ui.node.DelegatableNodeKt.requireOwner(rootNode).getDragAndDropManager().registerTargetInterest(dragAndDropNode);
                    }
                    // The flag is ORed, so one accepting node keeps it true for the rest of the
                    // traversal.
                    anyAccepted.element = anyAccepted.element || found;
                    // Attached nodes continue into their children, so nested targets are also
                    // asked.
                    action = TraverseDescendantsAction.ContinueTraversal;
                }
                return action;
            }
        }
        return null;
    }

    /** Kind 12: material3's DraggableAnchorsNode placement (package-private node; its state's offset a private delegate). */
    Object kind12(Object t) {
        switch (0) {
            case 12: {
                Unit result = Unit.INSTANCE;
                androidx.compose.foundation.gestures.Orientation horizontal = androidx.compose.foundation.gestures.Orientation.Horizontal;
                ApproachMeasureScope measureContext = (ApproachMeasureScope) this.first;
                AnchoredOffsetNode node = (AnchoredOffsetNode) this.second;
                Placeable placeable = (Placeable) this.third;
                Placeable.PlacementScope placement = (Placeable.PlacementScope) t;
                boolean lookingAhead = measureContext.isLookingAhead();
                androidx.compose.foundation.gestures.AnchoredDraggableState state = node.state;
                float offset;
                // Lookahead places at the anchor of the target value; the normal pass uses the
                // live offset.
                if (lookingAhead) {
                    offset = state.getAnchors().positionOf(((DerivedValue) node.state.targetValueState).getValue());
                } else {
                    offset = ((androidx.compose.runtime.FloatState) state.offsetState).getFloatValue();
                }
                boolean lookingAheadNow = measureContext.isLookingAhead();
                // NaN means the anchor set has no position for the value; this throws instead of
                // placing at NaN.
                if (Float.isNaN(offset)) {
                    boolean reverse = node.reverse;
                    androidx.compose.foundation.gestures.DraggableAnchors anchors = node.state.getAnchors();
                    Object targetValue = ((DerivedValue) node.state.targetValueState).getValue();
                    throw new AnchorMissingException(lookingAheadNow, reverse, anchors, targetValue);
                }
                // Horizontal offsets are mirrored in right-to-left layouts
                float directionSign = androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(node).layoutDirection == LayoutDirection.Rtl && node.orientation == horizontal ? -1.0F : 1.0F;
                androidx.compose.foundation.gestures.Orientation orientation = node.orientation;
                // Only the orientation's axis moves; for example, offset 40 in a horizontal
                // right-to-left layout gives x -40 and y 0.
                float x = orientation == horizontal ? directionSign * offset : 0.0F;
                float y = orientation == androidx.compose.foundation.gestures.Orientation.Vertical ? offset : 0.0F;
                // The approach flag is set only around this single place call.
                int placeX = kotlin.math.MathKt.roundToInt(x);
                int placeY = kotlin.math.MathKt.roundToInt(y);
                placement.withMotionFrameOfReferencePlacement(scope -> {
                    scope.place(placeable, placeX, placeY, 0.0f);
                    return Unit.INSTANCE;
                });
                return result;
            }
        }
        return null;
    }

    /** Kind 13: foundation's DraggableNode drag-delta step (its private drag scope and reverse flag). */
    Object kind13(Object t) {
        switch (0) {
            case 13: {
                DragDeltaTarget target = (DragDeltaTarget) this.first;
                DragNode node = (DragNode) this.second;
                androidx.compose.foundation.gestures.Orientation orientation = (androidx.compose.foundation.gestures.Orientation) this.third;
                long delta = ((DragDelta) t).packedOffset;
                long scaled;
                // Reversal negates both packed components before an axis is chosen.
                if (node.reverseDirection) {
                    scaled = ComposeValues.offsetTimes(-1.0F, delta);
                } else {
                    scaled = ComposeValues.offsetTimes(1.0F, delta);
                }
                NoOpDragScope noOpScope = DragSupport.noOpDragScope;
                // Packed offsets hold x in the high 32 bits and y in the low 32 bits, each as a
                // float bit pattern.
                float axisDelta = Float.intBitsToFloat((int) (orientation == androidx.compose.foundation.gestures.Orientation.Vertical ? scaled & 0xffffffffL
                        : scaled >> 32));
                // Target kind 0 goes to a drag adapter; every other kind goes to a scroll
                // dispatcher.
                switch (target.kind) {
                    case 0:
                        ((DragAdapter) target.target).state.dispatch(axisDelta);
                        break;
                    default:
                        ((ScrollDispatcher) target.target).scrollBy(axisDelta, null);
                        break;
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /** Kind 20: ui's LayoutNodeDrawScope.record step (its private drawNode; built only by the copy DrawScopeWrapper). */
    Object kind20(Object t) {
        switch (0) {
            case 20: {
                androidx.compose.ui.node.LayoutNodeDrawScope scope = (androidx.compose.ui.node.LayoutNodeDrawScope) this.first;
                androidx.compose.ui.graphics.drawscope.CanvasDrawScope drawer = scope.getCanvasDrawScope();
                androidx.compose.ui.node.DrawModifierNode node = (androidx.compose.ui.node.DrawModifierNode) this.second;
                Function1 block = (Function1) this.third;
                androidx.compose.ui.graphics.drawscope.DrawScope owner = (androidx.compose.ui.graphics.drawscope.DrawScope) t;
                // LayoutNodeDrawScope.record's step: the current node (its private drawNode) and
                // every draw-context field are saved before being overwritten, and restored in
                // reverse nesting in the finally blocks.
                androidx.compose.ui.node.DrawModifierNode previousNode = scope.currentNode;
                scope.currentNode = node;
                try {
                    // Borrow the owner's draw context for the block, then put the previous one back
                    Density density = owner.getDrawContext().getDensity();
                    LayoutDirection direction = owner.getDrawContext().getLayoutDirection();
                    androidx.compose.ui.graphics.Canvas canvas = owner.getDrawContext().getCanvas();
                    long size = LayoutValues.drawSize(owner.getDrawContext());
                    androidx.compose.ui.graphics.layer.GraphicsLayer layer = owner.getDrawContext().getGraphicsLayer();
                    Density previousDensity = drawer.getDrawContext().getDensity();
                    LayoutDirection previousDirection = drawer.getDrawContext().getLayoutDirection();
                    androidx.compose.ui.graphics.Canvas previousCanvas = drawer.getDrawContext().getCanvas();
                    long previousSize = LayoutValues.drawSize(drawer.getDrawContext());
                    androidx.compose.ui.graphics.drawscope.DrawContext context = drawer.getDrawContext();
                    androidx.compose.ui.graphics.layer.GraphicsLayer previousLayer = context.getGraphicsLayer();
                    context.setDensity(density);
                    context.setLayoutDirection(direction);
                    context.setCanvas(canvas);
                    ComposeValues.setSize(context, size);
                    context.setGraphicsLayer(layer);
                    canvas.save();
                    try {
                        block.invoke(scope);
                    } finally {
                        // The canvas is restored before the previous context values are put back.
                        canvas.restore();
                        androidx.compose.ui.graphics.drawscope.DrawContext restored = drawer.getDrawContext();
                        restored.setDensity(previousDensity);
                        restored.setLayoutDirection(previousDirection);
                        restored.setCanvas(previousCanvas);
                        ComposeValues.setSize(restored, previousSize);
                        restored.setGraphicsLayer(previousLayer);
                    }
                } finally {
                    scope.currentNode = previousNode;
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /** Kind 3: material3's tooltip internals (its holder the TooltipState, as kind 4's anchor semantics hold it; an event
     * launches the tooltip's private step, SuspendBlock kind 7, over it and a state). */
    Object kind3(Object t) {
        switch (3) {
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState state = (MutableState) this.second;
                MutableState holder = (MutableState) this.third;
                EventPayload payload = (EventPayload) t;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(payload, state, holder, null, (byte) 7));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /** Kind 25: lifecycle-runtime-compose's LifecycleStartEffectImpl (private; or its resume twin): its DisposableEffect body (the observer
     * runs the effects on ON_START and their result on ON_STOP; TaskRunnable kind 2 is its onDispose). */
    Object kind25(Object t) {
        switch (25) {
            case 25: {
                ObserverHost host = (ObserverHost) this.first;
                ObservedTarget container = (ObservedTarget) this.second;
                Function1 handleRecordedChanges = (Function1) this.third;
                kotlin.jvm.internal.Ref.ObjectRef stateRecorder = new kotlin.jvm.internal.Ref.ObjectRef();
                ChangeObserver observer = new ChangeObserver(container, stateRecorder, handleRecordedChanges);
                host.getObservers().add(observer);
                // The returned action holds the host, the observer and the recorder so they can be
                // released together.
                return new TaskRunnable(host, observer, stateRecorder, (byte) 2);
            }
        }
        return null;
    }

    // Kind 7's constructor, moved with it (in a class of its name, so that it parses):
    static final class DispatchFunction3 {
        Object first;
        Object second;
        Object third;
        byte kind;

    /**
     * Builds the kind-7 branch; the second slot holds the task, not the options.
     */
    public DispatchFunction3(ScrollAnimator animator, androidx.compose.foundation.gestures.UpdatableAnimationState options, kotlinx.coroutines.Job task, ScrollingScope scrollingScope) {
        this.first = animator;
        this.second = task;
        this.third = scrollingScope;
        this.kind = 7;
    }
    }
}
