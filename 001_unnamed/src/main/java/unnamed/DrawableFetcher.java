/*
 * Produces an icon bitmap for one app component from an icon pack, or null. It looks the component
 * up in the pack's app filter and loads that drawable; when monochrome mode is off, that drawable
 * is drawn at the requested size. In monochrome mode it prefers the pack's themed icon, then the
 * drawable's own monochrome layer, then a generated monochrome rendering, and wraps the result as
 * a launcher-style thumbnail.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.LinkedHashMap;

public final class DrawableFetcher implements Function0 {
    public final Context context;
    public final int size;
    public final PackSet request;
    public final PackColorMode options;
    /**
     * When true, the drawable's own monochrome layer is skipped, and true is passed to
     * renderMonoBitmap as its third argument.
     */
    public final boolean fromCache;
    public final Gallery component;
    public final ModuleMeta config;

    public DrawableFetcher(Context context, PackSet packSet, Gallery animationState2, PackColorMode colorMode, boolean z, int i, ModuleMeta iconPackConfig) {
        this.context = context;
        this.request = packSet;
        this.component = animationState2;
        this.options = colorMode;
        this.fromCache = z;
        this.size = i;
        this.config = iconPackConfig;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        PackSet request = this.request;
        Gallery componentName = this.component;
        PackColorMode options = this.options;
        boolean allowFallback = this.fromCache;
        int size = this.size;
        ModuleMeta config = this.config;
        String packName = request.packageName;
        ComponentIndex calendarRepo = request.appFilter;
        LinkedHashMap themes = request.themedIcons;
        boolean isHomeTinted;
        // Home tint counts only when a config is given and its hometint flag is set; it stops the
        // final generated rendering.
        if (config == null || !config.hometint) {
            isHomeTinted = false;
        } else {
            isHomeTinted = true;
        }
        context.getClass();
        options.getClass();
        // The lookup key is the component's package name plus its class name; a miss leaves
        // iconDrawable null.
        ComponentItem componentEntry = calendarRepo.findItem(componentName.packageName(), componentName.component.getClassName());
        Drawable iconDrawable;
        if (componentEntry != null) {
            iconDrawable = IconPackLoader.loadDrawable(context, packName, componentEntry.drawable);
        } else {
            iconDrawable = null;
        }
        // Without monochrome icons the pack drawable is drawn at size. Null is returned when the pack
        // has no entry.
        if (!options.monoEnabled) {
            if (iconDrawable != null) {
                return IconPackGenerator.drawToBitmap(iconDrawable, size);
            }
        } else {
            // Themed icons are tried first by the component's full key and then by its package
            // name alone, so a package-wide entry covers every activity that has no entry of its
            // own.
            ThemeSpec themeEntry = (ThemeSpec) themes.get(componentName.key());
            if (themeEntry == null) {
                themeEntry = (ThemeSpec) themes.get(componentName.packageName());
            }
            Drawable themedIconDrawable;
            if (themeEntry != null) {
                themedIconDrawable = IconPackLoader.getDrawableById(themeEntry.drawable, context, packName);
            } else {
                themedIconDrawable = null;
            }
            Bitmap bitmap;
            resolveBitmap: {
                if (themedIconDrawable != null) {
                    // A themed drawable holding an inset bitmap is converted directly. If that
                    // gives null, or there is no such bitmap, the themed drawable is rendered with
                    // renderMonoBitmap in the repository's generation mode.
                    BitmapDrawable themedAdaptiveDrawable = IconPackGenerator.findInsetBitmap(themedIconDrawable);
                    if (themedAdaptiveDrawable != null) {
                        bitmap = IconPackGenerator.drawableToBitmap(themedAdaptiveDrawable);
                        if (bitmap == null) {
                            ThemeRepository repository = ThemeRepository.INSTANCE;
                            bitmap = IconPackGenerator.renderMonoBitmap(null, themedIconDrawable, true, ThemeRepository.config.genMode);
                        }
                    } else {
                        ThemeRepository repository = ThemeRepository.INSTANCE;
                        bitmap = IconPackGenerator.renderMonoBitmap(null, themedIconDrawable, true, ThemeRepository.config.genMode);
                    }
                } else {
                    // With no themed icon, the pack drawable's own monochrome layer is used when
                    // it exists, fromCache is false and it converts to a bitmap.
                    Drawable monochromeLayer = IconPackGenerator.getMonochromeLayer(iconDrawable);
                    if (monochromeLayer != null) {
                        if (allowFallback) {
                            monochromeLayer = null;
                        }
                        if (monochromeLayer != null) {
                            bitmap = IconPackGenerator.drawableToBitmap(monochromeLayer);
                            if (bitmap != null) {
                                break resolveBitmap;
                            }
                        }
                    }
                    // Otherwise, with home tint on, no bitmap is made and the method returns null.
                    // Without home tint, the pack drawable, which is null when the pack has no
                    // entry, is passed to renderMonoBitmap.
                    if (isHomeTinted) {
                        bitmap = null;
                    } else {
                        ThemeRepository repository = ThemeRepository.INSTANCE;
                        bitmap = IconPackGenerator.renderMonoBitmap(iconDrawable, null, allowFallback, ThemeRepository.config.genMode);
                    }
                }
            }
            if (bitmap != null) {
                Resources resources = context.getResources();
                resources.getClass();
                // The bitmap is drawn as a themed icon at size, on the launcher's shape in the
                // context's light or dark colours.
                Drawable iconContentDrawable = new BitmapDrawable(resources, bitmap);
                return Thumbnailer.createThumbnail(context, iconContentDrawable, size, Thumbnailer.thumbnailSize(context));
            }
        }
        return null;
    }
}
