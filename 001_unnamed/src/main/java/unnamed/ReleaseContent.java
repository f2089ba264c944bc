package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import moe.dratenix.hometint.R;

/**
 * Kind 0: the headline of the home screen's app-update row (StatusPanel's "app_update" section,
 * ComposeSwitchLambda kind 8) for the release found: "Version … is available", as the settings'
 * check row words it.
 */
public final class ReleaseContent implements Function2 {
    public final Release release;
    public final byte kind;

    public ReleaseContent(Release release, byte kind) {
        this.release = release;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            throw new IllegalStateException("ReleaseContent kind " + this.kind);
        }
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text = StringResources_androidKt.stringResource(R.string.app_update_found, new Object[]{this.release.version}, composer, 0);
            MaterialText.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
