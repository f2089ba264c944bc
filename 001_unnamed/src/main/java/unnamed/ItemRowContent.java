/*
 * Composable lambda that redraws Snackbars.CommunityPage with the stored model, label and selected
 * flag; every kind makes the same call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ItemRowContent implements Function2 {

    public final byte kind;

    public final ImageRepository model;

    public final String label;

    public final boolean selected;

    public ItemRowContent(ImageRepository model, String label, boolean selected, int changed, byte kind) {
        this.kind = kind;
        this.model = model;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean selected = this.selected;
        String label = this.label;
        ImageRepository model = this.model;
        // value must be a Composer, or the cast throws.
        Composer composer = (Composer) value;
        switch (kind) {
            case 0:
                // The flags come from updateChangedFlags(9) on each call rather than from the
                // changed argument, so every redraw passes the same flags.
                Snackbars.CommunityPage(model, label, selected, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            default:
                Snackbars.CommunityPage(model, label, selected, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
        }
    }
}
