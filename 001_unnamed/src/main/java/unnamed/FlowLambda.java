/*
 * Two functions over a view model. Case 0 ignores its density argument and returns the stored
 * measured size. The other case converts a pixel size with the density read from the view model
 * and stores the result as a packed offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowLambda implements Function1 {
    public final byte switchId;
    public final ViewModelHolder viewModel;

    public FlowLambda(ViewModelHolder viewModel, byte switchId) {
        this.switchId = switchId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte switchId = this.switchId;
        ViewModelHolder viewModel = this.viewModel;

        switch (switchId) {
            case 0: {
                ScreenDensity density = (ScreenDensity) obj;
                return (MeasuredSize) viewModel.sizeState.read();
            }
            default: {
                PixelSize size = (PixelSize) obj;
                // The density is read from view-model state, not taken from the argument.
                ScreenDensity density = (ScreenDensity) ColorLerp.readState(viewModel, OffsetKeys.key);
                // Packs the converted width into the high and the height into the low 32 bits.
                long packed = (long) density.toPixels(PixelSize.widthOf(size.packed)) << 32
                        | density.toPixels(PixelSize.heightOf(size.packed)) & 0xffffffffL;
                // Masking the height to 32 bits keeps a negative height from sign-extending over
                // the width in the high half.
                viewModel.offsetState.setValue(LayoutValues.intSize(packed));
                return Unit.INSTANCE;
            }
        }
    }
}
