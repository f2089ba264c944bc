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

/**
 * One Transformer2 for many unrelated one-argument functions. $arity picks the case, and target is
 * cast to the type that case expects, so the byte given at construction must fit the target's
 * type.
 */
public final class DispatchFunction implements Function1 {
    public final byte $arity;
    public final Object target;

    public DispatchFunction(Object obj, byte by) {
        $arity = by;
        target = obj;
    }

    /**
     * Always builds case 22. The second argument is not kept.
     */
    public DispatchFunction(DispatchFunction dispatchFunction, ReflectiveMapFunction reflectiveMapFunction) {
        $arity = (byte) 22;
        target = dispatchFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases that break instead of returning yield this Boolean, which is true unless the case
        // clears it.
        boolean z = true;
        Object result = null;
        Object obj2 = this.target;
        switch (this.$arity) {
            case 0: {
                Resources resources = (Resources) obj;
                resources.getClass();
                ConditionItem conditionItem = (ConditionItem) obj2;
                conditionItem.getClass();
                TempFilePattern tempFilePattern = SocialLinkValidator.USERNAME_REGEX;
                String str = resources.getString(R.string.support_removed, SocialLinkValidator.toDisplayHandle(conditionItem.kind, conditionItem.value));
                str.getClass();
                return str;
            }
            case 1: {
                Resources resources2 = (Resources) obj;
                resources2.getClass();
                String str = resources2.getString(R.string.support_removed, new Object[]{((TaggedEntry) obj2).label});
                str.getClass();
                return str;
            }
            case 2:
                ((ScopeHolder) obj2).attach(obj);
                return Unit.INSTANCE;
            // Runs with the completion cause of an effect job. The state check and transition are
            // made under stateSource.state, so the state flow and the job field change together.
            case 3: {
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
            // Only SnapshotMutableState is accepted. For a null value, transform is skipped and the
            // holder carries a null result.
            case 4: {
                Saver spec = (Saver) obj2;
                MutableState mutableState = (MutableState) obj;
                if (mutableState instanceof SnapshotMutableState) {
                    SnapshotMutableState observableState = (SnapshotMutableState) mutableState;
                    if (observableState.getValue() != null) {
                        Object value = observableState.getValue();
                        value.getClass();
                        result = spec.restore(value);
                    }
                    androidx.compose.runtime.SnapshotMutationPolicy record = observableState.getPolicy();
                    record.getClass();
                    result = SnapshotStateKt.mutableStateOf(result, record);
                } else {
                    CoroutineErrors.failWith("Failed requirement.");
                }
                return result;
            }
            case 5: {
                // With no predicate, every value passes.
                fi2 predicate = ((CacheOwner) obj2).predicate;
                if (predicate != null) {
                    z = predicate.d(obj);
                }
                break;
            }
            // Applies a scroll delta with a sub-pixel carry in g. With position 10, delta 2.7,
            // carry 0.2 and max 100: f is 12.9, the counter moves by 3 to 13, and the carry
            // becomes -0.1. If clamped, for example position 98 with delta 5, the counter ends at
            // 100 and 2 is returned instead of the delta.
            case 6: {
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
            case 7: {
                ScrollHolder scrollHolder = (ScrollHolder) obj2;
                if (!((ScrollQuery) obj).isScrolling()) {
                    scrollHolder.target.setLimit(-1);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                DragSource dragSource = (DragSource) obj2;
                PointerInputChange dragPoint = (PointerInputChange) obj;
                // Only pointers whose id the source holds are consumed.
                if (dragSource.contains(PointerChanges.id(dragPoint))) {
                    dragPoint.consume();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                WriteRequest writeRequest = (WriteRequest) obj2;
                XmlWriter.writeValue((SemanticsPropertyReceiver) obj, writeRequest.value);
                return Unit.INSTANCE;
            }
            case 10: {
                kotlin.jvm.functions.Function0 supplier = (kotlin.jvm.functions.Function0) obj2;
                ((List) obj).add((Float) supplier.invoke());
                // Always reports true after adding.
                return true;
            }
            case 11: {
                ThemeScope ruleSet = (ThemeScope) obj2;
                Config config = (Config) obj;
                config.getClass();
                // Returns a copy that carries the given rule set and keeps the config's other
                // values.
                return Config.copy(config, null, 0.0F, null, false, null, null, ruleSet, null, false, 447);
            }
            case 12: {
                androidx.compose.ui.draw.ShadowGraphicsLayerElement drawSpec = (androidx.compose.ui.draw.ShadowGraphicsLayerElement) obj2;
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                // A shadow: elevation 3dp in pixels, the spec's shape and clip, black ambient and
                // spot colours.
                layerScope.setShadowElevation(layerScope.getDensity() * 3.0F);
                layerScope.setShape(drawSpec.getShape());
                layerScope.setClip(drawSpec.getClip());
                GraphicsLayers.setAmbientShadowColor(layerScope, -72057594037927936L);
                GraphicsLayers.setSpotShadowColor(layerScope, -72057594037927936L);
                return Unit.INSTANCE;
            }
            case 13: {
                PackedSpec packedSpec = (PackedSpec) obj2;
                IntSize packedOffset = (IntSize) obj;
                long offset = packedSpec.offset;
                return LayoutValues.intOffset(offset);
            }
            case 14: {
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
            // Tracks watched objects. The first goes in single, and from the second on all go in
            // set. After every call, at most one of single and set is non-null.
            case 15: {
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
            case 16: {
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
            // Inserts the library unless an entry with the same libraryId is already listed.
            case 17: {
                LibraryAdd libraryAdd = (LibraryAdd) obj2;
                LibraryRef libraryRef = libraryAdd.library;
                Config config2 = (Config) obj;
                config2.getClass();
                List list = config2.libraries;
                search: {
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        do {
                            if (!it.hasNext()) {
                                break search;
                            }
                        } while (!Intrinsics.areEqual(((LibraryRef) it.next()).libraryId, libraryRef.libraryId));
                        // Already present: leave the config unchanged
                        return config2;
                    }
                }
                // Only reached when the list is empty or has no match.
                ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList(list);
                int index = libraryAdd.index;
                int size = mutableList.size();
                // The index is capped at size, so an index of 7 on a list of 3 appends at 3. A
                // negative index makes ArrayList.add throw.
                mutableList.add(index > size ? size : index, libraryRef);
                return Config.copy(config2, null, 0.0F, null, false, null, mutableList, null, null, false, 479);
            }
            case 18: {
                Function2 function = (Function2) obj2;
                androidx.compose.animation.core.TwoWayConverter converter = ContactComposables.VALUE_CONVERTER;
                androidx.compose.animation.core.AnimationScope valueHolder = (androidx.compose.animation.core.AnimationScope) obj;
                function.invoke(valueHolder.getValue(), converter.getConvertFromVector().invoke(valueHolder.getVelocityVector()));
                return Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) obj2;
                ((Float) obj).getClass();
                // The argument is ignored, and the result is always 56 dp in pixels.
                return LayoutValues.toPx(density, 56.0F);
            }
            case 20: {
                Drawable drawable = (Drawable) obj2;
                androidx.compose.ui.graphics.drawscope.DrawScope actionContext = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                androidx.compose.ui.graphics.Canvas canvas = actionContext.getDrawContext().getCanvas();
                // size packs the width's float bits in the upper 32 bits and the height's in the
                // lower 32. Both are truncated, so 100.7 by 50.2 gives bounds of 0, 0, 100, 50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (DrawScopeCalls.getSize(actionContext) >> 32)),
                        (int) Float.intBitsToFloat((int) (DrawScopeCalls.getSize(actionContext) & 4294967295L)));
                drawable.draw(androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 21: {
                ChannelPair channelPair = (ChannelPair) obj2;
                ((Function1) obj).invoke(channelPair);
                return Unit.INSTANCE;
            }
            // Only ResultScreen nodes are visited, through their dialog, and give TRUE. Other
            // nodes report an error and give null.
            case 22: {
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
            case 23: {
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
            case 24: {
                EditorAction editorAction = (EditorAction) obj2;
                ClipDescription description = ((DragEventHolder) obj).event.getClipDescription();
                Iterable iterable = (Iterable) editorAction.invoke();
                // An empty list accepts nothing. When the clip has no description, only the
                // wildcard type matches.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    z = false;
                    break;
                }
                // Accepted when any supported type is the wildcard or is offered by the clip
                for (androidx.compose.foundation.content.MediaType mediaType : (Iterable<androidx.compose.foundation.content.MediaType>) iterable) {
                    if (Intrinsics.areEqual(mediaType, androidx.compose.foundation.content.MediaType.Companion.getAll()) || (description != null && description.hasMimeType(mediaType.getRepresentation()))) {
                        return z;
                    }
                }
                z = false;
                break;
            }
            case 25: {
                CharSequence charSequence = (CharSequence) obj2;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                AnnotatedString parsedText = null;
                // An existing ParsedText is reused, and any other CharSequence is wrapped from its
                // string form.
                if (charSequence instanceof AnnotatedString) {
                    parsedText = (AnnotatedString) charSequence;
                }
                AnnotatedString text = parsedText == null ? new AnnotatedString(charSequence.toString(), CollectionsKt.emptyList()) : parsedText;
                receiver.set(SemanticsProperties.INSTANCE.getText(), CollectionsKt.listOf(text));
                return Unit.INSTANCE;
            }
            case 26: {
                TextLinkStyles edit = (TextLinkStyles) obj2;
                AnnotatedString.Range selectionState = (AnnotatedString.Range) obj;
                LinkAnnotation span = (LinkAnnotation) selectionState.getItem();
                // The styles are attached only to a link with no styles yet. Otherwise the range
                // is returned unchanged.
                if (span instanceof LinkAnnotation.Url) {
                    LinkAnnotation.Url plainSpan = (LinkAnnotation.Url) span;
                    if (plainSpan.getStyles() == null) {
                        return selectionState.copy(new LinkAnnotation.Url(plainSpan.getUrl(), edit, null), selectionState.getStart(), selectionState.getEnd(), selectionState.getTag());
                    }
                }
                if (span instanceof LinkAnnotation.Clickable) {
                    LinkAnnotation.Clickable actionSpan = (LinkAnnotation.Clickable) span;
                    if (actionSpan.getStyles() == null) {
                        return selectionState.copy(new LinkAnnotation.Clickable(actionSpan.getTag(), edit, actionSpan.getLinkInteractionListener()), selectionState.getStart(), selectionState.getEnd(), selectionState.getTag());
                    }
                }
                return selectionState;
            }
            case 27: {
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
                        break;
                    }
                }
                z = false;
                break;
            }
            case 28: {
                ValueSource valueSource = (ValueSource) obj2;
                // A DisposableEffect's effect: its scope (unused here and in the default case)
                // gives the disposal, TaskRunner.
                androidx.compose.runtime.DisposableEffectScope context2 = (androidx.compose.runtime.DisposableEffectScope) obj;
                return new TaskRunner(valueSource, (byte) 15);
            }
            default: {
                AlternateValueSource valueSource = (AlternateValueSource) obj2;
                androidx.compose.runtime.DisposableEffectScope context22 = (androidx.compose.runtime.DisposableEffectScope) obj;
                return new TaskRunner(valueSource, (byte) 14);
            }
        }
        // Result for every case that breaks out of the switch.
        return z;
    }
}
