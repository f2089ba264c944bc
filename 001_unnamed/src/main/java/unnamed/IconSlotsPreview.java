package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The system-icons settings row's supporting preview (ComposeSwitchLambda builds kind 1 over
 * SystemIconSlots.slotState's value, null while the switch is off): where the root shell was
 * refused, the row says that system icons need root; otherwise it adds nothing.
 */
public final class IconSlotsPreview implements Function2 {
    public final SystemIconState icons;
    public final byte kind;

    public IconSlotsPreview(SystemIconState icons, byte kind) {
        this.icons = icons;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int changed = ((Number) b).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else if (this.icons != null && this.icons.noRoot) {
            ((Function2) ComposableSlots.SYSTEM_ICONS_NO_ROOT).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
