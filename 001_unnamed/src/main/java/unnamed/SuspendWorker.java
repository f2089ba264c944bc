/*
 * Single-argument suspend lambda class whose mode byte picks one of six bodies; registry and
 * targetFile hold that body's two inputs, with types that vary by mode. invoke rebuilds the
 * instance with the given continuation, casting both fields to the types the mode expects, and
 * runs the body at once. Modes 1 to 5 send updates through ThemeRepository or its executor, and
 * mode 0 snaps an Animatable to a value by calling its private steps.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.LinkedHashMap;

public final class SuspendWorker extends SuspendLambda implements Function1<Object, Object> {
    public final Object registry;
    public final Object targetFile;
    public final byte mode;

    public SuspendWorker(Object obj, Object obj2, Continuation continuation, byte b) {
        super(1, continuation);
        this.mode = b;
        this.registry = obj;
        this.targetFile = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The result of invokeSuspend is dropped and Unit returned; no body suspends, so
                // each finishes inside this call. A field of another type throws
                // ClassCastException at the cast.
                new SuspendWorker((androidx.compose.animation.core.Animatable) this.registry, this.targetFile, (Continuation) obj, (byte) 0).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                new SuspendWorker((LinkedHashMap) this.registry, (LinkedHashMap) this.targetFile, (Continuation) obj, (byte) 1).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                new SuspendWorker((String) this.registry, (LibraryHolder) this.targetFile, (Continuation) obj, (byte) 2).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                new SuspendWorker((String) this.registry, (LibraryPair) this.targetFile, (Continuation) obj, (byte) 3).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                new SuspendWorker((Function0) this.registry, (ColorCacheHolder) this.targetFile, (Continuation) obj, (byte) 4).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                new SuspendWorker((String) this.registry, (String) this.targetFile, (Continuation) obj, (byte) 5).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // animation-core's Animatable.snapTo block (its end, clamp and target setter are
                // private).
                androidx.compose.animation.core.Animatable floatSource = (androidx.compose.animation.core.Animatable) this.registry;
                // The running animation is ended before any value is written, so no animation is
                // left running against the new value.
                LibraryInternals.invoke(floatSource, "endAnimation");
                Object targetValue = LibraryInternals.invoke(floatSource, "clampToBounds", this.targetFile);
                // Value and target are both set to the clamped value, so they agree after the
                // snap; e.g. with bounds 0 to 1, a request for 1.5 leaves both at 1.
                floatSource.getInternalState$androidx_compose_animation_animation_core().setValue$androidx_compose_animation_animation_core(targetValue);
                LibraryInternals.invoke(floatSource, "setTargetValue", targetValue);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                ThemeRepository repository = ThemeRepository.INSTANCE;
                // Modes 1 and 5 call extendDeadline before updating, while modes 2 and 3 update
                // directly.
                ThemeRepository.extendDeadline();
                repository.update(new OverrideUpdate((LinkedHashMap) this.registry, (LinkedHashMap) this.targetFile, (byte) 0));
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                // The holder in targetFile is passed first and the String in registry second, the
                // reverse of the field order.
                ThemeRepository.INSTANCE.update(new FunctionDispatcher((LibraryHolder) this.targetFile, (String) this.registry, (byte) 11));
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                ThemeRepository.INSTANCE.update(new FunctionDispatcher((LibraryPair) this.targetFile, (String) this.registry, (byte) 12));
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                // The task is only queued here, and the callback below runs straight away on the
                // current thread without waiting for it.
                ThemeRepository.executor.execute(new DeferredTask((ColorCacheHolder) this.targetFile, (byte) 14));
                ((Function0) this.registry).invoke();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                ThemeRepository repository2 = ThemeRepository.INSTANCE;
                ThemeRepository.extendDeadline();
                repository2.update(new LibraryTextUpdater((String) this.registry, (String) this.targetFile, (byte) 4));
                return Unit.INSTANCE;
        }
    }
}
