// Moved out of DispatchFunction2.java, unchanged but for `this` (the function, here `self`): its
// kinds that copy library lambdas (built by no file; they read private, internal or shrunk members
// of library classes). Out of the build (the real lambdas are built); README lists them.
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

final class DispatchFunction2Copies {

    /** Kind 2: material3 Scaffold's window insets, the first excluding the second, into its internal MutableWindowInsets (OutlineHolder here). */
    static Object kind2(DispatchFunction2 self, Object o) {
        Unit unit = Unit.INSTANCE;
        Object second = self.second;
        Object first = self.first;
        OutlineHolder holder = (OutlineHolder) first;
        // foundation-layout's window insets: the state takes the first excluding the second.
        androidx.compose.foundation.layout.WindowInsets start = (androidx.compose.foundation.layout.WindowInsets) second;
        androidx.compose.foundation.layout.WindowInsets end = (androidx.compose.foundation.layout.WindowInsets) o;
        holder.state.setValue(androidx.compose.foundation.layout.WindowInsetsKt.exclude(start, end));
        return unit;
    }

    /** Kind 3: a focus target's launch on its scope (shrunk library types FocusTarget, Token, LaunchBody kind 29). */
    static Object kind3(DispatchFunction2 self, Object o) {
        Unit unit = Unit.INSTANCE;
        Object second = self.second;
        Object first = self.first;
        CoroutineScope scope = (CoroutineScope) first;
        FocusTarget target = (FocusTarget) second;
        Token token = (Token) o;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBody(target, token, null, (byte) 29));
        return unit;
    }

    /** Kind 15: foundation's TextLinkScope link style registration (TextAnnotatorScope, not public); built by the first constructor, which no file calls. */
    static Object kind15(DispatchFunction2 self, Object o) {
        Unit unit = Unit.INSTANCE;
        Object second = self.second;
        Object first = self.first;
        AnnotatedString.Range selection = (AnnotatedString.Range) first;
        androidx.compose.foundation.text.LinkStateInteractionSourceObserver store = (androidx.compose.foundation.text.LinkStateInteractionSourceObserver) second;
        ValueHolder holder = (ValueHolder) o;
        LinkAnnotation source = (LinkAnnotation) selection.getItem();
        TextLinkStyles baseSpan = source.getStyles();
        SpanStyle base;
        if (baseSpan != null) {
            base = baseSpan.getStyle();
        } else {
            base = null;
        }
        TextLinkStyles outerSpan;
        SpanStyle outer;
        // A focused link takes the focused style, a hovered one the hovered style and a
        // pressed one the pressed style. Each layer is merged onto the result of the layers
        // before it, starting from base.
        if (store.isFocused() && (outerSpan = source.getStyles()) != null) {
            outer = outerSpan.getFocusedStyle();
        } else {
            outer = null;
        }
        if (base != null) {
            outer = base.merge(outer);
        }
        TextLinkStyles innerSpan;
        SpanStyle inner;
        if (store.isHovered() && (innerSpan = source.getStyles()) != null) {
            inner = innerSpan.getHoveredStyle();
        } else {
            inner = null;
        }
        if (outer != null) {
            inner = outer.merge(inner);
        }
        SpanStyle extra = null;
        if (store.isPressed()) {
            TextLinkStyles extraSpan = source.getStyles();
            if (extraSpan != null) {
                extra = extraSpan.getPressedStyle();
            }
        }
        Object merged = inner != null ? inner.merge(extra) : extra;
        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
        holder.result = holder.registry.register(new ActionDispatcher(ref, selection, merged, (byte) 7));
        return unit;
    }

    /** Kind 16: foundation TextLinkScope.clipLink$lambda$0 (a link's layer clipped to the link's text path; ComposeInsetsRenderer.clipToLine is its private calculateVisibleLinkRange). */
    static Object kind16(DispatchFunction2 self, Object o) {
        Unit unit = Unit.INSTANCE;
        Object second = self.second;
        Object first = self.first;
        // foundation's TextLinkScope clipping a link's layer to the link's text.
        androidx.compose.foundation.text.TextLinkScope renderer = (androidx.compose.foundation.text.TextLinkScope) first;
        AnnotatedString.Range selection = (AnnotatedString.Range) second;
        GraphicsLayerScope layer = (GraphicsLayerScope) o;
        AnnotatedString text = renderer.getText$androidx_compose_foundation_foundation();
        TextLayoutResult layout = renderer.getTextLayoutResult();
        androidx.compose.ui.graphics.Path path;
        // A path is built only when the stored layout belongs to the current text;
        // otherwise the layer's shape and clip are left untouched.
        if (text.equals(layout != null ? layout.getLayoutInput().getText() : null)) {
            TextLayoutResult current = renderer.getTextLayoutResult();
            if (current != null) {
                androidx.compose.ui.text.MultiParagraph lines = current.getMultiParagraph();
                AnnotatedString.Range clipped = ComposeInsetsRenderer.clipToLine(selection, current);
                if (clipped != null) {
                    int end = clipped.getEnd();
                    int start = clipped.getStart();
                    path = current.getPathForRange(start, end);
                    Rect startBounds = current.getBoundingBox(start);
                    // end is exclusive, so the last covered character sits at end - 1.
                    int last = end - 1;
                    Rect endBounds = current.getBoundingBox(last);
                    // A single-line selection starts at the smaller of its two left edges;
                    // a selection over several lines starts at 0.
                    float left = lines.getLineForOffset(start) == lines.getLineForOffset(last)
                            ? Math.min(endBounds.getLeft(), startBounds.getLeft()) : 0.0F;
                    float top = startBounds.getTop();
                    // Move the path by the negated (left, top) offset.
                    TextMenus.translate(path, ((long) Float.floatToRawIntBits(left) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                } else {
                    path = null;
                }
            } else {
                path = null;
            }
        } else {
            path = null;
        }
        if (path != null) {
            androidx.compose.ui.graphics.Shape shape = DispatchCalls.pathShape(path);
            layer.setShape(shape);
            layer.setClip(true);
        }
        return unit;
    }

    /** Kind 20: animation-core's Transition.animateTo DisposableEffect (its launch over a shrunk flow body, FlowBody, and its disposal, ResultMarker). */
    static Object kind20(DispatchFunction2 self, Object o) {
        Unit unit = Unit.INSTANCE;
        Object second = self.second;
        Object first = self.first;
        CoroutineScope scope = (CoroutineScope) first;
        androidx.compose.animation.core.Transition chain = (androidx.compose.animation.core.Transition) second;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowBody(chain, null));
        return new ResultMarker((byte) 2);
    }

    /** Kind 24: a fling's pending amount scrolled once (shrunk FlingTracker). */
    static Object kind24(DispatchFunction2 self, Object o) {
        Unit unit = Unit.INSTANCE;
        Object second = self.second;
        Object first = self.first;
        FlingTracker tracker = (FlingTracker) first;
        androidx.compose.foundation.gestures.ScrollScope scroller = (androidx.compose.foundation.gestures.ScrollScope) second;
        // The pending amount is read and cleared before scrolling, so it is applied once;
        // a call made during scrollBy sees 0.
        float pending = tracker.pending;
        tracker.pending = 0.0F;
        scroller.scrollBy(pending);
        return unit;
    }

    /** Kind default: Compose UI's wrapped composition setting its content once the lifecycle allows (its private LifecycleCollector, PostedTask, ContentSetter). */
    static Object kindDefault(DispatchFunction2 self, Object o) {
        Unit unit = Unit.INSTANCE;
        Object second = self.second;
        Object first = self.first;
        LifecycleCollector collector = (LifecycleCollector) first;
        ContentLambda content = (ContentLambda) second;
        // Compose UI's view context: the view and the lifecycle owner it was attached with.
        androidx.compose.ui.platform.ComposeViewContext node = (androidx.compose.ui.platform.ComposeViewContext) o;
        // Does nothing once the collector is attached.
        if (!collector.attached) {
            androidx.lifecycle.LifecycleOwner host = node.getLifecycleOwner$androidx_compose_ui_ui();
            View view = node.getView$androidx_compose_ui_ui();
            androidx.lifecycle.Lifecycle tracker = host.getLifecycle();
            collector.content = content;
            if (collector.observer == null) {
                // The observer is registered only on the view's own looper thread; from
                // any other thread the registration is posted to the view.
                if (!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                    view.post(new PostedTask(collector, tracker, (byte) 14));
                } else {
                    collector.observer = tracker;
                    tracker.addObserver(collector);
                }
            } else if (tracker.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                androidx.compose.runtime.Composition composeView = collector.composeView;
                ContentSetter setter = new ContentSetter(collector, node, content);
                composeView.setContent(new ContentLambda(-1723985096, true, setter));
            }
        }
        return unit;
    }
}
