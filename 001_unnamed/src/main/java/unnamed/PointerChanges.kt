// PointerChanges: the reads of Compose's PointerInputChange that the Java files make and cannot
// write, since its id (PointerId) and position (Offset) are value classes that Java reaches only
// under mangled names. The files name the change `DragPoint` where it is spilled or read.
@file:JvmName("PointerChanges")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** The change's pointer id, as its long value. */
fun id(change: PointerInputChange): Long = change.id.value

/** The change's position, as a packed Offset. */
fun position(change: PointerInputChange): Long = change.position.packedValue
