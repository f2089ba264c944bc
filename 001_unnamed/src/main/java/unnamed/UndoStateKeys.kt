package unnamed

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition locals that an UndoActivity provides to its screens.
 * TASK_ID is the activity's task id; it prefixes screen keys (FileBytesKt.buildPathPrefix), so a
 * request survives a configuration change under the same key and stays apart between tasks.
 */
object UndoStateKeys {
    @JvmField val ITEMS = compositionLocalOf<Any?> { null }
    @JvmField val PENDING = compositionLocalOf<Any?> { null }
    // -1 is Android's "no task" id.
    @JvmField val TASK_ID = staticCompositionLocalOf { -1 }
    @JvmField val HAS_DESTINATION = staticCompositionLocalOf { false }
}
