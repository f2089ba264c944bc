/*
 * A trigger layer that runs its operations through a TriggerClock and starts coroutines for tick
 * and stop events. runClock, onTick and onStop each do nothing once their guard fails. The guards
 * are a null axis, a detached layer, or a start or stop state still equal to the TriggerDefaults
 * value. The isPlaying, startState, stopState, clock and repeating fields are public and set from
 * outside this class.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimedTriggerLayer extends TriggerLayerBase {
    public TriggerClock clock;
    public boolean isPlaying;
    public ov0 startState;
    public ov0 stopState;
    public boolean repeating;

    public TimedTriggerLayer(Function1 rect, boolean doPlay, EasingSpec easing, m12 radius) {
        super(rect, doPlay, easing, radius);
    }

    @Override
    public final boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Returns the suspension marker when clock.run suspends, and Unit otherwise, so the caller's
     * coroutine suspends or continues as it should.
     */
    @Override
    public final Object runClock(SuspendBlock operation, xi0 continuation) {
        m12 endValue = this.axis;
        // With no axis there is nothing to drive, so the operation never runs.
        if (endValue == null) {
            return Unit.INSTANCE;
        }
        // clock must be set before this call; a null clock throws here.
        Object obj = this.clock.run(new SuspendBlock(operation, this, endValue, null, (byte) 7), continuation);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override
    public final void onTick(long deltaMs) {
        // Ticks are ignored while detached or while startState still equals the default start
        // value. Otherwise each tick launches its own coroutine with deltaMs.
        if (!this.attached || Intrinsics.areEqual(this.startState, TriggerDefaults.defaultStart)) {
            return;
        }
        BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCountCoroutine(this, deltaMs, null));
    }

    @Override
    public final void onStop(StopEvent state) {
        // Stops are ignored while detached, while stopState is still the default or when there is
        // no axis. The axis read is passed into the coroutine.
        if (!this.attached || Intrinsics.areEqual(this.stopState, TriggerDefaults.defaultStop) || this.axis == null) {
            return;
        }
        BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(this, state, this.axis, null, (byte) 8));
    }
}
