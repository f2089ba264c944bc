package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import moe.dratenix.hometint.core.Rules;

/**
 * mode picks the behaviour: 0 scales a bottom sheet's content by the predictive-back progress held
 * in scale (material3's sheet scaling: the width over the height scale, from the top centre), 1
 * copies a Config, and any other value tests the scale.
 */
public final class ClampedScaleBlock implements Function1 {
    public final byte mode;
    public final float scale;

    public ClampedScaleBlock(float f, byte b) {
        this.mode = b;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.mode != 0) {
            boolean z = false;
            if (this.mode != 1) {
                // True when the scale lies within [0, 1] but is neither 0 nor 1.
                double d = (double) this.scale;
                if (0.0d <= d && d <= 1.0d) {
                    if (ArraysKt.indexOf(new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f)}, Float.valueOf(this.scale)) < 0) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            Config config = (Config) obj;
            // The new Config takes Rules.clampScale(this.scale) in its second position.
            return Config.copy(config, null, Rules.clampScale(this.scale), null, false, null, null, null, null, false, 509);
        }
        androidx.compose.ui.graphics.GraphicsLayerScope drawScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
        float l = androidx.compose.material3.BottomSheetKt.calculateSheetPredictiveBackScaleX(drawScope, this.scale);
        float m = androidx.compose.material3.BottomSheetKt.calculateSheetPredictiveBackScaleY(drawScope, this.scale);
        // When m is 0 the ratio falls back to 1.0 instead of dividing by zero; for example, l=2
        // and m=4 give 0.5.
        drawScope.setScaleY(m != 0.0f ? l / m : 1.0f);
        GraphicsLayers.setTransformOrigin(drawScope, androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.0f));
        return Unit.INSTANCE;
    }
}
