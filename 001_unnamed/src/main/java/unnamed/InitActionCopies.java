// Moved out of InitAction.java, unchanged: its kind 2, a copy of a library suspend lambda over
// foundation's text-field drag-and-drop state (`r23`, the type DispatchFunction kind 23 reads: its
// `x.u` a Boolean state); no program file builds it. Out of the build; README lists it.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

final class InitActionCopies {

    /** Kind 2 of invoke. */
    Object invokeKind2(Object source, Object completion) {
        Unit unit = Unit.INSTANCE;
                Continuation continuation =
                    (Continuation) completion;
                new InitAction((r23) source, continuation, (byte) 2).invokeSuspend(unit);
                return unit;
    }

    /** Kind 2 of invokeSuspend. */
    Object invokeSuspendKind2(Object source, Object result) {
        Unit unit = Unit.INSTANCE;
                // Kind 2 only sets the nested value to false.
                ResultKt.throwOnFailure(result);
                ((r23) source)
                    .x
                    .u
                    .setValue(false);
                return unit;
    }
}
