// SelectionDrags: the start of a drag on a text field's selection handle (LibraryUploadTask's
// kind 2, foundation's own onDragStart of TextFieldSelectionState's handle gestures) for the Java
// files, which cannot call the state's and the handles' members under their mangled JVM names.
// The handle's position and the last raw drag offset are the state's private members: they are
// reached through the state's own accessor and field by reflection.
@file:JvmName("SelectionDrags")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.ui.geometry.Offset

/** The packed position of the selection's start handle (or its end handle) in the field. */
fun handlePosition(state: TextFieldSelectionState, isStartHandle: Boolean): Long =
    TextFieldSelectionState::class.java
        .getMethod("access\$getHandlePosition-tuRUvjQ", TextFieldSelectionState::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, state, isStartHandle) as Long

/** A packed handle position moved to where a drag on the handle begins (just above the line's bottom). */
fun adjustedCoordinates(position: Long): Long = getAdjustedCoordinates(Offset(position)).packedValue

/** The state drags the given handle from the packed position. */
fun updateHandleDragging(state: TextFieldSelectionState, handle: Handle, position: Long) =
    state.updateHandleDragging(handle, Offset(position))

/** Sets the state's last raw drag offset (-1: none yet). */
fun setPreviousRawDragOffset(state: TextFieldSelectionState, offset: Int) =
    TextFieldSelectionState::class.java.getDeclaredField("previousRawDragOffset").let {
        it.isAccessible = true
        it.setInt(state, offset)
    }
