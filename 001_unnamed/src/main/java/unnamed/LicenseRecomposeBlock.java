package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of LicenseDialogKt.showLicensePicker: when its scope is invalidated, it shows
 * the picker again with the same arguments and change flags. Kind 0 is the free-text branch's
 * return, kind 1 the list's; both restart the whole picker.
 */
public final class LicenseRecomposeBlock implements Function2 {
    public final String license;
    public final Function0 onSelect;
    public final Function1 onDismiss;
    public final int changed;
    public final byte kind;

    public LicenseRecomposeBlock(String license, Function0 onSelect, Function1 onDismiss, int changed, byte kind) {
        this.license = license;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        LicenseDialogKt.showLicensePicker(this.license, this.onSelect, this.onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
