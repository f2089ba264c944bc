// Moved out of ComposeUtils.java, unchanged: the members of that outline holder that copy library
// functions. Out of the build (the real functions are built); README lists each with the function
// it copies.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.io.CloseableKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InputDevice;
import android.view.KeyEvent;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.BreakIterator;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import moe.dratenix.hometint.R;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ComposeUtilsCopies {

    /**
     * Composes a top-start box that keeps every snackbar still showing next to the current one. A
     * remembered SnackbarState holds three things: the last current value seen, the list of
     * SnackbarItem pairs, and the restart scope. Each item pairs a SnackbarData with a content
     * lambda built from SnackbarLambda kind 5. While the box is open, each item is rendered in
     * turn and is handed the caller's content wrapped in SnackbarContent kind 26.
     */
    public static final void SnackbarPane(androidx.compose.material3.SnackbarData current, Modifier modifier, ContentLambda content,
            Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the bottom. The scope it returns
        // re-runs this method through SnackbarPaneLambda with the same arguments and the caller's
        // original changed flags.
        composer.startRestartGroup(-977568115);
        int dirty;
        // Each parameter i owns three bits of changed, starting at bit 1 + 3i. Bits 1–3 belong to
        // current. When the caller left that slot 0, the composer is asked, and 4 (changed) or 2
        // (unchanged) is merged in. Any other value from the caller is kept as it stands.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–6 form modifier's slot. The values 32 and 16 are the same changed and unchanged
        // marks as 4 and 2, shifted up by three bits. The modifier is compared by equality.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Bits 7–9 form content's slot. The lambda is compared by identity through
        // changedInstance, so a new lambda instance counts as changed even if it behaves the same.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128, the unchanged bit of all three slots.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The pane title is resolved on every executed composition and captured by each item
            // lambda built below. That is why a locale change reaches only items rebuilt after it.
            String paneTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.m3c_snackbar_pane_title, composer, 0);
            // On first composition the slot holds Composer.Companion.getEmpty(). A SnackbarState
            // is then created and stored, and the same instance is read back on every later
            // recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                SnackbarState created = new SnackbarState();
                remembered = created;
                // The initial current is a fresh Object, so the first real value, even null, never
                // equals it and the list is built on first composition.
                created.current = new Object();
                created.items = new ArrayList<>();
                composer.updateRememberedValue(remembered);
            }
            // From here on, state and its items list are shared. They are read and rewritten by
            // this composition, and they are captured by every SnackbarLambda built for an item.
            SnackbarState state = (SnackbarState) remembered;
            Object previous = state.current;
            ArrayList items = state.items;
            // When current changes, the list keeps every snackbar already shown, in order, and
            // appends current if it is new. This keeps an outgoing snackbar composed next to the
            // incoming one. Null entries, such as a null current, are dropped.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(current, previous)) {
                // The two replace groups carry different keys. This keeps the rebuild branch and
                // the empty branch in separate slot groups, so switching between them does not
                // misalign remembered values.
                composer.startReplaceGroup(1441886385);
                state.current = current;
                // Collects the data of the items from the last build, in order. Their content
                // lambdas are not kept and are rebuilt in the loop below.
                ArrayList keys = new ArrayList<>(items.size());
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    keys.add(((SnackbarItem) items.get(index)).data);
                }
                ArrayList ordered = new ArrayList<>(keys);
                // contains compares with equals. A current that equals a data already listed is
                // therefore not added a second time, and its place in the order stays where it
                // was.
                if (!ordered.contains(current)) {
                    ordered.add(current);
                }
                // The old SnackbarItem objects are discarded here. The list is refilled from
                // present, so items is empty only while this block runs.
                items.clear();
                ArrayList present = new ArrayList<>(ordered.size());
                int orderedSize = ordered.size();
                for (int index = 0; index < orderedSize; index++) {
                    Object item = ordered.get(index);
                    if (item != null) {
                        present.add(item);
                    }
                }
                int presentSize = present.size();
                for (int index = 0; index < presentSize; index++) {
                    androidx.compose.material3.SnackbarData data = (androidx.compose.material3.SnackbarData) present.get(index);
                    // rememberComposableLambda runs once per item in loop order, inside the
                    // replace group. The number of items therefore decides how many lambda slots
                    // this group holds. The first argument, true, tracks the lambda; 54 is the
                    // flag value passed as it stands.
                    items.add(new SnackbarItem(data, ComposableLambdaKt.rememberComposableLambda(-1952400805, true, new SnackbarLambda(data, current, state, paneTitle, (byte) 5), composer, 54)));
                }
                composer.endReplaceGroup();
            } else {
                // An empty group under its own key stands in for the rebuild branch when current
                // is unchanged, so later groups keep their slot positions.
                composer.startReplaceGroup(1443889109);
                composer.endReplaceGroup();
            }
            // The box uses a cached measure policy for top-start alignment with false as its
            // second argument. Every item is placed into this one node.
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash is folded to an int and written to the node below. It
            // identifies this node's place in the composition.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            // startReusableNode pairs with endNode after the item loop. On insert a new node is
            // built from ComposeUiNode's constructor; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The node setters run in a fixed order: measure policy, resolved locals, key hash,
            // reconcile, then the materialized modifier. The same sequence appears at every node
            // site in this file.
            ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedHash = hash;
            ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
            ComposerFns.reconcile(composer);
            ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The current recompose scope is marked used and stored in state.scope. The item
            // lambdas built with state can reach it there. If there is no scope, the method warns
            // and returns at once, before the item loop.
            ScopeUpdateScope scope = composer.currentRecomposeScope();
            if (scope == null) {
                CoroutineErrors.warn("no recompose scope found");
                return;
            }
            scope.markUsed();
            state.scope = scope;
            // One replace group wraps the whole item loop, and each item adds its own movable
            // group inside it.
            composer.startReplaceGroup(-1888182177);
            int count = items.size();
            for (int index = 0; index < count; index++) {
                SnackbarItem item = (SnackbarItem) items.get(index);
                androidx.compose.material3.SnackbarData data = item.data;
                ContentLambda itemContent = item.content;
                // A movable group keyed by the snackbar data, so each item's state follows its
                // data when the list is rebuilt or reordered.
                composer.startMovableGroup(1325010085, data);
                // Each item's stored content lambda receives a fresh lambda built from
                // SnackbarContent kind 26, which holds the caller's content and that item's data.
                // Flag 6 is passed as the changed value.
                itemContent.render(ComposableLambdaKt.rememberComposableLambda(-1893791890, true, new SnackbarContent(content, data, (byte) 26), composer, 54),
                        composer, 6);
                // Closes the movable group opened for this item, so that each item's groups are
                // closed before the next item starts.
                composer.endReplaceGroup();
            }
            // Closes the loop group first and then the box node, in the reverse order of opening.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // The skip branch runs when all three slots read unchanged and bit 0 was not set by
            // the caller.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is given the original changed, not dirty, so a restart asks the
            // composer again about each slot.
            scope.updateScope(new SnackbarPaneLambda(current, modifier, content, changed, (byte) 16));
        }
    }

    /**
     * Remembers an AnimTransition built over holder, and builds a new one when holder's slot
     * reports a change. On every composition it pushes holder.targetState's value into the
     * transition. It then registers a DisposableEffect keyed on the transition, with a disposer
     * built from SnapshotLambda kind 29. The label argument is not read here.
     */
    public static final AnimTransition rememberTransitionState(TransitionHolder holder, String label, Composer composer,
            int changed) {
        // The transition is rebuilt when holder's slot says changed, or when the slot is open and
        // composer.changed reports a change.
        int invalid = (changed & 0xe ^ 6) > 4 && composer.changed(holder) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (invalid != 0 || remembered == empty) {
            // The current snapshot handle and its read observer are captured before construction.
            // The restore call in finally needs both to put the previous state back.
            SnapshotHandle snapshot = ContextHandle.current();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.readObserver();
            } else {
                observer = null;
            }
            // The transition is created with the current snapshot made current. The previous one
            // is restored in finally, even if the constructor throws.
            SnapshotHandle previous = ContextHandle.makeCurrent(snapshot);
            AnimTransitionImpl transition;
            try {
                transition = new AnimTransitionImpl(holder, null);
            } finally {
                ContextHandle.restoreCurrent(snapshot, previous, observer);
            }
            // The new transition replaces whatever the slot held. On this composition,
            // composer.changed(transition) below reports true, so the disposer is rebuilt as well.
            composer.updateRememberedValue(transition);
            remembered = transition;
        }
        AnimTransition transition = (AnimTransition) remembered;
        composer.startReplaceGroup(-1356407283);
        // updateTarget is called on every composition, not only when the transition is new. A
        // target change on holder therefore reaches an existing transition without rebuilding it.
        transition.updateTarget(holder.targetState.getValue(), composer, 0);
        composer.endReplaceGroup();
        // The disposer lambda is remembered per transition instance. A new transition gets a new
        // disposer that captures it.
        boolean transitionChanged = composer.changed(transition);
        Object disposer = composer.rememberedValue();
        if (transitionChanged || disposer == empty) {
            disposer = new SnapshotLambda(transition, (byte) 29);
            composer.updateRememberedValue(disposer);
        }
        // The effect is keyed on the transition, so it is disposed and set up again whenever a new
        // transition replaces the old one. It is disposed for good when this call leaves the
        // composition.
        EffectsKt.DisposableEffect(transition, (Function1) disposer, composer, 0);
        return transition;
    }

    /**
     * Builds a rounded polygon from vertices laid out as x0, y0, x1, y1, and so on. Each corner
     * takes its entry from perVertexRounding when that entry is non-null, otherwise the shared
     * rounding. Invalid input is reported through CoroutineErrors and yields null.
     */
    public static final ShapePolygon createRoundedPolygon(float[] vertices, RoundingSpec rounding,
            AbstractList perVertexRounding, float centerX, float centerY) {
        // A single boxed 1.0 is reused as the ratio in every Pair that keeps a part of the cut
        // whole.
        Float one = 1.0F;
        // Three points are the minimum, so fewer than six floats fails here. An odd length fails
        // at the inner check.
        if (vertices.length >= 6) {
            if (vertices.length % 2 != 1) {
                // perVertexRounding, when given, must hold exactly one entry per point, which is
                // half the array length.
                if (perVertexRounding != null && perVertexRounding.size() << 1 != vertices.length) {
                    CoroutineErrors.error("perVertexRounding list should be either null or the same size as the number of vertices (vertices.size / 2)");
                    return null;
                }
                // cornerCurves ends with one list of curves per vertex, in vertex order. It is
                // filled in the third pass and read by the feature pass that follows.
                ArrayList cornerCurves = new ArrayList<>();
                int count = vertices.length / 2;
                // corners holds one VertexInfo per vertex. Each carries its previous, current and
                // next points and its rounding. The cut lengths read by the later passes come from
                // these objects.
                ArrayList corners = new ArrayList<>();
                int nextIndex;
                for (int index = 0; index < count; index = nextIndex) {
                    RoundingSpec cornerRounding;
                    // A null list, or a null entry for this vertex, falls back to the shared
                    // rounding. A list with some null entries can therefore mix per-vertex and
                    // shared rounding.
                    if (perVertexRounding == null || (cornerRounding = (RoundingSpec) perVertexRounding.get(index)) == null) {
                        cornerRounding = rounding;
                    }
                    // Neighbours wrap around. For index 0 of a four-point polygon, the previous
                    // offset is 3 × 2 = 6 and the next is 2, so the last and first points close
                    // the shape.
                    int previousOffset = (index + count - 1) % count << 1;
                    nextIndex = index + 1;
                    int nextOffset = nextIndex % count << 1;
                    // PackedFloatPair.pack stores two floats in one long. The unpacking at the end
                    // of this method reads x from the high 32 bits and y from the low 32.
                    long previous = PackedFloatPair.pack(vertices[previousOffset], vertices[previousOffset + 1]);
                    int offset = index << 1;
                    long current = PackedFloatPair.pack(vertices[offset], vertices[offset + 1]);
                    long next = PackedFloatPair.pack(vertices[nextOffset], vertices[nextOffset + 1]);
                    corners.add(new VertexInfo(previous, current, next, cornerRounding));
                }
                // The side pass walks the vertex indices 0 through count − 1. Side i runs from
                // vertex i to vertex (i + 1) mod count, so the last side closes the polygon.
                IntProgressionSpan indices = intRangeUntil(0, count);
                // The ratio list is sized from the range, with 10 as the fallback size. It ends
                // with exactly one Pair per side, in side order.
                int capacity = CollectionSizes.sizeOrDefault(indices, 10);
                ArrayList cutRatios = new ArrayList<>(capacity);
                Iterator iterator = indices.iterator();
                // For each side, how much of the wanted round and smoothing cut fits on it
                while (true) {
                    SpanIterator spanIterator = (SpanIterator) iterator;
                    if (!spanIterator.hasNext) {
                        break;
                    }
                    int index = spanIterator.nextInt();
                    // Each side weighs the cuts of both of its end corners. Here roundCut is the
                    // plain rounding part and expectedCut is rounding plus smoothing, so the
                    // smoothing part alone is their difference.
                    float roundCut = ((VertexInfo) corners.get(index)).roundCut;
                    int following = (index + 1) % count;
                    float totalRoundCut = roundCut + ((VertexInfo) corners.get(following)).roundCut;
                    float cut = ((VertexInfo) corners.get(index)).expectedCut();
                    float totalCut = ((VertexInfo) corners.get(following)).expectedCut() + cut;
                    int offset = index << 1;
                    float startX = vertices[offset];
                    float startY = vertices[offset + 1];
                    int followingOffset = following << 1;
                    float endX = vertices[followingOffset];
                    float endY = vertices[followingOffset + 1];
                    float dx = startX - endX;
                    float dy = startY - endY;
                    float epsilon = FloatMath.DISTANCE_EPSILON;
                    float sideLength = (float) Math.sqrt(dy * dy + dx * dx);
                    // Both end corners share one side's length. If even the plain round cuts
                    // overflow the side, they are scaled by side / totalRoundCut and smoothing
                    // drops to 0. If only the smoothing overflows, rounding stays whole and
                    // smoothing is scaled into what is left. Otherwise both ratios stay 1.
                    // Example: side 10, round cuts 3 + 3 and full cuts 7 + 7 give smoothing (10 −
                    // 6) / (14 − 6) = 0.5. Round cuts 6 + 6 would give a round ratio of 10 / 12 ≈
                    // 0.83.
                    Pair ratio;
                    if (totalRoundCut > sideLength) {
                        Float roundRatio = sideLength / totalRoundCut;
                        Float zero = 0.0F;
                        ratio = new Pair(roundRatio, zero);
                    } else if (totalCut > sideLength) {
                        Float smoothRatio = (sideLength - totalRoundCut) / (totalCut - totalRoundCut);
                        ratio = new Pair(one, smoothRatio);
                    } else {
                        ratio = new Pair(one, one);
                    }
                    cutRatios.add(ratio);
                }
                // Third pass: each corner's allowed cut on each adjacent side is turned into its
                // curves. A corner that cannot be built reports through CoroutineErrors.fail and
                // makes the whole method return null.
                int index = 0;
                while (index < count) {
                    // allowedCuts collects exactly two values per corner: the cut allowed by the
                    // side before it and the cut allowed by the side after it.
                    float[] allowedCuts = new float[2];
                    int filled = 0;
                    int side = 0;
                    while (side < 2) {
                        // Slot 0 reads the side ending at this corner (index − 1, wrapped) and
                        // slot 1 the side starting here. So each corner is limited by both of its
                        // sides.
                        Pair ratio = (Pair) cutRatios.get((index + count - 1 + side) % count);
                        float roundRatio = ((Number) ratio.getFirst()).floatValue();
                        float smoothRatio = ((Number) ratio.getSecond()).floatValue();
                        float roundPart = ((VertexInfo) corners.get(index)).roundCut * roundRatio;
                        // The allowed cut on one side is the round part scaled by the side's round
                        // ratio, plus the smoothing part (expectedCut − roundCut) scaled by its
                        // smoothing ratio.
                        float allowed = (((VertexInfo) corners.get(index)).expectedCut()
                                - ((VertexInfo) corners.get(index)).roundCut) * smoothRatio + roundPart;
                        int needed = filled + 1;
                        if (allowedCuts.length < needed) {
                            allowedCuts = Arrays.copyOf(allowedCuts, Math.max(needed, allowedCuts.length * 3 / 2));
                        }
                        allowedCuts[filled] = allowed;
                        side++;
                        filled = needed;
                    }
                    VertexInfo corner = (VertexInfo) corners.get(index);
                    // The curve code needs both slots. With fewer than two filled, control reaches
                    // the fail call below, which reports and returns null.
                    if (filled > 0) {
                        float cutBefore = allowedCuts[0];
                        if (1 < filled) {
                            float cutAfter = allowedCuts[1];
                            long toNext = corner.toNext;
                            long toPrevious = corner.toPrevious;
                            float radius = corner.radius;
                            long point = corner.current;
                            // The circular part must fit on both adjacent sides, so the smaller of
                            // the two allowed cuts bounds it.
                            float allowedCut = Math.min(cutBefore, cutAfter);
                            float roundCut = corner.roundCut;
                            List curves;
                            // A round cut, allowed cut or radius under 0.0001 makes this a sharp
                            // corner. The vertex itself becomes the center, and the corner is a
                            // single zero-length curve.
                            if (!(roundCut < 0.0001F) && !(allowedCut < 0.0001F) && !(radius < 0.0001F)) {
                                // Only the rounding part, never the smoothing part, is clamped by
                                // the allowed cut. For example, roundCut 4 with an allowed cut of
                                // 2 gives an actual round cut of 2.
                                float actualRoundCut = Math.min(allowedCut, roundCut);
                                // Each side gets its own smoothing from its own allowed cut. One
                                // flank can therefore be smoothed while the other flank is cut
                                // short.
                                float smoothingBefore = corner.smoothingFor(cutBefore);
                                float smoothingAfter = corner.smoothingFor(cutAfter);
                                // The radius shrinks in proportion to the cut, so the arc still
                                // meets both sides where the cut ends. Radius 4 with roundCut 4
                                // but only 2 allowed gives radius 2.
                                float actualRadius = radius * actualRoundCut / roundCut;
                                float epsilon = FloatMath.DISTANCE_EPSILON;
                                // The circle center lies on the bisector of the two side
                                // directions. Its distance from the vertex is √(cut² + radius²),
                                // the hypotenuse of the cut and radius legs.
                                corner.center = PackedFloatPairKt.plus(point,
                                        PackedFloatPairKt.times((float) Math.sqrt(actualRoundCut * actualRoundCut + actualRadius * actualRadius),
                                        PackedFloatPairKt.direction(PackedFloatPairKt.divide(2.0F, PackedFloatPairKt.plus(toPrevious, toNext)))));
                                // startPoint and endPoint lie at the actual round cut's distance
                                // from the vertex, along the corner's directions toward the
                                // previous and the next point. The flanking curves run between
                                // these points and the arc.
                                long startPoint = PackedFloatPairKt.plus(point, PackedFloatPairKt.times(actualRoundCut, toPrevious));
                                long endPoint = PackedFloatPairKt.plus(point, PackedFloatPairKt.times(actualRoundCut, toNext));
                                // Both flanking curves are built as if they lead into the corner
                                // from their own side. The second one is reversed below, so that
                                // the three curves run in drawing order from the previous side to
                                // the next side.
                                CurveSegment before = VertexInfo.flankingCurve(actualRoundCut, smoothingBefore, corner.current,
                                        corner.previous, startPoint, endPoint, corner.center, actualRadius);
                                CurveSegment afterForward = VertexInfo.flankingCurve(actualRoundCut, smoothingAfter, corner.current,
                                        corner.next, endPoint, startPoint, corner.center, actualRadius);
                                float afterEndX = afterForward.endX();
                                float afterEndY = afterForward.endY();
                                float[] afterPoints = afterForward.points;
                                // Reverse the second flanking curve so it runs away from the corner
                                CurveSegment after = SharedKit.curve(afterEndX, afterEndY, afterPoints[4], afterPoints[5],
                                        afterPoints[2], afterPoints[3], afterPoints[0], afterPoints[1]);
                                float circleX = PackedFloatPairKt.getX(corner.center);
                                float circleY = PackedFloatPairKt.getY(corner.center);
                                float arcStartX = before.endX();
                                float arcStartY = before.endY();
                                float[] afterStart = after.points;
                                float arcEndX = afterStart[0];
                                float arcEndY = afterStart[1];
                                float startDx = arcStartX - circleX;
                                float startDy = arcStartY - circleY;
                                // These are the unit directions from the circle center out to
                                // where the arc starts and where it ends. The arc is built between
                                // these two radii.
                                long startDirection = FloatMath.directionOf(startDx, startDy);
                                float endDx = arcEndX - circleX;
                                float endDy = arcEndY - circleY;
                                long endDirection = FloatMath.directionOf(endDx, endDy);
                                // A direction (x, y) turned by 90 degrees is (−y, x). That turned
                                // vector is the circle's tangent at the point, and the arc's
                                // control handles lie along it.
                                long startNormal = PackedFloatPair.pack(-PackedFloatPairKt.getY(startDirection),
                                        PackedFloatPairKt.getX(startDirection));
                                long endNormal = PackedFloatPair.pack(-PackedFloatPairKt.getY(endDirection),
                                        PackedFloatPairKt.getX(endDirection));
                                // This is the first term of the dot product between the start
                                // normal and the end offset. The next line adds the y term to
                                // decide which way the arc turns.
                                float projection = PackedFloatPairKt.getX(startNormal) * endDx;
                                // The arc turns clockwise when the end point lies on the side the
                                // start normal points to. This sign flips the handle direction in
                                // the arc formula.
                                int clockwise = PackedFloatPairKt.getY(startNormal) * endDy + projection >= 0.0F ? 1 : 0;
                                float dot = PackedFloatPairKt.dot(startDirection, endDirection);
                                CurveSegment arc;
                                // When the two radial directions are almost equal (dot above
                                // 0.999), the 1 − dot divisor below nearly vanishes. In that case
                                // a straight cubic with controls at the thirds is used instead of
                                // the arc formula.
                                if (dot > 0.999F) {
                                    arc = SharedKit.curve(arcStartX, arcStartY,
                                            FloatMath.interpolate(arcStartX, arcEndX, 0.33333334F),
                                            FloatMath.interpolate(arcStartY, arcEndY, 0.33333334F),
                                            FloatMath.interpolate(arcStartX, arcEndX, 0.6666667F),
                                            FloatMath.interpolate(arcStartY, arcEndY, 0.6666667F), arcEndX, arcEndY);
                                } else {
                                    // handle is 4/3 of the radius. The radius is measured as the
                                    // length from the center to the arc's start, so it reflects
                                    // the actual radius after clamping.
                                    float handle = (float) Math.sqrt(startDy * startDy + startDx * startDx) * 4.0F / 3.0F;
                                    float oneMinusDot = 1.0F - dot;
                                    // Handle length is 4/3 · r · tan(θ/4), written with dot = cos
                                    // θ, because (√(2(1 − cos θ)) − sin θ) / (1 − cos θ) =
                                    // tan(θ/4). For a quarter circle (dot 0) that is (√2 − 1) ·
                                    // 4/3 ≈ 0.552 r. The clockwise flag sets the sign.
                                    float handleLength = ((float) Math.sqrt(2.0F * oneMinusDot) - (float) Math.sqrt(1.0F - dot * dot))
                                            * handle / oneMinusDot * (clockwise != 0 ? 1.0F : -1.0F);
                                    arc = SharedKit.curve(arcStartX, arcStartY,
                                            PackedFloatPairKt.getX(startNormal) * handleLength + arcStartX,
                                            PackedFloatPairKt.getY(startNormal) * handleLength + arcStartY,
                                            arcEndX - PackedFloatPairKt.getX(endNormal) * handleLength,
                                            arcEndY - PackedFloatPairKt.getY(endNormal) * handleLength, arcEndX, arcEndY);
                                }
                                // A rounded corner contributes three curves in order: flank
                                // before, arc, flank after. The edge pass below joins the last
                                // curve of one corner to the first curve of the next.
                                curves = SharedKit.listOfAll(new CurveSegment[]{before, arc, after});
                            } else {
                                // For a sharp corner the vertex itself is stored as the center.
                                // The single zero-length curve still gives the edge pass a first
                                // and a last curve to connect.
                                corner.center = point;
                                float pointX = PackedFloatPairKt.getX(point);
                                float pointY = PackedFloatPairKt.getY(point);
                                float endX = PackedFloatPairKt.getX(point);
                                float endY = PackedFloatPairKt.getY(point);
                                curves = SharedKit.listOfOne(SharedKit.curve(pointX, pointY,
                                        FloatMath.interpolate(pointX, endX, 0.33333334F),
                                        FloatMath.interpolate(pointY, endY, 0.33333334F),
                                        FloatMath.interpolate(pointX, endX, 0.6666667F),
                                        FloatMath.interpolate(pointY, endY, 0.6666667F), endX, endY));
                            }
                            // The index advances only after this corner's curves are stored. Each
                            // list position in cornerCurves therefore matches its vertex index.
                            cornerCurves.add(curves);
                            index++;
                            continue;
                        }
                    }
                    CoroutineErrors.fail("Index must be between 0 and size");
                    return null;
                }
                // features alternates corner and edge, starting with corner 0. The edge after the
                // last corner leads back to the first one, so there are 2 × count features.
                ArrayList features = new ArrayList<>();
                int followingPosition;
                for (int position = 0; position < count; position = followingPosition) {
                    int previousIndex = (position + count - 1) % count;
                    followingPosition = position + 1;
                    int nextPosition = followingPosition % count;
                    int offset = position << 1;
                    long current = PackedFloatPair.pack(vertices[offset], vertices[offset + 1]);
                    int previousOffset = previousIndex << 1;
                    long previous = PackedFloatPair.pack(vertices[previousOffset], vertices[previousOffset + 1]);
                    int nextOffset = nextPosition << 1;
                    long next = PackedFloatPair.pack(vertices[nextOffset], vertices[nextOffset + 1]);
                    long incoming = PackedFloatPairKt.minus(current, previous);
                    long outgoing = PackedFloatPairKt.minus(next, current);
                    float incomingX = PackedFloatPairKt.getX(incoming);
                    // For the points (0, 0), (1, 0), (1, 1), the incoming vector at (1, 0) is (1,
                    // 0) and the outgoing vector is (0, 1). The cross value is then 1 × 1 − 0 × 0
                    // = 1, above 0, so that corner counts as convex.
                    float cross = PackedFloatPairKt.getY(outgoing) * incomingX;
                    float incomingY = PackedFloatPairKt.getY(incoming);
                    // A corner is convex when the z component of incoming × outgoing is positive.
                    // That means the boundary turns toward the positive side at this vertex.
                    boolean convex = cross - PackedFloatPairKt.getX(outgoing) * incomingY > 0.0F;
                    List curves = (List) cornerCurves.get(position);
                    long cornerCenter = ((VertexInfo) corners.get(position)).center;
                    features.add(new CornerFeature(curves, current, cornerCenter, convex));
                    // Each edge is a straight cubic from the end of this corner's last curve to
                    // the start of the next corner's first curve. Features therefore alternate
                    // corner, edge, corner with no gaps.
                    float edgeStartX = ((CurveSegment) CollectionsKt.last((List) cornerCurves.get(position))).endX();
                    float edgeStartY = ((CurveSegment) CollectionsKt.last((List) cornerCurves.get(position))).endY();
                    float edgeEndX = ((CurveSegment) CollectionsKt.first((List) cornerCurves.get(nextPosition))).points[0];
                    float edgeEndY = ((CurveSegment) CollectionsKt.first((List) cornerCurves.get(nextPosition))).points[1];
                    List edge = SharedKit.listOfOne(SharedKit.curve(edgeStartX, edgeStartY,
                            FloatMath.interpolate(edgeStartX, edgeEndX, 0.33333334F),
                            FloatMath.interpolate(edgeStartY, edgeEndY, 0.33333334F),
                            FloatMath.interpolate(edgeStartX, edgeEndX, 0.6666667F),
                            FloatMath.interpolate(edgeStartY, edgeEndY, 0.6666667F), edgeEndX, edgeEndY));
                    features.add(new EdgeFeature(edge));
                }
                long center;
                // Float.MIN_VALUE, the smallest positive float rather than the most negative, in
                // either coordinate means no center was supplied.
                if (centerX != Float.MIN_VALUE && centerY != Float.MIN_VALUE) {
                    center = PackedFloatPair.pack(centerX, centerY);
                } else {
                    // Without a supplied center, the x values at even indices and the y values at
                    // odd indices are each summed over every pair.
                    float sumY = 0.0F;
                    float sumX = 0.0F;
                    int position = 0;
                    while (position < vertices.length) {
                        int yIndex = position + 1;
                        sumX += vertices[position];
                        position += 2;
                        sumY += vertices[yIndex];
                    }
                    center = PackedFloatPair.pack(sumX / vertices.length / 2.0F, sumY / vertices.length / 2.0F);
                }
                // The packed center is unpacked the same way it was packed: x from the high 32
                // bits and y from the low 32.
                float resultX = Float.intBitsToFloat((int) (center >> 32));
                float resultY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                // The polygon is built from the alternating features and the center. Every invalid
                // input has already returned null before this point.
                return new ShapePolygon(features, resultX, resultY);
            }
            CoroutineErrors.error("The vertices array should have even size");
            return null;
        }
        CoroutineErrors.error("Polygons must have at least 3 vertices");
        return null;
    }

    /**
     * Remembers one AnimTransitionImpl over a new TransitionHolder, created on first composition
     * only. Later target values arrive through updateTarget instead of through a rebuild. A
     * DisposableEffect keyed on the transition uses a disposer built once from SnapshotLambda kind
     * 28. The label and defaults arguments are not read.
     */
    public static final AnimTransitionImpl rememberTransitionValue(Object target, String label, Composer composer, int changed,
            int defaults) {
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = new AnimTransitionImpl(new TransitionHolder(target), null);
            composer.updateRememberedValue(remembered);
        }
        AnimTransitionImpl transition = (AnimTransitionImpl) remembered;
        // The caller's bits for target's slot (bits 1–3) are passed through. 0x30 sets both low
        // bits of the next slot (16 + 32), so updateTarget does not ask about that argument.
        transition.updateTarget(target, composer, changed & 8 | 0x30 | changed & 0xe);
        Object disposer = composer.rememberedValue();
        if (disposer == empty) {
            disposer = new SnapshotLambda(transition, (byte) 28);
            composer.updateRememberedValue(disposer);
        }
        // The disposer is created only on first composition. Because the transition is never
        // replaced, both stay paired for as long as this call is in the composition.
        EffectsKt.DisposableEffect(transition, (Function1) disposer, composer, 0);
        return transition;
    }

    /**
     * Lays out a surface whose modifier is extended with an insets update lambda. Its content is a
     * ScaffoldContentLambda that receives button position, top bar, content, snackbar host,
     * button, mutable insets and bottom bar. There are ten parameter slots of three bits each,
     * starting at bit 1 + 3i: topBar is slot 1, buttonPosition slot 5, containerColor slot 6,
     * insets slot 8 and content slot 9. Defaults are resolved between startDefaults and
     * endDefaults, and a MutableInsets is remembered per insets value.
     */
    public static final void AppScaffold(Modifier modifier, ContentLambda topBar, ContentLambda bottomBar,
            ContentLambda snackbarHost, ContentLambda floatingButton, int buttonPosition, long containerColor,
            long contentColor, UnionInsets insets, ContentLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1211482744);
        int dirtyStart;
        if ((changed & 6) == 0) {
            dirtyStart = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirtyStart = changed;
        }
        // topBar is compared by instance only when the caller left its slot open. 0x180 is 3
        // shifted into slot 2, so bottomBar's slot is set without asking the composer.
        int dirty = ((changed & 0x30) == 0 ? dirtyStart | (composer.changedInstance(topBar) ? 32 : 16) : dirtyStart) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(snackbarHost) ? 2048 : 1024;
        }
        // Bit 4 of defaults marks the floating button as omitted. Its slot is then set to 3 << 13
        // without a comparison, and the value is replaced while defaults are resolved.
        int defaultButton = defaults & 0x10;
        ContentLambda actualButton;
        if (defaultButton != 0) {
            dirty |= 0x6000;
            actualButton = floatingButton;
        } else if ((changed & 0x6000) == 0) {
            actualButton = floatingButton;
            dirty |= composer.changedInstance(floatingButton) ? 16384 : 8192;
        } else {
            actualButton = floatingButton;
        }
        // An open buttonPosition slot is set to 1 << 16, the unchanged mark, without asking. This
        // position is not compared between compositions.
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        // containerColor is a packed long and is compared by value. It gives 2 << 19 when changed
        // and 1 << 19 when unchanged.
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(containerColor) ? 1048576 : 524288;
        }
        // contentColor's slot (bits 22–24) is set to unchanged, 1 << 22, without a comparison,
        // because the value may be replaced during defaults anyway.
        if ((changed & 0xc00000) == 0) {
            dirty |= 0x400000;
        }
        UnionInsets actualInsets;
        if ((changed & 0x6000000) == 0) {
            int insetsFlag;
            // Bit 8 of defaults marks insets as omitted. In that case the slot is recorded as
            // unchanged without asking, and the real insets are built below.
            if ((defaults & 0x100) == 0) {
                actualInsets = insets;
                if (composer.changed(insets)) {
                    insetsFlag = 67108864;
                } else {
                    insetsFlag = 33554432;
                }
            } else {
                actualInsets = insets;
                insetsFlag = 33554432;
            }
            dirty |= insetsFlag;
        } else {
            actualInsets = insets;
        }
        if ((changed & 0x30000000) == 0) {
            // content is compared by instance into slot 9, at bits 28–30.
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        boolean unchanged = false;
        ContentLambda actualBottomBar;
        // 306783378 is 0x12492492, the unchanged bit of all ten slots.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int finalDirty;
            // With bit 0 of changed set and defaults still valid, the passed values are kept.
            // Otherwise bottomBar becomes EMPTY_BAR, a defaulted floating button becomes
            // EMPTY_BUTTON, contentColor follows containerColor, buttonPosition becomes 2, and
            // insets are rebuilt when defaults bit 0x100 is set. Either way, 0xfe38ffff clears the
            // buttonPosition and contentColor slots (bits 16–18 and 22–24), and 0xf038ffff also
            // clears the insets slot (25–27).
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualBottomBar = bottomBar;
                // On a restart with valid defaults, the passed values stand. The insets slot is
                // cleared only when insets was defaulted, so that the test below asks the composer
                // again.
                finalDirty = (defaults & 0x100) != 0 ? dirty & 0xf038ffff : dirty & 0xfe38ffff;
            } else {
                actualBottomBar = ContentSection.EMPTY_BAR;
                if (defaultButton != 0) {
                    actualButton = ContentSection.EMPTY_BUTTON;
                }
                // contentColor is derived from the container color through ColorDefaults each time
                // defaults are filled. A contentColor passed by the caller is replaced on that
                // path.
                contentColor = ColorDefaults.contentColorFor(containerColor, composer);
                finalDirty = dirty & 0xfe38ffff;
                if ((defaults & 0x100) != 0) {
                    WeakHashMap holders = InsetsCache.HOLDERS;
                    // The defaulted insets are the union of the current bars and cutout insets
                    // read from InsetsHolders.
                    InsetsValue bars = InsetsHolders.current(composer).bars;
                    InsetsValue cutout = InsetsHolders.current(composer).cutout;
                    actualInsets = new UnionInsets(bars, cutout);
                    finalDirty = dirty & 0xf038ffff;
                }
                buttonPosition = 2;
            }
            composer.endDefaults();
            // MutableInsets and its update lambda are rebuilt when the insets slot reports a
            // change. composer.changed is asked only for slot values that leave the answer open.
            int insetsBits = 0xe000000 & finalDirty ^ 0x6000000;
            int insetsChanged = insetsBits > 67108864 && composer.changed(actualInsets)
                    || (finalDirty & 0x6000000) == 67108864 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (insetsChanged != 0 || remembered == empty) {
                // MutableInsets wraps the resolved insets. It is handed both to the modifier
                // lambda and to the content lambda, so the two share one object.
                remembered = new MutableInsets(actualInsets);
                composer.updateRememberedValue(remembered);
            }
            MutableInsets mutableInsets = (MutableInsets) remembered;
            // The update lambda is rebuilt when the MutableInsets instance is new or when the
            // insets themselves changed. unchanged stays false and serves only as the else value
            // of the ternary.
            boolean invalid = composer.changed(mutableInsets) | (insetsBits > 67108864 && composer.changed(actualInsets)
                    || (finalDirty & 0x6000000) == 67108864 ? true : unchanged);
            Object insetsUpdate = composer.rememberedValue();
            if (invalid || insetsUpdate == empty) {
                insetsUpdate = new InsetsLambda(mutableInsets, actualInsets, (byte) 29);
                composer.updateRememberedValue(insetsUpdate);
            }
            // finalDirty >> 12 & 0x380 moves containerColor's slot from bits 19–21 down to bits
            // 7–9. That hands the surface the caller's change state for the color it receives
            // third. Elevation arguments are 0 and 0.
            SurfaceKit.surface(SnapshotState.then(modifier, (Function1) insetsUpdate), null, containerColor, contentColor,
                    0.0F, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(848889571, true, new ScaffoldContentLambda(buttonPosition, topBar, content, snackbarHost,
                            actualButton, mutableInsets, actualBottomBar), composer, 54),
                    composer, finalDirty >> 12 & 0x380 | 0xc00000, 114);
        } else {
            composer.skipToGroupEnd();
            actualBottomBar = bottomBar;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved bottom bar and button, plus the original
            // changed and defaults. On a restart, defaults are therefore resolved again from the
            // same flags.
            scope.updateScope(new ScaffoldRestartLambda(modifier, topBar, actualBottomBar, snackbarHost, actualButton, buttonPosition,
                    containerColor, contentColor, actualInsets, content, changed, defaults));
        }
    }

    /**
     * Composes a subcomposed layout with a ReleaseNotesLambda as its measure lambda. That lambda
     * holds button position, top bar, body, snackbar host, button, insets, bottom bar and a
     * ScaffoldSlots remembered once per composition.
     */
    public static final void ReleaseNotesSheet(int buttonPosition, ContentLambda topBar, ContentLambda body,
            ContentLambda snackbarHost, ContentLambda floatingButton, ItemAlignment insets, ContentLambda bottomBar,
            Composer composer, int changed) {
        composer.startRestartGroup(-280287501);
        // All seven slots are filled by asking the composer, whatever the caller passed. The
        // answers are ORed onto changed, so a caller's mark and the composer's mark can combine in
        // one slot.
        int dirty = changed | (composer.changed(buttonPosition) ? 4 : 2) | (composer.changedInstance(topBar) ? 32 : 16)
                | (composer.changedInstance(body) ? 256 : 128) | (composer.changedInstance(snackbarHost) ? 2048 : 1024)
                | (composer.changedInstance(floatingButton) ? 16384 : 8192) | (composer.changed(insets) ? 131072 : 65536)
                | (composer.changedInstance(bottomBar) ? 1048576 : 524288);
        // 599186 = 0x92492, the unchanged bit of all seven slots.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new ScaffoldSlots();
                composer.updateRememberedValue(remembered);
            }
            ScaffoldSlots slots = (ScaffoldSlots) remembered;
            // The measure lambda is rebuilt when any of the seven slots reads changed (4 shifted
            // into that slot). For example, (dirty & 0x70) == 32 means topBar changed.
            int invalid = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object measure = composer.rememberedValue();
            if (invalid != 0 || measure == empty) {
                measure = new ReleaseNotesLambda(insets, topBar, snackbarHost, floatingButton, buttonPosition, bottomBar, slots,
                        body);
                composer.updateRememberedValue(measure);
            }
            // subcompose receives the remembered measure lambda. That lambda changes identity only
            // when the invalid test above rebuilds it.
            LayoutKit.subcompose(null, (ComposeLambda) measure, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart uses ScaffoldContentLambda with changed appended, a different
            // constructor from the one AppScaffold uses for its content lambda.
            scope.updateScope(new ScaffoldContentLambda(buttonPosition, topBar, body, snackbarHost, floatingButton, insets, bottomBar,
                    changed));
        }
    }

    /**
     * Reads the queue's current snackbar, launches a feedback effect keyed on it, and composes
     * SnackbarPane with that data. In the executed branch, the passed modifier and snackbar are
     * replaced by EmptyModifier and HostDefaults.SNACKBAR, and those replacements are what the
     * restart lambda receives.
     */
    public static final void UpdatesList(androidx.compose.material3.SnackbarHostState queue, Modifier modifier, ContentLambda snackbar, Composer composer,
            int changed) {
        composer.startRestartGroup(-1077081618);
        // 0x1b0 sets both low bits in the modifier and snackbar slots, so only queue is compared.
        int dirty = ((changed & 6) == 0 ? (composer.changed(queue) ? 4 : 2) | changed : changed) | 0x1b0;
        Modifier actualModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            snackbar = HostDefaults.SNACKBAR;
            // current is read from the queue on every executed composition. It is both the effect
            // key and part of the test that rebuilds the effect lambda.
            androidx.compose.material3.SnackbarData current = queue.getCurrentSnackbarData();
            Density3 feedback = (Density3) composer.consume(CompositionKeys.LOCAL_FEEDBACK);
            // The feedback effect is relaunched whenever the current snackbar or the feedback
            // object changes.
            boolean invalid = composer.changed(current) | composer.changedInstance(feedback);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                // ActionFlow kind 2 captures current and the feedback object. A null is passed as
                // the third argument.
                effect = new ActionFlow(current, feedback, null, (byte) 2);
                composer.updateRememberedValue(effect);
            }
            // LaunchedEffect is keyed on current alone. When the snackbar changes, the running
            // effect is cancelled and a new one starts.
            EffectsKt.LaunchedEffect(current, (kotlin.jvm.functions.Function2) effect, composer, 0);
            androidx.compose.material3.SnackbarData data = queue.getCurrentSnackbarData();
            EmptyModifier root = EmptyModifier.INSTANCE;
            // 432 is 0x1b0: 3 << 4 (48) plus 3 << 7 (384). That marks the modifier and content
            // slots of SnackbarPane as static and leaves the data slot 0, so SnackbarPane asks the
            // composer only about data.
            SnackbarPane(data, root, snackbar, composer, 432);
            actualModifier = root;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ContentLambda actualSnackbar = snackbar;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdatesListLambda(queue, actualModifier, actualSnackbar, changed, (byte) 3));
        }
    }

    /**
     * Builds an outer box that is draggable along the horizontal axis between the state's anchors.
     * The box holds two rows: a full-size background row and a content row placed through an
     * offset lambda. A LaunchedEffect runs each time the settled anchor value or onDismiss
     * changes. Defaults bit 4 means enableEnd was omitted.
     */
    public static final void SwipeToDismissBox(SwipeState state, ContentLambda background, Modifier modifier,
            boolean enableStart, boolean enableEnd, boolean gesturesEnabled, Function1 onDismiss, ContentLambda content,
            Composer composer, int changed, int defaults) {
        Integer rowFlags = 54;
        composer.startRestartGroup(-741495334);
        // state's slot is compared by instance and ORed onto changed with no check of the caller's
        // bits.
        int dirtyState = changed | (composer.changedInstance(state) ? 4 : 2);
        // 0x180 is 3 << 7, which marks modifier's slot as static. The modifier is not compared,
        // and it is replaced by EmptyModifier in the executed branch.
        int dirtyModifier = dirtyState | 0x180;
        int defaultEnd = defaults & 0x10;
        int dirtyEnd;
        // An omitted enableEnd gets the static mark in its slot (0x6000 within 0x6180). Its value
        // is set to true once the body runs.
        if (defaultEnd != 0) {
            dirtyEnd = dirtyState | 0x6180;
        } else {
            dirtyEnd = dirtyModifier | (composer.changed(enableEnd) ? 16384 : 8192);
        }
        // 0x30000 sets gesturesEnabled's slot as static. onDismiss is compared by instance into
        // bits 19–21.
        int dirty = dirtyEnd | 0x30000 | (composer.changedInstance(onDismiss) ? 1048576 : 524288);
        Modifier actualModifier;
        // 4793490 = 0x492492, the unchanged bit of all eight slots.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            if (defaultEnd != 0) {
                enableEnd = true;
            }
            Anchor anchors = state.anchors;
            Anchor stateAnchors = state.anchors;
            // settled is true only while the anchors' current value is Settled. It goes to
            // anchoredDraggable as its fourth argument.
            boolean settled = (SwipeToDismissBoxValue) ((MutableState) anchors.currentValue).getValue() == SwipeToDismissBoxValue.Settled;
            SwipeFling fling;
            // A fling behavior is built only when the state has a positional threshold. Otherwise
            // an empty replace group keeps the slot layout the same, and fling is null.
            if (state.positionalThreshold != null) {
                composer.startReplaceGroup(387580721);
                DecaySpec decay = FlingDefaults.DECAY;
                Function1 threshold = state.positionalThreshold;
                if (threshold == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("positionalThreshold");
                    throw null;
                }
                // The fling behavior is built from the state's anchors and its threshold, with
                // null and flag 4.
                fling = FlingDefaults.flingBehavior(stateAnchors, threshold, null, composer, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-869697757);
                composer.endReplaceGroup();
                fling = null;
            }
            EmptyModifier root = EmptyModifier.INSTANCE;
            androidx.compose.foundation.gestures.Orientation axis = androidx.compose.foundation.gestures.Orientation.Horizontal;
            // The outer box's modifier starts from EmptyModifier, so any modifier passed in does
            // not reach this node.
            Modifier anchored = LayoutKit.anchoredDraggable(root, anchors, axis, settled, fling);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, anchored);
            // The outer box node stays open until the second endNode further down, so both rows
            // become its children.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerFns.set(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerFns.set(setLocals, composer, boxLocals);
            Integer boxedHash = boxHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerFns.set(setHash, composer, boxedHash);
            ComposerFns.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerFns.set(setModifier, composer, boxModifier);
            // The background row fills the box and uses the shared row arrangement and vertical
            // alignment.
            Modifier backgroundModifier = FillModifiers.INSTANCE.fillMax();
            Spacing arrangement = LayoutKit.ROW_ARRANGEMENT;
            VerticalAlign alignment = Tokens.ROW_ALIGNMENT;
            androidx.compose.ui.layout.MeasurePolicy backgroundPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
            int backgroundHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap backgroundLocals = composer.getCurrentCompositionLocalMap();
            Modifier backgroundMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerFns.set(setPolicy, composer, backgroundPolicy);
            ComposerFns.set(setLocals, composer, backgroundLocals);
            StringFormat.updateHash(backgroundHash, composer, setHash, composer);
            ComposerFns.set(setModifier, composer, backgroundMaterialized);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // The caller's background is composed inside the background row with RowScopeInstance
            // and flags 54.
            background.render(rowScope, composer, rowFlags);
            // Closes only the background row. The outer box is still open for the content row.
            composer.endNode();
            // The offset lambda is rebuilt when enableEnd's slot reads changed or when state is a
            // different instance.
            boolean offsetChanged = (dirty & 0xe000) == 16384 | composer.changedInstance(state);
            // The offset lambda captures state and both enable flags. It is rebuilt only for the
            // two causes tested above, so a change to enableStart alone reuses the old lambda.
            Object offsetValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (offsetChanged || offsetValue == empty) {
                offsetValue = new SwipeLambda(state, enableStart, enableEnd, (byte) 1);
                composer.updateRememberedValue(offsetValue);
            }
            // The content row's modifier comes from SnapshotState.swipeable, built over the same
            // anchors and axis with the offset lambda.
            Modifier contentModifier = SnapshotState.swipeable(root, stateAnchors, axis, (ComposeLambda) offsetValue);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerFns.set(setPolicy, composer, contentPolicy);
            ComposerFns.set(setLocals, composer, contentLocals);
            StringFormat.updateHash(contentHash, composer, setHash, composer);
            ComposerFns.set(setModifier, composer, contentMaterialized);
            content.render(rowScope, composer, rowFlags);
            composer.endNode();
            // Closes the outer box opened first, after the content row's node.
            composer.endNode();
            // The dismiss effect is keyed on the current anchor value and on onDismiss, so it runs
            // again each time the box settles on a new value.
            SwipeToDismissBoxValue current = (SwipeToDismissBoxValue) ((MutableState) stateAnchors.currentValue).getValue();
            // 0x380000 selects onDismiss's slot. A value of 2 << 19 (1048576) marks it as changed,
            // which forces a new effect lambda.
            boolean dismissChanged = composer.changedInstance(state) | (dirty & 0x380000) == 1048576;
            Object dismissEffect = composer.rememberedValue();
            if (dismissChanged || dismissEffect == empty) {
                dismissEffect = new SwipeDismissLambda(state, onDismiss, null, (byte) 10);
                composer.updateRememberedValue(dismissEffect);
            }
            // The effect's keys are the settled value and onDismiss. SwipeDismissLambda kind 10
            // holds state and onDismiss.
            EffectsKt.LaunchedEffect(current, onDismiss, (kotlin.jvm.functions.Function2) dismissEffect, composer, 0);
            // In the executed branch gesturesEnabled is set to true before it goes to the restart
            // lambda, so a restart passes true whatever the caller gave.
            gesturesEnabled = true;
            actualModifier = root;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwipeDismissBoxLambda(state, background, actualModifier, enableStart, enableEnd, gesturesEnabled,
                    onDismiss, content, changed, defaults));
        }
    }

    /**
     * Draws a toggle surface. The colors follow enabled and checked, and the shape follows pressed
     * and checked, animating when all three shapes are CornerShape. A press elevation is animated
     * from the latest interaction. A border is drawn while its animated width is above 0, and
     * padding and text style are stepped by size. The content color and elevation are provided to
     * a ToggleSurfaceLambda that composes the surface and the inner content.
     */
    public static final void ProgressIndicator(boolean checked, Function1 onCheckedChange, Modifier modifier, float size,
            boolean enabled, ColorSet shapes, ToggleColors colors, ToggleShapes toggleShapes, ShadowSpec shadow,
            ContentLambda content, Composer composer, int changed) {
        // The three shapes are read from shapes before the restart group. They are used as they
        // stand for choosing and animating the target shape.
        RoundedShape shape = shapes.shape;
        RoundedShape checkedShape = shapes.checkedShape;
        RoundedShape pressedShape = shapes.pressedShape;
        composer.startRestartGroup(465053648);
        // Only checked, onCheckedChange, modifier, size and shapes are compared. The constants
        // 0x36000 and 0x32400000 fill the remaining slots with fixed marks without asking.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changed(size) ? 2048 : 1024)
                | 0x36000 | (composer.changed(shapes) ? 1048576 : 524288) | 0x32400000;
        ToggleColors actualColors;
        boolean actualEnabled;
        ToggleShapes actualShapes;
        ShadowSpec actualShadow;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            ShadowSpec defaultShadow;
            // Unless this is a restart with valid defaults, colors, toggle shapes, shadow and
            // enabled are all replaced by their defaults, regardless of the values passed. The
            // shadow comes from ToggleDefaults.shadowFor(size, false, 4).
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualColors = colors;
                actualShapes = toggleShapes;
                defaultShadow = shadow;
            } else {
                float minHeight = ToggleDefaults.MIN_HEIGHT;
                actualColors = ToggleDefaults.colors(composer);
                actualShapes = new ToggleShapes();
                defaultShadow = ToggleDefaults.shadowFor(size, false, 4);
                enabled = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1150462613);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Reuses the remembered interaction source. On first composition it takes one from
            // StringFormat.newInteractions inside its own replace group.
            androidx.compose.foundation.interaction.MutableInteractionSource interactions = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty ? StringFormat.newInteractions(composer) : remembered);
            composer.endReplaceGroup();
            // Motion spec 1 drives both the shape animation and the border width, and spec 3
            // drives the border color.
            androidx.compose.animation.core.FiniteAnimationSpec spec = StateProducers.motionSpec(1, composer);
            // pressed follows the interaction source. It chooses the pressed shape below,
            // separately from the elevation history.
            androidx.compose.runtime.State pressed = androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactions, composer, 0);
            long containerColor;
            // Disabled takes precedence over checked for both container and content colors.
            if (enabled) {
                if (checked) {
                    containerColor = actualColors.checkedContainerColor;
                } else if (!checked) {
                    containerColor = actualColors.containerColor;
                } else {
                    containerColor = actualColors.disabledContainerColor;
                }
            } else {
                containerColor = actualColors.disabledContainerColor;
            }
            long contentColor;
            if (enabled) {
                if (checked) {
                    contentColor = actualColors.checkedContentColor;
                } else if (!checked) {
                    contentColor = actualColors.contentColor;
                } else {
                    contentColor = actualColors.disabledContentColor;
                }
            } else {
                contentColor = actualColors.disabledContentColor;
            }
            androidx.compose.animation.core.Animatable animatedElevation;
            if (actualShapes == null) {
                composer.startReplaceGroup(-1150047834);
                composer.endReplaceGroup();
                animatedElevation = null;
            } else {
                composer.startReplaceGroup(239996347);
                Object historyValue = composer.rememberedValue();
                if (historyValue == empty) {
                    // InteractionList is remembered once. The collector effect, keyed on the
                    // interaction source, receives this list, and the last entry decides the
                    // elevation target.
                    historyValue = new InteractionList();
                    composer.updateRememberedValue(historyValue);
                }
                InteractionList history = (InteractionList) historyValue;
                boolean interactionsChanged = composer.changed(interactions);
                Object collector = composer.rememberedValue();
                if (interactionsChanged || collector == empty) {
                    collector = new InteractionLambda(interactions, history, null, (byte) 3);
                    composer.updateRememberedValue(collector);
                }
                EffectsKt.LaunchedEffect(interactions, (kotlin.jvm.functions.Function2) collector, composer, 0);
                // lastOrNull returns null when no interaction has been seen yet. The target is
                // then 0.
                UserInteraction last = (UserInteraction) CollectionsKt.lastOrNull(history);
                float target;
                // The press elevation target is 1 while the latest interaction is a press on an
                // enabled toggle, otherwise 0.
                if (enabled && !(last instanceof ReleaseEvent) && last instanceof PressEvent) {
                    target = 1.0F;
                } else {
                    target = 0.0F;
                }
                Object animatableValue = composer.rememberedValue();
                if (animatableValue == empty) {
                    // The animatable starts at the first target seen and converts dp through
                    // DP_CONVERTER. Later targets arrive through the effect, not by recreating it.
                    animatableValue = new FloatAnimatable(DpValue.box(target), ContentSection.DP_CONVERTER, null, 12);
                    composer.updateRememberedValue(animatableValue);
                }
                FloatAnimatable animatable = (FloatAnimatable) animatableValue;
                Dp targetValue = DpValue.box(target);
                // The press animation lambda is rebuilt when the animatable, the target, the
                // toggle shapes or the last interaction changes. Its effect is keyed on the boxed
                // target, so a flip between 0 and 1 restarts the animation.
                boolean targetChanged = composer.changedInstance(animatable) | composer.changed(target)
                        | composer.changed(actualShapes) | composer.changedInstance(last);
                Object animation = composer.rememberedValue();
                if (targetChanged || animation == empty) {
                    animation = new PressLambda(animatable, target, enabled, actualShapes, last, null, (byte) 2);
                    composer.updateRememberedValue(animation);
                }
                EffectsKt.LaunchedEffect(targetValue, (kotlin.jvm.functions.Function2) animation, composer, 0);
                animatedElevation = animatable.valueHolder;
                composer.endReplaceGroup();
            }
            // Without toggle shapes there is no animatable, so the elevation passed to the surface
            // is 0.
            float elevation = animatedElevation != null ? DpValue.unbox(animatedElevation.getValue()) : 0.0F;
            boolean isPressed = (Boolean) pressed.getValue();
            composer.startReplaceGroup(-585100128);
            // Pressed wins over checked, and checked wins over the plain shape. A pressed, checked
            // toggle shows the pressed shape.
            RoundedShape targetShape;
            if (isPressed) {
                targetShape = pressedShape;
            } else if (checked) {
                targetShape = checkedShape;
            } else {
                targetShape = shape;
            }
            // Shapes animate only when all three are CornerShape. Any other mix switches to the
            // target shape without animation.
            if (shape instanceof CornerShape && pressedShape instanceof CornerShape && checkedShape instanceof CornerShape) {
                composer.startReplaceGroup(-1740235478);
                // The movable group is keyed on shapes, so a different shape set starts the shape
                // animation state over instead of carrying the old one across.
                composer.startMovableGroup(359505585, shapes);
                targetShape = ComposeHelpers.animatedShape((CornerShape) targetShape, spec, composer, 0);
                StringFormat.endGroups(composer, false, false, false);
            } else if (!(shape instanceof CornerShape) || !(pressedShape instanceof CornerShape)
                    || !(checkedShape instanceof CornerShape)) {
                composer.startReplaceGroup(-1740015006);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1740097652);
                composer.startMovableGroup(359510031, shapes);
                targetShape = ComposeHelpers.animatedShape((CornerShape) targetShape, spec, composer, 0);
                StringFormat.endGroups(composer, false, false, false);
            }
            composer.startReplaceGroup(909402813);
            // Both border animations target 0: the width in dp and the color as packed 0L.
            AnimatedState borderWidth = DpAnimations.animate(0.0F, StateProducers.motionSpec(1, composer), composer, 0);
            AnimatedState borderColor = ColorAnimations.animate(0L, StateProducers.motionSpec(3, composer), composer, 0, 12);
            BorderSpec border;
            // A border is built only while the animated width is above 0. It is then remembered
            // per width and color.
            if (DpValue.compare(DpValue.unbox(borderWidth.getValue()), 0.0F) <= 0) {
                composer.endReplaceGroup();
                border = null;
            } else {
                float width = DpValue.unbox(borderWidth.getValue());
                long color = ((Color) borderColor.getValue()).packed;
                boolean borderChanged = composer.changed(width) | composer.changed(color) | composer.changed(null);
                Object borderValue = composer.rememberedValue();
                if (borderChanged || borderValue == empty) {
                    borderValue = new BorderSpec(DpValue.unbox(borderWidth.getValue()),
                            ColorValue.solid(((Color) borderColor.getValue()).packed));
                    composer.updateRememberedValue(borderValue);
                }
                border = (BorderSpec) borderValue;
                composer.endReplaceGroup();
            }
            ShadowSpec defaultSpec = ToggleSizes.DEFAULT_SHADOW;
            // The icon size is derived from size through ToggleSizes and passed to the inner
            // content lambda with the padding.
            float iconSize = ToggleSizes.iconSize(size);
            float smallLimit = ToggleSizes.smallLimit();
            float mediumLimit = ToggleSizes.MEDIUM;
            float largeLimit = ToggleSizes.LARGE;
            float extraLargeLimit = ToggleSizes.EXTRA_LARGE;
            // Padding steps with size: below the small limit XS, below medium S, below large M,
            // below extra large L, otherwise XL.
            float padding = DpValue.compare(size, smallLimit) < 0 ? ToggleSizes.PADDING_XS
                    : DpValue.compare(size, mediumLimit) < 0 ? ToggleSizes.PADDING_S
                    : DpValue.compare(size, largeLimit) < 0 ? ToggleSizes.PADDING_M
                    : DpValue.compare(size, extraLargeLimit) < 0 ? ToggleSizes.PADDING_L : ToggleSizes.PADDING_XL;
            TextStyle textStyle;
            // The text style uses the same thresholds, starting at medium, so the two smallest
            // sizes share the smallest style.
            if (DpValue.compare(size, mediumLimit) < 0) {
                composer.startReplaceGroup(-623485538);
                textStyle = ((ThemeHolder) composer.consume(Themes.LOCAL_THEME)).typography.smallest;
                composer.endReplaceGroup();
            } else if (DpValue.compare(size, largeLimit) < 0) {
                composer.startReplaceGroup(-623483041);
                textStyle = ((ThemeHolder) composer.consume(Themes.LOCAL_THEME)).typography.small;
                composer.endReplaceGroup();
            } else if (DpValue.compare(size, extraLargeLimit) < 0) {
                composer.startReplaceGroup(-623480479);
                textStyle = ((ThemeHolder) composer.consume(Themes.LOCAL_THEME)).typography.medium;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-623478591);
                textStyle = ((ThemeHolder) composer.consume(Themes.LOCAL_THEME)).typography.large;
                composer.endReplaceGroup();
            }
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == empty) {
                // The semantics lambda is created once, from ToggleSemanticsLambda kind 6, and
                // applied with merging off.
                semanticsValue = new ToggleSemanticsLambda((byte) 6);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsValue);
            actualShadow = defaultShadow;
            // The inner content lambda captures the resolved content color, text style, size,
            // shadow, icon size and padding around the caller's content.
            ContentLambda innerContent = ComposableLambdaKt.rememberComposableLambda(-1060133766, true, new ToggleContentLambda(contentColor, textStyle, size, actualShadow, iconSize, padding, content), composer, 54);
            ProvidableCompositionLocal elevationKey = SurfaceKit.LOCAL_ELEVATION;
            if (interactions == null) {
                composer.startReplaceGroup(643383721);
                Object created = composer.rememberedValue();
                interactions = (androidx.compose.foundation.interaction.MutableInteractionSource) (created == empty ? StringFormat.newInteractions(composer) : created);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-533435666);
                composer.endReplaceGroup();
            }
            Provided[] provided = new Provided[2];
            ProvidableCompositionLocal localElevation = SurfaceKit.LOCAL_ELEVATION;
            // The elevation handed down is the parent's LOCAL_ELEVATION plus this surface's 0. It
            // is provided back next to the content color for descendants.
            float totalElevation = DpValue.unbox(composer.consume(localElevation)) + 0.0F;
            provided[0] = StringFormat.providesColor(contentColor, ContentColors.LOCAL);
            provided[1] = localElevation.provides(DpValue.box(totalElevation));
            actualEnabled = enabled;
            // ToggleSurfaceLambda kind 1 receives the rest of the surface state: modifier,
            // interactions, shape, container color, elevations, border, checked, enabled, callback
            // and inner content.
            ComposeHelpers.provide(provided, ComposableLambdaKt.rememberComposableLambda(-1839065134, true, new ToggleSurfaceLambda(semanticsModifier, interactions, targetShape, containerColor, totalElevation, border,
                            checked, actualEnabled, onCheckedChange, elevation, innerContent, (byte) 1), composer, 54),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
            actualEnabled = enabled;
            actualColors = colors;
            actualShapes = toggleShapes;
            actualShadow = shadow;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved colors, shapes, shadow and enabled. A
            // restart therefore sees them as already passed.
            scope.updateScope(new ToggleRestartLambda(checked, onCheckedChange, modifier, size, actualEnabled, shapes, actualColors,
                    actualShapes, actualShadow, content, changed));
        }
    }

    /**
     * Drives one TransitionAnimation for a transition: it animates from initial to target while
     * the transition is seeking, and snaps to target otherwise. All five slots are compared by the
     * composer on every call. 9362 is 0x2492, the unchanged mark of those five slots.
     */
    public static final void AnimatedContentItem(AnimTransition transition, TransitionAnimation animation, Object initial,
            Object target, androidx.compose.animation.core.FiniteAnimationSpec spec, Composer composer, int changed) {
        composer.startRestartGroup(867041821);
        int dirty = (composer.changed(transition) ? 4 : 2) | changed | (composer.changed(animation) ? 32 : 16)
                | (composer.changed(initial) ? 256 : 128) | (composer.changed(target) ? 2048 : 1024)
                | (composer.changed(spec) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // While seeking, it animates from initial to target. Otherwise it snaps straight to
            // target.
            if (transition.isSeeking()) {
                animation.animateTo(initial, target, spec);
            } else {
                // The snap passes the spec along with two nulls, so no other arguments are
                // supplied.
                animation.snapTo(target, spec, null, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatedContentLambda(transition, animation, initial, target, spec, changed));
        }
    }

    /**
     * Remembers a DeferredAnimation per transition, defaulting the label when defaults bit 2 is
     * set. A disposer built from AnimationLambda kind 21 is registered against the animation.
     * While the transition is seeking, the animation is retargeted from the parent's current
     * segment.
     */
    public static final DeferredAnimation rememberDeferredAnimation(AnimTransitionImpl transition, VectorConverter converter,
            String label, Composer composer, int changed, int defaults) {
        // Defaults bit 2 means the caller omitted label.
        if ((defaults & 2) != 0) {
            label = "DeferredAnimation";
        }
        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (transitionChanged || remembered == empty) {
            remembered = new DeferredAnimation(transition, converter, label);
            composer.updateRememberedValue(remembered);
        }
        DeferredAnimation animation = (DeferredAnimation) remembered;
        boolean invalid = composer.changed(transition) | composer.changedInstance(animation);
        Object disposer = composer.rememberedValue();
        if (invalid || disposer == empty) {
            disposer = new AnimationLambda(transition, animation, (byte) 21);
            composer.updateRememberedValue(disposer);
        }
        EffectsKt.DisposableEffect(animation, (Function1) disposer, composer, 0);
        // While seeking, the deferred animation is re-targeted from the parent segment's initial
        // and target states, using the spec for that segment.
        if (transition.isSeeking()) {
            // data is null until the animation has been given its value and spec functions. In
            // that case nothing is retargeted on this composition.
            DeferredData data = (DeferredData) animation.data.getValue();
            if (data != null) {
                AnimTransition parent = animation.transition;
                // targetValueFor maps each segment state to an animated value, and specFor picks
                // the spec for the whole segment. Example: seeking from state A to state B
                // animates from targetValueFor(A) to targetValueFor(B).
                data.animation.animateTo(data.targetValueFor.invoke(parent.segment().initialState()),
                        data.targetValueFor.invoke(parent.segment().targetState()),
                        (androidx.compose.animation.core.FiniteAnimationSpec) data.specFor.invoke(parent.segment()));
            }
        }
        return animation;
    }

    /**
     * Remembers one TransitionAnimation per transition, created in the current snapshot context
     * with a reset vector converted from target. It then calls AnimatedContentItem to animate or
     * snap, and registers a disposer built from AnimationLambda kind 23 keyed on the animation.
     */
    public static final TransitionAnimation rememberTransitionPair(AnimTransition transition, Object initial, Object target,
            androidx.compose.animation.core.FiniteAnimationSpec spec, VectorConverter converter, Composer composer, int changed) {
        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (transitionChanged || remembered == empty) {
            // The animation is created inside the current snapshot context, which is restored in
            // finally.
            SnapshotHandle snapshot = ContextHandle.current();
            Function1 observer = snapshot != null ? snapshot.readObserver() : null;
            SnapshotHandle previous = ContextHandle.makeCurrent(snapshot);
            try {
                AnimationVector vector = (AnimationVector) converter.convertToVector.invoke(target);
                // The converted target vector is reset before it is handed to the animation.
                vector.reset();
                remembered = new TransitionAnimation(transition, initial, vector, converter);
            } finally {
                ContextHandle.restoreCurrent(snapshot, previous, observer);
            }
            composer.updateRememberedValue(remembered);
        }
        TransitionAnimation animation = (TransitionAnimation) remembered;
        // changed 0 leaves every slot open, so AnimatedContentItem asks the composer about all
        // five of its arguments.
        AnimatedContentItem(transition, animation, initial, target, spec, composer, 0);
        boolean invalid = composer.changed(transition) | composer.changed(animation);
        Object disposer = composer.rememberedValue();
        if (invalid || disposer == empty) {
            disposer = new AnimationLambda(transition, animation, (byte) 23);
            composer.updateRememberedValue(disposer);
        }
        EffectsKt.DisposableEffect(animation, (Function1) disposer, composer, 0);
        return animation;
    }

    /**
     * Loads a drawable resource as a painter. When the resource's value string ends in .xml it is
     * parsed as vector XML and cached per theme and id. Anything else is decoded once as a bitmap
     * and remembered in the composition. Checked exceptions escape unwrapped through sneakyThrow.
     */
    public static final PainterBrush loadPainterResource(int id, int changed, Composer composer) {
        try {
            // The context, resources, value cache and, later, the vector cache are all read from
            // composition locals. The result therefore depends on the providers around the call.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            ThemeRepositoryCache cache = (ThemeRepositoryCache) composer.consume(ThemeSections.LOCAL_VALUE_CACHE);
            TypedValue value;
            // The TypedValue cache is shared, so both lookup and insert happen under its lock. A
            // miss resolves the resource once, following references, and stores it under id.
            synchronized (cache) {
                value = (TypedValue) cache.values.get(id);
                if (value == null) {
                    value = new TypedValue();
                    // true asks getValue to follow references, so value.string holds the final
                    // resource's file path and not the path of an alias.
                    resources.getValue(id, value, true);
                    IntValueMap values = cache.values;
                    // The key and value are written straight into the slot arrays at the slot that
                    // slotFor returns for id.
                    int slot = values.slotFor(id);
                    Object[] slots = values.valueSlots;
                    Object previous = slots[slot];
                    values.keySlots[slot] = id;
                    slots[slot] = value;
                }
            }
            CharSequence path = value.string;
            if (path != null && StringsKt.endsWith$default(path, ".xml", false, 2, null)) {
                composer.startReplaceGroup(-1771798434);
                Resources.Theme theme = context.getTheme();
                // The TypedValue's changing configurations are merged with those gathered during
                // the parse before the entry is cached.
                int changingConfigurations = value.changingConfigurations;
                VectorCache vectorCache = (VectorCache) composer.consume(ThemeSections.LOCAL_VECTOR_CACHE);
                // The key pairs theme and id, so the same drawable under a different theme gets
                // its own parse and its own entry.
                VectorKey key = new VectorKey(theme, id);
                // Entries are held through WeakReference. An entry that has been collected reads
                // as null, and the vector is parsed again.
                Reference reference = (WeakReference) vectorCache.entries.get(key);
                VectorEntry entry;
                if (reference != null) {
                    entry = (VectorEntry) reference.get();
                } else {
                    entry = null;
                }
                if (entry == null) {
                    XmlPullParser xml = resources.getXml(id);
                    // Skips prolog events up to the first START_TAG (2). Reaching END_DOCUMENT (1)
                    // first means the file has no root element.
                    for (int next = xml.next(); next != 2; next = xml.next()) {
                        if (next == 1) {
                            throw new XmlPullParserException("No start tag found");
                        }
                    }
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(xml.getName(), "vector")) {
                        CoroutineErrors.error("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    // The attribute set views the parser at the root vector tag. Every later
                    // obtainAttributes or obtainStyledAttributes call reads it while the parser
                    // sits at the current tag.
                    AttributeSet attributes = Xml.asAttributeSet(xml);
                    XmlParseState parseState = new XmlParseState();
                    parseState.parser = xml;
                    parseState.config = 0;
                    StackState pathParserState = new StackState();
                    // The path parser state starts with a 64-float buffer and is shared by every
                    // path and clip-path in this file.
                    pathParserState.buffer = new float[64];
                    parseState.pathParser = pathParserState;
                    int[] vectorAttrs = SnapshotState.VECTOR_ATTRS;
                    // Without a theme, attributes are read unstyled. With one, theme attributes in
                    // the XML are resolved against it.
                    TypedArray array = theme == null ? resources.obtainAttributes(attributes, vectorAttrs)
                            : theme.obtainStyledAttributes(attributes, vectorAttrs, 0, 0);
                    // Every attribute read folds the array's changing configurations into
                    // parseState.config. The union is stored with the cached entry so it can be
                    // matched against configuration changes.
                    parseState.addConfig(array.getChangingConfigurations());
                    // autoMirrored is read only when the android:autoMirrored attribute is
                    // actually present, otherwise it is false.
                    boolean autoMirrored = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored")
                            != null ? array.getBoolean(5, false) : false;
                    parseState.addConfig(array.getChangingConfigurations());
                    // namedFloat reads an attribute by its name and index, with the given default.
                    // viewportWidth and viewportHeight default to 0, which fails the checks below.
                    float viewportWidth = parseState.namedFloat(array, "viewportWidth", 7, 0.0F);
                    float viewportHeight = parseState.namedFloat(array, "viewportHeight", 8, 0.0F);
                    // A zero or negative viewport aborts the parse with the array's position in
                    // the message.
                    if (viewportWidth <= 0.0F) {
                        throw new XmlPullParserException(HashCombiner.prefixed(array.getPositionDescription(), "<VectorGraphic> tag requires viewportWidth > 0"));
                    }
                    if (viewportHeight <= 0.0F) {
                        throw new XmlPullParserException(HashCombiner.prefixed(array.getPositionDescription(), "<VectorGraphic> tag requires viewportHeight > 0"));
                    }
                    // Indexes 3 and 2 hold width and height in pixels. A missing value reads as 0.
                    float width = array.getDimension(3, 0.0F);
                    parseState.addConfig(array.getChangingConfigurations());
                    float height = array.getDimension(2, 0.0F);
                    parseState.addConfig(array.getChangingConfigurations());
                    long tintColor;
                    // A missing tint, or one still a theme attribute (TYPE_ATTRIBUTE, 2), keeps
                    // the transparent default color. A literal color (types 28–31, the color-int
                    // range) becomes a single-color list. Any other value is inflated as a
                    // ColorStateList resource; if that inflation fails it is logged and also falls
                    // back to the default.
                    if (array.hasValue(1)) {
                        TypedValue tintValue = new TypedValue();
                        array.getValue(1, tintValue);
                        if (tintValue.type == 2) {
                            tintColor = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.DEFAULT);
                        } else {
                            ColorStateList list;
                            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                                TypedValue resolved = new TypedValue();
                                array.getValue(1, resolved);
                                int type = resolved.type;
                                if (type == 2) {
                                    throw new UnsupportedOperationException("Failed to resolve attribute at index 1: "
                                            + resolved);
                                }
                                if (type >= 28 && type <= 31) {
                                    list = ColorStateList.valueOf(resolved.data);
                                } else {
                                    Resources arrayResources = array.getResources();
                                    int resourceId = array.getResourceId(1, 0);
                                    ThreadLocal tempValue = ColorListCache.TEMP;
                                    try {
                                        list = ColorListCache.inflate(arrayResources, arrayResources.getXml(resourceId), theme);
                                    } catch (Exception e) {
                                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                                        list = null;
                                    }
                                }
                            } else {
                                list = null;
                            }
                            parseState.addConfig(array.getChangingConfigurations());
                            if (list != null) {
                                // Only the list's default color is used, stored in the high 32
                                // bits of the packed color.
                                tintColor = (long) list.getDefaultColor() << 32;
                            } else {
                                tintColor = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.DEFAULT);
                            }
                        }
                    } else {
                        tintColor = ColorFactory.color(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.DEFAULT);
                    }
                    // The tint mode is read from index 6. Its absence gives -1, which maps to 5
                    // below.
                    int tintModeValue = array.getInt(6, -1);
                    parseState.addConfig(array.getChangingConfigurations());
                    // Maps the XML tint mode to the blend mode value
                    int blendMode;
                    // Values 3 and 9 keep their value, and 14, 15 and 16 become 13, 14 and 12.
                    // Unset (-1), 5 and every other value become 5.
                    if (tintModeValue != -1) {
                        if (tintModeValue == 3) {
                            blendMode = 3;
                        } else if (tintModeValue != 5) {
                            if (tintModeValue == 9) {
                                blendMode = 9;
                            } else {
                                switch (tintModeValue) {
                                    case 14:
                                        blendMode = 13;
                                        break;
                                    case 15:
                                        blendMode = 14;
                                        break;
                                    case 16:
                                        blendMode = 12;
                                        break;
                                    default:
                                        blendMode = 5;
                                        break;
                                }
                            }
                        } else {
                            blendMode = 5;
                        }
                    } else {
                        blendMode = 5;
                    }
                    // Width and height come back in pixels and are divided by density to get dp.
                    // 48 px at density 2 gives 24.
                    float defaultWidth = width / resources.getDisplayMetrics().density + 0.0F;
                    float defaultHeight = height / resources.getDisplayMetrics().density + 0.0F;
                    array.recycle();
                    // The builder receives the dp sizes, the viewport, the tint color, the blend
                    // mode and autoMirrored. It holds the stack of open groups in nodes.
                    ImageVectorBuilder builder = new ImageVectorBuilder(null, defaultWidth, defaultHeight, viewportWidth,
                            viewportHeight, tintColor, blendMode, autoMirrored, 1);
                    // pendingPops counts clip-path groups opened since the innermost open group
                    // began. A clip-path pushes a group but gets no pop of its own, so it is
                    // closed together with its enclosing group.
                    int pendingPops = 0;
                    // Runs until END_DOCUMENT (1), or until an END_TAG (3) is seen at a depth
                    // below 1.
                    while (xml.getEventType() != 1 && (xml.getDepth() >= 1 || xml.getEventType() != 3)) {
                        // Reset on every event, so a path or clip-path without data gets the empty
                        // list instead of data left over from an earlier element.
                        List pathData = EmptyValues.LIST;
                        XmlPullParser parser = (XmlResourceParser) parseState.parser;
                        StackState pathParser = (StackState) parseState.pathParser;
                        int eventType = parser.getEventType();
                        if (eventType != 2) {
                            // Only group end tags act. End tags of path, clip-path and vector fall
                            // through to xml.next().
                            if (eventType == 3 && "group".equals(parser.getName())) {
                                pendingPops++;
                                // On a group end tag, pendingPops + 1 groups are popped: the
                                // clip-path groups opened inside it, then the group itself. Each
                                // popped group becomes a child of the one beneath it. A group
                                // holding two clip-paths pops 3.
                                for (int pop = 0; pop < pendingPops; pop++) {
                                    ArrayList nodes = builder.nodes;
                                    if (builder.built) {
                                        Check.report("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    // Each pop removes the top group and adds it, built as an
                                    // ImageVectorGroup, to the children of the group below it.
                                    GroupState group = (GroupState) nodes.remove(nodes.size() - 1);
                                    ((GroupState) nodes.get(nodes.size() - 1)).children
                                            .add(new ImageVectorGroup(group.name, group.rotation, group.pivotX, group.pivotY,
                                                    group.scaleX, group.scaleY, group.translationX, group.translationY,
                                                    group.clipPathData, group.children));
                                }
                                // After the pops, the count saved for the enclosing group is
                                // restored from groupStack. An empty stack restores 0.
                                int[] stack = (int[]) parseState.groupStack;
                                if (stack != null) {
                                    int depth = parseState.stackSize;
                                    if (depth != 0) {
                                        depth--;
                                        parseState.stackSize = depth;
                                        pendingPops = stack[depth];
                                    } else {
                                        pendingPops = 0;
                                    }
                                } else {
                                    pendingPops = 0;
                                }
                            }
                        } else {
                            String name = parser.getName();
                            if (name != null) {
                                // The name is dispatched on its hash, and each branch confirms
                                // with equals. The outer test selects clip-path, the middle one
                                // selects path, and the inner one selects group. Any other tag, or
                                // a colliding hash, is skipped.
                                int hashCode = name.hashCode();
                                if (hashCode != -1649314686) {
                                    if (hashCode != 3433509) {
                                        if (hashCode == 98629247 && name.equals("group")) {
                                            int[] groupAttrs = SnapshotState.GROUP_ATTRS;
                                            TypedArray groupArray;
                                            if (theme == null) {
                                                groupArray = resources.obtainAttributes(attributes, groupAttrs);
                                            } else {
                                                groupArray = theme.obtainStyledAttributes(attributes, groupAttrs, 0, 0);
                                            }
                                            parseState.addConfig(groupArray.getChangingConfigurations());
                                            // rotation and the translations default to 0, and
                                            // scaleX and scaleY default to 1. Pivots are read by
                                            // index only, defaulting to 0.
                                            float rotation = parseState.namedFloat(groupArray, "rotation", 5, 0.0F);
                                            float pivotX = groupArray.getFloat(1, 0.0F);
                                            parseState.addConfig(groupArray.getChangingConfigurations());
                                            float pivotY = groupArray.getFloat(2, 0.0F);
                                            parseState.addConfig(groupArray.getChangingConfigurations());
                                            float scaleX = parseState.namedFloat(groupArray, "scaleX", 3, 1.0F);
                                            float scaleY = parseState.namedFloat(groupArray, "scaleY", 4, 1.0F);
                                            float translateX = parseState.namedFloat(groupArray, "translateX", 6, 0.0F);
                                            float translateY = parseState.namedFloat(groupArray, "translateY", 7, 0.0F);
                                            String rawName = groupArray.getString(0);
                                            parseState.addConfig(groupArray.getChangingConfigurations());
                                            String groupName = rawName == null ? "" : rawName;
                                            groupArray.recycle();
                                            if (builder.built) {
                                                Check.report("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            // A plain group gets pathData as its clip data.
                                            // pathData is the empty list reset for this event,
                                            // because only path and clip-path parse data.
                                            GroupState group = new GroupState(groupName, rotation, pivotX, pivotY, scaleX, scaleY,
                                                    translateX, translateY, pathData, 512);
                                            builder.nodes.add(group);
                                            // Saves the enclosing group's pending count and starts
                                            // this group at 0. groupStack starts with 4 slots and
                                            // doubles whenever it is full.
                                            int[] stack = (int[]) parseState.groupStack;
                                            if (stack == null) {
                                                stack = new int[4];
                                                parseState.groupStack = stack;
                                            } else if (parseState.stackSize >= stack.length) {
                                                stack = Arrays.copyOf(stack, stack.length << 1);
                                                parseState.groupStack = stack;
                                            }
                                            // This is the push that matches the pop on the group's
                                            // end tag. The stack's depth equals the number of
                                            // group tags still open.
                                            stack[parseState.stackSize++] = pendingPops;
                                            pendingPops = 0;
                                        }
                                    } else if (name.equals("path")) {
                                        int[] pathAttrs = SnapshotState.PATH_ATTRS;
                                        TypedArray pathArray;
                                        if (theme == null) {
                                            pathArray = resources.obtainAttributes(attributes, pathAttrs);
                                        } else {
                                            pathArray = theme.obtainStyledAttributes(attributes, pathAttrs, 0, 0);
                                        }
                                        parseState.addConfig(pathArray.getChangingConfigurations());
                                        // A path without android:pathData aborts the whole load
                                        // and returns null, not just this path.
                                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                                "pathData") == null) {
                                            CoroutineErrors.error("No path data available");
                                            return null;
                                        }
                                        String rawName = pathArray.getString(0);
                                        parseState.addConfig(pathArray.getChangingConfigurations());
                                        String pathName = rawName == null ? "" : rawName;
                                        String rawData = pathArray.getString(2);
                                        parseState.addConfig(pathArray.getChangingConfigurations());
                                        if (rawData != null) {
                                            // Path data is parsed with the shared parser state.
                                            // When android:pathData is present but resolves to
                                            // null here, the path keeps the empty list.
                                            pathData = StackState.parse(pathParser, rawData);
                                        }
                                        // namedColor returns a holder with either a shader or a
                                        // color int for fill (index 1) and, below, for stroke
                                        // (index 3).
                                        ColorHolder fill = parseState.namedColor(pathArray, theme, "fillColor", 1);
                                        float fillAlpha = parseState.namedFloat(pathArray, "fillAlpha", 12, 1.0F);
                                        int lineCapValue;
                                        // Cap and join are read only when the attribute is
                                        // present. Absent (-1), 0 and any value outside 0–2 all
                                        // map to 0.
                                        if (!ShaderLoader.hasAttribute((XmlResourceParser) parseState.parser, "strokeLineCap")) {
                                            lineCapValue = -1;
                                        } else {
                                            lineCapValue = pathArray.getInt(8, -1);
                                        }
                                        parseState.addConfig(pathArray.getChangingConfigurations());
                                        int lineCap;
                                        if (lineCapValue != 0) {
                                            if (lineCapValue == 1) {
                                                lineCap = 1;
                                            } else if (lineCapValue == 2) {
                                                lineCap = 2;
                                            } else {
                                                lineCap = 0;
                                            }
                                        } else {
                                            lineCap = 0;
                                        }
                                        int lineJoinValue;
                                        if (!ShaderLoader.hasAttribute((XmlResourceParser) parseState.parser, "strokeLineJoin")) {
                                            lineJoinValue = -1;
                                        } else {
                                            lineJoinValue = pathArray.getInt(9, -1);
                                        }
                                        parseState.addConfig(pathArray.getChangingConfigurations());
                                        int lineJoin;
                                        if (lineJoinValue != 0) {
                                            if (lineJoinValue == 1) {
                                                lineJoin = 1;
                                            } else if (lineJoinValue == 2) {
                                                lineJoin = 2;
                                            } else {
                                                lineJoin = 0;
                                            }
                                        } else {
                                            lineJoin = 0;
                                        }
                                        // The stroke defaults are a miter limit of 4, a width of
                                        // 1, alphas of 1, and trims from 0 to 1 with offset 0.
                                        float miterLimit = parseState.namedFloat(pathArray, "strokeMiterLimit", 10, 4.0F);
                                        ColorHolder stroke = parseState.namedColor(pathArray, theme, "strokeColor", 3);
                                        float strokeAlpha = parseState.namedFloat(pathArray, "strokeAlpha", 11, 1.0F);
                                        float strokeWidth = parseState.namedFloat(pathArray, "strokeWidth", 4, 1.0F);
                                        float trimEnd = parseState.namedFloat(pathArray, "trimPathEnd", 6, 1.0F);
                                        float trimOffset = parseState.namedFloat(pathArray, "trimPathOffset", 7, 0.0F);
                                        float trimStart = parseState.namedFloat(pathArray, "trimPathStart", 5, 0.0F);
                                        int fillTypeValue = !ShaderLoader.hasAttribute((XmlResourceParser) parseState.parser, "fillType") ? 0
                                                : pathArray.getInt(13, 0);
                                        parseState.addConfig(pathArray.getChangingConfigurations());
                                        pathArray.recycle();
                                        Shader fillShader = (Shader) fill.shader;
                                        int fillColor = fill.color;
                                        // A shader takes precedence over a color. A color of 0
                                        // gives no brush at all, so nothing is painted for that
                                        // part.
                                        androidx.compose.ui.graphics.Brush fillBrush = fillShader != null ? new ShaderBrush(fillShader)
                                                : fillColor != 0 ? ColorValue.solid((long) fillColor << 32) : null;
                                        Shader strokeShader = (Shader) stroke.shader;
                                        int strokeColor = stroke.color;
                                        androidx.compose.ui.graphics.Brush strokeBrush = strokeShader != null ? new ShaderBrush(strokeShader)
                                                : strokeColor != 0 ? ColorValue.solid((long) strokeColor << 32) : null;
                                        // fillType 0 stays 0, and every other value becomes 1.
                                        int fillType = fillTypeValue == 0 ? 0 : 1;
                                        if (builder.built) {
                                            Check.report("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                        }
                                        // New paths are added to the group on top of the stack,
                                        // which is the innermost open group or clip-path.
                                        ArrayList nodes = builder.nodes;
                                        ((GroupState) nodes.get(nodes.size() - 1)).children
                                                .add(new ImagePath(pathName, pathData, fillType, fillBrush, fillAlpha, strokeBrush,
                                                        strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimStart,
                                                        trimEnd, trimOffset));
                                    }
                                } else if (name.equals("clip-path")) {
                                    int[] clipAttrs = SnapshotState.CLIP_PATH_ATTRS;
                                    TypedArray clipArray;
                                    if (theme == null) {
                                        clipArray = resources.obtainAttributes(attributes, clipAttrs);
                                    } else {
                                        clipArray = theme.obtainStyledAttributes(attributes, clipAttrs, 0, 0);
                                    }
                                    parseState.addConfig(clipArray.getChangingConfigurations());
                                    String rawName = clipArray.getString(0);
                                    parseState.addConfig(clipArray.getChangingConfigurations());
                                    String clipName = rawName == null ? "" : rawName;
                                    String rawData = clipArray.getString(1);
                                    parseState.addConfig(clipArray.getChangingConfigurations());
                                    if (rawData != null) {
                                        pathData = StackState.parse(pathParser, rawData);
                                    }
                                    clipArray.recycle();
                                    if (builder.built) {
                                        Check.report("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    // A clip-path opens an untransformed group that carries the
                                    // clip data. Later siblings are added inside it until the
                                    // enclosing group ends.
                                    GroupState group = new GroupState(clipName, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F,
                                            pathData, 512);
                                    builder.nodes.add(group);
                                    pendingPops++;
                                }
                            }
                        }
                        // The parser advances once per loop pass, after the event has been
                        // handled, so the loop test sees the next event.
                        xml.next();
                    }
                    // The cached entry records both the resource value's changing configurations
                    // and every attribute read during the parse.
                    int configurations = changingConfigurations | parseState.config;
                    // build ends the builder. Any later use of it reports through Check, as the
                    // guards above show.
                    entry = new VectorEntry(builder.build(), configurations);
                    // The cache holds only a WeakReference to the entry. The composition keeps it
                    // reachable through the painter remembered below.
                    vectorCache.entries.put(key, new WeakReference<>(entry));
                }
                // The vector branch ends here with the remembered painter, so the raster group
                // below is not opened for vector resources.
                VectorPainter painter = WidgetDefaults2.rememberPainter(entry.vector, composer);
                composer.endReplaceGroup();
                return painter;
            }
            composer.startReplaceGroup(-1771643000);
            Resources.Theme theme = context.getTheme();
            // Rebuilds the bitmap when the path string or theme changed, or when the id changed.
            // The composer is asked about id only when the caller's flag bits for it are not
            // already decisive.
            boolean invalid = composer.changed(path)
                    | ((changed & 0xe ^ 6) > 4 && composer.changed(id) || (changed & 6) == 4)
                    | composer.changed(theme);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                try {
                    // The drawable is loaded with a null theme, even though the theme is part of
                    // the rebuild test above.
                    Drawable drawable = resources.getDrawable(id, null);
                    // Only BitmapDrawable results are supported. Any other drawable fails the cast
                    // and is rethrown as UnknownKindException naming the path.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    remembered = new ImageHolder(bitmap);
                } catch (Exception e) {
                    throw new UnknownKindException("Error attempting to load resource: " + path, e);
                }
                composer.updateRememberedValue(remembered);
            }
            ImageHolder image = (ImageHolder) remembered;
            // Intrinsic size packs width in the high 32 bits and height in the low 32. A 100×50
            // bitmap gives (100L << 32) | 50.
            BitmapPainter painter = new BitmapPainter(image,
                    (long) image.bitmap.getWidth() << 32 | image.bitmap.getHeight() & 0xffffffffL);
            composer.endReplaceGroup();
            return painter;
        } catch (Throwable thrown) {
            // Any throwable from the whole method, including the XmlPullParserException and
            // UnknownKindException thrown above, leaves through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the offset just after the grapheme at offset. Emoji are measured by the emoji
     * service when it is loaded. When the service is absent or finds no emoji there, BreakIterator
     * decides, and it returns DONE (-1) past the last boundary.
     */
    public static final int nextGraphemeBoundary(String text, int offset) {
        GraphemeService service = getEmojiCompatOrNull();
        Integer boundary = null;
        if (service != null) {
            // The service reached here already had status 1 when fetched. If its status no longer
            // reads 1, the method warns and returns 0 instead of falling back.
            if ((service.getStatus() != 1 ? 0 : 1) == 0) {
                CoroutineErrors.warn("Not initialized yet");
                return 0;
            }
            Preconditions.requireNonNull(text, "charSequence cannot be null");
            SegmenterState segmenter = service.segmenter;
            int spanEnd;
            found: {
                // An unavailable segmenter, or an offset outside 0 to length − 1, gives −1, so
                // BreakIterator decides.
                if (!segmenter.unavailable) {
                    EmojiProcessor processor = segmenter.processor;
                    if (offset >= 0 && offset < text.length()) {
                        // An EmojiSpan already covering offset gives its end directly, without
                        // reprocessing.
                        if ((Object) text instanceof Spanned) {
                            Spanned spanned = (Spanned) (Object) text;
                            EmojiSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiSpan.class);
                            if (spans.length > 0) {
                                spanEnd = spanned.getSpanEnd(spans[0]);
                                break found;
                            }
                        }
                        // Otherwise only a window of 16 characters on each side of offset is
                        // processed, clamped to the text. Offset 20 in a 30-character text scans
                        // 4..30.
                        EmojiRange range = (EmojiRange) processor.process(text, Math.max(0, offset - 16),
                                Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true, 1, offset, null, null);
                        if (range != null) {
                            spanEnd = range.end;
                        } else {
                            spanEnd = -1;
                        }
                    } else {
                        spanEnd = -1;
                    }
                } else {
                    spanEnd = -1;
                }
            }
            Integer boxedEnd = spanEnd;
            // -1 means no emoji was found at offset, so BreakIterator is used.
            if (spanEnd != -1) {
                boundary = boxedEnd;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        // BreakIterator.getCharacterInstance uses the default locale. following(offset) throws
        // IllegalArgumentException for an offset outside 0 to text.length().
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    /**
     * Asks about the character before offset, never going below 0. A result of -1 falls back to
     * BreakIterator.preceding, which returns DONE (-1) at the start of the text.
     */
    public static final int previousGraphemeBoundary(String text, int offset) {
        GraphemeService service = getEmojiCompatOrNull();
        Integer boundary = null;
        if (service != null) {
            // The service is asked about the character before offset. Offset 5 asks about 4, and
            // offset 0 asks about 0, because of the Math.max clamp.
            Integer candidate = service.previousBoundary(text, Math.max(0, offset - 1));
            if (candidate.intValue() != -1) {
                boundary = candidate;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        // BreakIterator.preceding returns DONE at the start of the text and throws
        // IllegalArgumentException for an offset outside 0 to text.length().
        return characterInstance.preceding(offset);
    }

    /**
     * Returns the shared GraphemeService only when it is available and its status is 1. Both
     * boundary methods treat a null result as a signal to use BreakIterator alone.
     */
    public static final GraphemeService getEmojiCompatOrNull() {
        if (GraphemeService.isAvailable()) {
            GraphemeService service = GraphemeService.getInstance();
            if (service.getStatus() == 1) {
                return service;
            }
        }
        return null;
    }

    /**
     * Hit test against a path. A 0.01-wide square around the point is combined with the shape, and
     * a non-empty result counts as a hit. Both pooled paths are reset before returning.
     */
    public static final boolean isPointInPath(float x, float y, CacheKey shape) {
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        // Both paths come from PathPool and are reset before returning. This only empties them and
        // does not hand them back through any call shown here.
        CacheKey rect = PathPool.obtain();
        // NaN coordinates are reported, but the test still runs.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathPool.reportError("Invalid rectangle, make sure no value is NaN");
        }
        RectF bounds = rect.bounds;
        if (bounds == null) {
            bounds = new RectF();
            rect.bounds = bounds;
        }
        // With x = 10 and y = 20, the square spans 9.995 to 10.005 horizontally and 19.995 to
        // 20.005 vertically.
        bounds.set(left, top, right, bottom);
        Path path = rect.path;
        RectF rectBounds = rect.bounds;
        path.addRect(rectBounds, Path.Direction.CCW);
        CacheKey result = PathPool.obtain();
        // Operation 1 combines shape with the small square into result. A non-empty result means
        // the shape reaches into the square around the point.
        result.combine(shape, rect, 1);
        boolean empty = result.path.isEmpty();
        result.reset();
        rect.reset();
        return !empty;
    }

    /**
     * radii packs the x radius in the high 32 bits and the y radius in the low 32. A point is
     * inside when (dx/rx)² + (dy/ry)² ≤ 1. With radii (2, 1) and offset (1, 0.5) that sum is 0.25
     * + 0.25 = 0.5. A zero radius never counts as inside, since its term becomes infinite or NaN.
     */
    public static final boolean isInsideEllipse(float x, float y, long radii, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        // Both radii are squared, so a negative radius acts like its absolute value. A NaN in any
        // term makes the comparison false, so the point counts as outside.
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    /**
     * Collects menu items and filters from the traversal, then builds the visible list.
     */
    public static final MenuItemsResult buildSnapshotSet(Modifier.Node node) {
        ChannelPair menu = new ChannelPair();
        // addFilter is a function reference bound to menu. Filters reported during the traversal
        // land in menu.filters and are applied below.
        FunctionRef addFilter = new FunctionRef(1, menu, ChannelPair.class, "addFilter",
                "addFilter$androidx_compose_foundation_foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 10);
        SnapshotLambda collector = new SnapshotLambda(menu, (byte) 21);
        SnapshotLambda visitor = new SnapshotLambda(collector, addFilter);
        // The visitor pairs the collector, built from SnapshotLambda kind 21 over menu, with
        // addFilter. One traversal therefore gathers both items and filters.
        SnapshotHelpers.traverse(node, SnapshotHelpers2.KEY, visitor);
        ItemVector result = new ItemVector();
        ItemVector items = menu.items;
        Object[] content = items.content;
        int size = items.size;
        Object none = null;
        int index = 0;
        int atStart = 1;
        androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent lastAdded = null;
        androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator divider;
        // Drops leading and repeated dividers and entries rejected by any filter
        while (true) {
            divider = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator.INSTANCE;
            if (index >= size) {
                break;
            }
            androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent entry = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent) content[index];
            handled: {
                // For example, [divider, A, divider, divider, B, divider] yields [A, divider, B].
                // The leading divider is skipped while atStart is 1, the second of two dividers is
                // skipped because lastAdded is a divider, and the trailing divider is removed
                // after the loop.
                if (atStart == 0 || entry != divider) {
                    rejected: {
                        if (entry != divider || lastAdded != divider) {
                            if (entry != divider) {
                                ItemVector filters = menu.filters;
                                Object[] filterContent = filters.content;
                                int filterCount = filters.size;
                                for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                                    // A filter only rejects entries, never dividers, and a
                                    // rejection leaves lastAdded unchanged. With a filter that
                                    // rejects B, [A, divider, B, divider] keeps A and the first
                                    // divider, skips the second divider, and then drops the
                                    // trailing one, leaving [A].
                                    if (!(Boolean) ((Function1) filterContent[filterIndex]).invoke(entry)) {
                                        break rejected;
                                    }
                                }
                            }
                            result.add(entry);
                            atStart = 0;
                            lastAdded = entry;
                            break handled;
                        }
                    }
                    atStart = 0;
                }
            }
            index++;
        }
        // A trailing divider is dropped once all entries are placed.
        if ((androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent) (!result.isEmpty() ? result.content[result.size - 1] : none) == divider) {
            result.removeAt(result.size - 1);
        }
        // The list view is created lazily and cached on the vector.
        VectorListView listView = result.listView;
        if (listView == null) {
            // The list view is built over result with kind 0, so a later read of result.listView
            // returns the same view.
            listView = new VectorListView(result, (byte) 0);
            result.listView = listView;
        }
        return new MenuItemsResult(listView);
    }

    /**
     * Keeps first and last. The step becomes 2 or -2 following the sign of the original step.
     */
    public static IntProgressionSpan toProgressionStep(IntSpan span) {
        int first = span.first;
        int last = span.last;
        // A step of 0 counts as not positive and gives −2. The first and last values are copied
        // whatever the step was.
        int step = span.step > 0 ? 2 : -2;
        return new IntProgressionSpan(first, last, step);
    }

    /**
     * Half-open range [start, end). Any end ≤ Integer.MIN_VALUE returns the empty range, because
     * end − 1 would wrap around. (0, 3) gives 0..2.
     */
    public static IntSpan intRangeUntil(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            IntSpan empty = IntSpan.EMPTY;
            return IntSpan.EMPTY;
        }
        // For (5, 5) this gives the span 5..4 with step 1, which is empty. For (0, 3) it gives
        // 0..2, holding three values.
        return new IntSpan(start, end - 1, 1);
    }

    /**
     * Throws on an empty range. Values below start or above end snap to that end, and anything
     * else is returned as given.
     */
    public static Comparable coerceInRange(Comparable value, FloatSpan range) {
        float end = range.end;
        float start = range.start;
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        // A value is moved only when it is strictly below start. One that compares equal in both
        // directions is returned as given. With range 0..1, the value −0.5 gives 0 and 1.5 gives
        // 1.
        if (FloatSpan.lessThan(value, start) && !FloatSpan.lessThan(start, value)) {
            return start;
        }
        return FloatSpan.lessThan(Float.valueOf(end), value) && !FloatSpan.lessThan(value, Float.valueOf(end))
                ? Float.valueOf(end) : value;
    }

    /**
     * Integer average of item sizes plus spacing, or 0 for an empty page. Sizes 10 and 11 with
     * spacing 4 give 21 / 2 + 4 = 14.
     */
    public static final int averageItemHeight(PageInfo info) {
        List items = info.items;
        boolean empty = items.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = items.size();
        int total = 0;
        for (; index < size; index++) {
            total += ((ItemMeasure) items.get(index)).size;
        }
        // The integer division truncates before the spacing is added. Sizes 10 and 13 give 23 / 2
        // = 11, then 11 plus the spacing.
        return total / items.size() + info.spacing;
    }

    /**
     * Approximate cube root. A first guess comes from the float's bit pattern, then two Newton
     * steps for g³ = value refine it, each computing g − (g − value / g²) / 3.
     */
    public static final float cubeRoot(float value) {
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        // Each line is one Newton step. For value 8 and a guess of 2, this gives 2 − (2 − 8 / 4) /
        // 3 = 2, so an exact root stays put.
        float refined = guess - (guess - value / (guess * guess)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    /**
     * Follows the child links from start's node. The walk is skipped when the first node's
     * childKindSet shares no bit with kind, and it stops with null at a node whose kindSet has bit
     * 2.
     */
    public static final Modifier.Node findNearestAncestorNode(Modifier.Node start, int kind) {
        Modifier.Node child = start.getNode().getChild$androidx_compose_ui_ui();
        // The aggregate child kind set covers the whole chain below child. When it shares no bit
        // with kind, no node below can match, and the walk is skipped.
        if (child != null && (child.getAggregateChildKindSet$androidx_compose_ui_ui() & kind) != 0) {
            for (; child != null; child = child.getChild$androidx_compose_ui_ui()) {
                int kindSet = child.getKindSet$androidx_compose_ui_ui();
                // A node with bit 2 in its kind set ends the search with null, even if it or a
                // later node also matches kind.
                if ((kindSet & 2) != 0) {
                    return null;
                }
                if ((kindSet & kind) != 0) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Ties return value, not minimum.
     */
    public static Comparable maxDp(Dp value, Dp minimum) {
        // For example, 3 dp against a minimum of 4 dp gives the minimum. 5 dp gives 5 dp, and 4 dp
        // against 4 dp gives value.
        if (value.compareTo(minimum) < 0) {
            return minimum;
        }
        return value;
    }

    /**
     * Throws on an inverted range. A NaN value fails both comparisons and is returned unchanged.
     */
    public static double coerceInDouble(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        // With the range 0 to 3, the value 5 gives 3, −1 gives 0, and 2 is returned as given. A
        // minimum equal to maximum is allowed and pins every non-NaN value to it.
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Share targets are added only for a non-collapsed selection in non-empty text. Dividers
     * surround the group, and nothing is added when no targets resolve.
     */
    public static final void populateShareTargets(ChannelPair menu, Context context, boolean editable, CharSequence text,
            long selection) {
        if (!TextRanges.isCollapsed(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            // shareTargets is invoked with the context and returns the ResolveInfo list. Each
            // entry becomes one menu item, in list order.
            List list = (List) ContentSection.shareTargets.invoke(context);
            if (!list.isEmpty()) {
                menu.addDivider();
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo info = (ResolveInfo) list.get(index);
                    // The item key holds only the entry's index, so keys run from 0 to size − 1
                    // within this group.
                    ShareKeyLambda key = new ShareKeyLambda(index);
                    String label = info.loadLabel(packageManager).toString();
                    // Each action captures the context, the resolve info, whether the text is
                    // editable, the text and the packed selection, so that the chosen target acts
                    // on this selection.
                    ShareActionLambda action = new ShareActionLambda(context, info, editable, text, selection);
                    ShareMenuItem item = new ShareMenuItem(key, label, 0, action);
                    menu.items.add(item);
                }
                menu.addDivider();
            }
        }
    }

    public static Modifier withSemantics(Modifier modifier, SemanticsBlock block) {
        // The block is wrapped in a SemanticsWrapper and appended after modifier, so it applies
        // after everything already in the chain.
        return modifier.then(new SemanticsWrapper(block));
    }

    public static final Modifier withKeyboardFocus(Modifier modifier) {
        // Adds a non-merging semantics block built from KeyboardFocusLambda kind 27.
        return SemanticsModifierKt.semantics(modifier, false, new KeyboardFocusLambda((byte) 27));
    }

    public static final TaskContinuation rememberUserAction(Function0 callback) {
        // The callback is wrapped in an UpdateActionsLambda with null as its second argument and
        // returned inside a TaskContinuation of kind 2. No composer is used and nothing is
        // remembered.
        UpdateActionsLambda action = new UpdateActionsLambda(callback, null);
        return new TaskContinuation(action, (byte) 2);
    }

    /**
     * The offset is mapped from the fallback layout's coordinates only when both layouts exist and
     * are attached. Otherwise it is returned unchanged.
     */
    public static final long adjustOffset(TextLayoutMapper mapper, long offset) {
        // getDensity and getDensityFallback return the two layouts. Only when both are non-null
        // does the offset pass through localPositionOf.
        LayoutCoordinates layout = mapper.getDensity();
        if (layout != null) {
            LayoutCoordinates other = mapper.getDensityFallback();
            Long result;
            if (other != null) {
                // When either layout is detached, the offset comes back unchanged rather than
                // mapped against stale coordinates.
                long mapped = layout.isAttached() && other.isAttached() ? LayoutValues.localPositionOf(layout, other, offset) : offset;
                result = Long.valueOf(mapped);
            } else {
                result = null;
            }
            if (result != null) {
                return result.longValue();
            }
        }
        return offset;
    }
}
