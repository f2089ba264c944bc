package unnamed

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition locals of an UndoActivity's own state, which its content provides
 * (ComposableKindLambda kind 10): how often it was resumed, its snackbar hosts (the stack that
 * Ctrl+Z searches for an undo) and its flow of Ctrl+F presses.
 */
object UndoKeys {
    @JvmField val RESUME_COUNT = compositionLocalOf { 0 }
    @JvmField val UNDO_STACK = staticCompositionLocalOf<Any?> { null }
    @JvmField val UNDO_EVENTS = staticCompositionLocalOf<Any?> { null }
}
