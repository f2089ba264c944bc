package unnamed;

import androidx.compose.runtime.ProduceStateScope;

import java.util.LinkedHashSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.InterruptibleKt;

/**
 * A produced state's loader (written from its caller), kind 14: the library editor's keys of the
 * apps the edited library covers, its icons' targets ("package/class" or a package, as
 * LibraryEditor.containsItem looks them up), read on the IO dispatcher (ThemeRepository.loadLibrary);
 * with no library the state keeps its first value.
 */
public final class CoroutineKeyHolder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRef library;
    public final byte kind;
    public Object scope;
    public int label;

    public CoroutineKeyHolder(LibraryRef library, Continuation continuation, byte kind) {
        super(2, continuation);
        this.library = library;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoroutineKeyHolder) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CoroutineKeyHolder copy = new CoroutineKeyHolder(this.library, completion, this.kind);
        copy.scope = value;
        return copy;
    }

    /** The targets of the library's icons, in their order. */
    public static LinkedHashSet libraryTargets(String libraryId) {
        LinkedHashSet targets = new LinkedHashSet();
        for (Object icon : ThemeRepository.loadLibrary(libraryId)) {
            targets.add(((LibraryIcon) icon).target);
        }
        return targets;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 14) {
            throw new UnsupportedOperationException("CoroutineKeyHolder kind " + this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ProduceStateScope state = (ProduceStateScope) this.scope;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.library == null) {
                    return Unit.INSTANCE;
                }
                final String id = this.library.libraryId;
                this.label = 1;
                result = InterruptibleKt.runInterruptible(Dispatchers.getIO(), (Function0) () -> libraryTargets(id), this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the targets
            case 1:
                ResultKt.throwOnFailure(result);
                state.setValue(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
