// Moved out of ActionCallback.java, unchanged: its kinds that copy library lambdas (built by no file; they
// read private or internal members of the library classes). Out of the build (the real lambdas
// are built); README lists each with the lambda it copies.
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import java.util.List;
import moe.dratenix.hometint.app.ui.IconPickerActivity;

final class ActionCallbackCopies {
    public final Object first;
    public final Object second;

    ActionCallbackCopies(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** Kind 0: material3 TopAppBar's container colour block (TopAppBarColors.containerColor over the colour transition fraction: container to scrolled container colour through FastOutSlowInEasing). */
    Object kind0() {
                ColorRange colorGradient = (ColorRange) first;
                float height = ((Number) ((Function0) second).invoke()).floatValue();
                long lerp = ColorValue.lerp(colorGradient.start, colorGradient.end, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing().transform(height));
                return ColorValue.box(lerp);
            }

}
