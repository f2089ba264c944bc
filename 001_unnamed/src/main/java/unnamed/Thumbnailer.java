package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import moe.dratenix.hometint.core.IconRender;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

/**
 * The thumbnail loader: thumbnails are kept in ThemeRepository's bitmap cache (built there as
 * `bitmapCache`, read here as `holder`; `instance` and `Companion` are the names the callers read
 * the same object under before a static call) and computed by a request on a miss.
 */
public final class Thumbnailer {
    public static final ThumbnailerHolder holder = ThemeRepository.bitmapCache;
    public static final ThumbnailerHolder instance = holder;
    public static final ThumbnailerHolder Companion = holder;

    /**
     * What the cached thumbnails were drawn for (load(ctx, key(ctx))): UndoActivity empties the
     * cache when a screen starts under another one.
     */
    public static Pair cache;

    /**
     * The icons drawn on the launcher plate, emptied with the thumbnails (under its own lock) when
     * a new plate is saved (ReadBytesCoroutine kind 14, which names this class IconCache).
     */
    public static final java.util.HashMap entries = new java.util.HashMap();

    private Thumbnailer() {
    }

    /** The cached bitmap under key, else the request's bitmap, cached under key when there is one. */
    public static Bitmap load(Function0 request, String key) {
        Bitmap cached = holder.get(key);
        if (cached != null) {
            return cached;
        }
        Bitmap loaded = (Bitmap) request.invoke();
        if (loaded != null) {
            holder.put(key, loaded);
        }
        return loaded;
    }

    /**
     * A glyph shown as the launcher shows a themed icon: the plate in the theme's container colour
     * and the glyph's silhouette in its on-container colour (accent 1, light or dark).
     */
    public static Bitmap createThumbnail(Context context, Drawable glyph, int size, boolean dark) {
        Bitmap plate = glyph == null ? null : renderPlate(context, size);
        if (plate == null) {
            return null;
        }
        Pair colours = (Pair) load(context, dark).getSecond();
        return IconRender.compose(plate, IconRender.render(context, glyph, size), (Integer) colours.getFirst(), (Integer) colours.getSecond());
    }

    /** Whether thumbnails are drawn in the dark colours: the context is in night mode. */
    public static boolean thumbnailSize(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The edges image icons are made at: the launcher's icon size and the size their art is asked
     * for (twice that when large, for a sharper scale-down).
     */
    public static Pair getSizes(Context context, boolean large) {
        int icon = ((ActivityManager) context.getSystemService(ActivityManager.class)).getLauncherLargeIconSize();
        return new Pair(icon, large ? icon * 2 : icon);
    }

    /** The launcher's icon shape, filled white, size by size. */
    public static Bitmap renderPlate(Context context, int size) {
        return IconRender.render(context, null, size);
    }

    /** An app's own icon as the drawer shows it, size by size. */
    public static Bitmap renderDrawer(Context context, Gallery app, int size) {
        Drawable icon = Resolver.rawIcon(context.getPackageManager(), app.info);
        return icon == null ? null : DrawableKt.toBitmap(icon, size, size, null);
    }

    /** The screen's density, the one bitmap glyphs are scaled for. */
    public static int densityOf(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * An app's icon as the module would theme it under the rules: the glyph the resolver picks
     * (bitmap glyphs scaled for density) on the plate; the detail names the glyph's source.
     */
    public static RenderedIcon render(Context context, Gallery app, Rules rules, int size, int density) {
        Resolver.Result result = Resolver.resolve(context, app.component, app.info, rules, ThemeRepository.store);
        Drawable glyph = result.glyph;
        if (glyph instanceof BitmapDrawable) {
            ((BitmapDrawable) glyph).setTargetDensity(density);
        }
        Bitmap bitmap = glyph == null ? null : createThumbnail(context, glyph, size, thumbnailSize(context));
        return new RenderedIcon(bitmap, result.source + (result.rule != null ? " rule" : ""));
    }

    /** The image file at path as a thumbnail of size by size, cached under its path and size. */
    public static Bitmap load(Context context, String path, int size) {
        return load(() -> {
            Bitmap decoded = BitmapFactory.decodeFile(path);
            return decoded == null ? null : createThumbnail(context, new BitmapDrawable(context.getResources(), decoded), size, thumbnailSize(context));
        }, path + "@" + size);
    }

    /** The key thumbnails are drawn under in this context: whether it is dark. */
    public static boolean key(Context context) {
        return thumbnailSize(context);
    }

    /**
     * What thumbnails drawn under key depend on: the key and the two theme colours a thumbnail
     * takes from the system (the wallpaper's palette).
     */
    public static Pair load(Context context, boolean dark) {
        int fill = context.getColor(dark ? android.R.color.system_neutral1_800 : android.R.color.system_accent1_100);
        int ink = context.getColor(dark ? android.R.color.system_accent1_100 : android.R.color.system_accent1_700);
        return new Pair(dark, new Pair(fill, ink));
    }
}
