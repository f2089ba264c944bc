/*
 * Compose content lambda that forwards its captured values, together with the composer and the
 * value of ColorComponents.X(1572865), to ViewTransforms.k when kind is 0 and to ViewTransforms.l
 * for any other kind. Both constructors take the same six values. Only the order of the rq2 and
 * ConfigHolder parameters tells them apart, and that order alone picks the kind. Both branches
 * pass the arguments in the same order and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedEffectFunction implements Function2 {
    public final Function0 callback;
    public final Modifier spec;
    public final boolean flag;
    public final ConfigHolder state;
    public final rq2 holder;
    public final Store2 owner;

    public final byte kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ViewTransforms.k(ColorComponents.X(1572865), this.owner, this.callback,
                        composer, this.state, this.spec, this.holder, this.flag);
                return unit;
            }

            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ViewTransforms.l(ColorComponents.X(1572865), this.owner, this.callback,
                        composer, this.state, this.spec, this.holder, this.flag);
                return unit;
            }
        }
    }


    /**
     * Kind 1: the ConfigHolder comes before the rq2 holder.
     */
    public ScopedEffectFunction(Function0 callback, Modifier spec, boolean flag, ConfigHolder state, rq2 holder, Store2 owner, int i) {
        this.kind = 1;

        this.callback = callback;

        this.spec = spec;

        this.flag = flag;

        this.state = state;

        this.holder = holder;

        this.owner = owner;
    }

    /**
     * Kind 0: the rq2 holder comes before the ConfigHolder, so swapping those two arguments
     * selects the other branch of invoke.
     */
    public ScopedEffectFunction(Function0 callback, Modifier spec, boolean flag, rq2 holder, ConfigHolder state, Store2 owner, int i) {
        this.kind = 0;

        this.callback = callback;

        this.spec = spec;

        this.flag = flag;

        this.holder = holder;

        this.state = state;

        this.owner = owner;
    }
}
