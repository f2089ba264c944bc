package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Each kind carries a different source type. g builds a fresh instance of the same kind around the
 * given continuation and runs its body at once. Kind 2, a copy of a library lambda over foundation's
 * text-field state (`r23`, as in DispatchFunction kind 23), which no program file builds, stands in
 * the "Copies" file beside this one.
 */
public final class InitAction extends SuspendLambda implements Function1<Object, Object> {
    public final byte kind2;
    public final Object source;

    public InitAction(Object source, Continuation continuation, byte kind) {
        super(1, continuation);
        this.kind2 = kind;
        this.source = source;
    }

    public final Object invoke(Object completion) {
        byte kind = this.kind2;
        Unit unit = Unit.INSTANCE;
        Object source = this.source;

        switch (kind) {
            case 0: {
                Continuation continuation =
                    (Continuation) completion;
                // Unit is returned directly because invokeSuspend yields unit in every branch.
                new InitAction((Map) source, continuation, (byte) 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                Continuation continuation =
                    (Continuation) completion;
                new InitAction((LibraryAdd) source, continuation, (byte) 1).invokeSuspend(unit);
                return unit;
            }
            default: {
                Continuation continuation =
                    (Continuation) completion;
                new InitAction((Context) source, continuation, (byte) 3).invokeSuspend(unit);
                return unit;
            }
        }
    }

    public final Object invokeSuspend(Object result) {
        byte kind = this.kind2;
        Unit unit = Unit.INSTANCE;
        Object source = this.source;

        switch (kind) {
            case 0: {
                // ResultKt.throwOnFailure(result) runs first in every branch, before any side effect.
                ResultKt.throwOnFailure(result);
                ThemeRepository a1 = ThemeRepository.INSTANCE;
                // The deadline is extended before the update is handed to ThemeRepository. Kind 1 does
                // the same.
                ThemeRepository.extendDeadline();

                // Kind 0 applies a transformer built from the map source.
                a1.update(new StateTransformer((Map) source, (byte) 1));
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                ThemeRepository a1 = ThemeRepository.INSTANCE;
                LibraryAdd ax = (LibraryAdd) source;
                ThemeRepository.extendDeadline();

                a1.update(new DispatchFunction(ax, (byte) 17));
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                List a1 = ThemeStore.themePackages;
                Context context = (Context) source;
                // A null context throws here, before the theme app is opened.
                context.getClass();
                ThemeStore.openThemeApp(context);
                return unit;
            }
        }
    }
}
