package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The update page's action (UpdateSection, kind 0): the button that downloads and installs the
 * release (BackgroundTask kind 1 on its own thread, which reports the download's progress to
 * UpdateManager.downloadProgress), or that progress while the download runs.
 */
public final class UpdateCardContent implements Function2 {
    public final Float progress;
    public final Context context;
    public final Release release;
    public final String label;
    public final byte kind;

    public UpdateCardContent(Float progress, Context context, Release release, String label, byte kind) {
        this.progress = progress;
        this.context = context;
        this.release = release;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function0 onClick = () -> {
                // The progress shows at once; the download's reports move it on from there.
                UpdateManager.downloadProgress.setValue(0.0F);
                new Thread(new BackgroundTask(context, release, (byte) 1), "HomeTintUpdate").start();
                return Unit.INSTANCE;
            };
            UpdatePages.updateAction(progress, label, onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
