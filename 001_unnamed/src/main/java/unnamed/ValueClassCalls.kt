// ValueClassCalls: library calls the Java files make that take or give a value class (Offset,
// TransformOrigin), which Java reaches only under mangled names.
@file:JvmName("ValueClassCalls")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/** A scale-in from initialScale about the centre, on spec. */
fun scaleIn(spec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
    scaleIn(animationSpec = spec, initialScale = initialScale)

/** The offset the provider (foundation's OffsetProvider, internal to it) gives now, as a packed Offset. */
fun provided(provider: Any): Long = (provider as OffsetProvider).provide().packedValue

/** foundation's SelectionHandleInfo (internal to it) of a handle at a packed Offset. */
fun selectionHandleInfo(handle: Any, position: Long, anchor: Any, visible: Boolean): Any =
    SelectionHandleInfo(handle as Handle, Offset(position), anchor as SelectionHandleAnchor, visible)

/** Marks a node as a polite live region: a change of its text is announced when the reader is idle. */
fun politeLiveRegion(receiver: SemanticsPropertyReceiver) {
    receiver.liveRegion = LiveRegionMode.Polite
}
