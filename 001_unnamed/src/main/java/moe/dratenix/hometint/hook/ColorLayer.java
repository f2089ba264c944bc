/*
 * Replaces the bitmap in a launcher BitmapInfo with a coloured rendering configured for the
 * activity's package and class. apply loads the configured colour file at the source icon's width
 * and measures the source's opaque area with contentOf. IconRender draws the result, clipped by a
 * MonoLayer plate when the icon is shaped. The result goes into the existing object's icon field;
 * when that can't be set, copyWith builds a new BitmapInfo base instance and carries the other
 * fields over. Each failure returns the input object unchanged, and static flags keep the
 * activation log and the debug dump to one-off events.
 */
package moe.dratenix.hometint.hook;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicLong;

import moe.dratenix.hometint.core.IconRender;

/** Coloured themed icons. */
abstract class ColorLayer {
    /**
     * Set on the first successful replacement so the "colour icons active" line is normally logged
     * once per process.
     */
    private static volatile boolean announced;
    /**
     * Set before the first shaped debug dump so the three image files are normally written once
     * per process.
     */
    private static volatile boolean dumped;
    /**
     * Count of icons replaced, incremented after each successful in-place swap or rebuild.
     */
    private static final AtomicLong applied = new AtomicLong();

    /**
     * Replaces the bitmap inside a coloured BitmapInfo (or one of its subclasses).
     * Returns the BitmapInfo that should continue down the chain: the same object with
     * a swapped icon field where possible, otherwise a rebuilt copy, which is a different
     * object and must be substituted as the method's result. The original object is
     * returned when nothing changed.
     */
    public static Object apply(Context context, LauncherActivityInfo info, Object bitmapInfo) {
        try {
            ComponentName component = info.getComponentName();
            LiveConfig.ColorIcon icon = LiveConfig.colorFor(component.getPackageName(), component.getClassName());
            if (icon == null) {
                return bitmapInfo;
            }
            Bitmap source = (Bitmap) Ref.get(bitmapInfo, "icon");
            // The colour file is requested at the source width so the rendered icon matches the
            // cache entry's size.
            Bitmap color = source == null ? null : LiveConfig.colorFile(icon.file, source.getWidth());
            // Only square icons are handled: a 192x192 source proceeds, a 192x180 one returns the
            // entry untouched.
            if (color == null || source == null || source.getWidth() != source.getHeight()) {
                return bitmapInfo;
            }
            // Hardware bitmaps can't be read with getPixels, so contentOf gets a software
            // ARGB_8888 copy; the cache entry keeps its own source.
            Bitmap origin = source.getConfig() == Bitmap.Config.HARDWARE
                    ? source.copy(Bitmap.Config.ARGB_8888, false) : source;
            Bitmap mask = icon.shaped ? MonoLayer.plate(source.getWidth()) : null;
            Bitmap rendered = IconRender.renderColor(context, color, source.getWidth(),
                    icon.shaped, contentOf(origin), mask);
            // Debug-only diagnostics: ">>> 24" takes the alpha byte of the plate's corner and
            // centre pixels, and the plate, output and source are dumped as images.
            if (icon.shaped && LiveConfig.rules().debug && !dumped) {
                dumped = true;
                ModuleMain.log("colour shape: icon " + source.getWidth() + "x" + source.getHeight()
                        + " " + source.getConfig() + ", plate "
                        + (mask == null ? "null" : mask.getWidth() + "x" + mask.getHeight()
                        + " " + mask.getConfig()
                        + " corner alpha " + (mask.getPixel(0, 0) >>> 24)
                        + " centre alpha "
                        + (mask.getPixel(mask.getWidth() / 2, mask.getHeight() / 2) >>> 24)));
                MonoLayer.dump(mask, "colour_shape.png");
                MonoLayer.dump(rendered, "colour_out.png");
                MonoLayer.dump(origin, "colour_own.png");
            }
            // Checked after the dump so a failed render can still be inspected in debug mode.
            if (rendered == null) {
                return bitmapInfo;
            }
            Object updated = bitmapInfo;
            // The in-place swap is tried first; only a false result from Ref.set triggers the
            // rebuild, whose object the caller must then use instead.
            if (!Ref.set(bitmapInfo, "icon", rendered)) {
                updated = copyWith(bitmapInfo, rendered);
            }
            if (updated == null) {
                ModuleMain.log("colour icon not applied for " + component.flattenToShortString()
                        + ": BitmapInfo can't be rebuilt");
                return bitmapInfo;
            }
            applied.incrementAndGet();
            if (!announced) {
                announced = true;
                ModuleMain.log("colour icons active (" + (updated == bitmapInfo ? "in place"
                        : "as rebuilt cache entries") + ")");
            }
            return updated;
        } catch (Throwable t) {
            ModuleMain.log("colour icon failed for " + info.getComponentName() + ": " + t);
            return bitmapInfo;
        }
    }

    /**
     * Builds a new BitmapInfo base instance around the coloured bitmap. Only the colour
     * itself gets re-extracted - everything else (flags, badge, user, mono) carries over.
     */
    private static Object copyWith(Object original, Bitmap colored)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        // The copy is built from the BitmapInfo class found in the hierarchy, so it is a plain
        // base instance even when the original was a subclass.
        Class<?> base = baseClass(original.getClass());
        if (base == null) {
            return null;
        }
        Constructor<?> ctor = base.getDeclaredConstructor(Bitmap.class, int.class);
        ctor.setAccessible(true);
        // The original's colour, or 0 if unreadable, is used when the launcher's own colour
        // extraction can't be reached.
        int fallback = Ref.getInt(original, "color", 0);
        Object copy = ctor.newInstance(colored, dominantColor(base, colored, fallback));
        // The result of each Ref.set is not checked, so a field that can't be copied doesn't stop
        // the rebuild.
        String[] fields = {"flags", "badgeInfo", "mUserHandle", "mMono", "mWhiteShadowLayer"};
        for (String field : fields) {
            Ref.set(copy, field, Ref.get(original, field));
        }
        MonoLayer.carryDegraded(original, copy);
        return copy;
    }

    /**
     * Matches by class name up the superclass chain and returns null when no BitmapInfo is found,
     * which makes apply keep the original.
     */
    private static Class<?> baseClass(Class<?> runtime) {
        for (Class<?> c = runtime; c != null; c = c.getSuperclass()) {
            if (c.getName().equals("com.android.launcher3.icons.BitmapInfo")) {
                return c;
            }
        }
        return null;
    }

    private static int dominantColor(Class<?> base, Bitmap bitmap, int fallback) {
        try {
            // The extractor is looked up in the same class loader as BitmapInfo without
            // initialising it; any failure, such as a missing class or method, yields the fallback
            // colour.
            Class<?> extractor = Class.forName("com.android.launcher3.icons.ColorExtractor",
                    false, base.getClassLoader());
            Object instance = extractor.getDeclaredConstructor().newInstance();
            return (Integer) extractor.getMethod("findDominantColorByHue", Bitmap.class)
                    .invoke(instance, bitmap);
        } catch (Throwable t) {
            return fallback;
        }
    }

    /**
     * Square bounds around the opaque content, centred on it, from alpha samples taken
     * every step pixels in both directions.
     */
    public static Rect contentOf(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Samples about every 1/96 of the width: a 192 px icon gives step 2, anything under 192 px
        // gives step 1.
        int step = Math.max(1, width / 96);
        // Left and top start past the far edges and right and bottom at -1, so the first opaque
        // sample sets all four.
        int l = width;
        int t = height;
        int r = -1;
        int b = -1;
        int[] row = new int[width];
        for (int y = 0; y < height; y += step) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x += step) {
                // A sample counts as opaque when its alpha exceeds 200.
                if ((row[x] >>> 24) > 200) {
                    l = Math.min(l, x);
                    r = Math.max(r, x);
                    t = Math.min(t, y);
                    b = Math.max(b, y);
                }
            }
        }
        // Nothing opaque found: use the whole bitmap.
        if (r < l) {
            return new Rect(0, 0, width, height);
        }
        // The square takes the larger span plus one step to cover the last sampled cell. Example
        // with width 192, step 2, opaque x 40..150, y 50..140: size 112, centre (95, 95), Rect(39,
        // 39, 151, 151). Off-centre content can give a square that extends past the bitmap's
        // edges.
        int size = Math.max(r - l, b - t) + step;
        int cx = (l + r) / 2;
        int cy = (t + b) / 2;
        return new Rect(cx - size / 2, cy - size / 2, cx - size / 2 + size, cy - size / 2 + size);
    }
}
