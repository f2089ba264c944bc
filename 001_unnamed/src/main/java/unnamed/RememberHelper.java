/*
 * Composable helper that builds a RememberedResult from a density source, a transformer and a
 * transform spec. It keeps the result in the composer's remembered slot and rebuilds it only when
 * the local density or one of those inputs changes instance.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public abstract class RememberHelper {
    /**
     * Default spec used when the caller leaves out the third argument.
     */
    public static final ChannelBuilderSpec springSpec = ChannelBuilder.createDefault(0, 7, null);
    public static final ValueMapper2 defaultBehavior = new ValueMapper2((byte) 3);

    public static RememberedResult rememberConfig(DensitySource densitySource, Function1 transformer2, CompositionSpec layerPositionTransform, Composer composer3, int i) {
        // Bit 4 of the mask marks the spec as omitted, so whatever was passed is replaced with
        // springSpec.
        if ((i & 4) != 0) {
            layerPositionTransform = springSpec;
        }
        Density density = (Density) composer3.consume(CompositionLocalsKt.getLocalDensity());
        // The bitwise | calls changedInstance for all four inputs every time, instead of stopping
        // at the first change.
        boolean changed = composer3.changedInstance(density) | composer3.changedInstance(densitySource) | composer3.changedInstance(transformer2) | composer3.changedInstance(layerPositionTransform);
        Object rememberedValue = composer3.rememberedValue();
        // The Empty marker means nothing is remembered yet, as on first composition, so a value is
        // built even when no input changed.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            DensityCapture densityCapture = new DensityCapture(density, (byte) 0);
            TransactionScope transactionScope = new TransactionScope(densitySource, transformer2, densityCapture);
            rememberedValue = new RememberedResult(transactionScope, layerPositionTransform);
            composer3.updateRememberedValue(rememberedValue);
        }
        return (RememberedResult) rememberedValue;
    }
}
