/*
 * Runs one of many single-argument callbacks chosen by the kind byte, each reading its two
 * captured values and the call argument in its own way. The branches set up accessibility
 * semantics, pass drag deltas to scrolling, build the selection context menu, throttle progress
 * reports, place and draw content, and return updated Config copies for rule and library edits.
 * Other branches check version input, build upload messages, and register transitions or window
 * insets, returning a DisposeTask that undoes the registration. Kinds 6 and 12 create further
 * instances (kinds 5 and 13) and hand them on as callbacks. Kinds not matched by the switch return
 * Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.SpanStyle;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.geometry.Size;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextStyle;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.Rules;

/**
 * Single-argument function whose behaviour is selected by {@code kind};
 * {@code first} and {@code second} hold the captured values of each variant.
 */
public final class DispatchFunction2 implements Function1 {

    /**
     * Values 0 to 28 each select one branch of invoke (kinds 2, 3, 15, 16, 20, 24 and the default
     * lifecycle branch stand in DispatchFunction2Copies).
     */
    public final byte kind;

    /**
     * Captured value whose type depends on kind, for example the label in kind 0 or the rule key
     * in kind 10.
     */
    public final Object first;

    /**
     * Second captured value; it may be null where the branch checks for it, as the close check in
     * kind 5 or the rule in kind 10.
     */
    public final Object second;

    /**
     * The renderer argument is not stored; this always builds kind 15 (in DispatchFunction2Copies),
     * with selection as first and holder as second.
     */
    public DispatchFunction2(androidx.compose.foundation.text.TextLinkScope renderer, AnnotatedString.Range selection, androidx.compose.foundation.text.LinkStateInteractionSourceObserver holder) {
        this.kind = 15;
        this.first = selection;
        this.second = holder;
    }

    public DispatchFunction2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same fields as the three-argument constructor but takes second before first; kind
     * 6 uses it to put the menu action into second and the close check into first for kind 5.
     */
    public DispatchFunction2(Object second, Object first, boolean swapped, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Each branch casts first, second and o to the types that the callers of that kind supply,
        // so a wrong pairing fails with a ClassCastException.
        switch (this.kind) {
            case 0: {
                String label = (String) first;
                Function0 onClick = (Function0) second;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                // Traversal index 1 puts this node after siblings left at the default index of 0
                // when accessibility services move through the screen.
                SemanticsPropertiesKt.setTraversalIndex(receiver, 1.0F);
                if (label != null) {
                    SemanticsPropertiesKt.setContentDescription(receiver, label);
                }
                // The action returns TRUE so the accessibility click counts as handled after
                // onClick runs.
                Function0 task = () -> {
                    onClick.invoke();
                    return Boolean.TRUE;
                };
                receiver.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, task));
                return unit;
            }
            case 1: {
                // foundation's ScrollableNode handing a drag's delta to its nested-scroll scope.
                androidx.compose.foundation.gestures.NestedScrollScope sink = (androidx.compose.foundation.gestures.NestedScrollScope) first;
                androidx.compose.foundation.gestures.ScrollingLogic state = (androidx.compose.foundation.gestures.ScrollingLogic) second;
                androidx.compose.foundation.gestures.DragEvent.DragDelta delta = (androidx.compose.foundation.gestures.DragEvent.DragDelta) o;
                // An indirect pointer's delta flips the dispatched offset by scaling it by -1.
                float sign = delta.isIndirectPointerEvent() ? -1.0F : 1.0F;
                // The packed offset holds x in the upper 32 bits and y in the lower 32 bits.
                long position = DispatchCalls.dragDelta(delta);
                // For example, a horizontal delta of (5, 3) becomes (5, 0), and (-5, 0) if the
                // pointer is indirect.
                DispatchCalls.scrollByWithOverscroll(sink, 1, ComposeValues.offsetTimes(sign, state.getOrientation() == androidx.compose.foundation.gestures.Orientation.Horizontal
                        // Offset.copy(y = 0) horizontally, copy(x = 0) vertically: the other half
                        // of the packed offset is kept.
                        ? (position & 0xFFFFFFFF00000000L) | (Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL)
                        : ((long) Float.floatToRawIntBits(0.0F) << 32) | (position & 0xFFFFFFFFL)));
                return unit;
            }
            case 4: {
                androidx.compose.foundation.text.selection.SelectionManager editor = (androidx.compose.foundation.text.selection.SelectionManager) first;
                Function1 listener = (Function1) second;
                androidx.compose.foundation.text.selection.Selection selection = (androidx.compose.foundation.text.selection.Selection) o;
                // The selection is set on the manager before the listener sees it, so the listener
                // reads state that already matches.
                editor.setSelection(selection);
                listener.invoke(selection);
                return unit;
            }
            case 5: {
                Function0 action = (Function0) second;
                Function0 shouldClose = (Function0) first;
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession handle = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) o;
                // The action always runs first, and only then is the session closed.
                action.invoke();
                // A null close check means always close; the copy item in kind 6 passes null, so
                // copying always closes the menu.
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    handle.close();
                }
                return unit;
            }
            case 6: {
                androidx.compose.foundation.text.selection.SelectionManager editor = (androidx.compose.foundation.text.selection.SelectionManager) first;
                Context context = (Context) second;
                androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope menu = (androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope) o;
                // The two separators bracket the copy and select-all items, which may both be left
                // out.
                menu.separator();
                boolean canCopy = editor.isNonEmptySelection$androidx_compose_foundation_foundation();
                // Copy copies the selection and, in touch mode, ends it.
                Function0 copyAction = () -> {
                    editor.copy$androidx_compose_foundation_foundation();
                    if (editor.isInTouchMode()) {
                        editor.onRelease();
                    }
                    return Unit.INSTANCE;
                };
                Resources resources = context.getResources();
                // The close check is null here, so kind 5 always closes the menu after copying.
                DispatchFunction2 copyHandler = new DispatchFunction2(copyAction, null, false, (byte) 5);
                // Copy is offered only when there is a selection to copy.
                if (canCopy) {
                    androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope_androidKt.item(menu, ContactComposables.COPY_ID,
                            resources.getString(android.R.string.copy),
                            android.R.attr.actionModeCopyDrawable, copyHandler);
                }
                // Select All is left out once every selectable text is fully selected.
                boolean allSelected = editor.isEntireContainerSelected$androidx_compose_foundation_foundation();
                // Select All closes the menu unless the toolbar shows in touch mode.
                Function0 closeCheck = () -> !editor.getShowToolbar$androidx_compose_foundation_foundation() || !editor.isInTouchMode();
                Function0 selectAllAction = () -> {
                    editor.selectAll$androidx_compose_foundation_foundation();
                    return Unit.INSTANCE;
                };
                Resources resources2 = context.getResources();
                DispatchFunction2 selectAllHandler = new DispatchFunction2(selectAllAction, closeCheck, false, (byte) 5);
                if (!allSelected) {
                    androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope_androidKt.item(menu, ContactComposables.SELECT_ALL_ID,
                            resources2.getString(android.R.string.selectAll),
                            android.R.attr.actionModeSelectAllDrawable, selectAllHandler);
                }
                menu.separator();
                return unit;
            }
            case 7: {
                Ref.FloatRef last = (Ref.FloatRef) first;
                Function1 onProgress = (Function1) second;
                float progress = (Float) o;
                // Reports only when progress has risen by at least 0.01 since the last report, or
                // has reached 1. For example, after 0.40 is reported, a value of 0.405 is dropped
                // and 0.42 is sent. A falling value is never sent unless it is 1 or more.
                if (progress - last.element >= 0.01F || progress >= 1.0F) {
                    last.element = progress;
                    onProgress.invoke(new Progress(progress, 1));
                }
                return unit;
            }
            case 8: {
                Placeable box = (Placeable) first;
                BlockGraphicsLayerModifier owner = (BlockGraphicsLayerModifier) second;
                ((Placeable.PlacementScope) o).placeWithLayer(box, 0, 0, 0.0f, owner.getLayerBlock());
                return unit;
            }
            case 9: {
                // material3's SliderState taking a raw drag delta.
                androidx.compose.material3.SliderState slider = (androidx.compose.material3.SliderState) first;
                Function1 onChange = (Function1) second;
                // Passes the delta and the change callback on together, so the slider reports the
                // new value itself.
                slider.dispatchRawDeltaInternal$androidx_compose_material3_material3((Float) o, onChange);
                return unit;
            }
            case 10: {
                AppRule rule = (AppRule) second;
                String key = (String) first;
                Config state = (Config) o;
                // Works on a copy of the rules map, so the Config passed in is left unchanged.
                LinkedHashMap rules = new LinkedHashMap<>(state.rules);
                // Only non-default rules are kept. A null rule, or kind AUTO with scale 1, removes
                // the key; for example AUTO with scale 1.5 is stored, and AUTO with scale 1.0
                // drops the entry.
                if (rule != null && (rule.kind != Rules.Kind.AUTO || rule.scale != 1.0F)) {
                    rules.put(key, rule);
                } else {
                    rules.remove(key);
                }
                return Config.copy(state, null, 0.0F, null, false, rules, null, null, null, false, 495);
            }
            case 11: {
                Ref.ObjectRef section = (Ref.ObjectRef) second;
                String libraryId = (String) first;
                Config state = (Config) o;
                List libraries = state.libraries;
                Iterator iterator = libraries.iterator();
                int found = 0;
                // Finds the index of the first library whose id matches, or -1 when none does.
                while (true) {
                    if (!iterator.hasNext()) {
                        found = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((LibraryRef) iterator.next()).libraryId, libraryId)) {
                        break;
                    }
                    found++;
                }
                if (found >= 0) {
                    // The removed library and its former index are handed back through the ref.
                    // For example, with ids [a, b, c], removing b stores (b, 1) and leaves [a, c].
                    section.element = new LibraryAdd((LibraryRef) libraries.get(found), found);
                    ArrayList remaining = new ArrayList<>();
                    int position = 0;
                    for (Object item : libraries) {
                        int next = position + 1;
                        // The position wraps negative only after more than Integer.MAX_VALUE
                        // items, and that case is raised as an index overflow.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (position != found) {
                            remaining.add(item);
                        }
                        position = next;
                    }
                    state = Config.copy(state, null, 0.0F, null, false, null, remaining, null, null, false, 479);
                }
                // When no library matches, the same Config is returned and the ref is left
                // untouched.
                return state;
            }
            case 12: {
                Shape measurer = (Shape) first;
                ColorProducer color = (ColorProducer) second;
                CacheDrawScope scope = (CacheDrawScope) o;
                // The outline is worked out in the cache pass from the shape, size and layout
                // direction, so draws reuse it until the cache is rebuilt.
                Outline outline = LayoutValues.createOutline(measurer, LayoutValues.cacheSize(scope), scope.getLayoutDirection(), scope);
                // The color producer is passed on unread, so kind 13 reads the color at each draw.
                DispatchFunction2 draw = new DispatchFunction2(outline, color, (byte) 13);
                return scope.onDrawWithContent(new MultiActionFunction(draw, (byte) 18));
            }
            case 13: {
                Outline outline = (Outline) first;
                ColorProducer color = (ColorProducer) second;
                // The color is produced at draw time, so a color change does not require a new
                // outline.
                LayoutValues.drawOutline((DrawScope) o, outline, ColorProducers.produce(color));
                return unit;
            }
            case 14: {
                Function0 factor = (Function0) second;
                MutableState cell = (MutableState) first;
                Size size = (Size) o;
                // Both axes are multiplied by the factor; for example, a size of 100x50 with a
                // factor of 2 gives 200x100.
                float scale = ((Number) factor.invoke()).floatValue();
                float x = Float.intBitsToFloat((int) (size.getPackedValue() >> 32)) * scale;
                float y = Float.intBitsToFloat((int) (size.getPackedValue() & 0xffffffffL)) * scale;
                // The state is written only when width or height differs, so an unchanged size
                // causes no state write for observers to react to.
                if (Float.intBitsToFloat((int) (((Size) cell.getValue()).getPackedValue() >> 32)) != x
                        || Float.intBitsToFloat((int) (((Size) cell.getValue()).getPackedValue() & 0xffffffffL)) != y) {
                    // x is packed into the upper 32 bits and y into the lower 32 bits, the same
                    // layout that Size uses.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    cell.setValue(LayoutValues.boxSize(packed));
                }
                return unit;
            }
            case 17: {
                ArrayList fixed = (ArrayList) first;
                ArrayList animated = (ArrayList) second;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                // Either list may be null, and a null list is skipped.
                if (fixed != null) {
                    int size = fixed.size();
                    for (int index = 0; index < size; index++) {
                        Pair entry = (Pair) fixed.get(index);
                        LayoutValues.placeAt(scope, (Placeable) entry.getFirst(), ((IntOffset) entry.getSecond()).getPackedValue());
                    }
                }
                // Animated entries are placed after the fixed ones, so at equal zIndex they draw
                // above them. Their offsets are read from the lambdas during placement, and a null
                // lambda places the item at (0, 0).
                if (animated != null) {
                    int size = animated.size();
                    for (int index = 0; index < size; index++) {
                        Pair entry = (Pair) animated.get(index);
                        Placeable box = (Placeable) entry.getFirst();
                        Function0 offset = (Function0) entry.getSecond();
                        LayoutValues.placeAt(scope, box, offset != null ? ((IntOffset) offset.invoke()).getPackedValue() : 0L);
                    }
                }
                return unit;
            }
            case 18: {
                Function1 colorFor = (Function1) first;
                Function0 progress = (Function0) second;
                CacheDrawScope scope = (CacheDrawScope) o;
                // The content is recorded into a layer of the cache pass, which draws it tinted.
                androidx.compose.ui.graphics.layer.GraphicsLayer layer = scope.obtainGraphicsLayer();
                CacheLayers.recordContent(scope, layer);
                // The color is computed once per cache pass from the current progress; the draw
                // lambda below only replays the tinted layer.
                long color = ColorValue.unbox(colorFor.invoke(progress.invoke()));
                CacheLayers.tint(layer, color);
                return scope.onDrawWithContent(drawScope -> {
                    androidx.compose.ui.graphics.layer.GraphicsLayerKt.drawLayer((DrawScope) drawScope, layer);
                    return unit;
                });
            }
            case 19: {
                Animatable scale = (Animatable) first;
                Animatable alpha = (Animatable) second;
                GraphicsLayerScope layer = (GraphicsLayerScope) o;
                // One animatable drives both scale axes, and another drives alpha; they are read
                // when the layer block runs.
                layer.setScaleX(((Number) scale.getValue()).floatValue());
                layer.setScaleY(((Number) scale.getValue()).floatValue());
                layer.setAlpha(((Number) alpha.getValue()).floatValue());
                return unit;
            }
            case 21: {
                // animation-core's Transition: a deferred animation leaves it when disposed.
                androidx.compose.animation.core.Transition step = (androidx.compose.animation.core.Transition) first;
                androidx.compose.animation.core.Transition.DeferredAnimation stepScope = (androidx.compose.animation.core.Transition.DeferredAnimation) second;
                return new DisposeTask(step, stepScope, (byte) 9);
            }
            case 22: {
                // A child transition joins its parent Transition, and leaves it when disposed.
                androidx.compose.animation.core.Transition chain = (androidx.compose.animation.core.Transition) first;
                androidx.compose.animation.core.Transition step = (androidx.compose.animation.core.Transition) second;
                chain.addTransition$androidx_compose_animation_animation_core(step);
                return new DisposeTask(chain, step, (byte) 8);
            }
            case 23: {
                // An animation joins its Transition, and leaves it when disposed.
                androidx.compose.animation.core.Transition chain = (androidx.compose.animation.core.Transition) first;
                androidx.compose.animation.core.Transition.TransitionAnimationState value = (androidx.compose.animation.core.Transition.TransitionAnimationState) second;
                chain.addAnimation$androidx_compose_animation_animation_core(value);
                return new DisposeTask(chain, value, (byte) 10);
            }
            case 25: {
                LibraryStrings library = (LibraryStrings) second;
                String current = (String) first;
                String input = (String) o;
                // The input is sanitized with a limit of 20, and an empty result is rejected with
                // null.
                String trimmed = InputSanitizer.condenseAndTruncate(20, input, false);
                if (trimmed.length() > 0) {
                    // The version check runs only when there is a library and a non-empty current
                    // value; otherwise any non-empty result is accepted.
                    if (library != null && current.length() != 0) {
                        Integer comparison = VersionUtil.compareVersions(trimmed, current);
                        // Only a result that compareVersions puts above the current value is
                        // accepted. A null comparison counts as 0, so it is rejected and null is
                        // returned.
                        if ((comparison != null ? comparison.intValue() : 0) <= 0) {
                            return null;
                        }
                    }
                    return trimmed;
                }
                return null;
            }
            case 26: {
                LibraryRef target = (LibraryRef) first;
                Function1 transform = (Function1) second;
                Config state = (Config) o;
                Iterable libraries = state.libraries;
                // Keeps order and size. Every entry whose id matches the target's is replaced by
                // the transform's result, including duplicates, and the others are copied as they
                // are.
                ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(libraries, 10));
                for (LibraryRef item : (Iterable<LibraryRef>) libraries) {
                    if (Intrinsics.areEqual(item.libraryId, target.libraryId)) {
                        item = (LibraryRef) transform.invoke(item);
                    }
                    updated.add(item);
                }
                return Config.copy(state, null, 0.0F, null, false, null, updated, null, null, false, 479);
            }
            case 27: {
                Object outcome = second;
                String name = (String) first;
                Resources resources = (Resources) o;
                Object value = Results.unbox(outcome);
                // exceptionOrNull gives null on success, and only then is the value read as a Library.
                Throwable error = Results.exceptionOrNull(value);
                String text;
                if (error == null) {
                    LibraryStrings library = (LibraryStrings) value;
                    // Hidden libraries also show their updated time as a medium-style date
                    // (DateFormat style 2), formatted in the default locale.
                    if (library.hidden) {
                        text = resources.getString(R.string.uploaded_private, name,
                                DateFormat.getDateInstance(2).format(new Date(library.updated)));
                    } else {
                        text = resources.getString(R.string.uploaded, name);
                    }
                } else {
                    // On failure the message comes from the error, and the name is not used.
                    text = ReportDialogs.errorMessage(resources, error);
                }
                return text;
            }
            case 28: {
                // Compose foundation's window insets: the view takes the holder, and lets it go
                // when disposed (DisposeTask kind 11).
                androidx.compose.foundation.layout.WindowInsetsHolder binder = (androidx.compose.foundation.layout.WindowInsetsHolder) first;
                View view = (View) second;
                binder.incrementAccessors(view);
                return new DisposeTask(binder, view, (byte) 11);
            }
        }
        // Kinds 2, 3, 15, 16, 20, 24 and the old default copy library lambdas and stand in
        // DispatchFunction2Copies; no file builds them.
        return unit;
    }
}
