package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restart block SupportComposables.kindPicker hands its recompose scope: it calls
 * SupportComposables.kindPicker again with the same arguments and the caller's flags. The kind
 * tells the places that build it apart.
 */
public final class PickerRecompose implements Function2 {
    public final List list;
    public final Function0 onDismiss;
    public final Function1 onPick;
    public final int changed;
    public final byte kind;

    public PickerRecompose(List list, Function0 onDismiss, Function1 onPick, int changed, byte kind) {
        this.list = list;
        this.onDismiss = onDismiss;
        this.onPick = onPick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SupportComposables.kindPicker(this.list, this.onDismiss, this.onPick, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
