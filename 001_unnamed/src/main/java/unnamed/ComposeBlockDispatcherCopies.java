// Moved out of ComposeBlockDispatcher.java, unchanged: its kinds that copy library lambdas (built by no file; they
// read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.ui.geometry.Rect;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.graphics.Typeface;
import java.util.Arrays;
import java.util.List;
import moe.dratenix.hometint.R;

/**
 * Each method casts its untyped arguments to the types the copied lambda takes and returns what
 * that lambda returns: a Typeface for kind 1 and Unit for kind 10.
 */
final class ComposeBlockDispatcherCopies {

    /** Kind 1: ui-text AndroidParagraphIntrinsics._init_$lambda$0 (a span's typeface through the font family resolver). */
    Object kind1(Object obj, Object obj2, Object obj3, Object obj4) {
                TypefaceSpec typefaceSpec = (TypefaceSpec) this.captured;
                zt0 textStyle = (zt0) obj;
                Dispatcher baseStyle = (Dispatcher) obj2;
                nu0 baseSize = (nu0) obj3;
                ou0 dependentStyle = (ou0) obj4;
                TypefaceLoader loader = typefaceSpec.loader;
                int dependentWeight = baseSize.a;
                int dependentStyle2 = dependentStyle.a;
                // The weight and style passed to the loader are the int fields of the third and
                // fourth arguments, not objects.
                LoadedTypeface buildFrom = ((Reducer) loader).load(textStyle, baseStyle, dependentWeight, dependentStyle2);
                Typeface typeface;
                // When the result is not a LoadedTypeface, it is wrapped in a TransactionScope
                // linked to the previous cached one and stored back in the spec. Each such call
                // adds one link, and the typeface comes from that new link's value.
                if (!(buildFrom instanceof LoadedTypeface)) {
                    TransactionScope cachedScope = new TransactionScope(buildFrom, typefaceSpec.cached);
                    typefaceSpec.cached = cachedScope;
                    typeface = (Typeface) cachedScope.value;
                    // getClass() throws a NullPointerException on a null typeface, so a null
                    // result never returns silently.
                    typeface.getClass();
                } else {
                    typeface = buildFrom.typeface;
                    typeface.getClass();
                }
                return typeface;
            }

    /** Kind 10: foundation SelectionManager._init_$lambda$1 (the selection start callback). */
    Object kind10(Object obj, Object obj2, Object obj3, Object obj4) {
                OffsetAnimator animatable = (OffsetAnimator) this.captured;
                boolean targetValue = ((Boolean) obj).booleanValue();
                androidx.compose.ui.layout.LayoutCoordinates layoutResult = (androidx.compose.ui.layout.LayoutCoordinates) obj2;
                Object initialVelocity = obj3;
                Filter decayAnimationSpec = (Filter) obj4;
                long size = LayoutValues.coordinatesSize(layoutResult);
                // size holds the width in its high 32 bits and the height in its low 32 bits. For
                // example, a 200 by 100 layout gives Rect(0, 0, 200, 100).
                Rect constraints = new Rect(0.0f, 0.0f, (int) (size >> 32), (int) (size & 4294967295L));
                long packedOffset = OffsetValue.unbox(initialVelocity);
                // An offset outside those bounds is coerced into them before animateTo sees it.
                if (!WidgetDefaults.isWithin(packedOffset, constraints)) {
                    packedOffset = ComposeUtils.coerceOffsetIn(packedOffset, constraints);
                }
                long l = animatable.animateTo(layoutResult, packedOffset);
                // The mask clears the top bit of each 32-bit half before comparing with the same
                // sentinel later passed to start. Only a result other than the sentinel starts the
                // animation.
                if ((l & 9223372034707292159L) != 9205357640488583168L) {
                    animatable.setEnabled(targetValue);
                    animatable.pending = null;
                    // start runs before the job is cancelled and the running flag is cleared; the
                    // steps follow the copied lambda's order.
                    animatable.start(l, 9205357640488583168L, false, decayAnimationSpec);
                    Cancellation.cancel(animatable.job);
                    animatable.setRunning(false);
                    animatable.finished = true;
                }
                // Unit is returned whether or not the animation started.
                return Unit.INSTANCE;
            }

}
