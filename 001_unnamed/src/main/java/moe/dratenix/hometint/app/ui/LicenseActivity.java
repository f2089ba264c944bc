package moe.dratenix.hometint.app.ui;

import unnamed.AngleUtils;
import unnamed.ImageRepository;
import unnamed.LambdaDispatch;
import unnamed.License;
import unnamed.UndoActivity;
import unnamed.gw0;
import unnamed.yb2;

/**
 * Shows the text of one {@link License}, chosen by the `license` extra
 * (an entry id). An unknown or missing id falls back to the GPL.
 */
public final class LicenseActivity extends UndoActivity {
    @Override
    public final void renderContent(int changed, gw0 composer) {
        composer.a0(-198918746);
        int dirty = (composer.f(this) ? 4 : 2) | changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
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
            AngleUtils.show(license == null ? License.GPL : license, new ImageRepository(this), composer, 64);
        } else {
            composer.T();
        }
        yb2 scope = composer.s();
        if (scope == null) return;
        scope.d = new LambdaDispatch((byte) 13, changed, this);
    }
}
