// Moved out of DispatchFunction.java, unchanged but for `this` (the function, here `self`; its target
// is `obj2`) and `break` (a return of the case's result): its kinds that copy library lambdas (built by
// no file; they read private, internal or shrunk members of library classes). Out of the build (the
// real lambdas are built); README lists them.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntSize;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.ClipDescription;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.autofill.AutofillValue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import moe.dratenix.hometint.R;

final class DispatchFunctionCopies {

    /** Kind 2: a holder's attach of its argument (the holder's type, ScopeHolder, is held by no file). */
    static Object kind2(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        ((ScopeHolder) obj2).attach(obj);
        return Unit.INSTANCE;
    }

    /** Kind 3: the runtime Recomposer's effect-job completion handler (its private state fields and lock). */
    static Object kind3(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        // Runs with the completion cause of an effect job. The state check and transition are
        // made under stateSource.state, so the state flow and the job field change together.
        StateSource stateSource = (StateSource) obj2;
        Throwable th = (Throwable) obj;
        CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
        // The cause may be null. When present, it stays reachable through the cancellation
        // exception.
        cancellationException.initCause(th);
        synchronized (stateSource.state) {
            CoroutineJob coroutineJob = stateSource.lock;
            // With a live job, the state becomes ShuttingDown, the job is cancelled, and
            // the rest runs once it completes. Without one, the state goes straight to
            // ShutDown and the exception is kept as closeCause.
            if (coroutineJob != null) {
                // The recomposer's state flow (kotlinx's MutableStateFlow) takes the new state.
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = stateSource.stateFlow;
                androidx.compose.runtime.Recomposer.State recomposerState = androidx.compose.runtime.Recomposer.State.ShuttingDown;
                stateFlow.getClass();
                stateFlow.setValue(recomposerState);
                coroutineJob.cancel(cancellationException);
                stateSource.pendingJob = null;
                coroutineJob.invokeOnCompletion(new FunctionDispatcher(stateSource, th, (byte) 27));
            } else {
                stateSource.closeCause = cancellationException;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = stateSource.stateFlow;
                androidx.compose.runtime.Recomposer.State recomposerState2 = androidx.compose.runtime.Recomposer.State.ShutDown;
                stateFlow2.getClass();
                stateFlow2.setValue(recomposerState2);
            }
        }
        return Unit.INSTANCE;
    }

    /** Kind 5: the runtime SaveableStateHolderImpl's canBeSaved predicate (the class is not public). */
    static Object kind5(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        // With no predicate, every value passes.
        fi2 predicate = ((CacheOwner) obj2).predicate;
        if (predicate != null) {
            z = predicate.d(obj);
        }
        return z;
    }

    /** Kind 6: foundation ScrollState's scroll-delta consumer (its private carry and max value). */
    static Object kind6(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        // Applies a scroll delta with a sub-pixel carry in g. With position 10, delta 2.7,
        // carry 0.2 and max 100: f is 12.9, the counter moves by 3 to 13, and the carry
        // becomes -0.1. If clamped, for example position 98 with delta 5, the counter ends at
        // 100 and 2 is returned instead of the delta.
        ek2 scrollState = (ek2) obj2;
        float floatValue = (Float) obj;
        MutableIntState counter = scrollState.a;
        float f = counter.getIntValue() + floatValue + scrollState.g;
        float coerced = kotlin.ranges.RangesKt.coerceIn(f, 0.0F, scrollState.f.get());
        boolean unchanged = f == coerced;
        float f2 = coerced - counter.getIntValue();
        int round = Math.round(f2);
        counter.setIntValue(counter.getIntValue() + round);
        scrollState.g = f2 - round;
        return !unchanged ? f2 : floatValue;
    }

    /** Kind 7: a scroll listener resetting its target's limit when scrolling stops (shrunk library state). */
    static Object kind7(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        ScrollHolder scrollHolder = (ScrollHolder) obj2;
        if (!((ScrollQuery) obj).isScrolling()) {
            scrollHolder.target.setLimit(-1);
        }
        return Unit.INSTANCE;
    }

    /** Kind 8: a drag gesture's pointer consumption for the pointer ids its source holds (shrunk library state). */
    static Object kind8(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        DragSource dragSource = (DragSource) obj2;
        PointerInputChange dragPoint = (PointerInputChange) obj;
        // Only pointers whose id the source holds are consumed.
        if (dragSource.contains(PointerChanges.id(dragPoint))) {
            dragPoint.consume();
        }
        return Unit.INSTANCE;
    }

    /** Kind 9: a semantics write of a held value (shrunk library state). */
    static Object kind9(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        WriteRequest writeRequest = (WriteRequest) obj2;
        XmlWriter.writeValue((SemanticsPropertyReceiver) obj, writeRequest.value);
        return Unit.INSTANCE;
    }

    /** Kind 13: an offset node's packed offset (shrunk library state). */
    static Object kind13(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        PackedSpec packedSpec = (PackedSpec) obj2;
        IntSize packedOffset = (IntSize) obj;
        long offset = packedSpec.offset;
        return LayoutValues.intOffset(offset);
    }

    /** Kind 14: ui's graphics-layer block over a layer element's fields (shrunk library state). */
    static Object kind14(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        TextStyleSpec textStyleSpec = (TextStyleSpec) obj2;
        androidx.compose.ui.graphics.GraphicsLayerScope layerScope2 = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        layerScope2.setScaleX(textStyleSpec.scaleX);
        layerScope2.setScaleY(textStyleSpec.scaleY);
        layerScope2.setAlpha(textStyleSpec.alpha);
        // A translation of 0, the scope's default (the shrunk setter that follows
        // transformOrigin in the setters' order: translationX).
        layerScope2.setTranslationX(0.0F);
        layerScope2.setShadowElevation(textStyleSpec.shadowElevation);
        layerScope2.setRotationZ(textStyleSpec.rotation);
        // The setter flags the property as dirty only when its value actually changes.
        layerScope2.setCameraDistance(textStyleSpec.cameraDistance);
        GraphicsLayers.setTransformOrigin(layerScope2, textStyleSpec.transformOrigin);
        layerScope2.setShape(textStyleSpec.shape);
        layerScope2.setClip(textStyleSpec.clip);
        GraphicsLayers.setAmbientShadowColor(layerScope2, textStyleSpec.ambientShadowColor);
        GraphicsLayers.setSpotShadowColor(layerScope2, textStyleSpec.spotShadowColor);
        byte compositingStrategy = textStyleSpec.compositingStrategy;
        // Compositing strategy and effect through their setters, which mark the layer
        // dirty only on a change.
        GraphicsLayers.setCompositingStrategy(layerScope2, compositingStrategy);
        androidx.compose.ui.graphics.RenderEffect effect = textStyleSpec.effect;
        layerScope2.setRenderEffect(effect);
        return Unit.INSTANCE;
    }

    /** Kind 15: the runtime snapshotFlow's SingleSubscriptionSnapshotFlowManager read observer (internal). */
    static Object kind15(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        // Tracks watched objects. The first goes in single, and from the second on all go in
        // set. After every call, at most one of single and set is non-null.
        DisposableSlot disposableSlot = (DisposableSlot) obj2;
        kotlinx.coroutines.channels.SendChannel channel = disposableSlot.channel;
        channel.getClass();
        if (!Intrinsics.areEqual(disposableSlot.channel, channel)) {
            CoroutineErrors.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        androidx.collection.MutableScatterSet watchSet = disposableSlot.set;
        Object single = disposableSlot.single;
        if (watchSet == null) {
            if (single == null) {
                disposableSlot.single = obj;
            } else {
                // A second watched object switches from the single slot to a set
                androidx.collection.ScatterSet defaultSet = androidx.collection.ScatterSetKt.emptyScatterSet();
                androidx.collection.MutableScatterSet newSet = new androidx.collection.MutableScatterSet();
                newSet.add(single);
                newSet.add(obj);
                disposableSlot.set = newSet;
                disposableSlot.single = null;
            }
        } else {
            if (single != null) {
                CoroutineErrors.illegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
            }
            watchSet.add(obj);
        }
        return Unit.INSTANCE;
    }

    /** Kind 16: a keyed slot map's update under its lock (shrunk library state). */
    static Object kind16(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        SlotHolder slotHolder = (SlotHolder) obj2;
        // The entry is created lazily and put in the map under the current key before the
        // update, so later calls reuse it. A null key throws at getClass.
        synchronized (slotHolder.lock) {
            Counters counters = slotHolder.counters;
            counters.getClass();
            Object key = counters.key;
            key.getClass();
            int index = counters.index;
            Entry entry = counters.entry;
            if (entry == null) {
                entry = new Entry();
                counters.entry = entry;
                counters.map().put(key, entry);
            }
            counters.update(obj, index, key, entry);
        }
        return Unit.INSTANCE;
    }

    /** Kind 21: foundation's TextContextMenuModifierKt.collectTextContextMenuData$lambda$0$0 (each data node's builder run on the menu's builder scope; `ChannelPair` copies TextContextMenuBuilderScope); no file builds it. */
    static Object kind21(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
                ChannelPair channelPair = (ChannelPair) obj2;
                ((Function1) obj).invoke(channelPair);
                return Unit.INSTANCE;
    }

    /** Kind 22: foundation's TextContextMenuDataNode traversal (internal; built by the second constructor, which no file calls). */
    static Object kind22(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        // Only ResultScreen nodes are visited, through their dialog, and give TRUE. Other
        // nodes report an error and give null.
        DispatchFunction delegate = (DispatchFunction) obj2;
        androidx.compose.ui.node.TraversableNode node = (androidx.compose.ui.node.TraversableNode) obj;
        if (node instanceof ResultScreen) {
            delegate.transform(((ResultScreen) node).dialog);
            result = Boolean.TRUE;
        } else {
            CoroutineErrors.error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
        }
        return result;
    }

    /** Kind 23: a slider's bounds in a layout's coordinates (material3's shrunk state). */
    static Object kind23(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        r23 sliderState = (r23) obj2;
        androidx.compose.ui.layout.LayoutCoordinates layout = (androidx.compose.ui.layout.LayoutCoordinates) obj;
        Rect bounds = (Rect) sliderState.x.y.getValue();
        // Missing bounds fall back to Rect.Zero, but a missing own layout throws.
        if (bounds == null) {
            bounds = Rect.Companion.getZero();
        }
        androidx.compose.ui.layout.LayoutCoordinates ownLayout = sliderState.v.e();
        if (ownLayout != null) {
            result = y81.X(bounds, ownLayout, layout);
        } else {
            Preconditions2.throwIllegalStateNothing("Required value was null.");
            CoroutineErrors.unreachable();
        }
        return result;
    }

    /** Kind 24: foundation's TextFieldDragAndDropNode_androidKt.textFieldDragAndDropNode$lambda$0 (the text field's drop filter over its hint media types; `EditorAction` is the media-types function of TextFieldDecoratorModifierNode); no file builds it. */
    static Object kind24(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
                EditorAction editorAction = (EditorAction) obj2;
                ClipDescription description = ((DragEventHolder) obj).event.getClipDescription();
                Iterable iterable = (Iterable) editorAction.invoke();
                // An empty list accepts nothing. When the clip has no description, only the
                // wildcard type matches.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    z = false;
                    return z;
                }
                // Accepted when any supported type is the wildcard or is offered by the clip
                for (androidx.compose.foundation.content.MediaType mediaType : (Iterable<androidx.compose.foundation.content.MediaType>) iterable) {
                    if (Intrinsics.areEqual(mediaType, androidx.compose.foundation.content.MediaType.Companion.getAll()) || (description != null && description.hasMimeType(mediaType.getRepresentation()))) {
                        return z;
                    }
                }
                z = false;
                return z;
    }

    /** Kind 27: foundation toggleable's autofill action (built only by SwitchNode, a copy). */
    static Object kind27(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        SwitchNode switchNode = (SwitchNode) obj2;
        AutofillHolder autofillHolder = (AutofillHolder) obj;
        // Gives true only when the node is toggleable, the autofill value is a toggle, and
        // onToggle has run.
        if (switchNode.toggleable) {
            AutofillValue autofillValue = autofillHolder.autofill;
            if (autofillValue.isToggle()) {
                result = autofillValue.getToggleValue();
            }
            if (result != null) {
                switchNode.onToggle.invoke(result);
                return z;
            }
        }
        z = false;
        return z;
    }

    /** Kind 28: a DisposableEffect effect over library state, disposed by TaskRunner kind 15 (ValueSource, shrunk). */
    static Object kind28(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        ValueSource valueSource = (ValueSource) obj2;
        // A DisposableEffect's effect: its scope (unused here and in the default case)
        // gives the disposal, TaskRunner.
        androidx.compose.runtime.DisposableEffectScope context2 = (androidx.compose.runtime.DisposableEffectScope) obj;
        return new TaskRunner(valueSource, (byte) 15);
    }

    /** Kind default: a DisposableEffect effect over library state, disposed by TaskRunner kind 14 (AlternateValueSource, held by no file). */
    static Object kindDefault(DispatchFunction self, Object obj) {
        boolean z = true;
        Object result = null;
        Object obj2 = self.target;
        AlternateValueSource valueSource = (AlternateValueSource) obj2;
        androidx.compose.runtime.DisposableEffectScope context22 = (androidx.compose.runtime.DisposableEffectScope) obj;
        return new TaskRunner(valueSource, (byte) 14);
    }
}
