package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moe.dratenix.hometint.R;

/**
 * A floating action button's icon (ComposableKindLambda kind 16: the new pack button, whose click
 * opens the pack editor for a new pack): the add icon, its description the button's label.
 */
public final class MessageLambda implements Function2 {
    public final String label;
    public final byte kind;

    public MessageLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int changed = ((Integer) b).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaterialIcon.icon(PainterResources_androidKt.painterResource(R.drawable.ic_add, composer, 0), this.label, null, 0L, composer, 8, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
