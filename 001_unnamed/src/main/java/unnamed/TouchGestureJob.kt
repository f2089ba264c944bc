/*
 * Suspends for one touch-gesture step chosen by phase. Phase 0 waits up to timeoutMillis for a
 * drag offset and classifies it; other phases wait for a later press.
 */
package unnamed

internal suspend fun TouchGestureJob(
    phase: Byte,
    timeoutMillis: Long,
    scope: PointerScope,
    source: ShapeSpecHolder?,
    firstChange: PointerChange?
): Any? = when (phase.toInt()) {
    // The packed offset must not be the unspecified (NaN, NaN) value.
    0 -> if (scope.awaitWithTimeout(timeoutMillis) { offset -> source!!.dragOffset = offset } != null
        && (source!!.dragOffset and 0x7fffffff7fffffffL) != 9205357640488583168L
    ) {
        TouchPhase.Drag
    } else {
        val change = scope.handler.currentEvent.changes.first()
        // Without a usable drag, a lifted pointer is consumed and reported as Up; otherwise
        // Cancel.
        if (isPointerUp(change)) {
            change.consume()
            TouchPhase.Up
        } else {
            TouchPhase.Cancel
        }
    }
    else -> {
        // E.g. first change at 1000 ms with interval 40 skips downs before 1040.
        val minUptime = scope.viewConfig().minIntervalMillis() + firstChange!!.uptimeMillis
        var change: PointerChange
        do {
            change = scope.awaitDown()
        } while (change.uptimeMillis < minUptime)
        change
    }
}
