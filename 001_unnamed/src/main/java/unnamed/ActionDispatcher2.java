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
 * One function object whose branch is picked by tag. ownerState, target, next and holder carry the
 * captured values, and what each holds depends on the tag, so a field's type is only known inside
 * its case.
 */
public final class ActionDispatcher2 implements Function1 {
    public final byte tag;
    public final Object ownerState;
    public final Object next;
    public final Object target;
    public final Object holder;

    /**
     * Always builds tag 5. The second argument lands in next and the third in target, which is the
     * order case 5 reads them back in.
     */
    public ActionDispatcher2(androidx.compose.ui.unit.Density dispatcher, Function1 density, Function0 actionCallback2, Function1 typeConverter2) {
        this.tag = (byte) 5;
        this.ownerState = dispatcher;
        this.next = density;
        this.target = actionCallback2;
        this.holder = typeConverter2;
    }

    /**
     * Each case casts the fields and obj to the types its tag was built with, so a mismatched tag
     * fails with ClassCastException. Most cases return ub3.a, but cases 6, 12, 13, 15 and 16
     * return their own result.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0: {
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) this.ownerState;
                androidx.compose.animation.core.AnimationState state = (androidx.compose.animation.core.AnimationState) this.target;
                Function1 block = (Function1) this.next;
                kotlin.jvm.internal.Ref.BooleanRef clampedFlag = (kotlin.jvm.internal.Ref.BooleanRef) this.holder;
                androidx.compose.animation.core.AnimationScope scope = (androidx.compose.animation.core.AnimationScope) obj;
                androidx.compose.animation.core.SuspendAnimationKt.updateState(scope, animatable.getInternalState$androidx_compose_animation_animation_core());
                Object clamped = androidx.compose.animation.core.Animatable.access$clampToBounds(animatable, scope.getValue());
                // When the bound changes the value, the animation and the outer state both take
                // the clamped value before block sees it. The scope is then ended and clampedFlag
                // records the cut. Otherwise block still runs and the scope goes on.
                if (!Intrinsics.areEqual(clamped, scope.getValue())) {
                    animatable.getInternalState$androidx_compose_animation_animation_core().setValue$androidx_compose_animation_animation_core(clamped);
                    state.setValue$androidx_compose_animation_animation_core(clamped);
                    if (block != null) {
                        block.invoke(animatable);
                    }
                    scope.cancelAnimation();
                    clampedFlag.element = true;
                } else if (block != null) {
                    block.invoke(animatable);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.ownerState;
                ThemeFileManager themeFileManager = (ThemeFileManager) this.target;
                AppRule appRule = (AppRule) this.next;
                String key = (String) this.holder;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intent data = result.getData();
                ComponentName componentName;
                String component;
                if (data != null && (component = data.getStringExtra("component")) != null) {
                    // unflattenFromString gives null for a string it cannot parse, so a malformed
                    // extra is treated like a missing one.
                    componentName = ComponentName.unflattenFromString(component);
                } else {
                    componentName = null;
                }
                // Only a successful pick (RESULT_OK) with a component is applied
                if (result.getResultCode() == -1 && componentName != null) {
                    ComponentName picked = componentName;
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launched, continuation) -> ComponentRuleCoroutineKt.componentRuleCoroutine(themeFileManager, picked, appRule, key, (Continuation) continuation));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.snapshots.SnapshotStateList items = (androidx.compose.runtime.snapshots.SnapshotStateList) this.ownerState;
                Rules.Stage stage = (Rules.Stage) this.target;
                MutableIntState counter = (MutableIntState) this.next;
                androidx.compose.runtime.MutableFloatState rotationState = (androidx.compose.runtime.MutableFloatState) this.holder;
                // Stays -1 when no item has this stage, and that -1 goes to counter unchanged.
                int index = -1;
                Iterator iterator = items.iterator();
                int position = 0;
                while (true) {
                    Iterator stageIterator = iterator;
                    if (!stageIterator.hasNext()) {
                        break;
                    }
                    if (((ChainEntry) stageIterator.next()).stage == stage) {
                        index = position;
                        break;
                    }
                    position++;
                }
                counter.setIntValue(index);
                // Rotation restarts at 0 whenever a stage is selected.
                rotationState.setFloatValue(0.0F);
                return Unit.INSTANCE;
            }
            case 3: {
                List arrayList = (ArrayList) this.ownerState;
                // A false argument swaps the captured list for emptyList(). Only true passes arrayList
                // on.
                TransferMode.update((MutableState) this.target, (MutableState) this.next, (MutableState) this.holder,
                        !((Boolean) obj).booleanValue() ? kotlin.collections.CollectionsKt.emptyList() : arrayList);
                return Unit.INSTANCE;
            }
            // Alpha, scale and origin follow one pattern. Each starts from its state value or a
            // default (1, 1, and the value built from 0.5, 0.5) and keeps that base in j, k or n.
            // While c() and the matching target flag hold, the target overrides it.
            case 4: {
                pw1 mutating = pw1.Mutating;
                pw1 catchingUp = pw1.MutatingCatchingUp;
                cr2 layer = (cr2) this.ownerState;
                id1 originAnimation = layer.w;
                id1 scaleAnimation = layer.t;
                id1 alphaAnimation = layer.s;
                q93 alphaState = (q93) this.target;
                q93 scaleState = (q93) this.next;
                q93 originState = (q93) this.holder;
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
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
                // While catching up with its animation running, the target is shifted by how far
                // the animation has moved from layer.o. For example, target 0.6, o 0.2 and
                // animated 0.3 give 0.7. With no running animation the target is used as is.
                if (alphaActive != 0 && layer.a() == catchingUp && ((lb) alphaAnimation.getValue()).e()) {
                    float animated = ((Number) ((lb) alphaAnimation.getValue()).d()).floatValue();
                    alpha = alphaTarget.g() - layer.o + animated;
                } else if (alphaActive != 0 && (layer.a() == catchingUp || layer.a() == mutating)) {
                    alpha = alphaTarget.g();
                }
                // The final value is recorded on the layer only while c() holds; the scope gets it
                // either way.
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
                    scale = scaleTarget.g() - layer.p + animated;
                } else if (scaleActive != 0 && (layer.a() == catchingUp || layer.a() == mutating)) {
                    scale = scaleTarget.g();
                }
                if (layer.c()) {
                    layer.g = scale;
                    if (scaleActive != 0) {
                        scaleTarget.g();
                        td3 tracker = layer.x;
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
                            // Negates the bits above the lowest one and keeps that lowest bit.
                            elapsed = (-(inverted >> 1) << 1) + ((int) inverted & 1);
                            int unitIndex = hk0.a;
                        } else {
                            elapsed = kotlin.time.LongSaturatedMathKt.saturatingDiff(now, startMark, kotlin.time.DurationUnit.NANOSECONDS);
                        }
                        long timeMillis = fk0.b(elapsed);
                        // Scale sits in the high 32 bits and the low half stays zero.
                        long packedScale = (long) Float.floatToRawIntBits(scale) << 32;
                        tracker.a.a(timeMillis, packedScale);
                    }
                }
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
                if (layer.c() && (Boolean) ((MutableState) targets.e).getValue()) {
                    originActive = 1;
                } else {
                    originActive = 0;
                }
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
            case 5: {
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) this.ownerState;
                Function1 colorOf = (Function1) this.next;
                Function0 progress = (Function0) this.target;
                Function1 sizeOf = (Function1) this.holder;
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                // The corner radius is looked up for the current progress and converted through
                // density before drawing.
                float size = LayoutValues.toPx(density, DpValue.unbox(sizeOf.invoke(progress.invoke())));
                // The whole area is filled, its corners rounded alike in x and y.
                DrawScopeCalls.drawRoundRect(drawScope, ColorValue.unbox(colorOf.invoke(progress.invoke())), size);
                return Unit.INSTANCE;
            }
            case 6: {
                String flatComponent = (String) this.ownerState;
                String drawable = (String) this.target;
                String name = (String) this.next;
                Function1 resourceIds = (Function1) this.holder;
                XmlElement xmlElement = (XmlElement) obj;
                // Wrapped as ComponentInfo{...}, the same form ComponentName.toString produces.
                xmlElement.addRawStringAttribute("component", "ComponentInfo{" + flatComponent + "}");
                xmlElement.addRawStringAttribute("drawable", drawable);
                xmlElement.addRawStringAttribute("name", name);
                int resourceId = ((Number) resourceIds.invoke(drawable)).intValue();
                // Stays null when the id fails the check. The three attributes above are on the
                // element either way.
                Unit result = null;
                // A resource id always has a non-zero package byte
                if (resourceId >>> 24 != 0) {
                    // For example, 0x01020000 >>> 24 is 1 and passes, while any id below
                    // 0x01000000 gives 0 and is reported.
                    xmlElement.addRawAttribute("ht_drawable", new InsetValue(1, resourceId));
                    result = Unit.INSTANCE;
                } else {
                    CoroutineErrors.report(String.format("not a resource id: 0x%08x",
                            Arrays.copyOf(new Object[]{Integer.valueOf(resourceId)}, 1)));
                }
                return result;
            }
            case 7: {
                MutableState dialogState = (MutableState) this.ownerState;
                MutableState pendingUri = (MutableState) this.target;
                String requestKey = (String) this.next;
                Context context = (Context) this.holder;
                char[] password = (char[]) obj;
                Unit unit = Unit.INSTANCE;
                // The dialog and the pending uri are cleared before anything else, so a repeat
                // call finds no uri and takes the failure path.
                dialogState.setValue(null);
                Uri uri = (Uri) pendingUri.getValue();
                pendingUri.setValue(null);
                if (uri == null) {
                    // Without a uri the password is wiped here. With one, the array is handed to
                    // the coroutine unwiped.
                    Arrays.fill(password, 0, password.length, '\0');
                    PackImportTaskKt.reportConversionError(requestKey, R.string.pack_key_import_failed);
                } else {
                    BuildersKt.launch(ActionRegistry.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupTaskCoroutine(context, password, uri, requestKey, null));
                }
                return unit;
            }
            case 8: {
                MutableState dialogState = (MutableState) this.ownerState;
                androidx.activity.compose.ManagedActivityResultLauncher exportLauncher = (androidx.activity.compose.ManagedActivityResultLauncher) this.target;
                String requestKey = (String) this.next;
                Context context = (Context) this.holder;
                char[] password = (char[]) obj;
                dialogState.setValue(null);
                // Replace the pending export password, wiping the previous one
                synchronized (EqualityPolicy.EIGHTH) {
                    char[] previous = EqualityPolicy.charBuffer;
                    if (previous != null) {
                        Arrays.fill(previous, 0, previous.length, '\0');
                    }
                    EqualityPolicy.charBuffer = password;
                }
                Object outcome;
                try {
                    exportLauncher.launch("hometint-key.p12");
                    outcome = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    outcome = new Result.Failure(throwable);
                }
                // If the launch throws, even with an Error, the stored buffer is taken back, wiped
                // and cleared under the same lock. On success it stays stored for later use.
                if (outcome instanceof Result.Failure) {
                    char[] pending;
                    synchronized (EqualityPolicy.EIGHTH) {
                        pending = EqualityPolicy.charBuffer;
                        EqualityPolicy.charBuffer = null;
                    }
                    if (pending != null) {
                        Arrays.fill(pending, 0, pending.length, '\0');
                    }
                    PackImportTaskKt.reportConversionError(requestKey, R.string.export_failed);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LoadedIcons section = (LoadedIcons) this.ownerState;
                IconPickerActivity iconPickerActivity = (IconPickerActivity) this.target;
                Function2 onPick = (Function2) this.next;
                MutableState selectedChip = (MutableState) this.holder;
                androidx.compose.foundation.lazy.grid.LazyGridIntervalContent listScope = (androidx.compose.foundation.lazy.grid.LazyGridIntervalContent) obj;
                int stable = IconPickerActivity.$stable;
                // Pack chips are only shown when there is more than one pack
                if (section.tabs.size() > 1) {
                    ExportCallback chipsKey = new ExportCallback((byte) 8);
                    ComposableSwitchLambda chipsContent = new ComposableSwitchLambda(section, selectedChip, (byte) 11);
                    // The chip row is keyed "chips" and placed before the pack items, which are
                    // always added.
                    listScope.item("chips", chipsKey, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1019930611, true, chipsContent));
                }
                iconPickerActivity.addSections(listScope, section.items, true, onPick);
                return Unit.INSTANCE;
            }
            case 10: {
                String requestKey = (String) this.ownerState;
                Context context = (Context) this.target;
                MutableState pendingArgs = (MutableState) this.next;
                IconPickerActivity iconPickerActivity = (IconPickerActivity) this.holder;
                Uri uri = (Uri) obj;
                int stable = IconPickerActivity.$stable;
                Unit unit = Unit.INSTANCE;
                ArrayList args = (ArrayList) pendingArgs.getValue();
                // pendingArgs is consumed even when uri is null, so cancelling the picker drops
                // the arguments.
                pendingArgs.setValue(null);
                if (uri != null) {
                    String pack;
                    String component;
                    String iconPack;
                    String iconDrawable;
                    if (args != null) {
                        pack = (String) CollectionsKt.getOrNull(args, 0);
                        iconPack = (String) CollectionsKt.getOrNull(args, 1);
                        iconDrawable = (String) CollectionsKt.getOrNull(args, 2);
                        component = (String) CollectionsKt.getOrNull(args, 5);
                    } else {
                        pack = null;
                        component = null;
                        iconPack = null;
                        iconDrawable = null;
                    }
                    // Exactly six args are required, with slots 0, 1, 2 and 5 non-null. Slot 3
                    // passes through as is, and slot 4 becomes true only when it equals "1".
                    if (args != null && args.size() == 6 && pack != null && iconPack != null && iconDrawable != null
                            && component != null) {
                        PickedIcon pickedIcon = new PickedIcon(new LibraryIcon(iconPack, iconDrawable, (String) args.get(3),
                                null, Intrinsics.areEqual(args.get(4), "1"), null, 40), pack);
                        Context applicationContext = context.getApplicationContext();
                        BuildersKt.launch(ActionRegistry.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsActionLambda(requestKey, iconPickerActivity,
                                applicationContext, pickedIcon, uri, component, null));
                    } else {
                        // Missing or malformed arguments launch nothing. They put a failure event
                        // under requestKey instead.
                        CoroutineScope registryScope = ActionRegistry.scope;
                        EventRequest failure = new EventRequest(new ExportCallback((byte) 6), null, null, null, null, true,
                                62);
                        ActionRegistry.requests.put(requestKey, failure);
                    }
                }
                return unit;
            }
            case 11: {
                MutableState playTimeOverride = (MutableState) this.ownerState;
                f61 transition = (f61) this.target;
                kotlin.jvm.internal.Ref.FloatRef durationScale = (kotlin.jvm.internal.Ref.FloatRef) this.next;
                CoroutineScope coroutineScope = (CoroutineScope) this.holder;
                long frameTime = (Long) obj;
                androidx.compose.runtime.State override = (androidx.compose.runtime.State) playTimeOverride.getValue();
                // An override value, when present, replaces the frame time.
                long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long startTime = transition.c;
                kw1 animations = transition.a;
                // Restart all animations on the first frame or when the duration scale changes
                if (startTime == Long.MIN_VALUE || durationScale.element != androidx.compose.animation.core.SuspendAnimationKt.getDurationScale(coroutineScope.getCoroutineContext())) {
                    // A restart records this frame as the new start and flags every animation to
                    // take a fresh start offset on its next step.
                    transition.c = frameTime;
                    Object[] items = animations.d;
                    int count = animations.f;
                    for (int index = 0; index < count; index++) {
                        ((d61) items[index]).i = true;
                    }
                    durationScale.element = androidx.compose.animation.core.SuspendAnimationKt.getDurationScale(coroutineScope.getCoroutineContext());
                }
                float scale = durationScale.element;
                // A scale of 0 jumps every animation to its target value and flags it for restart,
                // leaving transition.d untouched.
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
                    // Elapsed time is divided by the scale, so 1000 ms at scale 2 gives 500.
                    long scaledPlayTime = (long) ((playTime - transition.c) / scale);
                    Object[] items = animations.d;
                    int count = animations.f;
                    boolean allFinished = true;
                    for (int index = 0; index < count; index++) {
                        d61 animation = (d61) items[index];
                        boolean finished = animation.h;
                        if (!finished) {
                            animation.k.b.setValue(Boolean.FALSE);
                            // A flagged animation counts from this frame's scaled time, so its
                            // elapsed time starts at 0.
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
                    // transition.d stays true while any animation is unfinished.
                    transition.d.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                sf1 handle = (sf1) this.ownerState;
                hf1 node = (hf1) this.target;
                ay2 measurePolicy = (ay2) this.next;
                r92 constraints = (r92) this.holder;
                // handle.c is set before the i3 wrapping handle is returned.
                handle.c = new aq0(node, measurePolicy, constraints);
                return new i3(handle, (byte) 10);
            }
            case 13: {
                Context context = (Context) this.ownerState;
                IconSet iconSet = (IconSet) this.target;
                String name = (String) this.next;
                PackColorMode colorMode = (PackColorMode) this.holder;
                Function1 onProgress = (Function1) obj;
                LibraryStore store = LibraryStore.INSTANCE;
                return ImportResult.copy(LibraryStore.importLibrary(context, iconSet, name, colorMode, true, onProgress),
                        null, true, false, null, null, null, 61);
            }
            case 14: {
                // The inner part repeats case 15 on onDelta's fields, but checks the consumed
                // value against the remaining delta instead of 0. onDelta must therefore be built
                // with the case-15 layout.
                hu1 dragLogic = (hu1) this.ownerState;
                kotlin.jvm.internal.Ref.LongRef remaining = (kotlin.jvm.internal.Ref.LongRef) this.target;
                vk2 spec = (vk2) this.next;
                ActionDispatcher2 onDelta = (ActionDispatcher2) this.holder;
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
                        // When the delta left after one spec step passes converter.c, the scope is
                        // ended here and no event is handled.
                        animationScope.a();
                        return unit;
                    }
                    remaining.element = converter.j(remaining.element, delta);
                }
                long pendingDelta = remaining.element;
                hu1 innerLogic = (hu1) onDelta.ownerState;
                kotlin.jvm.internal.Ref.ObjectRef lastEvent = (kotlin.jvm.internal.Ref.ObjectRef) onDelta.target;
                kotlin.jvm.internal.Ref.LongRef consumedDelta = (kotlin.jvm.internal.Ref.LongRef) onDelta.next;
                kotlin.jvm.internal.Ref.BooleanRef consumed = (kotlin.jvm.internal.Ref.BooleanRef) onDelta.holder;
                lq events = innerLogic.i;
                gk2 innerConverter = innerLogic.f;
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
                    consumed.element = !innerConverter.c(innerConverter.b(consumedDelta.element = innerConverter.a(merged.a),
                            pendingDelta));
                    handled = 1;
                }
                if (handled != 0) {
                    // A handled event ends the running animation.
                    animationScope.a();
                }
                return unit;
            }
            case 15: {
                hu1 dragLogic = (hu1) this.ownerState;
                kotlin.jvm.internal.Ref.ObjectRef lastEvent = (kotlin.jvm.internal.Ref.ObjectRef) this.target;
                kotlin.jvm.internal.Ref.LongRef consumedDelta = (kotlin.jvm.internal.Ref.LongRef) this.next;
                kotlin.jvm.internal.Ref.BooleanRef consumed = (kotlin.jvm.internal.Ref.BooleanRef) this.holder;
                lq events = dragLogic.i;
                s80 converter = dragLogic.f;
                // With no pending event, every captured value is left unchanged.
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
                    consumed.element = !converter.c(converter.b(converted, 0L));
                    handled = 1;
                }
                // Returns, as a Boolean, whether an event was pending.
                return handled != 0;
            }
            case 16: {
                // material3's SearchBarState saver restore: the two animatables' values, then the
                // expand, collapse and content fade-in/out specs.
                androidx.compose.animation.core.AnimationSpec expanded = (androidx.compose.animation.core.AnimationSpec) this.ownerState;
                androidx.compose.animation.core.AnimationSpec collapsed = (androidx.compose.animation.core.AnimationSpec) this.target;
                androidx.compose.animation.core.AnimationSpec expandedSpec = (androidx.compose.animation.core.AnimationSpec) this.next;
                androidx.compose.animation.core.AnimationSpec collapsedSpec = (androidx.compose.animation.core.AnimationSpec) this.holder;
                List values = (List) obj;
                // values needs at least two elements, the two animatables' values (both Float
                // animatables); the state's own constructor over them is private, so its saver,
                // made of the same four specs, restores it.
                return androidx.compose.material3.SearchBarState.Companion.Saver(expanded, collapsed, expandedSpec, collapsedSpec).restore(values);
            }
            default: {
                Function0 onFinish = (Function0) this.ownerState;
                rm closeCondition = (rm) this.target;
                b53 tracker = (b53) this.next;
                v63 entry = (v63) this.holder;
                y13 closeable = (y13) obj;
                // onFinish runs first, before any close.
                onFinish.invoke();
                // Without a condition the resource is always closed
                if (closeCondition != null ? ((Boolean) closeCondition.a()).booleanValue() : true) {
                    closeable.close();
                }
                // Reached only if close did not throw. entry goes to tracker.z whether or not the
                // resource was closed.
                tracker.z(entry);
                return Unit.INSTANCE;
            }
        }
    }

    public ActionDispatcher2(Object obj, Object dispatcher, Object tokenizer, Object parser, byte tag) {
        this.tag = tag;
        this.ownerState = obj;
        this.target = dispatcher;
        this.next = tokenizer;
        this.holder = parser;
    }
}
