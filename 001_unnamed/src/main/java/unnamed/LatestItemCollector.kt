/*
 * Pointer-input suspend lambda written as a resumable state machine, with two gestures picked by
 * variant. Variant 0 waits for the first down, records its id and position in the tracker, then
 * follows pressed pointers event by event until none is down. Variant 1 waits for a press,
 * consumes it, reports its position to the callback, then waits for the release and consumes that
 * too.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import java.util.ArrayList

class LatestItemCollector(
	val state: Any?,
	continuation: Continuation?,
	val variant: Byte,
) : RestrictedLambda(continuation), Function2 {
	/**
	 * Resume point: 0 before the first run, 1 while awaiting the first down or press, 2 while
	 * awaiting the next event or the release; any other value is an error.
	 */
	var stage: Byte = 0
	/**
	 * Holds the pointer scope across suspensions; create stores the receiver here.
	 */
	var cursor: Any? = null

	override fun invoke(scope: PointerAwaitScope, continuation: Continuation): Any? {
		return (create(continuation, scope) as LatestItemCollector).invokeSuspend(
			Unit
		)
	}

	/**
	 * The state is cast by variant: a touch tracker for 0, a position callback for any other
	 * value.
	 */
	override fun create(continuation: Continuation, value: Any?): Continuation {
		return when (variant.toInt()) {
			0 -> {
				val collector = LatestItemCollector(state as TouchTracker, continuation, 0)
				collector.cursor = value
				collector
			}

			else -> {
				val collector = LatestItemCollector(state as PositionCallback, continuation, 1)
				collector.cursor = value
				collector
			}
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		val pass = PointerPass.Main
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		when (variant.toInt()) {
			0 -> {
				val tracker = state as TouchTracker
				val scope = cursor as PointerAwaitScope
				var current = result
				when (stage.toInt()) {
					0, 1 -> {
						if (stage.toInt() == 0) {
							Results.throwOnFailure(current)
							this.cursor = scope
							this.stage = 1
							current = Gestures.awaitFirstDown(scope, this, 2)
							if (current === suspended) {
								return suspended
							}
						} else {
							Results.throwOnFailure(current)
						}
						val down = current as PointerChange
						tracker.pointerId = down.id
						tracker.position = down.position
						this.cursor = scope
						this.stage = 2
						current = scope.awaitEvent(pass, this)
						if (current === suspended) {
							return suspended
						}
					}

					// Resumed with a new event, which falls through to the tracking loop below.
					2 -> Results.throwOnFailure(current)

					else -> {
						CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				do {
					val changes = (current as PointerEventData).changes
					// Only pressed changes are kept, so a lifted pointer can never be matched
					// below.
					val pressed = ArrayList<Any?>(changes.size)
					val size = changes.size
					var index = 0
					for (i in 0 until size) {
						val change = changes[i]
						if ((change as PointerChange).pressed) {
							pressed.add(change)
						}
					}
					val pressedCount = pressed.size
					var match: Any?
					// Keep following the tracked pointer while it stays pressed
					while (true) {
						if (index >= pressedCount) {
							match = null
							break
						}
						match = pressed[index]
						if (PointerIds.same((match as PointerChange).id, tracker.pointerId)) {
							break
						}
						index++
					}
					var change = match as PointerChange?
					if (change == null) {
						// If the tracked pointer lifted while others stay down, tracking moves to
						// the first pressed one. With pointers 3 and 5 down and 3 tracked, lifting
						// 3 makes the tracker take 5's id and position.
						change = CollectionUtils.firstOrNull(pressed) as PointerChange?
					}
					if (change != null) {
						tracker.pointerId = change.id
						tracker.position = change.position
					}
					if (pressed.isEmpty()) {
						// With nothing pressed, -1 marks that no pointer is tracked, and the
						// gesture ends.
						tracker.pointerId = -1L
						return Unit
					}
					this.cursor = scope
					this.stage = 2
					current = scope.awaitEvent(pass, this)
				} while (current !== suspended)
				return suspended
			}

			else -> {
				val scope = cursor as PointerAwaitScope
				var current = result
				when (stage.toInt()) {
					0, 1 -> {
						if (stage.toInt() == 0) {
							Results.throwOnFailure(current)
							this.cursor = scope
							this.stage = 1
							current = PressGestures.awaitPress(scope, this)
							if (current === suspended) {
								return suspended
							}
						} else {
							Results.throwOnFailure(current)
						}
						val down = current as PointerChange
						down.consume()
						val callback = state as PositionCallback
						val position = down.position
						// The position is reported once, at the press, before waiting for the
						// release.
						callback.invoke(PackedOffset(position))
						this.cursor = scope
						this.stage = 2
						current = Gestures.waitForUp(scope, pass, this)
						if (current === suspended) {
							return suspended
						}
					}

					2 -> Results.throwOnFailure(current)

					else -> {
						CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				// The wait can end without an up change, so only one that is present is consumed.
				val up = current as PointerChange?
				if (up != null) {
					up.consume()
				}
				return Unit
			}
		}
	}
}
