package moe.dratenix.hometint.app.ui;

import unnamed.ColorUtils;
import unnamed.ImageRepository;
import unnamed.LambdaDispatch;
import unnamed.PackEditCallback;
import unnamed.UndoActivity;
import unnamed.gw0;
import unnamed.j60;
import unnamed.yb2;
import unnamed.yu0;

/**
 * Full-screen host for the editor of one pack, given by the `package` extra.
 */
public final class PackEditActivity extends UndoActivity {
    @Override
    public final void renderContent(int changed, gw0 composer) {
        composer.a0(-1215056784);
        int dirty = (composer.f(this) ? 4 : 2) | changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            ImageRepository repo = new ImageRepository(this);
            // A missing extra reaches the editor as null.
            String packageName = getIntent().getStringExtra("package");
            Object value = composer.N();
            // Same rebuild rule as elsewhere: dirty & 0xe must be exactly 4, or the stored value
            // must be j60.a.
            if ((dirty & 0xe) == 4 || value == j60.a) {
                value = new PackEditCallback(this, (byte) 8);
                composer.i0(value);
            }
            ColorUtils.show(repo, packageName, (yu0) value, composer, 8);
        } else {
            composer.T();
        }
        yb2 scope = composer.s();
        if (scope == null) return;
        scope.d = new LambdaDispatch((byte) 22, changed, this);
    }
}
