package unnamed;

import java.util.LinkedHashMap;

/**
 * One class for six jobs chosen by mode. registry and targetFile hold different types per mode,
 * and the casts below must agree with the mode used at construction.
 */
public final class SuspendWorker extends SizedNodeBase implements Transformer2 {
    public final Object registry;
    public final Object targetFile;
    public final byte mode;

    public SuspendWorker(Object obj, Object obj2, x80 continuation, byte b) {
        super(1, continuation);
        this.mode = b;
        this.registry = obj;
        this.targetFile = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                new SuspendWorker((FloatSource) this.registry, this.targetFile, (x80) obj, (byte) 0).invokeSuspend(ub3.a);
                return ub3.a;
            case 1:
                new SuspendWorker((LinkedHashMap) this.registry, (LinkedHashMap) this.targetFile, (x80) obj, (byte) 1).invokeSuspend(ub3.a);
                return ub3.a;
            case 2:
                new SuspendWorker((String) this.registry, (ThemeEntry) this.targetFile, (x80) obj, (byte) 2).invokeSuspend(ub3.a);
                return ub3.a;
            case 3:
                new SuspendWorker((String) this.registry, (ThemeRecord) this.targetFile, (x80) obj, (byte) 3).invokeSuspend(ub3.a);
                return ub3.a;
            case 4:
                new SuspendWorker((ActionCallback2) this.registry, (ColorCacheHolder) this.targetFile, (x80) obj, (byte) 4).invokeSuspend(ub3.a);
                return ub3.a;
            default:
                new SuspendWorker((String) this.registry, (String) this.targetFile, (x80) obj, (byte) 5).invokeSuspend(ub3.a);
                return ub3.a;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                ge1.V(obj);
                FloatSource floatSource = (FloatSource) this.registry;
                // Cancel first, then write the coerced value to both the current and the target
                // state, so the value jumps with no animation left running.
                floatSource.cancelRunning();
                Object targetValue = floatSource.coerce(this.targetFile);
                floatSource.animationState.valueState.setValue(targetValue);
                floatSource.targetState.setValue(targetValue);
                return ub3.a;
            case 1:
                ge1.V(obj);
                ThemeRepository repository = ThemeRepository.INSTANCE;
                // Modes 1 and 5 extend the deadline before updating; modes 2 and 3 update without
                // it.
                ThemeRepository.extendDeadline();
                repository.update(new PairUpdateTask((LinkedHashMap) this.registry, (LinkedHashMap) this.targetFile, (byte) 1));
                return ub3.a;
            case 2:
                ge1.V(obj);
                ThemeRepository.INSTANCE.update(new FunctionDispatcher((ThemeEntry) this.targetFile, (String) this.registry, (byte) 11));
                return ub3.a;
            case 3:
                ge1.V(obj);
                ThemeRepository.INSTANCE.update(new FunctionDispatcher((ThemeRecord) this.targetFile, (String) this.registry, (byte) 12));
                return ub3.a;
            case 4:
                ge1.V(obj);
                // The cache task is handed to the executor and the callback then runs on this
                // thread at once, without waiting for that task.
                ThemeRepository.executor.execute(new DeferredTask((ColorCacheHolder) this.targetFile, (byte) 14));
                ((ActionCallback2) this.registry).call();
                return ub3.a;
            default:
                ge1.V(obj);
                ThemeRepository repository2 = ThemeRepository.INSTANCE;
                ThemeRepository.extendDeadline();
                repository2.update(new LibraryTextUpdater((String) this.registry, (String) this.targetFile, (byte) 4));
                return ub3.a;
        }
    }
}
