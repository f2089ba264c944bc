// Moved out of ComposableKindLambda.java, unchanged: its kinds that copy library lambdas (built by no file; they
// read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies. The fields, the constructor and each
// body's first lines (invoke's shared defaults) repeat ComposableKindLambda's, so the bodies read the same names.
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipOutputStream;
import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

/**
 * Holds three captured values, set once at construction and never reassigned, and five bodies that
 * each read them as different types: a rounded border drawn into a draw scope, one step of an
 * animated semantics scroll, a multi-content layout node for a tab row, a top-start Box node whose
 * layout coordinates go to a state, and a restart of ComposeLayouts.ActionButton. The composable
 * bodies take a Composer and change flags, skip when Compose allows it, and must read their
 * remembered slots in the same order on every composition.
 */
final class ComposableKindLambdaCopies {
	private final Object captured;
	private final Object captured1;
	private final Object captured2;

	ComposableKindLambdaCopies(Object captured, Object captured1, Object captured2) {
		this.captured = captured;
		this.captured1 = captured1;
		this.captured2 = captured2;
	}

    /** Kind 4: foundation Border.kt drawRoundRectBorder lambda (a rounded border: inset by half the stroke, filled when wider than half the shape, clipped when the corner is smaller than the inset). */
    Object kind4(Object param1, Object param2) {
		int index = 0;
		Unit result = Unit.INSTANCE;
		Object third = this.captured2;
		Object second = this.captured1;
		Object first = this.captured;
				Rect bounds = (Rect) first;
				RoundRect roundRect = (RoundRect) second;
				androidx.compose.ui.graphics.Brush paint = (androidx.compose.ui.graphics.Brush) third;
				androidx.compose.ui.graphics.drawscope.ContentDrawScope context = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) param1;
				float strokeWidth = (Float) param2;
				// Empty bounds draw nothing; the body still returns Unit.
				boolean boundsEmpty = bounds.isEmpty();
				float y2 = bounds.getBottom();
				float x2 = bounds.getRight();
				float y1 = bounds.getTop();
				float x1 = bounds.getLeft();
				if (!boundsEmpty) {
					// The stroke is clamped to at most half the smaller side, both sides rounded
					// up: a 3.2 stroke on 100x40 gives min(4, 20) = 4, so inset is 2, left is x1 +
					// 2 and width is 100 - 4 = 96.
					float radius = Math.min(
						(float) Math.ceil(strokeWidth < 0.0F ? 0.0F : strokeWidth),
						(float) Math.ceil(bounds.getMinDimension() / 2.0F)
					);
					float rxRadius = radius < 0.0F ? 0.0F : radius;
					float inset = rxRadius / 2.0F;
					float left = x1 + inset;
					float top = y1 + inset;
					float width = x2 - x1 - rxRadius;
					float height = y2 - y1 - rxRadius;
					// Packs left into the high 32 bits and top into the low 32; the mask keeps the
					// low int's sign bits from overwriting the high half.
					long topLeft = (long) Float.floatToRawIntBits(left) << 32 | (long) Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
					long size = (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
					// Filling only happens when the rounded-up half of an odd side is chosen: on
					// 100x41 a stroke of 30 gives radius ceil(20.5) = 21, and 42 > 41, so the
					// whole shape is filled instead of stroked.
					int useFill = (rxRadius * 2.0F > bounds.getMinDimension()) ? 1 : index;
					// Only the top-left corner radius is read; its x component sits in the high 32
					// bits.
					long cornerRadius = roundRect.topLeftRadius;
					Stroke innerBrush = StrokeValue.create(rxRadius, 0.0F, 0, 0, 30);

					if (useFill != 0) {
						ActionContext.drawRoundedPath(
							context,
							paint,
							bounds.getWidth(),
							bounds.getHeight(),
							cornerRadius,
							null,
							240
						);
					} else if (Float.intBitsToFloat((int) (cornerRadius >> 32)) < inset) {
						float clipLeft = x1 + rxRadius;
						float clipTop = y1 + rxRadius;
						float clipRight = x2 - rxRadius;
						float clipBottom = y2 - rxRadius;

						DrawContext drawScope = context.getDrawContext();
						// The draw size is taken before the canvas is saved so the finally block
						// can put back both the canvas state and the size, even if drawing throws.
						long savedCount = LayoutValues.drawSize(drawScope);
						drawScope.getCanvas().save();
						try {
							DrawTransform scopeHolder = drawScope.getTransform();
							LayoutValues.clipRect(scopeHolder, clipLeft, clipTop, clipRight, clipBottom, 0);

							ActionContext.drawRoundedPath(
								context,
								paint,
								bounds.getWidth(),
								bounds.getHeight(),
								cornerRadius,
								null,
								240
							);
						} finally {
							StringFormat.resetAndSet(drawScope, savedCount);
						}
					} else {
						// Otherwise the corner radius is reduced by the inset and the shape is
						// stroked along the inset rectangle with the stroke width.
						long reducedCornerRadius = ActionUtils.withCornerInset(inset, cornerRadius);
						ActionContext.drawRoundedPath(
							context,
							paint,
							topLeft,
							size,
							reducedCornerRadius,
							innerBrush,
							208
						);
					}
				}

				return result;
			}


    /** Kind 27 (case 27: return applyScrollDelta(param1, param2);): foundation
     * ScrollableKt$semanticsScrollBy$2.invokeSuspend$lambda$0 (an animated semantics scroll's step). */
	private final Object applyScrollDelta(Object param1, Object param2) {
		Ref.FloatRef consumed = (Ref.FloatRef) this.captured;
		DensityScope scope = (DensityScope) this.captured1;
		SpringState spring = (SpringState) this.captured2;
		// The target is the total distance the animation has reached; only the part not yet
		// consumed is applied, so target 50 with 30 consumed moves by 20.
		float target = (Float) param1;
		((Float) param2).getClass();
		long delta = scope.toPackedPx(scope.toDp(target - consumed.element));
		DensityScope springScope = spring.density;
		// The delta is clamped by the spring's limit before conversion, so the amount added to
		// consumed may be less than asked.
		float applied = scope.toDp(scope.toPx(springScope.clampDelta(springScope.limit, delta, 1)));
		// Keeping the running total lets the next step subtract what has already been applied
		// rather than reapplying it.
		consumed.element += applied;
		return Unit.INSTANCE;
	}

    /** Kind 2: material3 TabRowKt.TabRowImpl_DTcfvLk$lambda$0 (the tab row's layout of tabs, divider and indicator; RadioButton.rememberSharedScope is MotionSchemeKt.value of the default spatial spec, SharedLayoutState the row's TabIndicatorScope, SharedLayoutPolicy its measure policy, MeasuredContentLambda 28 ComposeBlockLambda's kind-28 copy). */
    Object kind2(Object param1, Object param2) {
		Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
		Object emptyMarker = Composer.Companion.getEmpty();
		Unit result = Unit.INSTANCE;
		Object third = this.captured2;
		Object second = this.captured1;
		Object first = this.captured;
				ComposableLambda leading = (ComposableLambda) first;
				ComposableLambda trailing = (ComposableLambda) second;
				ComposableLambda measured = (ComposableLambda) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				// Runs the body unless the low flag bits mark the inputs unchanged and skipping is
				// allowed; otherwise the group is skipped whole.
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					SharedScope scope = RadioButton.rememberSharedScope(0, composer);
					// The layout state, the policy and the adapter are remembered in this order;
					// changing the order would hand each slot another's value on recomposition.
					Object rememberedState = composer.rememberedValue();
					if (rememberedState == emptyMarker) {
						rememberedState = new SharedLayoutState(scope);
						composer.updateRememberedValue(rememberedState);
					}

					SharedLayoutState layoutState = (SharedLayoutState) rememberedState;
					Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
					// Leading, trailing and the measured content, the last wrapped to read the
					// shared layout state, become the three separate contents of the multi-content
					// policy.
					List contents = CollectionsKt.listOf(new Function2[]{leading, trailing,
							ComposableLambdaKt.rememberComposableLambda(-1333331860, true, new MeasuredContentLambda(measured, layoutState, (byte) 28), composer, 54)});
					Object rememberedPolicy = composer.rememberedValue();
					if (rememberedPolicy == emptyMarker) {
						rememberedPolicy = new SharedLayoutPolicy(layoutState);
						composer.updateRememberedValue(rememberedPolicy);
					}

					androidx.compose.ui.layout.MultiContentMeasurePolicy multiPolicy = (androidx.compose.ui.layout.MultiContentMeasurePolicy) rememberedPolicy;
					// Combining them lets the policy receive one list of measurables per content
					// instead of a single flat list.
					Function2 combined = androidx.compose.ui.layout.LayoutKt.combineAsVirtualLayouts(contents);
					Object rememberedAdapter = composer.rememberedValue();
					if (rememberedAdapter == emptyMarker) {
						rememberedAdapter = androidx.compose.ui.layout.MultiContentMeasurePolicyKt.createMeasurePolicy(multiPolicy);
						composer.updateRememberedValue(rememberedAdapter);
					}

					MeasurePolicy policy = (MeasurePolicy) rememberedAdapter;
					int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					Modifier resolved = ComposedModifierKt.materializeModifier(composer, fill);
					ComposeUiNode.Companion.getClass();
					// A new node is created on first composition and reused on later ones.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					// The node gets its measure policy, composition locals, key hash and modifier
					// before any child is emitted.
					ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
					ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
					Integer hashValue = keyHash;
					ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
					ComposerFns.reconcile(composer);
					ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
					// Children are emitted inside the node, between startReusableNode and endNode.
					combined.invoke(composer, 0);
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}

				return result;
    }

    /** Kind 3: foundation AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar$lambda$5 (a Box keeping min constraints whose layout coordinates go to the state). */
    Object kind3(Object param1, Object param2) {
		Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
		Object emptyMarker = Composer.Companion.getEmpty();
		Unit result = Unit.INSTANCE;
		Object third = this.captured2;
		Object second = this.captured1;
		Object first = this.captured;
				Modifier modifier = (Modifier) first;
				MutableState sizeState = (MutableState) second;
				ComposableLambda content = (ComposableLambda) third;
				Composer composer = (Composer) param1;
				int flags = (Integer) param2;
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					// The recorder is remembered once so the layout callback keeps the same
					// identity across recompositions; it writes the node's coordinates into the
					// size state.
					Object recorder = composer.rememberedValue();
					if (recorder == emptyMarker) {
						recorder = new SizeRecorder(sizeState, (byte) 0);
						composer.updateRememberedValue(recorder);
					}

					Modifier observed = Alignment.withLayoutCallback(modifier, (Function1) recorder);
					// A top-start Box policy that passes the minimum constraints on to the
					// content.
					MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
					int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
					Modifier resolved = ComposedModifierKt.materializeModifier(composer, observed);
					ComposeUiNode.Companion.getClass();
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}

					ComposerFns.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
					ComposerFns.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
					Integer hashValue = keyHash;
					ComposerFns.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
					ComposerFns.reconcile(composer);
					ComposerFns.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
					// The content is emitted as the Box's children before the node is closed.
					content.invoke(composer, 0);
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}

				return result;
			}


    /** The default kind (29; Kinds above 28 and any negative byte value land here.): the restart of ComposeLayouts.ActionButton, a copy of material3's
     * Surface, which alone builds it. */
    Object kindDefault(Object param1, Object param2) {
		Unit result = Unit.INSTANCE;
		Object third = this.captured2;
		Object second = this.captured1;
		Object first = this.captured;
				SurfaceStyle spec = (SurfaceStyle) first;
				Modifier modifier = (Modifier) second;
				ComposableLambda content = (ComposableLambda) third;
				Composer composer = (Composer) param1;
				((Integer) param2).getClass();
				ComposeLayouts.ActionButton(spec, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
				return result;
			}

}
