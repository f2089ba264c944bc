/*
 * Base node for pressable elements. It turns pointer and key input into press interactions on an
 * InteractionEmitter, runs onClick, and publishes click, role and disabled semantics. It delegates
 * to child nodes it owns: a FocusableNode while enabled, an IndicationNode built lazily from the
 * chosen IndicationFactory, and a ContainerInfoNode added on the first enabled pointer event.
 * startPress and startLongPress open interactions. finishPressInteraction and
 * releasePressInteraction close them, and both read and clear the same pressInteraction and
 * longPressInteraction fields. cancelPendingPresses releases everything still open, and
 * updateProperties applies new inputs in place.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class BasePressableNode extends DelegatingNode implements TraversableNode, KeyEventHandler, SwipeActions, CompositionLocalReader, PointerInputHandler, ReadObserver, FocusEventReceiver
{
    /**
     * ensureIndicationAttached reads this instead of indication when useLocalIndication is true.
     */
    public IndicationFactory localIndication;
    /**
     * Added by onPointerEvent on the first pointer event while enabled, and removed on detach and
     * when the node is disabled.
     */
    public ContainerInfoNode containerInfoNode;
    /**
     * Non-null exactly while an indication child is delegated. ensureIndicationAttached does
     * nothing while it is set.
     */
    public IndicationNode indicationNode;
    /**
     * Press opened directly by startPress. finishPressInteraction and releasePressInteraction
     * clear it.
     */
    public ItemRecord pressInteraction;
    public HoverInteraction hoverInteraction;
    /**
     * Long press opened directly by startLongPress, and cleared by finish or release when they are
     * called with b true.
     */
    public ItemRecord longPressInteraction;
    /**
     * Job started when an ancestor delays presses. While it is active, finish and release cancel
     * it instead of emitting from the stored record. Press and long press share it, so a later
     * start overwrites it.
     */
    public LaunchedTask delayedPressJob;
    /**
     * Emitter actually used. It is the caller's source or, when that is null, one created by
     * ensureIndicationAttached.
     */
    public InteractionEmitter interactionSource;
    public IndicationFactory indication;
    public boolean useLocalIndication;
    public String onClickLabel;
    public ScrollConfig2 role;
    public boolean enabled;
    public Function0 onClick;
    public final FocusableNode focusableNode;
    /**
     * Returned as the traverse key. It is set to "idle" at construction and again when the node is
     * disabled.
     */
    public String pressStatus;
    /**
     * Open key presses by key code, so each release is matched to its press and repeats of a held
     * key add no second record.
     */
    public final KeyPressMap pressedKeyMap;
    /**
     * Centre of the node from the last pointer event, as packed float bits. Key presses use it as
     * their position.
     */
    public long lastPressOffset;
    /**
     * Caller's source as last passed in. Null means the node may create its own emitter.
     */
    public InteractionEmitter userInteractionSource;
    /**
     * True when the caller gave no source. onAttach then leaves the indication until the first
     * pointer or key input.
     */
    public boolean interactionsMissing;

    public BasePressableNode(final InteractionEmitter interactionSource, final IndicationFactory indication, final boolean useLocalIndication, final boolean enabled, final String onClickLabel, final ScrollConfig2 role, final Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.enabled = enabled;
        this.onClick = onClick;
        // The focusable child starts on the initial emitter and calls back into onFocusChange. It
        // is delegated only while enabled.
        this.focusableNode = new FocusableNode(interactionSource, 0, new MethodRefLambda(1, this, BasePressableNode.class, "onFocusChange", "onFocusChange(Z)V", 0, (byte)0));
        this.pressStatus = "idle";
        final KeyPressMap empty = EmptyMaps.EMPTY;
        this.pressedKeyMap = new KeyPressMap();
        this.lastPressOffset = 0L;
        // userInteractionSource keeps the caller's value, while interactionSource can later be
        // replaced by an emitter made in ensureIndicationAttached.
        this.interactionsMissing = (this.userInteractionSource = this.interactionSource) == null;
    }

    @Override
    public final String getTraverseKey() {
        return this.pressStatus;
    }

    /**
     * size is the node size as two packed ints. The centre is cached before the enabled check, so
     * it updates even while disabled.
     */
    @Override
    public void onPointerEvent(final DragEvent2 dragEvent, final PointerPass pass, final long size) {
        // Centre of the node, packed as two floats.
        final long half = size >> 33 << 32 | (size << 32 >> 33 & 0xFFFFFFFFL);
        // Each half is widened to float and its raw bits are packed, giving (50f, 20f) for that
        // example.
        this.lastPressOffset = (long)Float.floatToRawIntBits((int)(half >> 32)) << 32
                | Float.floatToRawIntBits((int)(half & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
        // Input attaches the indication even when no source was given, creating an emitter if a
        // factory exists.
        this.ensureIndicationAttached();
        if (this.enabled) {
            if (this.containerInfoNode == null) {
                final ContainerInfoNode node = new ContainerInfoNode(this);
                this.delegate(node);
                this.containerInfoNode = node;
            }
            // Only the Main pass acts. Events of type 4 and 5 launch ScopedSetterCoroutine with
            // mode 0 and 1, and other types do nothing.
            if (pass == PointerPass.Main) {
                final byte type = dragEvent.type;
                if (type == 4) {
                    BuildersKt.launch$default(this.getCoroutineScope(), null, null, new ScopedSetterCoroutine(this, null, (byte)0), 3, null);
                    return;
                }
                if (type == 5) {
                    BuildersKt.launch$default(this.getCoroutineScope(), null, null, new ScopedSetterCoroutine(this, null, (byte)1), 3, null);
                }
            }
        }
    }

    @Override
    public final boolean shouldFocusOnTap() {
        return false;
    }

    @Override
    public final void updateFocusTracking() {
        // Read observation is registered only when local indication is in use, with NodeCallback
        // mode 0 as the observed block.
        if (this.useLocalIndication) {
            ComposeRuntimeUtils.observeReads(this, new NodeCallback(this, (byte)0));
        }
    }

    @Override
    public final void onAttach() {
        // With no caller source, the indication waits for input, so attaching alone creates no
        // emitter.
        this.updateFocusTracking();
        if (!this.interactionsMissing) {
            this.ensureIndicationAttached();
        }
        // The focusable child joins only while enabled, matching the delegate and undelegate calls
        // in updateProperties.
        if (this.enabled) {
            this.delegate(this.focusableNode);
        }
    }

    @Override
    public final void onDetach() {
        // Open interactions are released on the current emitter before it may be dropped.
        this.cancelPendingPresses();
        // An internally created emitter is dropped so the next attach starts without one. A
        // caller's source is kept.
        if (this.userInteractionSource == null) {
            this.interactionSource = null;
        }
        final IndicationNode node = this.indicationNode;
        if (node != null) {
            this.undelegate(node);
        }
        this.indicationNode = null;
        final ContainerInfoNode info = this.containerInfoNode;
        if (info != null) {
            this.undelegate(info);
        }
        this.containerInfoNode = null;
    }

    @Override
    public final void applySemantics(final SemanticsConfig config) {
        final ScrollConfig2 role = this.role;
        if (role != null) {
            SemanticsSetters.setRole(config, role.value);
        }
        final String label = this.onClickLabel;
        final NodeCallback callback = new NodeCallback(this, (byte)1);
        final PropertyRef[] properties = SemanticsSetters.PROPERTIES;
        // The click action is always set, even when disabled, with onClickLabel as its label and
        // NodeCallback mode 1 as its handler.
        config.set(SemanticsActions.ON_CLICK, new AccessibilityAction(label, callback));
        // Enabled nodes take focus semantics from the focusable child. Disabled ones are marked
        // DISABLED instead.
        if (this.enabled) {
            this.focusableNode.applySemantics(config);
        }
        else {
            config.set(SemanticsProperties.DISABLED, Unit.INSTANCE);
        }
        // The subclass hook runs after all the base entries.
        this.applyAdditionalSemantics(config);
    }

    /**
     * Handles both edges of a click key. Type 2 events open a key press and type 1 events close
     * it, while onKeyUp always returns false.
     */
    @Override
    public final boolean onKeyDown(final KeyEvent keyEvent) {
        this.ensureIndicationAttached();
        final long key = FileBytesKt.keyOf(keyEvent);
        final boolean enabled = this.enabled;
        final KeyPressMap pressedKeyMap = this.pressedKeyMap;
        if (enabled && FileBytesKt.typeOf(keyEvent) == 2 && ColorUtils.isClickKey(keyEvent)) {
            boolean b;
            // The fallback hook runs on every down, including repeats. A repeat of a held key
            // reports handled only if the fallback returns true.
            if (!pressedKeyMap.containsKey(key)) {
                // Key presses take lastPressOffset as their position, which is the node centre
                // from the last pointer event.
                final ItemRecord itemRecord = new ItemRecord(this.lastPressOffset);
                pressedKeyMap.put(key, itemRecord);
                if (this.interactionSource != null) {
                    // CleanupAction mode 2 is launched only when an emitter exists, but the record
                    // is stored either way.
                    BuildersKt.launch$default(this.getCoroutineScope(), null, null, new CleanupAction(this, itemRecord, null, (byte)2), 3, null);
                }
                b = true;
            }
            else {
                b = false;
            }
            return this.handleKeyPressFallback(keyEvent) || b;
        }
        if (this.enabled && FileBytesKt.typeOf(keyEvent) == 1 && ColorUtils.isClickKey(keyEvent)) {
            // A release with no stored press, for example one whose down came while disabled,
            // gives no click and returns false.
            final ItemRecord itemRecord2 = (ItemRecord)pressedKeyMap.remove(key);
            if (itemRecord2 != null) {
                if (this.interactionSource != null) {
                    BuildersKt.launch$default(this.getCoroutineScope(), null, null, new CleanupAction(this, itemRecord2, null, (byte)3), 3, null);
                }
                // handleKeyRelease runs after CleanupAction mode 3 is launched. Its default
                // performs the click.
                this.handleKeyRelease(keyEvent);
            }
            return itemRecord2 != null;
        }
        return false;
    }

    /**
     * Subclass hook called at the end of applySemantics. It is empty by default.
     */
    public void applyAdditionalSemantics(final SemanticsConfig config) {
    }

    /**
     * Returns true if the ancestor traversal for ContainerInfoNode.TRAVERSE_KEY leaves a value in
     * the ref, or if any ViewGroup ancestor of the host view delays child pressed state.
     */
    public final boolean hasParentDelayingPress() {
        final Ref.ObjectRef changelogSection = new Ref.ObjectRef();
        final TraversalVisitor visitor = new TraversalVisitor(changelogSection, (byte)1);
        final SnapshotTask snapshotTask = new SnapshotTask(visitor, (byte)0);
        TraversalUtils.traverseAncestors(this, ContainerInfoNode.TRAVERSE_KEY, snapshotTask);
        if (changelogSection.element != null) {
            return true;
        }
        final int flags = NodeFlags.DEFAULT;
        // The walk starts at the host view's parent and stops at the first parent that is not a
        // ViewGroup.
        for (ViewParent viewParent = FileBytesKt.requireView(this).getParent(), parent; viewParent != null && viewParent instanceof ViewGroup; viewParent = parent) {
            parent = ((ViewGroup)viewParent).getParent();
            if (((ViewGroup)viewParent).shouldDelayChildPressedState()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Emits a release for the press, the long press and every held key, plus a hover exit, then
     * clears all four even when there is no emitter.
     */
    public final void cancelPendingPresses() {
        final InteractionEmitter source = this.interactionSource;
        final KeyPressMap pressedKeyMap = this.pressedKeyMap;
        if (source != null) {
            final ItemRecord press = this.pressInteraction;
            if (press != null) {
                source.emit(new PressRelease(press));
            }
            final ItemRecord longPress = this.longPressInteraction;
            if (longPress != null) {
                source.emit(new PressRelease(longPress));
            }
            final HoverInteraction hover = this.hoverInteraction;
            if (hover != null) {
                source.emit(new HoverExit(hover));
            }
            // Releases every key press still held in the map.
            final Object[] values = pressedKeyMap.values;
            // Each metadata long packs eight one-byte slot controls. A byte below 128 marks a full
            // slot, whose value is at group * 8 + index.
            final long[] metadata = pressedKeyMap.metadata;
            final int last = metadata.length - 2;
            if (last >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // A group is skipped when the test yields the whole mask, which means every
                    // byte has bit 7 set and bit 6 clear. Any full byte, being below 128, breaks
                    // that.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // count is 8 for groups before last and 7 at last. With last 1, group 0
                        // gives 8 - 0 and group 1 gives 8 - 1.
                        final int count = 8 - (~(group - last) >>> 31);
                        for (int index = 0; index < count; ++index) {
                            if ((0xFFL & slots) < 128L) {
                                final ItemRecord held = (ItemRecord)values[(group << 3) + index];
                                source.emit(new PressRelease(held));
                            }
                            // Moves the next slot's control byte into the low 8 bits.
                            slots >>= 8;
                        }
                        // Only the group at last scans fewer than 8 slots, so the walk ends there.
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == last) {
                        break;
                    }
                    ++group;
                }
            }
        }
        this.pressInteraction = null;
        this.longPressInteraction = null;
        this.hoverInteraction = null;
        // The map is cleared only after the walk, so every held key gets its release first.
        pressedKeyMap.clear();
    }

    // Half of the gap between the minimum touch target and the given size, packed as two floats.
    public final long calculateCenteredOffset(final long size) {
        // The minimum touch target comes from the VIEW_CONFIGURATION composition local and is
        // converted by the layout node's density.
        final long minSize = ((DragConfig)ColorLerp.currentValueOf(this, CompositionLocals.VIEW_CONFIGURATION)).minTouchTargetSize();
        final long target = NodeUtils.requireLayoutNode(this).density.toSize(minSize);
        // size holds whole-pixel ints and target holds float bits. A 48 by 48 target with a 40 by
        // 50 size gives x 4 and y 0, because max clamps the negative gap.
        final float x = Math.max(0.0f, Float.intBitsToFloat((int)(target >> 32)) - (int)(size >> 32)) / 2.0f;
        final float y = Math.max(0.0f, Float.intBitsToFloat((int)(target & 0xFFFFFFFFL)) - (int)(size & 0xFFFFFFFFL)) / 2.0f;
        return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /**
     * b selects the long press. With no emitter nothing happens, and the field is not cleared.
     */
    public final void releasePressInteraction(final boolean b) {
        final InteractionEmitter source = this.interactionSource;
        if (source != null) {
            final CancellableTask task = this.delayedPressJob;
            // While the delayed job is active it is only cancelled, and no PressRelease is sent
            // from this method.
            if (task != null && task.isActive()) {
                final CancellableTask task2 = this.delayedPressJob;
                if (task2 != null) {
                    task2.cancel(null);
                }
            }
            else {
                ItemRecord itemRecord;
                if (b) {
                    itemRecord = this.longPressInteraction;
                }
                else {
                    itemRecord = this.pressInteraction;
                }
                if (itemRecord != null) {
                    final PressRelease release = new PressRelease(itemRecord);
                    // The scope's Job gets a completion handler holding the same release, and the
                    // handle is passed to EmitReleaseCoroutine. With no Job in the context, the
                    // handle is null.
                    final CoroutineJob job = (CoroutineJob)((ActionRegistryLock)this.getCoroutineScope()).context.get(ContextKeys.JOB);
                    final CompletionHandle handle = job != null ? job.invokeOnCompletion(new DispatchLambda2(source, release, (byte)0)) : null;
                    BuildersKt.launch$default(this.getCoroutineScope(), null, null, new EmitReleaseCoroutine(source, release, handle, null, (byte)0), 3, null);
                }
            }
            // The chosen field is cleared whichever branch ran.
            if (b) {
                this.longPressInteraction = null;
                return;
            }
            this.pressInteraction = null;
        }
    }

    /**
     * Mirrors releasePressInteraction: b selects the long press, and with no emitter nothing
     * changes.
     */
    public final void finishPressInteraction(final long position, final boolean b) {
        final InteractionEmitter source = this.interactionSource;
        if (source != null) {
            final CancellableTask task = this.delayedPressJob;
            if (task != null && task.isActive()) {
                // An active delayed job is cancelled and then handed to ThemeFlowCoroutine
                // together with the position and the emitter.
                task.cancel(null);
                BuildersKt.launch$default(this.getCoroutineScope(), null, null, new ThemeFlowCoroutine(task, position, source, null, (byte)0), 3, null);
            }
            else {
                ItemRecord itemRecord;
                if (b) {
                    itemRecord = this.longPressInteraction;
                }
                else {
                    itemRecord = this.pressInteraction;
                }
                if (itemRecord != null) {
                    // Otherwise EmitInteractionCoroutine is launched with the open record. If
                    // there is no record, nothing is emitted.
                    BuildersKt.launch$default(this.getCoroutineScope(), null, null, new EmitInteractionCoroutine(itemRecord, source, null), 3, null);
                }
            }
            if (b) {
                this.longPressInteraction = null;
                return;
            }
            this.pressInteraction = null;
        }
    }

    /**
     * Opens a long press at pressPoint.position. It is ignored when there is no emitter.
     */
    public final void startLongPress(final PressPoint pressPoint) {
        final InteractionEmitter source = this.interactionSource;
        if (source != null) {
            final ItemRecord press = new ItemRecord(pressPoint.position);
            // When presses are delayed, the record goes to DelayedPressCoroutine and
            // longPressInteraction is not set here. delayedPressJob is overwritten.
            if (this.hasParentDelayingPress()) {
                this.delayedPressJob = BuildersKt.launch$default(this.getCoroutineScope(), null, null, new DelayedPressCoroutine(source, press, this, null, (byte)0), 3, null);
                return;
            }
            this.longPressInteraction = press;
            BuildersKt.launch$default(this.getCoroutineScope(), null, null, new EmitInteractionCoroutine(source, press, null, (byte)1), 3, null);
        }
    }

    /**
     * Opens a press at dragPoint.position. It is ignored when there is no emitter.
     */
    public final void startPress(final DragPoint dragPoint) {
        final InteractionEmitter source = this.interactionSource;
        if (source != null) {
            final ItemRecord press = new ItemRecord(dragPoint.position);
            // Same split as startLongPress, with mode 1 for the delayed coroutine and mode 2 for
            // the immediate emit.
            if (this.hasParentDelayingPress()) {
                this.delayedPressJob = BuildersKt.launch$default(this.getCoroutineScope(), null, null, new DelayedPressCoroutine(source, press, this, null, (byte)1), 3, null);
                return;
            }
            this.pressInteraction = press;
            BuildersKt.launch$default(this.getCoroutineScope(), null, null, new EmitInteractionCoroutine(source, press, null, (byte)2), 3, null);
        }
    }

    /**
     * Does nothing while indicationNode is set. With a null factory nothing is created, not even
     * an emitter.
     */
    public final void ensureIndicationAttached() {
        if (this.indicationNode == null) {
            IndicationFactory factory;
            if (this.useLocalIndication) {
                factory = this.localIndication;
            }
            else {
                factory = this.indication;
            }
            if (factory != null) {
                InteractionEmitter source = this.interactionSource;
                if (source == null) {
                    // The new emitter is not stored in userInteractionSource. That is how onDetach
                    // and updateProperties tell it apart from a caller's source.
                    source = new InteractionEmitter();
                    this.interactionSource = source;
                }
                // The focusable child moves to the same emitter, so focus and indication share it.
                this.focusableNode.updateInteractionSource(source);
                final InteractionEmitter current = this.interactionSource;
                // getClass only asserts the emitter is non-null, and it was set just above.
                current.getClass();
                final IndicationNode node = factory.create(current);
                this.delegate(node);
                this.indicationNode = node;
            }
        }
    }

    @Override
    public final boolean onKeyUp(final KeyEvent keyEvent) {
        return false;
    }

    /**
     * Hook with an empty default.
     */
    public void onReset() {
    }

    /**
     * Runs on every recognised click-key down. Returning true marks the event handled.
     */
    public boolean handleKeyPressFallback(final KeyEvent keyEvent) {
        return false;
    }

    /**
     * Called once per matched key release. Subclasses may replace the default click.
     */
    public void handleKeyRelease(final KeyEvent keyEvent) {
        this.performOnClick();
    }

    /**
     * Click feedback from CLICK_FEEDBACK, when provided, runs before onClick.
     */
    public final void performOnClick() {
        final ClickFeedback feedback = (ClickFeedback)ColorLerp.currentValueOf(this, CompositionLocals.CLICK_FEEDBACK);
        if (feedback != null) {
            feedback.perform();
        }
        this.onClick.invoke();
    }

    /**
     * Compares each input with the current one and applies only what changed.
     */
    public final void updateProperties(final InteractionEmitter source,
                                       final IndicationFactory indication,
                                       final boolean useLocalIndication,
                                       final boolean enabled,
                                       final String onClickLabel,
                                       final ScrollConfig2 role,
                                       final Function0 onClick
    ) {
        boolean indicationChanged = false;
        if (!Intrinsics.areEqual(this.userInteractionSource, source)) {
            // Presses are cancelled before the swap, so their releases go to the old emitter.
            this.cancelPendingPresses();
            this.userInteractionSource = source;
            this.interactionSource = source;
            indicationChanged = true;
        }
        if (!Intrinsics.areEqual(this.indication, indication)) {
            this.indication = indication;
            indicationChanged = true;
        }
        // Read tracking is registered only when local indication turns on.
        if (this.useLocalIndication != useLocalIndication) {
            this.useLocalIndication = useLocalIndication;
            if (useLocalIndication) {
                this.updateFocusTracking();
            }
            indicationChanged = true;
        }
        // Enabling delegates the focusable child. Disabling undelegates it, releases open
        // interactions, drops the container info child and resets pressStatus to idle.
        if (this.enabled != enabled) {
            if (enabled) {
                this.delegate(this.focusableNode);
            }
            else {
                this.undelegate(this.focusableNode);
                this.cancelPendingPresses();
            }
            ComposeUtils.invalidateSemantics(this);
            if (!enabled) {
                final ContainerInfoNode info = this.containerInfoNode;
                if (info != null) {
                    this.undelegate(info);
                }
                this.containerInfoNode = null;
                this.pressStatus = "idle";
            }
            this.enabled = enabled;
        }
        if (!Intrinsics.areEqual(this.onClickLabel, onClickLabel)) {
            this.onClickLabel = onClickLabel;
            ComposeUtils.invalidateSemantics(this);
        }
        if (!Intrinsics.areEqual(this.role, role)) {
            this.role = role;
            ComposeUtils.invalidateSemantics(this);
        }
        // performOnClick reads onClick at click time, so it is replaced without any comparison.
        this.onClick = onClick;
        boolean missing = this.interactionsMissing;
        boolean resetIndication = indicationChanged;
        // interactionsMissing follows userInteractionSource. When a caller source appears and no
        // indication exists yet, a rebuild is forced.
        if (missing != (this.userInteractionSource == null)) {
            missing = this.userInteractionSource == null;
            this.interactionsMissing = missing;
            if (!missing && this.indicationNode == null) {
                resetIndication = true;
            }
        }
        // With no node, a newly given source S gets an indication built on S. An existing node is
        // removed and rebuilt whenever a reset is due.
        if (resetIndication) {
            final IndicationNode node = this.indicationNode;
            if (node == null) {
                if (!missing) {
                    this.indicationNode = null;
                    this.ensureIndicationAttached();
                }
            }
            else {
                this.undelegate(node);
                this.indicationNode = null;
                this.ensureIndicationAttached();
            }
        }
        // The focusable child always ends on the current emitter, which may be null.
        this.focusableNode.updateInteractionSource(this.interactionSource);
    }

    @Override
    public final boolean isSelected() {
        return true;
    }
}
