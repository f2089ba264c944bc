package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The leading icon of an app's two preview rows on its rule screen (SettingsSectionLambda kind 1,
 * written from its caller): kind 0 the icon as the module themes it under the current rules
 * (Thumbnailer.render; drawn again when the rules' generation changes), kind 1 the app's own icon
 * as the drawer shows it (Thumbnailer.renderDrawer); both at size by size pixels.
 */
public final class AppIconPreview implements Function2 {
    public final byte kind;
    public final int size;
    public final Gallery app;
    public final Context context;

    public AppIconPreview(byte kind, int size, Gallery app, Context context) {
        this.kind = kind;
        this.size = size;
        this.app = app;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function0<Bitmap> load = this::load;
            String key = "preview:" + this.kind + ":" + this.app.key() + (this.kind == 0 ? ":" + ThemeRepository.generation : "");
            ContactComposables.LoadBitmapImage(key, 40.0F, null, null, load, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Bitmap load() {
        try {
            if (this.kind == 0) {
                return Thumbnailer.render(this.context, this.app, ThemeRepository.buildRules(ThemeRepository.config), this.size,
                        Thumbnailer.densityOf(this.context)).bitmap;
            }
            return Thumbnailer.renderDrawer(this.context, this.app, this.size);
        } catch (Exception e) {
            // An app removed meanwhile, or a glyph that does not load, shows no icon.
            return null;
        }
    }
}
