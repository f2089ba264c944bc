/*
 * Recomposes a slider list item. Each invoke calls ContactComposables.ScaleSliderItem again with
 * the float, string, shapes and callback captured at construction, which lets a recompose scope
 * rerun that one call on its own.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ListItemShapes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierNode implements Function2 {
    public final float bottomNav;
    public final String state;
    public final ListItemShapes stateBundle;
    public final Function1 transformer;
    public final int updateChangedFlags;

    public ModifierNode(float f, String str, ListItemShapes stateBundle, Function1 transformer2, int i) {
        this.bottomNav = f;
        this.state = str;
        this.stateBundle = stateBundle;
        this.transformer = transformer2;
        this.updateChangedFlags = i;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Composer composer3 = (Composer) p;
        // Setting bit 1 forces this call to run, and updateChangedFlags then adjusts the stored
        // flags for the restart, so 6 enters as 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1);
        ContactComposables.ScaleSliderItem(this.bottomNav, this.state, this.stateBundle, this.transformer, composer3, flags);
        return Unit.INSTANCE;
    }
}
