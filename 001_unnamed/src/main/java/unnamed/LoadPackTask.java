package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import moe.dratenix.hometint.core.GenMode;

/**
 * ThemeFileManager.loadPackTheme's IO step: the monochrome icon made from drawable rawId of the
 * installed icon pack packName, in mode, as a rule (IconPackLoader.createMonoIcon, the step that
 * also takes another launcher's pack overrides over). null when the pack or drawable gives none.
 */
public final class LoadPackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeFileManager manager;
    public final String packName;
    public final String rawId;
    public final GenMode mode;
    public final float scale;

    public LoadPackTask(ThemeFileManager manager, String packName, String rawId, GenMode mode, float scale, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.packName = packName;
        this.rawId = rawId;
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPackTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new LoadPackTask(this.manager, this.packName, this.rawId, this.mode, this.scale, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return IconPackLoader.createMonoIcon(this.manager.context, this.packName, this.rawId, this.mode, this.scale);
    }
}
