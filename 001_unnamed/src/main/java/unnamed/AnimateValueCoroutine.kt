/*
 * Returns initial unchanged when its absolute value is 1 or less; otherwise it makes the bf1.m
 * call with a DecayStep and returns remaining.d.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

suspend fun animateValueCoroutine(initial: Float, distSq: ad0, magnitude: bk2) = if (
    (abs(initial) > 1f)
)
    {
    val remaining = oc2().apply { d = initial }
    val last = oc2()
    val state = k7.a(0f, initial, 28)
    try {
        bf1.m(
            state,
            distSq.a,
            false,
            DecayStep(last, magnitude, remaining, distSq)
        )
    } catch (_: CancellationException) {
        // On cancellation, the result becomes the state's current value as a Float.
        remaining.d = (state.a() as Number).toFloat()
    }
    remaining.d
} else initial
