// SaveableStates: rememberSaveable's MutableState form (a saver for the state's value, an init
// that makes the state), for Java, which cannot pick that overload: javac finds it ambiguous with
// the plain form of the same shape.
@file:JvmName("SaveableStates")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** A state kept across recreation: [saver] saves and restores its value, [init] makes it first. */
@Composable
fun rememberSaveableState(
    inputs: Array<Any?>,
    saver: Saver<Any?, out Any>,
    init: () -> MutableState<Any?>,
): MutableState<Any?> = rememberSaveable(*inputs, stateSaver = saver, init = init)
