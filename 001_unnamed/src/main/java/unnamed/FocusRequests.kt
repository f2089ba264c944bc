// FocusRequests: FocusRequester.requestFocus for the Java files, which cannot call it (its Java
// form is hidden, the one with a focus direction has a mangled JVM name).
@file:JvmName("FocusRequests")

package unnamed

import androidx.compose.ui.focus.FocusRequester

/** Moves the focus to [requester]'s node; false when it could not take the focus. */
fun requestFocus(requester: FocusRequester): Boolean = requester.requestFocus()
