package unnamed;

import androidx.compose.material3.SliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The icon-scale slider's value change (ComposableKindLambda kind 23): the slider's state takes the
 * new position; the scale itself is saved when the drag ends (ActionRunner2 kind 16).
 */
public final class SliderValueLambda implements Function1 {
    public final SliderState state;

    public SliderValueLambda(SliderState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(((Float) value).floatValue());
        return Unit.INSTANCE;
    }
}
