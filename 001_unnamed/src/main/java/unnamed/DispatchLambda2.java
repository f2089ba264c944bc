/*
 * Each instance holds two captured values and a kind byte, and invoke runs the branch for that
 * kind against the call argument; the branches share no state beyond those captures. Many branches
 * adapt library callbacks, and several of them reach private library members by reflection, while
 * others serve this program's XML, resource and UI code. Most return Unit; some return a Boolean,
 * null, a DisposeTask, a Config copy, a new session object or a resource name. Any throwable from
 * a branch leaves through sneakyThrow as it was caught, except that kind 12 first wraps reflection
 * failures in IllegalStateException.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.MatchResult;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Result;
import kotlin.Unit;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.WindowMetrics;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import moe.dratenix.hometint.core.GenMode;

/**
 * One closure class whose behaviour is chosen by kind. first and second are the captured values,
 * and arg is the call argument. Each kind casts all three to fixed types, so a kind paired with
 * the wrong captures fails with ClassCastException. Kinds 16 and 21, copies of library lambdas
 * that no file builds, stand in DispatchLambda2's Copies file.
 */
public final class DispatchLambda2 implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The kind comes last, after the two captures that each branch casts; for example,
     * BackgroundLayerLambda passes an Integer drawable id and an InsetValue with kind 28.
     */
    public DispatchLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // One try covers every branch so that checked exceptions from reflection, such as
        // NoSuchMethodException, IllegalAccessException and InvocationTargetException, can leave a
        // Function1.invoke that declares none.
        try {
            byte kind = this.kind;
            // This serves as the false answer of the Boolean branches, kinds 2 and 27, and is
            // boxed on return.
            boolean fallback = false;
            // This stays null in branches that end without a value: kind 7 with no stream, kind 18
            // when the predicate rejects, and the default branch for an unresolved id.
            Object result = null;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            // Each case casts first, second and arg to its own types and returns directly, so no
            // case falls through to the next.
            switch (kind) {
                case 0:
                    {
                        // foundation's clickable (AbstractClickableNode): when the press's job
                        // completes, its release or cancel interaction is emitted on the source.
                        androidx.compose.foundation.interaction.MutableInteractionSource observers = (androidx.compose.foundation.interaction.MutableInteractionSource) first;
                        androidx.compose.foundation.interaction.Interaction observer = (androidx.compose.foundation.interaction.Interaction) second;
                        // cause is not used; the interaction is emitted whatever ended the job.
                        Throwable cause = (Throwable) arg;
                        // tryEmit does not suspend, and its Boolean result is not checked here.
                        observers.tryEmit(observer);
                        return unit;
                    }
                case 1:
                    {
                        // foundation's AnchoredDraggableNode.drag, without an overscroll effect:
                        // each drag delta, reversed when the node is and taken along its
                        // orientation, moves the anchored state to the offset its anchors give
                        // (newOffsetForDelta), dragged to through the drag scope. The node's class,
                        // its state and its reverse and axis helpers are not public, so they are
                        // reached by name.
                        Object node = first;
                        androidx.compose.foundation.gestures.AnchoredDragScope channel = (androidx.compose.foundation.gestures.AnchoredDragScope) second;
                        // The Offset arrives boxed; its packed long form is what the node's
                        // mangled helper methods take.
                        long packed = ((Offset) arg).getPackedValue();
                        // getDeclaredMethod searches only the node's own runtime class, so a
                        // helper declared in a superclass or under another name gives
                        // NoSuchMethodException, which leaves through sneakyThrow.
                        java.lang.reflect.Method reverse = node.getClass().getDeclaredMethod("reverseIfNeeded-MK-Hz9U", long.class);
                        reverse.setAccessible(true);
                        // Reflection boxes the long and float results, hence the Long and Float
                        // casts before use.
                        long scaled = (Long) reverse.invoke(node, packed);
                        java.lang.reflect.Method axis = node.getClass().getDeclaredMethod("toFloat-k-4lQ0M", long.class);
                        axis.setAccessible(true);
                        float delta = (Float) axis.invoke(node, scaled);
                        java.lang.reflect.Field stateField = node.getClass().getDeclaredField("state");
                        stateField.setAccessible(true);
                        androidx.compose.foundation.gestures.AnchoredDraggableState state = (androidx.compose.foundation.gestures.AnchoredDraggableState) stateField.get(node);
                        // newOffsetForDelta turns the delta into a target offset from the state's
                        // current one, and dragTo moves there with a last known velocity of 0.
                        channel.dragTo(state.newOffsetForDelta$androidx_compose_foundation_foundation(delta), 0.0F);
                        return unit;
                    }
                case 2:
                    {
                        // compose-ui's accessibility traversal (setTraversalValues): whether a
                        // semantics node is focusable for a screen reader. isScreenReaderFocusable
                        // is private, so it is reached by name.
                        Resources resources = (Resources) first;
                        androidx.collection.IntObjectMap cache = (androidx.collection.IntObjectMap) second;
                        androidx.compose.ui.semantics.SemanticsNode reference = (androidx.compose.ui.semantics.SemanticsNode) arg;
                        // The flag is true only when an adjusted node exists for the node's id and
                        // lies in a merging hidden subtree; a missing entry gives false.
                        androidx.compose.ui.semantics.AdjustedSemanticsNode entry = (androidx.compose.ui.semantics.AdjustedSemanticsNode) cache.get(reference.getId());
                        java.lang.reflect.Method resolveResources = androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat_androidKt.class.getDeclaredMethod("isScreenReaderFocusable", androidx.compose.ui.semantics.SemanticsNode.class, Resources.class, boolean.class);
                        resolveResources.setAccessible(true);
                        // The helper is a static file-level function, so invoke gets null as its
                        // receiver and returns its Boolean boxed; the third argument is the
                        // merging-hidden flag.
                        return resolveResources.invoke(null, reference, resources, entry != null && entry.isInMergingHiddenSubtree() ? true : fallback);
                    }
                case 3:
                    {
                        // compose-ui's text input (AndroidPlatformTextInputSession.startInputMethod):
                        // a new input method session for the request, which cancels the text
                        // input session's scope once all its connections are closed. The input
                        // method session's class is not public, so it is made by name.
                        androidx.compose.ui.platform.PlatformTextInputMethodRequest subscribers = (androidx.compose.ui.platform.PlatformTextInputMethodRequest) first;
                        androidx.compose.ui.platform.AndroidPlatformTextInputSession source = (androidx.compose.ui.platform.AndroidPlatformTextInputSession) second;
                        CoroutineScope scope = (CoroutineScope) arg;
                        // getConstructor finds only a public constructor with exactly these
                        // parameter types, the request and a Function0.
                        java.lang.reflect.Constructor session = Class.forName("androidx.compose.ui.platform.InputMethodSession").getConstructor(androidx.compose.ui.platform.PlatformTextInputMethodRequest.class, kotlin.jvm.functions.Function0.class);
                        session.setAccessible(true);
                        // The new session object itself is the branch's result, and its Function0
                        // cancels source with no cause.
                        return session.newInstance(subscribers, (kotlin.jvm.functions.Function0) () -> {
                            kotlinx.coroutines.CoroutineScopeKt.cancel(source, null);
                            return unit;
                        });
                    }
                case 4:
                    {
                        androidx.compose.ui.window.PopupLayout popup = (androidx.compose.ui.window.PopupLayout) first;
                        androidx.compose.ui.window.PopupPositionProvider provider = (androidx.compose.ui.window.PopupPositionProvider) second;
                        androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) arg;
                        // The provider is set first so that updatePosition recomputes the popup's
                        // position with it.
                        popup.setPositionProvider(provider);
                        popup.updatePosition();
                        // Nothing is undone on disposal (the popup's onDispose {}).
                        return scope.onDispose(() -> Unit.INSTANCE);
                    }
                case 5:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        ThemeFileManager host = (ThemeFileManager) second;
                        GenMode mode = (GenMode) arg;
                        // Returns at once; the switch to this mode (ThemeFileManager.switchMode) runs
                        // in the launched block.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (launched, continuation) -> host.switchMode(mode, (kotlin.coroutines.Continuation) continuation));
                        return unit;
                    }
                case 6:
                    {
                        ListSpec holder = (ListSpec) first;
                        // The Boolean argument is only cast and null-checked, and onResult gets
                        // the captured text whether the argument is true or false.
                        String text = (String) second;
                        ((Boolean) arg).getClass();
                        ((Function1) holder.onResult).invoke(text);
                        return unit;
                    }
                case 7:
                    {
                        ContextBundle bundle = (ContextBundle) first;
                        Uri uri = (Uri) second;
                        OutputStream output = (OutputStream) arg;
                        output.getClass();
                        // The stream is opened through the ContentResolver kept in bundle.extra;
                        // output stays open, because the caller supplied it.
                        InputStream input = ((ContentResolver) bundle.extra).openInputStream(uri);
                        if (input != null) {
                            try {
                                // Copies until the end of the stream using an 8192-byte buffer.
                                ByteStreamsKt.copyTo(input, output, 8192);
                            } catch (Throwable thrown) {
                                try {
                                    throw thrown;
                                } finally {
                                    CloseableKt.closeFinally(input, thrown);
                                }
                            }
                            // This is reached only when copying succeeded; it closes the input and
                            // marks success with Unit.
                            input.close();
                            result = unit;
                        } else {
                            // A null stream from the resolver yields null, not Unit, after the
                            // report.
                            CoroutineErrors.report("no stream");
                        }
                        return result;
                    }
                case 8:
                    {
                        // foundation's AwaitFirstLayoutModifier: its node's after-layout callback.
                        // The node's registration handle and the modifier's lock are private, so
                        // they are reached by name (the lock through its static accessors).
                        androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier.Node owner = (androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier.Node) first;
                        androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier holder = (androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier) second;
                        androidx.compose.ui.spatial.RelativeLayoutBounds event = (androidx.compose.ui.spatial.RelativeLayoutBounds) arg;
                        java.lang.reflect.Field pendingJob = owner.getClass().getDeclaredField("handle");
                        pendingJob.setAccessible(true);
                        androidx.compose.ui.node.DelegatableNode.RegistrationHandle pending = (androidx.compose.ui.node.DelegatableNode.RegistrationHandle) pendingJob.get(owner);
                        if (pending != null) {
                            // Any pending callback is unregistered and dropped before the
                            // holder's lock is completed.
                            pending.unregister();
                        }
                        // The field is cleared even when it was already null, so the node keeps no
                        // handle after the callback.
                        pendingJob.set(owner, null);
                        Class holderClass = holder.getClass();
                        // The synthetic access$ accessors are static and take the modifier as
                        // their only argument, hence the null receiver.
                        kotlinx.coroutines.CompletableDeferred job = (kotlinx.coroutines.CompletableDeferred) holderClass.getMethod("access$getLock$p", holderClass).invoke(null, holder);
                        if (job != null) {
                            // Completes the lock with unit (a lock already completed stays as it is).
                            job.complete(unit);
                        }
                        // Clearing the lock after completing it leaves the modifier with no lock
                        // to await.
                        holderClass.getMethod("access$setLock$p", holderClass, kotlinx.coroutines.CompletableDeferred.class).invoke(null, holder, null);
                        return unit;
                    }
                case 9:
                    {
                        // map is shared across every tag this callback walks, so a clash is found
                        // between attributes of different tags too.
                        TreeMap map = (TreeMap) first;
                        Map namespaces = ((NamespaceTable) second).namespaces;
                        XmlElement tag = (XmlElement) arg;
                        tag.getClass();
                        // Only the tag's own attributes are checked; its child elements are not
                        // visited here.
                        Iterator iterator = tag.attributes.iterator();
                        iterator.getClass();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            next.getClass();
                            XmlAttribute attribute = (XmlAttribute) next;
                            int resourceId = attribute.resourceId;
                            String name = attribute.name;
                            // An attribute with id 0 carries no resource id and is neither
                            // recorded nor checked.
                            if (resourceId == 0) {
                                continue;
                            }
                            // put returns the name held before. The same name seen again is
                            // accepted: id 5 named "a" twice passes, but id 5 named "a" then "b"
                            // reaches warn.
                            String previous = (String) map.put(resourceId, name);
                            if (previous != null && !previous.equals(name)) {
                                // Two names for one id stop the walk: warn throws an
                                // IllegalStateException with the formatted message.
                                CoroutineErrors.warn(String.format("id 0x%08x used for " + previous + " and " + name,
                                        Arrays.copyOf(new Object[]{Integer.valueOf(resourceId)}, 1)));
                                return result;
                            }
                            // The first attribute in the android namespace registers the prefix
                            // "android" for that URI unless the table already has a prefix for it;
                            // later attributes change nothing.
                            if (Intrinsics.areEqual(attribute.namespace, "http://schemas.android.com/apk/res/android")
                                    && !namespaces.containsKey("http://schemas.android.com/apk/res/android")) {
                                namespaces.put("http://schemas.android.com/apk/res/android", "android");
                            }
                        }
                        // This is reached only when every attribute passed without a clash.
                        result = unit;
                        return result;
                    }
                case 10:
                    {
                        androidx.activity.compose.internal.BackHandlerDispatcherCompat registry = (androidx.activity.compose.internal.BackHandlerDispatcherCompat) first;
                        androidx.activity.compose.internal.BackHandlerCompat listener = (androidx.activity.compose.internal.BackHandlerCompat) second;
                        androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) arg;
                        // Registration happens when the effect starts, and the returned
                        // DisposeTask holds the same dispatcher and handler for the effect's
                        // disposal.
                        registry.addHandler(listener);
                        return new DisposeTask(registry, listener, (byte) 0);
                    }
                case 11:
                    {
                        // The box is placed at the origin (0, 0) with zIndex 0, in a layer
                        // configured by the modifier's layer block.
                        Placeable box = (Placeable) first;
                        BlockGraphicsLayerModifier owner = (BlockGraphicsLayerModifier) second;
                        ((Placeable.PlacementScope) arg).placeWithLayer(box, 0, 0, 0.0f, owner.getLayerBlock());
                        return unit;
                    }
                case 12:
                    {
                        androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue holder = (androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue) first;
                        androidx.compose.foundation.gestures.ContentInViewNode.Request observer = (androidx.compose.foundation.gestures.ContentInViewNode.Request) second;
                        Throwable cause = (Throwable) arg;
                        // cause is not used; the observer is removed on any completion.
                        // The queue's request list is private and its static accessor synthetic, which javac
                        // does not see; the accessor is reached by name.
                        try {
                            ((androidx.compose.runtime.collection.MutableVector) holder.getClass().getMethod("access$getRequests$p", holder.getClass()).invoke(null, holder)).remove(observer);
                        } catch (ReflectiveOperationException e) {
                            // Unlike the other reflective branches, a lookup or access failure
                            // here is wrapped in IllegalStateException before it leaves.
                            throw new IllegalStateException(e);
                        }
                        return unit;
                    }
                case 13:
                    {
                        // The chain list being edited (a SnapshotStateList of ChainEntry, as
                        // ActionDispatcher2 kind 2 reads it): its current list (toList, which
                        // the shrinker had inlined as the state record's list) becomes the
                        // config's chain.
                        androidx.compose.runtime.snapshots.SnapshotStateList item = (androidx.compose.runtime.snapshots.SnapshotStateList) first;
                        List extra = (List) second;
                        Config state = (Config) arg;
                        state.getClass();
                        item.getClass();
                        // item.toList() takes a snapshot of the list, so later edits to the list
                        // do not reach the copy; for example, items [A, B] with extra [C] give the
                        // chain [A, B, C].
                        return Config.copy(state, kotlin.collections.CollectionsKt.plus((Collection) item.toList(), (Iterable) extra), 0.0F, null, false, null, null, null, null, false, 510);
                    }
                case 14:
                    {
                        // The Boolean argument is only unboxed, which throws on null; otherwise
                        // the callback is invoked with the captured second value.
                        Function1 callback = (Function1) first;
                        ((Boolean) arg).booleanValue();
                        callback.invoke(second);
                        return unit;
                    }
                case 15:
                    {
                        Ref.IntRef lastPercent = (Ref.IntRef) first;
                        MutableFloatState holder = (MutableFloatState) second;
                        float floatValue = (Float) arg;
                        // The cast truncates toward zero, so values are compared in whole
                        // percents. With lastPercent at 50, 0.507 gives 50 and is skipped, while
                        // 0.512 gives 51 and is stored. This limits state writes to one per change
                        // of whole percent.
                        int percent = (int) (100.0F * floatValue);
                        if (percent != lastPercent.element) {
                            lastPercent.element = percent;
                            holder.setFloatValue(floatValue);
                        }
                        return unit;
                    }
                case 17:
                    {
                        Collection collection = (List) first;
                        Object inspector = second;
                        ((androidx.compose.runtime.DisposableEffectScope) arg).getClass();
                        // The inspector is added when the effect starts, and the returned
                        // DisposeTask holds the same list and item.
                        collection.add(inspector);
                        return new DisposeTask(collection, inspector, (byte) 1);
                    }
                case 18:
                    {
                        Function1 predicate = (Function1) first;
                        DropHandler target = (DropHandler) second;
                        // Returns target when the predicate accepts the event and null otherwise;
                        // a null from the predicate throws on unboxing.
                        return ((Boolean) predicate.invoke((DragEventHolder) arg)).booleanValue() ? target : result;
                    }
                case 19:
                    {
                        DrawScope scope = (DrawScope) first;
                        Function1 block = (Function1) second;
                        DrawScope source = (DrawScope) arg;
                        // All five values are read from the source's context before the scope's
                        // context is overwritten, and the scope's own values are saved next for
                        // the restore in finally.
                        Density density = source.getDrawContext().getDensity();
                        LayoutDirection direction = source.getDrawContext().getLayoutDirection();
                        Canvas canvas = source.getDrawContext().getCanvas();
                        long size = LayoutValues.drawSize(source.getDrawContext());
                        GraphicsLayer layer = source.getDrawContext().getGraphicsLayer();
                        Density previousDensity = scope.getDrawContext().getDensity();
                        LayoutDirection previousDirection = scope.getDrawContext().getLayoutDirection();
                        Canvas previousCanvas = scope.getDrawContext().getCanvas();
                        long previousSize = LayoutValues.drawSize(scope.getDrawContext());
                        GraphicsLayer previousLayer = scope.getDrawContext().getGraphicsLayer();
                        // Draws with the source's context, then puts the scope's own context back.
                        DrawContext bundle = scope.getDrawContext();
                        bundle.setDensity(density);
                        bundle.setLayoutDirection(direction);
                        bundle.setCanvas(canvas);
                        ComposeValues.setSize(bundle, size);
                        bundle.setGraphicsLayer(layer);
                        // save and restore bracket the block, so any transform or clip it leaves
                        // on the canvas is undone. finally runs both the canvas restore and the
                        // context restore even when the block throws.
                        canvas.save();
                        try {
                            block.invoke(scope);
                        } finally {
                            canvas.restore();
                            DrawContext restored = scope.getDrawContext();
                            restored.setDensity(previousDensity);
                            restored.setLayoutDirection(previousDirection);
                            restored.setCanvas(previousCanvas);
                            ComposeValues.setSize(restored, previousSize);
                            restored.setGraphicsLayer(previousLayer);
                        }
                        return unit;
                    }
                case 20:
                    {
                        // androidx.window's split-rule predicate (EmbeddingAdapter): whether the
                        // parent window's metrics allow the rule's split.
                        androidx.window.embedding.SplitRule provider = (androidx.window.embedding.SplitRule) first;
                        Context context = (Context) second;
                        WindowMetrics metrics = (WindowMetrics) arg;
                        metrics.getClass();
                        // The result is the rule's own Boolean answer, returned boxed.
                        return provider.checkParentMetrics$window_release(context, metrics);
                    }
                case 22:
                    {
                        androidx.compose.foundation.text.input.TextFieldState target = (androidx.compose.foundation.text.input.TextFieldState) first;
                        androidx.compose.runtime.MutableState cell = (androidx.compose.runtime.MutableState) second;
                        String text = (String) arg;
                        text.getClass();
                        // The field's whole text is replaced by the string with the cursor after
                        // its last character, and only then is false stored in cell.
                        androidx.compose.foundation.text.input.TextFieldStateKt.setTextAndPlaceCursorAtEnd(target, text);
                        cell.setValue(Boolean.FALSE);
                        return unit;
                    }
                case 23:
                    {
                        // foundation's FocusableNode.emitWithFallback: the interaction is emitted
                        // once the emitting job completes.
                        androidx.compose.foundation.interaction.MutableInteractionSource observers = (androidx.compose.foundation.interaction.MutableInteractionSource) first;
                        androidx.compose.foundation.interaction.Interaction observer = (androidx.compose.foundation.interaction.Interaction) second;
                        Throwable cause = (Throwable) arg;
                        // As in kind 0, the cause is not read and tryEmit's result is not checked.
                        observers.tryEmit(observer);
                        return unit;
                    }
                case 24:
                    {
                        // kotlinx's HandlerContext.scheduleResumeAfterDelay: a cancelled delay
                        // takes its posted resume off the handler.
                        kotlinx.coroutines.android.HandlerContext owner = (kotlinx.coroutines.android.HandlerContext) first;
                        Runnable runnable = (Runnable) second;
                        Throwable cause = (Throwable) arg;
                        // Cancels the posted runnable whatever the cause; cause is not used.
                        // The context's handler is private, so it is reached by name.
                        java.lang.reflect.Field handler = kotlinx.coroutines.android.HandlerContext.class.getDeclaredField("handler");
                        handler.setAccessible(true);
                        ((android.os.Handler) handler.get(owner)).removeCallbacks(runnable);
                        return unit;
                    }
                case 25:
                    {
                        Ref.IntRef start = (Ref.IntRef) first;
                        Ref.IntRef end = (Ref.IntRef) second;
                        MatchResult match = (MatchResult) arg;
                        // -1 marks that no match has been seen yet. start keeps the first match's
                        // start, while end moves to each later match's exclusive end; for example,
                        // matches over 2..4 then 9..11 leave start at 2 and end at 12.
                        if (start.element == -1) {
                            start.element = match.getRange().getFirst();
                        }
                        end.element = match.getRange().getLast() + 1;
                        // Each match maps to an empty string.
                        return "";
                    }
                case 26:
                    {
                        Activity activity = (Activity) first;
                        String text = (String) second;
                        ((androidx.compose.runtime.DisposableEffectScope) arg).getClass();
                        // Nothing is done when the effect starts; the argument is only
                        // null-checked, and the returned DisposeTask holds the activity and the
                        // text.
                        return new DisposeTask(activity, text, (byte) 2);
                    }
                case 27:
                    {
                        Collection collection = (LinkedHashSet) first;
                        AbstractCollection known = (LinkedHashSet) second;
                        String iconName = (String) arg;
                        iconName.getClass();
                        // The first component of a parsed layer name is collected whether or not
                        // the answer below is true.
                        Pair entry = HomeTintPacker.parseAdaptiveLayer(iconName);
                        if (entry != null) {
                            collection.add(entry.getFirst());
                        }
                        String iconKey = HomeTintPacker.iconKeyOf(iconName);
                        // Returns true only for a name that has an icon key not yet in known, and
                        // false for a name without a key; known itself is not updated here.
                        return iconKey != null && !known.contains(iconKey) ? true : fallback;
                    }
                case 28:
                    {
                        Integer drawableRes = (Integer) first;
                        InsetValue inset = (InsetValue) second;
                        XmlElement tag = (XmlElement) arg;
                        tag.getClass();
                        tag.setResourceId(ManifestAttributes.drawableKey, drawableRes);
                        // BackgroundLayerLambda uses this for its inset child, so the drawable
                        // resource id and the inset attribute go on the same tag.
                        tag.addAndroidAttribute(ManifestAttributes.insetKey, inset);
                        return unit;
                    }
                default:
                    {
                        ResourceTableBuilder table = (ResourceTableBuilder) first;
                        Context context = (Context) second;
                        int intValue = (Integer) arg;
                        // A resource id packs package, type and entry as 0xPPTTEEEE. The unsigned
                        // shift keeps the package positive, so 0x7f020003 gives 127.
                        int packageId = intValue >>> 24;
                        // Package id 1 belongs to the framework; the table only knows its own package.
                        if (packageId == 1) {
                            Object resourceName;
                            try {
                                // getResourceName throws for an id the framework does not know;
                                // the failure is kept as a Result.Failure and leaves result null.
                                resourceName = context.getResources().getResourceName(intValue);
                            } catch (Throwable thrown) {
                                resourceName = new Result.Failure(thrown);
                            }
                            if (!(resourceName instanceof Result.Failure)) {
                                result = resourceName;
                            }
                            // At this point result is either a String name or null.
                            result = (String) result;
                        } else if (packageId == table.packageId) {
                            // Type ids start at 1, so type t picks packages[t - 1]. For example,
                            // 0x7f020003 with packageId 0x7f picks packages[1] and then
                            // children[3], giving label/name. An index out of range, including
                            // type 0, gives null instead of throwing.
                            NamedGroup group = (NamedGroup) kotlin.collections.CollectionsKt.getOrNull(table.packages, (intValue >>> 16 & 0xff) - 1);
                            if (group != null) {
                                ResourceEntry entry = (ResourceEntry) kotlin.collections.CollectionsKt.getOrNull(group.children, intValue & 0xffff);
                                if (entry != null) {
                                    result = group.label + "/" + entry.name;
                                }
                            }
                        }
                        // An id from any other package, or one that does not resolve, returns
                        // null.
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only ends the method for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same throwable object leaves unchanged and
        // unwrapped. The RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
