package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a document picker (HomeScreens, kind 1: the settings notice's import, through
 * FilePickerContract, which needs no input).
 */
public final class LaunchCallback implements Function0 {
    public final byte kind;
    public final ActivityResultLauncher launcher;

    public LaunchCallback(ActivityResultLauncher launcher, byte kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch(null);
        return Unit.INSTANCE;
    }
}
