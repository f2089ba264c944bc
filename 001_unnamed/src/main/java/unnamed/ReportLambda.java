package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The themes folder row's tap (SettingsItemContent's last kind, kind 2 here): the folder picker
 * that the themes list hands the row opens with the row's input.
 */
public final class ReportLambda implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final Object input;
    public final byte kind;

    public ReportLambda(ManagedActivityResultLauncher launcher, Object input, byte kind) {
        this.launcher = launcher;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch(this.input);
        return Unit.INSTANCE;
    }
}
