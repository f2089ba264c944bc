/*
 * Passes lm.f a DispatchLambda2 built from consumer and apiEntry with tag 1.
 */
package unnamed

suspend fun reloadCoroutine(lm: oa, consumer: Sink, apiEntry: RangeSliderState) { lm.f(
                DispatchLambda2(consumer, apiEntry, 1)
            )
        }
