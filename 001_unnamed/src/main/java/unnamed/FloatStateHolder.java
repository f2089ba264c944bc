/*
 * Holds a Float value in snapshot state, seeded with the initial value, together with a
 * FloatAnimation built from a spec, the ContactComposables.PAIR_V converter and the initial and
 * target values.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class FloatStateHolder implements ValueHolder2 {
    public FloatAnimation animation;
    public long lastTimestamp;
    public final AnimationOwner owner;
    public final MutableState valueState;
    public boolean isInitialized;
    public boolean isDragging;
    public Float targetValue;
    public Float initialValue;

    public FloatStateHolder(AnimationOwner animationOwner, Float f, Float f2, c61 floatAnimationSpec) {
        this.owner = animationOwner;
        this.initialValue = f;
        this.targetValue = f2;
        this.valueState = SnapshotStateKt.mutableStateOf$default(f, null, 2, null);
        sa3 twoWayConverter = ContactComposables.PAIR_V;
        Float f3 = this.initialValue;
        Float f4 = this.targetValue;
        this.animation = new FloatAnimation(floatAnimationSpec, twoWayConverter, f3, f4, null);
    }

    @Override
    public final Object getValue() {
        // Reads through the snapshot state, so a composition that calls this tracks later writes.
        return this.valueState.getValue();
    }
}
