/*
 * Three suspending wrappers: one runs a DragSelectionCoroutine through r7.y, one forwards to
 * updateSelection, one calls lb.a with target 1 or 0.8.
 */
package unnamed

suspend fun scaleAnimationCoroutineSelection(
    scope: Dispatcher,
    selection: TextFieldState,
    idx: Boolean
) { r7.y(
                        scope,
                        DragSelectionCoroutine(
                            SelectionState2(selection, idx),
                            SelectionCallback(selection, 6),
                            null
                        )
                    )
                }

suspend fun scaleAnimationCoroutineField(idx: Boolean, selection: TextFieldState, scope: Dispatcher) {
    selection.updateSelection(scope , idx)
                    }

/**
 * true picks 1f, false picks 0.8f.
 */
suspend fun scaleAnimationCoroutineFloat(s: lb, any: cq0, idx: Boolean) {lb.a(s,
                            if (idx) 1f else 0.8f, any, null, null, 12)
                    }
