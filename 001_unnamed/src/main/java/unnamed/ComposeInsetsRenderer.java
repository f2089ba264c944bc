/*
 * Rebuilds an annotated text so that each of its ranges is replaced by the selections a
 * TypeConverter derives from it, then renders that text in Compose. render walks the selections
 * over the whole text. For each non-empty one it remembers a ValueHolder and runs an ItemContent
 * lambda. When the item carries any of four styles, render also starts a LaunchedEffect over a
 * StateWrapper and hands seven arguments to renderWithArgs, which keys its remembered handlers on
 * them. clipToLine is a standalone helper that trims a selection to the laid-out text.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import java.util.Arrays;

public final class ComposeInsetsRenderer {

    public final SpanCache pendingQueue;

    /**
     * Compose snapshot state that starts at null; under structural equality, writing an equal
     * value does not invalidate readers.
     */
    public final MutableState snapshotState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Built once in the constructor from the converted ranges; render reads its selections on
     * every pass.
     */
    public AnnotatedText textLayout;

    public ComposeInsetsRenderer(AnnotatedText text) {
        TypeConverter converter = new TypeConverter((byte) 3);
        // Throws NullPointerException on a null text before any builder is made.
        text.getClass();
        AnnotatedBuilder builder = new AnnotatedBuilder(text);
        java.util.ArrayList ranges = builder.ranges;
        int rangeCount = ranges.size();
        java.util.ArrayList merged = new java.util.ArrayList(rangeCount);
        int rangeCount1 = ranges.size();
        for (int i = 0; i < rangeCount1; i++) {
            // Each builder range is built with Integer.MIN_VALUE as its argument, and the
            // converter turns the result into a list of selections, so one range may yield zero or
            // several entries.
            java.util.List selections = (java.util.List) converter.convert(((MutableRange) ranges.get(i))
                    .build(Integer.MIN_VALUE));
            int selectionCount = selections.size();
            java.util.ArrayList selectionRanges = new java.util.ArrayList(selectionCount);
            int selectionCount1 = selections.size();
            for (int j = 0; j < selectionCount1; j++) {
                SelectionState selection = (SelectionState) selections.get(j);
                Object item = selection.item;
                int start = selection.start;
                int end = selection.end;
                String tag = selection.tag;
                selectionRanges.add(new MutableRange(start, end, item, tag));
            }
            CollectionUtils.addAll(selectionRanges, merged);
        }
        // The builder's ranges are swapped only after the loop, because clearing or growing the
        // list while it is walked by index would skip or repeat entries.
        ranges.clear();
        ranges.addAll(merged);
        // Building after the swap makes textLayout carry the converted ranges rather than the
        // originals.
        this.textLayout = builder.build();
        this.pendingQueue = new SpanCache();
    }

    /** Clips the range to the end of the last laid-out line, or returns null if it starts past it. */
    public static SelectionState clipToLine(SelectionState range, TextLayoutResult layoutResult) {
        LineLayout layout = layoutResult.getMultiParagraph();
        int lastOffset = layout.getLineEnd(layout.lineCount - 1, false);
        // If the last line ends at offset 20, a range 5..30 is cut to 5..20, while ranges starting
        // at 20 or later give null.
        if (range.start >= lastOffset) return null;
        return SelectionState.copy(range, null, 0, Math.min(range.end, lastOffset), 11);
    }

    public final void render(int changedFlags, Composer composer) {
        composer.startRestartGroup(1154651354);
        // Bit 4 marks this renderer as changed and bit 2 as unchanged; when the low two bits are
        // exactly 2, the composer may skip the body and jump to the group end.
        int flags = changedFlags | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            AnnotatedText text = this.textLayout;
            java.util.List selections = text.getSelections(text.text.length());
            int size = selections.size();
            for (int index = 0; index < size; index++) {
                SelectionState range = (SelectionState) selections.get(index);
                int start = range.start;
                Object item = range.item;
                // Empty selections still open and close a replace group of their own, so both
                // branches leave one group per index and the slot table lines up across
                // recompositions.
                if (start != range.end) {
                    composer.startReplaceGroup(725516538);
                    // The ValueHolder is created only on the first composition of this group and
                    // is reused afterwards.
                    Object slot = composer.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (slot == emptySlot) {
                        slot = ComposeUtils2.rememberState(composer);
                    }
                    ValueHolder holder = (ValueHolder) slot;
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1731209863, true, new ItemContent(this, range, holder, resources, (byte) 1), composer, 54);
                    composer.startReplaceGroup(727333386);
                    content.invoke(composer, 6);
                    composer.endReplaceGroup();
                    // The item of every non-empty selection must be an ItemInfo; any other type
                    // throws ClassCastException here.
                    ItemInfo info = (ItemInfo) item;
                    SpanStyles styles = info.getAnnotations();
                    // The styled branch runs only when annotations exist and at least one of the
                    // four styles is set; otherwise an empty group keeps the structure stable.
                    if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        composer.startReplaceGroup(727506335);
                        Object slot2 = composer.rememberedValue();
                        if (slot2 == emptySlot) {
                            slot2 = new StateWrapper(holder);
                            composer.updateRememberedValue(slot2);
                        }
                        StateWrapper wrapper = (StateWrapper) slot2;
                        boolean changed = composer.changed(wrapper);
                        Object slot3 = composer.rememberedValue();
                        // The effect block is rebuilt when the wrapper changes, but LaunchedEffect
                        // is keyed on Unit, so an effect that is already running is not restarted
                        // by a new block.
                        if (changed || slot3 == emptySlot) {
                            slot3 = new EffectBlock(wrapper, null, (byte) 14);
                            composer.updateRememberedValue(slot3);
                        }
                        EffectsKt.LaunchedEffect(Unit.INSTANCE, (SuspendBlock) slot3, composer, 0);
                        UniversalRuntimeMonitor counter = wrapper.counter;
                        UniversalRuntimeMonitor counter1 = wrapper.counter;
                        // Bits 2, 1 and 4 of the counter's flags become the first three arguments
                        // handed on.
                        Boolean hasBold = (counter.getFlags() & 2) != 0;
                        Boolean hasItalic = (counter1.getFlags() & 1) != 0;
                        Boolean hasUnderline = (counter1.getFlags() & 4) != 0;
                        SpanStyles styles1 = info.getAnnotations();
                        TextLayout style1 = styles1 != null ? styles1.style : null;
                        SpanStyles styles2 = info.getAnnotations();
                        TextLayout style2 = styles2 != null ? styles2.focusedStyle : null;
                        SpanStyles styles3 = info.getAnnotations();
                        TextLayout style3 = styles3 != null ? styles3.hoveredStyle : null;
                        SpanStyles styles4 = info.getAnnotations();
                        TextLayout styleRef = styles4 != null ? styles4.pressedStyle : null;
                        Object[] args = new Object[]{hasBold, hasItalic, hasUnderline, style1, style2, style3, styleRef};
                        // The handler is rebuilt when this renderer, the range or the wrapper
                        // changes.
                        boolean changed1 = composer.changed(this) | composer.changedAny(range) | composer.changed(wrapper);
                        Object slot4 = composer.rememberedValue();
                        if (changed1 || slot4 == emptySlot) {
                            slot4 = new RangeHandler(this, range, wrapper);
                            composer.updateRememberedValue(slot4);
                        }
                        // Shifting by 6 and masking with 896 moves this renderer's change bits
                        // into the slot renderWithArgs reads for its receiver: 4 becomes 256
                        // (changed) and 2 becomes 128 (unchanged).
                        renderWithArgs(args, (Function1) slot4, composer, flags << 6 & 896);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(729535006);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(729548894);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope reruns render alone, with the same incoming flags, when state it
            // read is invalidated.
            scope.updateScope(new RenderBlock((byte) 8, changedFlags, this));
        }
    }

    public final void renderWithArgs(Object[] args, Function1 transform, Composer composer, int changedFlags) {
        composer.startRestartGroup(-2083052099);
        // Bit 32 or 16 reports whether transform changed, and bit 256 or 128 whether this renderer
        // did; both are added to the flags the caller passed.
        int flags = (composer.changed(transform) ? 32 : 16) | changedFlags | (composer.changed(this) ? 256 : 128);
        // Each argument's change is folded into bit 4 inside a movable group keyed by the argument
        // count; a different count also counts as a change.
        composer.startMovableGroup(-358306546, args.length);
        int flags1 = (composer.changed(args.length) ? 4 : 0) | flags;
        for (Object arg : args) {
            flags1 |= composer.changed(arg) ? 4 : 0;
        }
        composer.endReplaceGroup();
        // If no bit in mask 14 is set, bit 2 records the arguments as unchanged.
        if ((flags1 & 14) == 0) {
            flags1 |= 2;
        }
        // Mask 147 equals 146 only when bits 128, 16 and 2 are set and bit 1 is clear, which is
        // the pattern where receiver, transform and arguments are all unchanged; in that case the
        // body is skipped.
        if (composer.shouldExecute((flags1 & 147) != 146, flags1 & 1)) {
            ArgBuilder builder = new ArgBuilder(2);
            java.util.ArrayList list = builder.args;
            list.add(transform);
            builder.addAll(args);
            // collected holds transform followed by every argument, so render's seven arguments
            // give eight keys.
            Object[] collected = list.toArray(new Object[list.size()]);
            // The ArgsHandler is rebuilt when this renderer changed or when bit 32 says transform
            // changed.
            boolean changed = composer.changed(this) | (flags1 & 112) == 32;
            Object slot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (changed || slot == emptySlot) {
                slot = new ArgsHandler(this, transform, (byte) 1);
                composer.updateRememberedValue(slot);
            }
            Function1 transform1 = (Function1) slot;
            Object[] copied = Arrays.copyOf(collected, collected.length);
            // A HandleHolder over the current handler is stored again whenever the key count or
            // any collected key differs from the last composition.
            boolean changed1 = composer.changed(copied.length);
            int length2 = copied.length;
            for (int index = 0; index < length2; index++) {
                changed1 |= composer.changed(copied[index]);
            }
            Object slot1 = composer.rememberedValue();
            if (changed1 || slot1 == emptySlot) {
                composer.updateRememberedValue(new HandleHolder(transform1));
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original arguments and flags, so a rerun repeats this
            // call unchanged.
            scope.updateScope(new ArgsBlock(this, args, transform, changedFlags));
        }
    }
}
