package moe.dratenix.hometint.app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.LicenseScreen;
import unnamed.ImageRepository;
import unnamed.LambdaDispatch;
import unnamed.License;
import unnamed.UndoActivity;

/**
 * Shows the text of one {@link License}, chosen by the `license` extra
 * (an entry id). An unknown or missing id falls back to the GPL.
 */
public final class LicenseActivity extends UndoActivity {
    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(-198918746);
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String licenseId = getIntent().getStringExtra("license");
            License license = null;
            // The first entry with a matching id wins; a null extra is the argument of equals,
            // never the receiver, so it matches nothing and GPL is shown.
            for (Object entry : License.ENTRIES) {
                if (((License) entry).id.equals(licenseId)) {
                    license = (License) entry;
                    break;
                }
            }
            LicenseScreen.show(license == null ? License.GPL : license, new ImageRepository(this), composer, 64);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateScope(new LambdaDispatch((byte) 13, changed, this));
    }

    /** Compose's stability flags of this class; callers read it to load the class. */
    public static final int $stable = 8;
}
