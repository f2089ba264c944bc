package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the settings rows in {@link HomeTintScreens}: when a row's scope is
 * invalidated, the composer runs this with the row's arguments and the change word the row got
 * (bit 0 set, as restarted composables pass it). Kind 8 restarts SettingsItem; the four-argument
 * form (kind 9) restarts ToggleRow. Other kinds come with the files that use them.
 */
public final class ReportSheetLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public ReportSheetLambda(String label, boolean enabled, Function0 onClick, int changed, byte kind) {
        this(label, enabled, (Object) onClick, changed, kind);
    }

    public ReportSheetLambda(boolean checked, androidx.compose.material3.ListItemShapes toggleState, Function1 onCheckedChange, int changed) {
        this(checked, toggleState, (Object) onCheckedChange, changed, (byte) 9);
    }

    private ReportSheetLambda(Object first, Object second, Object third, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 8:
                HomeTintScreens.SettingsItem((String) this.first, (Boolean) this.second, (Function0) this.third, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 9:
                HomeTintScreens.ToggleRow((Boolean) this.first, (androidx.compose.material3.ListItemShapes) this.second, (Function1) this.third, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ReportSheetLambda kind " + this.kind);
        }
    }
}
