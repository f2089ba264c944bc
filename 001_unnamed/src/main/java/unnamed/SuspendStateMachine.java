/*
 * Continuation that keeps the suspended state of CloseUtil.runSuspend. Its fields hold the pointer
 * changes, scopes, gestures and timings that the function needs again after each resumption.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function0;

public final class SuspendStateMachine extends NodeBase {
    public byte edge;
    public float velocity;
    public Object value;
    public int labelFlags;
    public androidx.compose.ui.input.pointer.AwaitPointerEventScope leftState;
    public PointerInputChange leftLoader;
    public Tracker tracker;
    public ComposeLambda viewModelAction;
    public Function0 scrollState;
    public EventRecord event;
    public PointerInputChange rightLoader;
    public PointerInputChange bottomLoader;
    public Gesture gesture;
    public androidx.compose.ui.input.pointer.AwaitPointerEventScope leftPosition;
    public androidx.compose.ui.input.pointer.AwaitPointerEventScope rightPosition;
    public Gesture gestureSource;
    public Object pending;
    public Pointer pointer;
    public PointerInputChange startLoader;
    public PointerInputChange endLoader;
    public boolean dismissed;
    public long startTime;
    public long endTime;
    public long elapsedTime;

    public SuspendStateMachine(SelectClause pw0) {
        super(pw0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks a resumption while the low bits keep the suspension label.
        // runSuspend is entered with nulls and this object, which carries the values saved at
        // suspension.
        this.labelFlags |= Integer.MIN_VALUE;
        return CloseUtil.runSuspend(null, null, null, null, null, null, null, this);
    }
}
