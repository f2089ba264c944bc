package unnamed

/**
 * What toggleCoroutine and toggleCoroutineAlternate switch: each calls one of its two suspending
 * toggles.
 */
interface ToggleTarget {
    suspend fun toggle()

    suspend fun toggleAlternate()
}
