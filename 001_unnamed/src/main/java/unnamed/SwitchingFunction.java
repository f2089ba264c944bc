/*
 * Two composable bodies behind one Function2, chosen by the stored byte. Variant 0 draws a text
 * button whose click handler is a remembered SwitchingCallback; every other value restarts
 * ComposeHelpers.Sheet with the stored arguments. The ten-argument constructor sets variant 0 and
 * the other constructor sets variant 1. The nine Object fields are shared slots whose meaning
 * depends on the variant, and invoke casts them back to the types each constructor stored, so a
 * slot's type must be changed in both places together. Each call receives a Composer and an
 * Integer of change flags.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

public final class SwitchingFunction implements Function2 {
    public final byte $arity;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object third;
    public final Object ninth;

    /**
     * Slot order differs from parameter order: the third MutableState goes to third, the callback
     * to fourth and the snackbar host to ninth, and invoke reads them back the same way.
     */
    public SwitchingFunction(CoroutineScope coroutineScope, Function0 callback, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, SnackbarHostState snackbarHost, Context context, Resources resources, String str, boolean z) {
        $arity = (byte) 0;
        flag = z;
        first = mutableState;
        second = mutableState2;
        fourth = callback;
        fifth = str;
        sixth = coroutineScope;
        seventh = context;
        eighth = resources;
        third = mutableState3;
        ninth = snackbarHost;
    }

    /**
     * Builds variant 1, the restart of ComposeHelpers.Sheet (foundation's LazyColumn with a cache
     * window, its reverseLayout, always false, left out): modifier, state, content padding,
     * vertical arrangement, horizontal alignment, fling behaviour, scroll enabled, overscroll
     * effect, cache window, content. The trailing int is not stored.
     */
    public SwitchingFunction(Modifier effect, androidx.compose.foundation.lazy.LazyListState dragStateFloat, PaddingValues paddingValues, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal sheetShape, androidx.compose.foundation.gestures.FlingBehavior sheetState, boolean z, androidx.compose.foundation.OverscrollEffect sheetColors, androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow sheetDelegate, Function1 transformer2, int i) {
        $arity = (byte) 1;
        first = effect;
        second = dragStateFloat;
        third = paddingValues;
        fourth = arrangement;
        fifth = sheetShape;
        sixth = sheetState;
        flag = z;
        seventh = sheetColors;
        eighth = sheetDelegate;
        ninth = transformer2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$arity;
        Unit instance = Unit.INSTANCE;
        switch (b) {
            case 0: {
                MutableState mutableState = (MutableState) first;
                MutableState mutableState2 = (MutableState) second;
                Function0 callback = (Function0) fourth;
                String str = (String) fifth;
                CoroutineScope coroutineScope = (CoroutineScope) sixth;
                Context context = (Context) seventh;
                Resources resources = (Resources) eighth;
                MutableState mutableState3 = (MutableState) third;
                SnackbarHostState snackbarHost = (SnackbarHostState) ninth;
                Composer composer = (Composer) obj;
                // The second argument must be an Integer; unboxing fails with ClassCastException
                // or NullPointerException otherwise.
                int i = (Integer) obj2;
                // The composer uses the low bits of the flags to decide whether this body must
                // run; when it need not, skipToGroupEnd keeps what was emitted last time.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
                    boolean z = this.flag;
                    // The non-short-circuit | makes every changed call run on each pass, so the
                    // composer compares every listed input each time. The third MutableState and
                    // the snackbar host are captured by the handler but not compared, so changing
                    // only them keeps the old handler.
                    boolean changed = composer.changed(z) | composer.changed(mutableState) | composer.changed(mutableState2)
                            | composer.changedInstance(callback) | composer.changed(str) | composer.changedInstance(coroutineScope)
                            | composer.changedInstance(context) | composer.changedInstance(resources);
                    Object remembered = composer.rememberedValue();
                    // Recreate the click handler only when one of its inputs changed
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchingCallback(coroutineScope, callback, mutableState3, mutableState, mutableState2, snackbarHost, context, resources, str, z);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button's content is a remembered composable lambda built from
                    // PackActionHandler variant 0, so it receives the same flag that the handler
                    // uses.
                    TextButtons.textButton((Function0) remembered, colors, null, false, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-744911206, true, new PackActionHandler((byte) 0, z), composer, 54), composer, 805306368, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            // Any value other than 0 lands here, not just 1.
            default: {
                Modifier effect = (Modifier) first;
                androidx.compose.foundation.lazy.LazyListState dragStateFloat = (androidx.compose.foundation.lazy.LazyListState) second;
                PaddingValues paddingValues = (PaddingValues) third;
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = (androidx.compose.foundation.layout.Arrangement.Vertical) fourth;
                androidx.compose.ui.Alignment.Horizontal sheetShape = (androidx.compose.ui.Alignment.Horizontal) fifth;
                androidx.compose.foundation.gestures.FlingBehavior sheetState = (androidx.compose.foundation.gestures.FlingBehavior) sixth;
                androidx.compose.foundation.OverscrollEffect sheetColors = (androidx.compose.foundation.OverscrollEffect) seventh;
                androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow sheetDelegate = (androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow) eighth;
                Function1 transformer2 = (Function1) ninth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sheet gets flags recomputed from the constant 1 rather than from the received
                // value.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeHelpers.Sheet(effect, dragStateFloat, paddingValues, arrangement, sheetShape, sheetState, this.flag, sheetColors, sheetDelegate, transformer2, composer2, updateChangedFlags);
                return instance;
            }
        }
    }
}
