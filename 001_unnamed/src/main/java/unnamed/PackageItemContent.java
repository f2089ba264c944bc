/*
 * Replays one PackageItems.packageItem call with arguments captured at construction. It serves as
 * the two-argument function that receives the Composer and an Integer.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PackageItemContent implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier effect;
    public final ComposableLambda content;
    public final boolean enabled;
    public final IconState iconState;
    public final int changed;
    public final byte defaults;

    public PackageItemContent(boolean checked, Function1 onCheckedChange, Modifier effect, ComposableLambda content, boolean enabled, IconState iconState, int changed, int defaults) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.effect = effect;
        this.content = content;
        this.enabled = enabled;
        this.iconState = iconState;
        this.changed = changed;
        // defaults is narrowed to a byte, so values above 127 wrap; for example, 200 is stored as
        // -56.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and then ignored. The saved changed mask gets its low
        // bit set before Delta.updateChangedFlags adjusts it for the packageItem call.
        int updatedChanged = Delta.updateChangedFlags(this.changed | 1);
        PackageItems.packageItem(this.checked, this.onCheckedChange, this.effect, this.content, this.enabled, this.iconState, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
