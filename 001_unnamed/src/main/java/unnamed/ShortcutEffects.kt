// ShortcutEffects: a screen's part in its UndoActivity's keyboard shortcuts (UndoActivity.dispatchKeyEvent;
// the activity's content provides its flow of Ctrl+F presses and its stack of snackbar hosts as
// UndoKeys.UNDO_EVENTS and UNDO_STACK). The icon picker calls them as SheetHost.expandEffect and
// snackbarEffect, the apps list as Effects.trackExpandState and trackSnackbar.
@file:JvmName("ShortcutEffects")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.SharedFlow

/** Ctrl+F opens the screen's search: each press expands [state]'s search bar. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun expandOnFind(state: SearchBarState) {
    @Suppress("UNCHECKED_CAST")
    val presses = UndoKeys.UNDO_EVENTS.current as SharedFlow<Any?>? ?: return
    LaunchedEffect(state, presses) {
        presses.collect { state.animateToExpanded() }
    }
}

/** Ctrl+Z may answer [host]'s undo snackbar while the screen shows: the host joins the activity's stack. */
@Composable
fun undoHost(host: SnackbarHostState) {
    @Suppress("UNCHECKED_CAST")
    val stack = UndoKeys.UNDO_STACK.current as MutableList<Any?>? ?: return
    DisposableEffect(stack, host) {
        stack.add(host)
        onDispose { stack.remove(host) }
    }
}
