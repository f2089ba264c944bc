package unnamed

/**
 * The Nothing return type lets callers treat a call as ending the branch.
 */
object SuspendRunner {
    // Never returns normally.
    suspend fun resume(): Nothing = r7.x()
}
