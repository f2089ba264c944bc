/*
 * Replays a call to ReportDialogs.ShowAvatar with arguments captured at construction, each time it
 * is invoked as a two-argument Compose function with a Composer.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2 {
    public final String text;
    public final String label;
    public final float size;
    public final TextStyle style;
    public final String hint;
    public final int gravity;
    public final byte mode;

    public ComposeSlotLambda(String text, String label, float size, TextStyle style, String hint, int gravity, int mode) {
        this.text = text;
        this.label = label;
        this.size = size;
        this.style = style;
        this.hint = hint;
        this.gravity = gravity;
        // mode is narrowed to a byte; larger values wrap.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composer3 = (Composer) composer;
        // The stored gravity value, with its lowest bit set and passed through updateChangedFlags,
        // serves as the changed-flags argument; the changedFlags parameter given to invoke is not
        // read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.gravity | 1);
        ReportDialogs.ShowAvatar(this.text, this.label, this.size, this.style, this.hint, composer3, changed, this.mode);
        return Unit.INSTANCE;
    }
}
