// Moved out of ActionDispatcher2.java, unchanged but for `this` (the dispatcher, here `self`): its
// kinds that copy library lambdas (built by no file; they read private or internal members of the
// library classes). Out of the build (the real lambdas are built); README lists each with the
// lambda it copies.
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.core.Rules;

/**
 * Each static method takes an ActionDispatcher2 as self, reads the values it captured from its
 * four slots (ownerState, target, next, holder) by casting them, and applies them to the one
 * argument obj. kind0 runs one Animatable frame and clamps it, kind4 sets a graphics layer's
 * alpha, scale and transform origin, and kind11 steps an infinite transition's animations by frame
 * time. kind14 and kind15 take a pending mouse-wheel event from the same event state, kindDefault
 * runs a finish callback and may close its argument, and kind12 installs a new handle value. The
 * class keeps no state of its own, so each method's effects land in the objects held by self, and
 * a dispatcher whose slots hold other types fails on the casts with a ClassCastException.
 */
final class ActionDispatcher2Copies {

    /** Kind 0: animation-core's Animatable$runAnimation$2.invokeSuspend$lambda$0 (an animation frame: the value clamped to the bounds, Animatable's private clampToBounds). */
    static Object kind0(ActionDispatcher2 self, Object obj) {
        // The slots hold, in order, the Animatable, the AnimationState that mirrors it, an
        // optional per-frame block and a flag that records whether clamping ended the run.
        androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) self.ownerState;
        androidx.compose.animation.core.AnimationState state = (androidx.compose.animation.core.AnimationState) self.target;
        Function1 block = (Function1) self.next;
        kotlin.jvm.internal.Ref.BooleanRef clampedFlag = (kotlin.jvm.internal.Ref.BooleanRef) self.holder;
        androidx.compose.animation.core.AnimationScope scope = (androidx.compose.animation.core.AnimationScope) obj;
        // The frame's values are copied into the Animatable's internal state first, so the clamp
        // and the block below see the current frame.
        androidx.compose.animation.core.SuspendAnimationKt.updateState(scope, animatable.getInternalState$androidx_compose_animation_animation_core());
        Object clamped = androidx.compose.animation.core.Animatable.access$clampToBounds(animatable, scope.getValue());
        // areEqual compares the boxed values by equals; when the clamp changed the value, as a
        // frame value of 1.2 with an upper bound of 1 gives 1, both states take the clamped value,
        // otherwise only the block runs.
        if (!Intrinsics.areEqual(clamped, scope.getValue())) {
            animatable.getInternalState$androidx_compose_animation_animation_core().setValue$androidx_compose_animation_animation_core(clamped);
            state.setValue$androidx_compose_animation_animation_core(clamped);
            if (block != null) {
                block.invoke(animatable);
            }
            // The cancel comes after the block, so the block still sees the clamped value in this
            // frame before the run stops and the flag tells the caller why.
            scope.cancelAnimation();
            clampedFlag.element = true;
        } else if (block != null) {
            block.invoke(animatable);
        }
        return Unit.INSTANCE;
    }

    /** Kind 4: animation's EnterExitTransitionKt.createGraphicsLayerBlock$lambda$2$0$6 (a shared mutable transform's alpha, scale and origin on the graphics layer; SharedMutableTransformState's members). */
        // Alpha, scale and origin follow one pattern. Each starts from its state value or a
        // default (1, 1, and the value built from 0.5, 0.5) and keeps that base in j, k or n.
        // While c() and the matching target flag hold, the target overrides it.
    static Object kind4(ActionDispatcher2 self, Object obj) {
        // Both mode constants are read once and compared by identity with layer.a() for each of
        // the three properties.
        pw1 mutating = pw1.Mutating;
        pw1 catchingUp = pw1.MutatingCatchingUp;
        cr2 layer = (cr2) self.ownerState;
        id1 originAnimation = layer.w;
        id1 scaleAnimation = layer.t;
        id1 alphaAnimation = layer.s;
        q93 alphaState = (q93) self.target;
        q93 scaleState = (q93) self.next;
        q93 originState = (q93) self.holder;
        androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        // Scale starts at 1, so it stays 1 when scaleState is null.
        float scale = 1.0F;
        float alpha;
        if (alphaState != null) {
            alpha = ((Number) alphaState.getValue()).floatValue();
        } else {
            alpha = 1.0F;
        }
        mo targets = layer.c;
        u42 alphaTarget = (u42) targets.b;
        u42 scaleTarget = (u42) targets.d;
        layer.j = alpha;
        int alphaActive;
        if (layer.c() && targets.c()) {
            alphaActive = 1;
        } else {
            alphaActive = 0;
        }
        // In catching-up mode with e() true, alpha is the target's g() minus layer.o plus the
        // animation's d(): with 0.8, 0.3 and 0.4 it becomes 0.9; in either mode without that, the
        // target's g() is used as it stands.
        if (alphaActive != 0 && layer.a() == catchingUp && ((lb) alphaAnimation.getValue()).e()) {
            float animated = ((Number) ((lb) alphaAnimation.getValue()).d()).floatValue();
            alpha = alphaTarget.g() - layer.o + animated;
        } else if (alphaActive != 0 && (layer.a() == catchingUp || layer.a() == mutating)) {
            alpha = alphaTarget.g();
        }
        // The result is stored in layer.f only while c() holds, whereas the base in layer.j was
        // stored before any override.
        if (layer.c()) {
            layer.f = alpha;
        }
        layerScope.setAlpha(alpha);
        if (scaleState != null) {
            scale = ((Number) scaleState.getValue()).floatValue();
        }
        layer.k = scale;
        int scaleActive;
        if (layer.c() && targets.d()) {
            scaleActive = 1;
        } else {
            scaleActive = 0;
        }
        if (scaleActive != 0 && layer.a() == catchingUp && ((lb) scaleAnimation.getValue()).e()) {
            float animated = ((Number) ((lb) scaleAnimation.getValue()).d()).floatValue();
            // Scale follows the alpha rule with layer.p as the offset, so with g() 1.5, p 1.0 and
            // an animated 1.2 the scale becomes 1.7.
            scale = scaleTarget.g() - layer.p + animated;
        } else if (scaleActive != 0 && (layer.a() == catchingUp || layer.a() == mutating)) {
            scale = scaleTarget.g();
        }
        if (layer.c()) {
            layer.g = scale;
            if (scaleActive != 0) {
                scaleTarget.g();
                td3 tracker = layer.x;
                // The tracker is made on the first frame that needs it and kept in layer.x, so
                // later frames add their samples to the same one.
                if (tracker == null) {
                    tracker = new td3();
                    layer.x = tracker;
                }
                long startMark = layer.d;
                long now = qt1.a();
                long elapsed;
                // Saturated (infinite) start marks yield an infinite elapsed time
                if ((startMark - 1L | 1L) == Long.MAX_VALUE) {
                    long inverted = kotlin.time.DurationKt.toDuration(startMark, kotlin.time.DurationUnit.NANOSECONDS);
                    wg3 zeroDuration = fk0.d;
                    elapsed = (-(inverted >> 1) << 1) + ((int) inverted & 1);
                    int unitIndex = hk0.a;
                } else {
                    elapsed = kotlin.time.LongSaturatedMathKt.saturatingDiff(now, startMark, kotlin.time.DurationUnit.NANOSECONDS);
                }
                long timeMillis = fk0.b(elapsed);
                // The scale's float bits fill the high 32 bits and the low half stays zero, so a
                // scale of 1.0 packs as 0x3F800000 shifted left by 32.
                long packedScale = (long) Float.floatToRawIntBits(scale) << 32;
                tracker.a.a(timeMillis, packedScale);
            }
        }
        // One value goes to both axes, so the layer's scaling stays uniform.
        layerScope.setScaleX(scale);
        layerScope.setScaleY(scale);
        long origin;
        if (originState != null) {
            origin = ((k93) originState.getValue()).a;
        } else {
            origin = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5F, 0.5F);
        }
        layer.n = origin;
        int originActive;
        // Unlike alpha and scale, the origin's active flag comes from the MutableState in
        // targets.e, and its fallback target from the MutableState in targets.f.
        if (layer.c() && (Boolean) ((MutableState) targets.e).getValue()) {
            originActive = 1;
        } else {
            originActive = 0;
        }
        // In catching-up mode the origin is taken straight from the animation, with no offset
        // added as for alpha and scale.
        if (originActive != 0 && layer.a() == catchingUp && ((lb) originAnimation.getValue()).e()) {
            origin = ((k93) ((lb) originAnimation.getValue()).d()).a;
        } else if (originActive != 0 && (layer.a() == catchingUp || layer.a() == mutating)) {
            origin = ((k93) ((MutableState) targets.f).getValue()).a;
        }
        if (layer.c()) {
            layer.h = origin;
        }
        GraphicsLayers.setTransformOrigin(layerScope, origin);
        return Unit.INSTANCE;
    }

    /** Kind 11: animation-core's InfiniteTransition$run$1$1.invokeSuspend$lambda$0 (an infinite transition's frame: its private start time, animations and running flag). */
    static Object kind11(ActionDispatcher2 self, Object obj) {
        MutableState playTimeOverride = (MutableState) self.ownerState;
        f61 transition = (f61) self.target;
        kotlin.jvm.internal.Ref.FloatRef durationScale = (kotlin.jvm.internal.Ref.FloatRef) self.next;
        CoroutineScope coroutineScope = (CoroutineScope) self.holder;
        long frameTime = (Long) obj;
        androidx.compose.runtime.State override = (androidx.compose.runtime.State) playTimeOverride.getValue();
        // A non-null override replaces the frame time as play time, but a restart below still
        // takes its start time from the frame time.
        long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
        long startTime = transition.c;
        kw1 animations = transition.a;
        // Restart all animations on the first frame or when the duration scale changes
        if (startTime == Long.MIN_VALUE || durationScale.element != androidx.compose.animation.core.SuspendAnimationKt.getDurationScale(coroutineScope.getCoroutineContext())) {
            // Setting i on each animation makes it take the current scaled time as its own start
            // on its next step, so every animation restarts from an elapsed time of 0.
            transition.c = frameTime;
            Object[] items = animations.d;
            int count = animations.f;
            for (int index = 0; index < count; index++) {
                ((d61) items[index]).i = true;
            }
            durationScale.element = androidx.compose.animation.core.SuspendAnimationKt.getDurationScale(coroutineScope.getCoroutineContext());
        }
        float scale = durationScale.element;
        // A duration scale of 0 moves each animation straight to the value in animation.g.c and
        // skips the timing loop, so transition.d keeps its previous value.
        if (scale == 0.0F) {
            Object[] items = animations.d;
            int count = animations.f;
            for (int index = 0; index < count; index++) {
                d61 animation = (d61) items[index];
                Object targetValue = animation.g.c;
                animation.f.setValue(targetValue);
                animation.i = true;
            }
        } else {
            // The time since the start is divided by the scale, so 600 after the start with a
            // scale of 2 gives a scaledPlayTime of 300.
            long scaledPlayTime = (long) ((playTime - transition.c) / scale);
            Object[] items = animations.d;
            int count = animations.f;
            boolean allFinished = true;
            for (int index = 0; index < count; index++) {
                d61 animation = (d61) items[index];
                // Finished animations are not stepped again, yet each one still counts toward
                // allFinished.
                boolean finished = animation.h;
                if (!finished) {
                    animation.k.b.setValue(Boolean.FALSE);
                    if (animation.i) {
                        animation.i = false;
                        animation.j = scaledPlayTime;
                    }
                    long elapsed = scaledPlayTime - animation.j;
                    Object value = animation.g.b(elapsed);
                    animation.f.setValue(value);
                    finished = animation.g.g(elapsed);
                    animation.h = finished;
                }
                if (!finished) {
                    allFinished = false;
                }
            }
            // transition.d becomes true while at least one animation is unfinished and false once
            // all are.
            transition.d.setValue(!allFinished);
        }
        return Unit.INSTANCE;
    }

    /** Kind 14: foundation's MouseWheelScrollingLogicImpl.animateMouseWheelScroll$lambda$0 (an animated mouse-wheel scroll step; the logic's private event channel and velocity tracker). */
    static Object kind14(ActionDispatcher2 self, Object obj) {
        hu1 dragLogic = (hu1) self.ownerState;
        kotlin.jvm.internal.Ref.LongRef remaining = (kotlin.jvm.internal.Ref.LongRef) self.target;
        vk2 spec = (vk2) self.next;
        ActionDispatcher2 onDelta = (ActionDispatcher2) self.holder;
        vc animationScope = (vc) obj;
        Unit unit = Unit.INSTANCE;
        Object value = animationScope.e.getValue();
        long current = dragLogic.f.g(value);
        long remainingDelta = remaining.element;
        s80 converter = dragLogic.f;
        long delta = converter.b(current, remainingDelta);
        if (!converter.c(delta)) {
            long step = converter.m(delta);
            yk2 animation = spec.a;
            if (!converter.c(converter.b(delta, converter.a(animation.d(animation.k, step, 1))))) {
                animationScope.a();
                return unit;
            }
            // Reaching this line means the check above did not stop the animation, so the delta is
            // folded into the remaining amount before the event poll below.
            remaining.element = converter.j(remaining.element, delta);
        }
        long pendingDelta = remaining.element;
        // The dispatcher in holder carries the slot layout that kind15 reads: logic, last event,
        // consumed delta and consumed flag, so both methods update the same event state.
        hu1 innerLogic = (hu1) onDelta.ownerState;
        kotlin.jvm.internal.Ref.ObjectRef lastEvent = (kotlin.jvm.internal.Ref.ObjectRef) onDelta.target;
        kotlin.jvm.internal.Ref.LongRef consumedDelta = (kotlin.jvm.internal.Ref.LongRef) onDelta.next;
        kotlin.jvm.internal.Ref.BooleanRef consumed = (kotlin.jvm.internal.Ref.BooleanRef) onDelta.holder;
        lq events = innerLogic.i;
        gk2 innerConverter = innerLogic.f;
        // At most one event is taken per call; the high and low 32 bits of its position hold the x
        // and y floats, each fed with the event's uptime to its own tracker.
        du1 event = hu1.j(events);
        int handled = 0;
        if (event != null) {
            wr1 tracker = innerLogic.e;
            long uptime = event.b;
            long position = event.a;
            ((sd3) tracker.e).a(Float.intBitsToFloat((int) (position >> 32)), uptime);
            ((sd3) tracker.f).a(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
            du1 merged = ((du1) lastEvent.element).a(event);
            lastEvent.element = merged;
            // consumedDelta is assigned inside the expression, so it holds the merged event's
            // converted value before the consumed check reads it.
            consumed.element = !innerConverter.c(innerConverter.b(consumedDelta.element = innerConverter.a(merged.a),
                    pendingDelta));
            handled = 1;
        }
        // Taking an event stops the running animation through animationScope.a(), while a call
        // that finds no event leaves it running.
        if (handled != 0) {
            animationScope.a();
        }
        return unit;
    }

    /** Kind 15: foundation's MouseWheelScrollingLogicImpl$dispatchMouseWheelScroll$3.invokeSuspend$lambda$0 (a mouse-wheel scroll event taken from the logic's private channel). */
    static Object kind15(ActionDispatcher2 self, Object obj) {
        hu1 dragLogic = (hu1) self.ownerState;
        kotlin.jvm.internal.Ref.ObjectRef lastEvent = (kotlin.jvm.internal.Ref.ObjectRef) self.target;
        kotlin.jvm.internal.Ref.LongRef consumedDelta = (kotlin.jvm.internal.Ref.LongRef) self.next;
        kotlin.jvm.internal.Ref.BooleanRef consumed = (kotlin.jvm.internal.Ref.BooleanRef) self.holder;
        lq events = dragLogic.i;
        s80 converter = dragLogic.f;
        du1 event = hu1.j(events);
        int handled = 0;
        if (event != null) {
            wr1 tracker = dragLogic.e;
            long uptime = event.b;
            long position = event.a;
            ((sd3) tracker.e).a(Float.intBitsToFloat((int) (position >> 32)), uptime);
            ((sd3) tracker.f).a(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
            du1 merged = ((du1) lastEvent.element).a(event);
            lastEvent.element = merged;
            long converted = consumedDelta.element = converter.a(merged.a);
            // Unlike kind14, the check compares the converted value against 0L instead of a
            // pending delta.
            consumed.element = !converter.c(converter.b(converted, 0L));
            handled = 1;
        }
        // The result is a boxed Boolean, true only when an event was taken, where the other
        // methods return Unit.
        return handled != 0;
    }

    /** Its default kind: foundation's TextFieldSelectionState_androidKt.addBasicTextFieldTextContextMenuComponents$lambda$0$textFieldItem$0 (a text field's context menu item; TextFieldSelectionState's internal toolbar state; built only by ActionDispatcher's copied kind). */
    static Object kindDefault(ActionDispatcher2 self, Object obj) {
        Function0 onFinish = (Function0) self.ownerState;
        rm closeCondition = (rm) self.target;
        b53 tracker = (b53) self.next;
        v63 entry = (v63) self.holder;
        y13 closeable = (y13) obj;
        // onFinish runs first, so it runs whether or not the close below happens, and
        // tracker.z(entry) follows in every case.
        onFinish.invoke();
        // Without a condition the resource is always closed
        if (closeCondition != null ? ((Boolean) closeCondition.a()).booleanValue() : true) {
            closeable.close();
        }
        tracker.z(entry);
        return Unit.INSTANCE;
    }

    /** Kind 12: foundation's LazyLayoutKt.LazyLayout$lambda$1$2$0 (a lazy layout's prefetch handle provider set in a DisposableEffect; the prefetch state's internal setter). */
    static Object kind12(ActionDispatcher2 self, Object obj) {
        sf1 handle = (sf1) self.ownerState;
        hf1 node = (hf1) self.target;
        ay2 measurePolicy = (ay2) self.next;
        r92 constraints = (r92) self.holder;
        // Each call replaces handle.c with a new aq0 built from the node, the measure policy and
        // the constraints, then returns an i3 over the same handle with kind 10.
        handle.c = new aq0(node, measurePolicy, constraints);
        return new i3(handle, (byte) 10);
    }
}
