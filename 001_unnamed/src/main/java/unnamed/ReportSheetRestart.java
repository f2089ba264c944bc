/*
 * Carries the fourteen values of one ReportDialogs.ReportSheet call, from the title through the
 * two masks, so Compose can run that call again when its scope is invalidated. The fields are
 * final, so every replay repeats the arguments of the call that built it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The restart block ReportDialogs.ReportSheet hands its recompose scope: it calls
 * ReportDialogs.ReportSheet again with the same arguments and the caller's flags.
 */
public final class ReportSheetRestart implements Function2 {
    public final String title;
    public final String initialText;
    public final String confirmLabel;
    public final String hint;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final String notice;
    public final boolean busy;
    public final Function1 onTextChange;
    public final Function1 validate;
    public final Function0 onClose;
    public final Function1 onConfirm;
    public final int changed;
    /**
     * Passed through unchanged as ReportSheet's last argument; unlike changed, it is not run
     * through updateChangedFlags.
     */
    public final int defaults;

    public ReportSheetRestart(String title, String initialText, String confirmLabel, String hint,
            boolean primaryFlag, boolean secondaryFlag, String notice, boolean busy, Function1 onTextChange,
            Function1 validate, Function0 onClose, Function1 onConfirm, int changed, int defaults) {
        this.title = title;
        this.initialText = initialText;
        this.confirmLabel = confirmLabel;
        this.hint = hint;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.notice = notice;
        this.busy = busy;
        this.onTextChange = onTextChange;
        this.validate = validate;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 forces the replay to compose instead of skipping, and updateChangedFlags adjusts
        // the saved change bits for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The order here must follow ReportSheet's parameter list exactly. Many arguments share a
        // type (five Strings, three booleans, three Function1s), so a swapped pair would still
        // compile.
        ReportDialogs.ReportSheet(this.title, this.initialText, this.confirmLabel, this.hint,
                this.primaryFlag, this.secondaryFlag,
                this.notice, this.busy, this.onTextChange, this.validate, this.onClose, this.onConfirm,
                        (Composer) composer, flags,
                this.defaults);
        return Unit.INSTANCE;
    }
}
