// Moved out of ComposableSwitchLambda.java, unchanged: its kinds that copy library lambdas (built by no file; they
// read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.math.MathKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

final class ComposableSwitchLambdaCopies {

    /** Kind 18: ui-text SpannableExtensions_androidKt.setFontAttributes$lambda$2 (a span's typeface set on the text, with AndroidParagraphIntrinsics' typeface resolver inlined; as ComposeBlockDispatcher kind 1). */
    Object kind18(Object obj, Object obj2, Object obj3) {
            {
                Spannable span = (Spannable) this.first;
                SpanContext spanContext = (SpanContext) this.second;
                TextSpanStyle style = (TextSpanStyle) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                FontFamilySpec family = style.fontFamily;
                FontWeightSpec weight = style.fontWeight;
                // Absent style fields fall back: weight to NORMAL, style to 0 and synthesis to
                // 65535.
                FontWeightSpec resolvedWeight = weight == null ? FontWeightSpec.NORMAL : weight;
                FontStyleSpec fontStyle = style.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisSpec synthesis = style.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                TypefaceTracker tracker = (TypefaceTracker) spanContext.typefaces;
                ResolvedTypeface resolved = ((FontResolver) tracker.resolver).resolve(family, resolvedWeight,
                        styleValue, synthesisValue);
                Typeface typeface;
                if (!(resolved instanceof ResolvedTypeface)) {
                    ResolvedLink previous = tracker.resolved;
                    Object value = (tracker.resolved = new ResolvedLink(resolved, previous)).value;
                    typeface = (Typeface) value;
                } else {
                    typeface = resolved.typeface;
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of start
                // to end does not take this typeface.
                span.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
                return Unit.INSTANCE;
            }
    }

    /** Kind 17: an older form of material3 SliderKt.Slider$lambda$3 (the slider's default track: SliderDefaults.Track over the state and colours, no skip check; SliderParts is SliderDefaults, SliderValue the SliderState, SliderPalette the SliderColors). */
    Object kind17(Object obj, Object obj2, Object obj3) {
            {
                SliderValue value = (SliderValue) this.first;
                SliderPalette palette = (SliderPalette) this.second;
                Composer composer = (Composer) obj2;
                // No skip check here: the track is drawn on every invocation.
                SliderParts.INSTANCE.track(value, null, palette, 0L, composer, 196608);
                return Unit.INSTANCE;
            }
    }

    /** Kind 2: animation AnimatedVisibilityKt.AnimatedVisibilityImpl$lambda$0$0 (AnimatedVisibility's layout: in the lookahead pass a hidden target state measures 0 by 0; OpcodeAction kind 1 its placement, the copy of AnimatedVisibilityImpl$lambda$0$0$0). */
    Object kind2(Object obj, Object obj2, Object obj3) {
            {
                Function1 isVisible = (Function1) this.first;
                androidx.compose.animation.core.Transition state = (androidx.compose.animation.core.Transition) this.second;
                MeasureScope scope = (MeasureScope) obj;
                Placeable placeable = LayoutValues.measure((Measurable) obj2, LayoutValues.unboxConstraints(obj3));
                long size;
                // In the lookahead pass a hidden target state measures as 0 by 0, but the child is
                // still measured and placed.
                if (scope.isLookingAhead() && !(Boolean) isVisible.invoke(state.getTargetState())) {
                    size = 0L;
                } else {
                    // Width in the high 32 bits, height in the low 32 bits.
                    size = (long) placeable.getWidth() << 32 | placeable.getHeight() & 0xffffffffL;
                }
                // Unpacking reverses the packing above; a size of 0 yields a 0 by 0 layout.
                return scope.layout((int) (size >> 32), (int) (size & 0xffffffffL), MapsKt.emptyMap(),
                        new OpcodeAction(placeable, (byte) 1));
            }
    }

    /** The old default kind: material3 ToggleFloatingActionButtonDefaults.animateIcon$lambda$0$0 (the icon's layout at size(checkedProgress()), Constraints.fixed inlined; OpcodeAction kind 22 its placement, the copy of animateIcon$lambda$0$0$0). */
    Object kindDefault(Object obj, Object obj2, Object obj3) {
            {
                Function1 sizeMapper = (Function1) this.first;
                Function0 sizeSource = (Function0) this.second;
                MeasureScope scope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                int size = LayoutValues.roundToPx(scope, DpValue.unbox(sizeMapper.invoke(sizeSource.invoke())));
                // A negative size fails here before any measuring. Zero is allowed and gives an
                // empty box.
                if (size < 0) {
                    Preconditions2.throwIllegalArgument("width(" + size + ") and height(" + size + ") must be >= 0");
                }
                // The child is forced to exactly size by size; for example, 24 dp at density 2.5
                // gives 60 px each way.
                Placeable placeable = LayoutValues.measure(measurable, ConstraintsKt.Constraints(size, size, size, size));
                return scope.layout(size, size, MapsKt.emptyMap(), new OpcodeAction(placeable, (byte) 22));
            }
    }
}
