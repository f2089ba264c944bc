/*
 * A two-state coroutine in Kotlin's suspend-lambda form: invoke copies it through create and runs
 * invokeSuspend, which calls SheetState.expand, returns the suspend marker if expand suspends, and
 * finishes with Unit when resumed.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine a bottom sheet's drag handle launches once the sheet accepts the new value
 * (UiAction kind 3): kind 4 expands the sheet.
 */
public final class Pipeline extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState sheet;
    public final byte kind;
    /**
     * The resume point: 0 before the first run, 1 once expand has been called.
     */
    public int label;

    public Pipeline(SheetState sheet, Continuation continuation, byte kind) {
        super(2, continuation);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new Pipeline(this.sheet, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((Pipeline) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only kind 4 has a body, so any other kind throws before the sheet is touched.
        if (this.kind != 4) {
            throw new IllegalStateException("Pipeline kind " + this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call so that, when expand suspends and later resumes
                // this continuation, invokeSuspend goes to case 1 instead of expanding again.
                this.label = 1;
                if (this.sheet.expand(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure inside expand comes back as the result and is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
