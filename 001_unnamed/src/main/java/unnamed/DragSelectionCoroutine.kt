/*
 * dragSelectionCoroutine stores a position in manager.o and calls manager.C for the handle's side,
 * then reads events until none matches the down change with d set. dragTrackCoroutine updates the
 * click count in k8 and passes the event to one observer.
 */
package unnamed

// Starts dragging a selection handle and waits until the first pointer is released.
suspend fun dz2.dragSelectionCoroutine(
    handle: qv, onRelease: rm
) {
    val down = s03.a(this) as r82
    val downPosition = down.c
    val manager = handle.b as b53
    val coordinates = manager.r()
    // When r() returns null, the fixed constant is stored instead.
    val position = coordinates?.i(0L) ?: 9205357640488583168L
    manager.o.setValue(az1(position))
    val isStartHandle = handle.a
    manager.C(
        if (isStartHandle) {
            rx0.SelectionStart
        } else {
            rx0.SelectionEnd
        }, wn2.a(manager.p(isStartHandle))
    )
    do {
        val event = a(k82.Main) as j82
    } while (event.a.any { change ->
            change as r82
            // The loop continues while any change passes q82.a against the down change and has d
            // set.
            q82.a(change.a, down.a) && change.d
        })
    onRelease.a()
}

// Counts consecutive clicks and routes the press to mouse or touch selection.
suspend fun dz2.dragTrackCoroutine(
    clicks: k8,
    mouseObserver: bu1,
    dragObserver: i23?,
) {
    val event = he1.l(this) as j82
    val change = event.a[0] as r82
    val configuration = clicks.b as le3
    val previous = clicks.c as r82?
    if (previous != null && change.b - previous.b < configuration.b()) {
        val slop = k7.Z(configuration, previous.i)
        // The count grows only when the gap in b is under configuration.b() and the distance is
        // under slop, so a count of 2 becomes 3; any other case resets it to 1.
        if (az1.c(az1.e(previous.c, change.c)) < slop) {
            clicks.a++
        } else {
            clicks.a = 1
        }
    } else {
        clicks.a = 1
    }
    clicks.c = change
    val isMouse = tn2.a(event)
    if (isMouse && (event.d and 0x21) != 0) {
        if (event.a.none { (it as r82).c() }) {
            he1.G(this, mouseObserver, clicks, event)
            return
        }
    }
    // Mouse events never reach dragObserver.
    if (isMouse) return
    if (dragObserver == null) return
    val count = clicks.a
    if (count == 1) {
        he1.b0(this, dragObserver, event)
    } else {
        he1.c0(this, dragObserver, event, count)
    }
}
