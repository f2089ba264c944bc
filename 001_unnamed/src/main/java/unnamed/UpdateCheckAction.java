package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moe.dratenix.hometint.app.ui.UpdateActivity;

/**
 * The settings' app-update check row's click (ComposeSwitchLambda's "check" page): with a release
 * already found it opens the update screen, which downloads and installs it; with none it starts a
 * check (UpdateManager.checkForUpdates, which the row shows as checking until it ends).
 */
public final class UpdateCheckAction implements Function0 {
    public final Release found;
    public final Context context;

    public UpdateCheckAction(Release found, Context context) {
        this.found = found;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (this.found != null) {
            this.context.startActivity(new Intent(this.context, UpdateActivity.class));
        } else {
            UpdateManager.checkForUpdates(this.context);
        }
        return Unit.INSTANCE;
    }
}
