package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import moe.dratenix.hometint.core.Resolver;

import kotlin.jvm.functions.Function0;

/**
 * An apps list row's icon as the module themes it under the list's rules (AppListLambda kind 1,
 * the catalog's path; MonoResolver is the app's own monochrome one): the glyph the resolver picks,
 * scaled for the screen's density, on the plate, size by size, in the dark colours when dark.
 * Every call resolves and draws again; the caller caches the picture under its key.
 */
public final class CatalogIconLoader implements Function0 {
    public final Context context;
    public final ResolvedIcon icon;
    public final AppList catalog;
    public final int size;
    public final boolean dark;

    public CatalogIconLoader(Context context, ResolvedIcon icon, AppList catalog, int size, boolean dark) {
        this.context = context;
        this.icon = icon;
        this.catalog = catalog;
        this.size = size;
        this.dark = dark;
    }

    @Override
    public final Object invoke() {
        Gallery app = this.icon.info;
        Drawable glyph = Resolver.resolve(this.context, app.component, app.info, this.catalog.rules, ThemeRepository.store).glyph;
        if (glyph instanceof BitmapDrawable) {
            ((BitmapDrawable) glyph).setTargetDensity(Thumbnailer.densityOf(this.context));
        }
        return Thumbnailer.createThumbnail(this.context, glyph, this.size, this.dark);
    }
}
