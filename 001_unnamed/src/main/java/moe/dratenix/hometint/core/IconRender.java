/*
 * Renders launcher-style icon bitmaps, preferring a vendor framework loader reached by reflection
 * and falling back to AdaptiveIconDrawable or a plain scaled draw. buildFramework caches the
 * loader and probes it once with a solid white shape. It disables the loader for good on permanent
 * errors, and on transient ones backs off with a doubling delay and marks the calling thread
 * degraded. render, renderAlpha and renderColor wrap glyphs as adaptive layers and draw them
 * through a Picture, while static pixel helpers sample, crop and tint the results.
 */
package moe.dratenix.hometint.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public abstract class IconRender {
    /**
     * Serializes loader setup, the probe, backoff bookkeeping and every build call.
     */
    private static final Object BUILD_LOCK = new Object();
    /**
     * Per-thread one-element flag, set when a framework build is skipped or fails transiently;
     * each thread reads and resets only its own.
     */
    private static final ThreadLocal<boolean[]> degraded = ThreadLocal.withInitial(IconRender::createFlags);
    private static volatile float fallbackGlyphScale = 1f;
    /**
     * build is assigned before loader, so a non-null loader means both reflective lookups
     * succeeded.
     */
    private static volatile Object loader;
    private static volatile Method build;
    private static volatile boolean unavailable;
    /**
     * True from the start of the probe; a transient failure clears it so the probe reruns.
     */
    private static volatile boolean validated;
    private static volatile boolean configParsed;
    /**
     * 0 untested, 1 when direct ALPHA_8 replay matched the software copy, -1 when it differed.
     */
    private static volatile int softReplay;
    private static volatile long retryAt;
    /**
     * Touched only under BUILD_LOCK, so it needs no volatile; capped at 6.
     */
    private static int setupFailures;

    /**
     * Ready only when the reflected icon config exists, is non-empty, and has a shape path and a
     * positive icon size; any error means not ready.
     */
    private static boolean configReady(Object loader) {
        try {
            var config = loader.getClass().getMethod("getIconConfig").invoke(loader);
            if (config == null) return false;
            var type = config.getClass();
            return !(boolean) type.getMethod("isEmpty").invoke(config)
                    && type.getMethod("getShapePath").invoke(config) != null
                    && (int) type.getMethod("getIconSize").invoke(config) > 0;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static void clearDegraded() {
        degraded.get()[0] = false;
    }

    public static boolean degraded() {
        return degraded.get()[0];
    }

    /**
     * The output takes the fill's size and the glyph is stretched to it; SRC_IN keeps each
     * bitmap's alpha but swaps its colour, and SRC_ATOP keeps the glyph only where the fill drew.
     */
    public static Bitmap compose(Bitmap fill, Bitmap glyph, int fillColor, int glyphColor) {
        int w = fill.getWidth(), h = fill.getHeight();
        var out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        var canvas = new Canvas(out);
        var paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        var area = new Rect(0, 0, w, h);
        paint.setColorFilter(new BlendModeColorFilter(fillColor, BlendMode.SRC_IN));
        canvas.drawBitmap(fill, null, area, paint);
        if (glyph != null) {
            paint.setColorFilter(new BlendModeColorFilter(glyphColor, BlendMode.SRC_IN));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(glyph, null, area, paint);
        }
        return out;
    }

    /**
     * Spacing is min(w, h) / 48 from a half-step offset, so a 96×96 bitmap gives step 2 and 2304
     * samples; null or empty gives 0.
     */
    public static float coverage(Bitmap bitmap) {
        if (bitmap == null) return 0;
        // getPixel cannot read HARDWARE bitmaps, so those are copied first.
        var copy = bitmap.getConfig() == Bitmap.Config.HARDWARE ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap;
        var w = copy.getWidth();
        var h = copy.getHeight();
        var step = Math.max(1, Math.min(w, h) / 48);
        var trimmed = 0;
        var alpha = 0;
        for (var y = step / 2; y < h; y += step) {
            for (var x = step / 2; x < w; x += step) {
                trimmed ++;
                if ((copy.getPixel(x, y) >>> 24) > 128) alpha ++;
            }
        }
        return trimmed == 0 ? 0 : (float) alpha / trimmed;
    }

    /**
     * Uses the mask's width for both sides. The mask is painted in the glyph's edge colour, then
     * the square around art above alpha 200 is scaled into the mask's bounds above alpha 128,
     * clipped by SRC_ATOP.
     */
    public static Bitmap cutToShape(Bitmap glyph, Bitmap shape) {
        var side = shape.getWidth();
        var icon = alphaBounds(shape, 128);
        var art = opaqueSquare(glyph);
        var out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        var canvas = new Canvas(out);

        var paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new BlendModeColorFilter(edgeColor(glyph, art), BlendMode.SRC_IN));
        canvas.drawBitmap(shape, 0, 0, paint);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(glyph, art, icon, paint);

        return out;
    }

    /**
     * Callers set bounds first; if the Picture cannot become a bitmap, the drawable is drawn
     * straight into ARGB_8888.
     */
    private static Bitmap drawLikeLauncher(Drawable drawable, int size) {
        var picture = record(drawable, size);
        var replayed = fromPicture(picture, size);
        if (replayed != null) return replayed;
        var out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(out));
        return out;
    }

    /**
     * Averages RGB of pixels with alpha 200 or more along the rectangle's four sides, clamped with
     * inclusive right and bottom; no area or no such pixel yields white. A 100×100 rectangle gives
     * span 99 and step 2, so 50 passes of four samples.
     */
    public static int edgeColor(Bitmap bitmap, Rect glyph) {
        var minX = Math.max(0, glyph.left);
        var minY = Math.max(0, glyph.top);
        var maxX = Math.min(bitmap.getWidth(), glyph.right) - 1;
        var maxY = Math.min(bitmap.getHeight(), glyph.bottom) - 1;
        if (maxX < minX || maxY < minY) return Color.WHITE;
        var span = Math.max(maxX - minX, maxY - minY);
        var step = Math.max(1, Math.min(maxX - minX, maxY - minY) / 48);
        var red = 0L;
        var green = 0L;
        var blue = 0L;
        var count = 0L;
        for (var distance = 0; distance <= span; distance += step) {
            var topEdge = Math.min(minX + distance, maxX);
            var sideEdge = Math.min(minY + distance, maxY);
            var points = new int[][]{
                    {topEdge, minY},
                    {topEdge, maxY},
                    {minX, sideEdge},
                    {maxX, sideEdge}
            };
            for (var point : points) {
                var color = bitmap.getPixel(point[0], point[1]);
                if (color >>> 24 < 200) continue;
                red += color >> 16 & 255;
                green += color >> 8 & 255;
                blue += color & 255;
                count ++;
            }
        }
        if (count == 0) return Color.WHITE;
        return Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }

    /**
     * If the config is not ready, it requests this package's own icon, ignoring errors, and checks
     * once more.
     */
    private static boolean frameworkReady(Context context, Object loader) {
        if (configParsed) return true;
        if (configReady(loader)) return configParsed = true;
        try {
            context.getPackageManager().getApplicationIcon(context.getPackageName());
        } catch (Throwable ignored) {
        }
        return configParsed = configReady(loader);
    }

    /**
     * Bitmap.createBitmap(Picture) gives a HARDWARE bitmap whose pixels cannot be read, so it is
     * copied to ARGB_8888; any failure returns null.
     */
    private static Bitmap fromPicture(Picture picture, int size) {
        try {
            var drawable = Bitmap.createBitmap(picture);
            var out = drawable.copy(Bitmap.Config.ARGB_8888, false);
            drawable.recycle();
            return out;
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static boolean[] createFlags() {
        return new boolean[1];
    }

    // Returns {foreground, background}. Without a glyph the icon is a solid white shape;
    // otherwise the glyph is painted white over a transparent background.
    private static Drawable[] layers(Drawable glyph) {
        if (glyph == null) {
            return new Drawable[]{new ColorDrawable(Color.TRANSPARENT), new ColorDrawable(Color.WHITE)};
        }
        // The negative inset grows the glyph past the layer bounds by the extra inset fraction;
        // white SRC_IN keeps only its alpha.
        Drawable art = new InsetDrawable(glyph, -AdaptiveIconDrawable.getExtraInsetFraction());
        art.setColorFilter(new BlendModeColorFilter(Color.WHITE, BlendMode.SRC_IN));
        return new Drawable[]{art, new ColorDrawable(Color.TRANSPARENT)};
    }

    /**
     * Renders a white square inset 0.375 per side, a quarter of its bounds, and measures the
     * middle row. With extra inset 0.25 and size 192 the divisor is 72, so a 48-pixel run gives
     * about 0.667.
     */
    public static float measureGlyphScale(Context context, int size) {
        var source = new ColorDrawable(Color.WHITE);
        var drawable = new InsetDrawable(source, 0.375f);
        var bitmap = render(context, drawable, size);
        if (bitmap == null) return 0;
        var y = size / 2;
        var left = size;
        var right = -1;
        for (var x = 0; x < size; x++) {
            if ((bitmap.getPixel(x, y) >>> 24) <= 128) continue;
            if (x < left) left = x;
            if (x > right) right = x;
        }
        if (right < left) return 0;
        var width = right - left + 1;
        // Ratio of the rendered glyph width to its width before the launcher scales it.
        return width / ((size * 0.25f) * (1f + AdaptiveIconDrawable.getExtraInsetFraction() * 2f));
    }

    /**
     * Squares the bounds around their centre with the longer side, possibly past the bitmap edges:
     * (10, 20, 50, 40) becomes (10, 10, 50, 50).
     */
    public static Rect opaqueSquare(Bitmap bitmap) {
        var bounds = alphaBounds(bitmap, 200);
        var side = Math.max(bounds.width(), bounds.height());
        var x = bounds.centerX() - side / 2;
        var y = bounds.centerY() - side / 2;
        return new Rect(x, y, x + side, y + side);
    }

    /**
     * Samples every step-th row and column and widens right and bottom by one step, clamped: at
     * width 512 the step is 4, so a last hit at x = 400 gives 404. No hit returns the whole
     * bitmap.
     */
    private static Rect alphaBounds(Bitmap bitmap, int minimumAlpha) {
        var w = bitmap.getWidth();
        var h = bitmap.getHeight();
        var step = Math.max(1, Math.min(w, h) / 128);
        var pixels = new int[w];
        var left = w;
        var top = h;
        var right = -1;
        var bottom = -1;
        for (var y = 0; y < h; y += step) {
            bitmap.getPixels(pixels, 0, w, 0, y, w, 1);
            for (var x = 0; x < w; x += step) {
                if (pixels[x] >>> 24 <= minimumAlpha) continue;
                if (x < left) left = x;
                if (x > right) right = x;
                if (y < top) top = y;
                if (y > bottom) bottom = y;
            }
        }
        if (right < left) return new Rect(0, 0, w, h);
        return new Rect(left, top, Math.min(w, right + step), Math.min(h, bottom + step));
    }

    /**
     * Errors a retry cannot change; one InvocationTargetException layer is unwrapped so a loader
     * failure is judged by its cause. All others count as transient.
     */
    public static boolean permanent(Throwable failure) {
        if (failure instanceof InvocationTargetException && failure.getCause() != null) {
            failure = failure.getCause();
        }
        return failure instanceof ClassNotFoundException
                || failure instanceof NoSuchMethodException
                || failure instanceof LinkageError
                || failure instanceof IllegalAccessException
                || failure instanceof ClassCastException;
    }

    /**
     * Live ALPHA_8 with no row padding, so its pixel data is exactly width × height bytes.
     */
    public static boolean persistable(Bitmap bitmap) {
        return !bitmap.isRecycled()
                && bitmap.getConfig() == Bitmap.Config.ALPHA_8
                && bitmap.getRowBytes() == bitmap.getWidth();
    }

    private static Picture record(Drawable drawable, int size) {
        var picture = new Picture();
        drawable.draw(picture.beginRecording(size, size));
        picture.endRecording();
        return picture;
    }

    /**
     * Null for a non-positive size; otherwise an ARGB_8888 icon from the framework, from a plain
     * AdaptiveIconDrawable when there is no glyph, or from the glyph centred and scaled by
     * fallbackGlyphScale.
     */
    public static Bitmap render(Context context, Drawable glyph, int size) {
        if (size <= 0) return null;
        var layers = layers(glyph);
        var layered = buildFramework(context, layers[0], layers[1]);
        if (layered != null) {
            layered.setBounds(0, 0, size, size);
            return drawLikeLauncher(layered, size);
        }
        if (glyph == null) {
            // Without the framework a solid shape still renders through AdaptiveIconDrawable.
            var fallback = new AdaptiveIconDrawable(layers[1], layers[0]);
            fallback.setBounds(0, 0, size, size);
            return drawLikeLauncher(fallback, size);
        }
        var out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        var x = Math.round(size * fallbackGlyphScale);
        var inset = (size - x) / 2;
        layers[0].setBounds(inset, inset, inset + x, inset + x);
        layers[0].draw(new Canvas(out));
        return out;
    }

    /**
     * At softReplay 0 the picture is drawn into ALPHA_8 and compared with a software conversion,
     * which is returned; at 1 the direct draw is returned; at -1 or without the framework render's
     * output is converted.
     */
    public static Bitmap renderAlpha(Context context, Drawable glyph, int size) {
        if (size <= 0) return null;
        if (softReplay < 0) {
            // Replaying into ALPHA_8 was found to differ; use the regular render instead.
            return toAlpha8(render(context, glyph, size));
        }
        var layers = layers(glyph);
        var drawable = buildFramework(context, layers[0], layers[1]);
        if (drawable == null) return toAlpha8(render(context, glyph, size));
        drawable.setBounds(0, 0, size, size);
        var picture = record(drawable, size);
        try {
            var alpha = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
            new Canvas(alpha).drawPicture(picture);
            if (softReplay != 1) {
                // Until replay is confirmed, compare it with a software copy and remember the result.
                var soft = toAlpha8(fromPicture(picture, size));
                if (soft != null) {
                    softReplay = sameAlpha(alpha, soft) ? 1 : -1;
                    return soft;
                }
            }
            return alpha;
        } catch (Throwable ignored) {
            return toAlpha8(fromPicture(picture, size));
        }
    }

    /**
     * With fillCircle and a size×size mask the glyph is cut to the mask; with fillCircle alone it
     * becomes an adaptive icon; otherwise it is drawn into crop, or the whole canvas.
     */
    public static Bitmap renderColor(Context context, Bitmap glyph, int size,
            boolean fillCircle, Rect crop, Bitmap mask) {
        if (size <= 0 || glyph == null) return null;
        // edgeColor and the bounds helpers read pixels, so HARDWARE glyphs are copied.
        if (glyph.getConfig() == Bitmap.Config.HARDWARE) {
            glyph = glyph.copy(Bitmap.Config.ARGB_8888, false);
        }
        if (fillCircle && mask != null && mask.getWidth() == size && mask.getHeight() == size) {
            return cutToShape(glyph, mask);
        }
        if (fillCircle) {
            // Inset artwork as the foreground over a background of its own edge colour.
            var art = new InsetDrawable(new BitmapDrawable(context.getResources(), glyph), 8f / 48f);
            var base = new ColorDrawable(edgeColor(glyph));
            var layered = buildFramework(context, art, base);
            if (layered == null) layered = new AdaptiveIconDrawable(base, art);
            layered.setBounds(0, 0, size, size);
            return drawLikeLauncher(layered, size);
        }
        var out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        if (crop == null) crop = new Rect(0, 0, size, size);
        new Canvas(out).drawBitmap(glyph, null, crop, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    public static String renderer() {
        if (unavailable) return "adaptive";
        return validated ? "framework" : "untested";
    }

    public static String replay() {
        return softReplay > 0 ? "replay" : softReplay < 0 ? "gpu" : "untested";
    }

    /**
     * Doubles from one second: 0 or 1 failures give 1000 ms, 2 give 2000 ms, 6 or more the 32000
     * ms cap.
     */
    public static long retryDelay(int failures) {
        return 1000L << Math.max(0, Math.min(failures, 6) - 1);
    }

    /**
     * Compares one byte per pixel, indexing by each row-byte count to skip padding; under 0.5% of
     * pixels may differ by over 24, so a 96×96 pair allows 46.
     */
    private static boolean sameAlpha(Bitmap expected, Bitmap actual) {
        if (expected.getWidth() != actual.getWidth() || expected.getHeight() != actual.getHeight()) {
            return false;
        }
        int w = expected.getWidth(), h = expected.getHeight();
        var a = ByteBuffer.allocate(expected.getByteCount());
        var b = ByteBuffer.allocate(actual.getByteCount());
        expected.copyPixelsToBuffer(a);
        actual.copyPixelsToBuffer(b);
        var bad = 0;
        for (var y = 0; y < h; y++) {
            for (var x = 0; x < w; x++) {
                int pa = a.get(y * expected.getRowBytes() + x) & 255;
                int pb = b.get(y * actual.getRowBytes() + x) & 255;
                if (Math.abs(pa - pb) > 24) bad++;
            }
        }
        return bad * 200 < w * h;
    }

    /**
     * Only scales strictly between 0.2 and 3 are kept, so a 0 from a failed measurement is
     * ignored.
     */
    public static void setFallbackGlyphScale(float scale) {
        if (scale > .2f && scale < 3f) fallbackGlyphScale = scale;
    }

    public static Bitmap toAlpha8(Bitmap bitmap) {
        if (bitmap == null) return null;
        var alpha = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ALPHA_8);
        new Canvas(alpha).drawBitmap(bitmap, 0, 0, null);
        return alpha;
    }

    public static int edgeColor(Bitmap bitmap) {
        return edgeColor(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
    }

    /**
     * Null when disabled, or during backoff with this thread marked degraded. Under the lock it
     * looks up the loader once, waits for its config, probes once and clears backoff on success; a
     * failing final build only returns null.
     */
    private static Drawable buildFramework(
            Context context, Drawable foreground, Drawable background) {
        if (unavailable) return null;
        if (retryAt != 0 && SystemClock.uptimeMillis() < retryAt) {
            degraded.get()[0] = true;
            return null;
        }
        synchronized (BUILD_LOCK) {
            if (unavailable) return null;
            Object loader;
            try {
                loader = IconRender.loader;
                if (loader == null) {
                    // If any lookup throws, loader stays null and the whole lookup reruns next
                    // time.
                    var type = Class.forName("android.app.OplusUXIconLoaderImpl");
                    loader = type.getMethod("getLoader").invoke(null);
                    build = type.getMethod("buildAdaptiveIconDrawable",
                            Resources.class, Drawable.class, Drawable.class,
                            Drawable.class, boolean.class, boolean.class);
                    IconRender.loader = loader;
                }
                if (!frameworkReady(context, loader)) {
                    degraded.get()[0] = true;
                    return null;
                }
                if (!validated) {
                    // A null or throwing probe reaches the catch, which clears this again on a
                    // transient error.
                    validated = true;
                    // Probe once with a solid shape; a framework drawable that leaves most of it empty is unusable.
                    var candidate = (Drawable) build.invoke(loader,
                            context.getResources(), new ColorDrawable(Color.TRANSPARENT),
                            new ColorDrawable(Color.WHITE), null, true, true);
                    candidate.setBounds(0, 0, 96, 96);
                    if (coverage(drawLikeLauncher(candidate, 96)) < .3f) {
                        unavailable = true;
                        return null;
                    }
                }
                if (retryAt != 0) {
                    retryAt = 0;
                    setupFailures = 0;
                }
            } catch (Throwable failure) {
                if (permanent(failure)) {
                    unavailable = true;
                } else {
                    // Example: a third consecutive transient failure waits 4000 ms before builds
                    // are tried again.
                    validated = false;
                    setupFailures = Math.min(setupFailures + 1, 6);
                    retryAt = SystemClock.uptimeMillis() + retryDelay(setupFailures);
                    degraded.get()[0] = true;
                }
                return null;
            }
            try {
                return (Drawable) build.invoke(loader, context.getResources(),
                        foreground, background, null, true, true);
            } catch (Throwable ignored) {
                return null;
            }
        }
    }
}
