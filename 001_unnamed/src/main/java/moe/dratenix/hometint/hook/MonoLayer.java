package moe.dratenix.hometint.hook;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

import moe.dratenix.hometint.core.IconRender;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

/** Builds the mono layer for launcher icons and caches the plate drawn behind it. */
abstract class MonoLayer {

    /** The last plate handed out, read without taking the plates lock. */
    private static final class Slot {
        /**
         * All fields are final, so a reader that sees the slot through the volatile field sees
         * them fully set.
         */
        final int size;
        final long config;
        final Bitmap plate;

        Slot(int size, long config, Bitmap plate) {
            this.size = size;
            this.config = config;
            this.plate = plate;
        }
    }

    /** Set on each attach, or taken from the current application. */
    private static volatile Context appContext;
    /**
     * Keyed by pixel size. Every entry belongs to platesConfig and is dropped when the icon
     * configuration changes.
     */
    private static final Map<Integer, Bitmap> plates = new HashMap<>(); // guarded by itself
    private static long platesConfig;                                   // guarded by plates
    /**
     * Only ever holds a plate that is also cached in plates, so the lock-free path never hands out
     * a fallback.
     */
    private static volatile Slot slot;

    /**
     * Times are summed in nanoseconds and reported in milliseconds by stats().
     */
    private static final AtomicLong builds = new AtomicLong();
    private static final AtomicLong buildNanos = new AtomicLong();
    private static final AtomicLong resolveNanos = new AtomicLong();
    private static final AtomicLong renderNanos = new AtomicLong();

    /** Icon infos whose layers were drawn with a fallback. */
    private static final Set<Object> degradedInfos =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    /** Set once the first cached plate size has been handled, so it is written at most once. */
    private static volatile boolean sizeSaved;
    /** The size stored in plate_size; -1 until read, 0 when it is missing. */
    private static volatile int remembered = -1;

    /** Number of debug shape dumps attempted so far. */
    private static volatile int shapeDumps;

    /** Builds the mono layer for one icon and attaches it together with the shared plate. */
    public static void attach(Context context, LauncherActivityInfo info, Object bitmapInfo) {
        // Only successful builds count; a skipped or failed icon adds neither a build nor its
        // time.
        long start = System.nanoTime();
        if (!attachInner(context, info, bitmapInfo)) return;
        builds.incrementAndGet();
        buildNanos.addAndGet(System.nanoTime() - start);
    }

    private static boolean attachInner(Context context, LauncherActivityInfo info, Object bitmapInfo) {
        try {
            // Kept so plate() and the warm-up thread have a context without asking the framework.
            appContext = context;
            Method isLowRes = Ref.method(bitmapInfo.getClass(), "isLowRes");
            // Low-resolution icons are left alone. When the method is absent, the icon is treated
            // as full resolution.
            if (isLowRes != null && (Boolean) isLowRes.invoke(bitmapInfo)) {
                return false;
            }
            Bitmap bitmap = (Bitmap) Ref.get(bitmapInfo, "icon");
            if (bitmap == null) return false;
            int size = bitmap.getWidth();
            if (bitmap.getHeight() != size) return false; // only square icons are handled

            Rules rules = LiveConfig.rules();
            if (rules.debug) dumpShapes(context, info, bitmap, size);

            long start = System.nanoTime();
            // Reset the per-icon failure flags before resolving this icon.
            LiveConfig.beginIcon();
            IconRender.clearDegraded();
            Resolver.Result icon = Resolver.resolve(context, info.getComponentName(),
                    info.getActivityInfo(), rules, LiveConfig.FILES);
            long resolved = System.nanoTime() - start;
            resolveNanos.addAndGet(resolved);
            if (rules.debug) {
                ModuleMain.debug(info.getComponentName().flattenToShortString() + " -> " + icon.source);
            }
            // Without a glyph there is nothing to draw, and the icon is not counted as built.
            if (icon.glyph == null) return false;

            start = System.nanoTime();
            Bitmap iconLayer = IconRender.renderAlpha(context, icon.glyph, size);
            long rendered = System.nanoTime() - start;
            renderNanos.addAndGet(rendered);

            // Either the icon file or the render may have fallen back.
            boolean degradedFile = LiveConfig.iconFileFailed() || IconRender.degraded();

            // Called after degradedFile is read, because rendering a new plate clears the render
            // fallback flag first.
            Bitmap backLayer = plate(size);

            // Picks up a fallback in a freshly rendered plate. A cached plate leaves the flag as
            // the icon render set it.
            boolean degradedIcon = degradedFile || IconRender.degraded();
            if (degradedIcon) markDegraded(bitmapInfo);

            // The layer is attached only when both bitmaps exist and the icon can be persisted,
            // but the build still counts as done.
            if (iconLayer != null && backLayer != null && IconRender.persistable(iconLayer)) {
                Method setMonoIcon = Ref.method(bitmapInfo.getClass(), "setMonoIcon", Bitmap.class, Bitmap.class);
                if (setMonoIcon != null) {
                    setMonoIcon.invoke(bitmapInfo, iconLayer, backLayer);
                }
            }
            return true;
        } catch (Throwable e) {
            ModuleMain.log("mono layer failed for " + info.getComponentName() + ": " + e);
            return false;
        }
    }

    /** Moves the degraded mark from one icon info to its replacement. */
    public static void carryDegraded(Object from, Object to) {
        Set<Object> infos = degradedInfos;
        // Only an info that carries the mark passes it on.
        if (infos.remove(from)) {
            infos.add(to);
        }
    }

    private static Context context() {
        Context context = appContext;
        if (context != null) return context;
        try {
            // Framework fallback before the first attach. The result stays null if the process has
            // no application yet.
            Object application = Ref.callStatic(Class.forName("android.app.ActivityThread"), "currentApplication");
            if (application != null) {
                context = (Context) application;
                appContext = context;
                return context;
            }
        } catch (Throwable ignored) {
        }
        return context;
    }

    /** Writes a software copy of the bitmap as a PNG into the module's directory. */
    public static void dump(Bitmap bitmap, String name) {
        if (bitmap == null) return;
        try {
            // A hardware bitmap cannot be drawn on a software canvas, so it is copied to ARGB_8888
            // first.
            if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
            Bitmap copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            new Canvas(copy).drawBitmap(bitmap, 0f, 0f, null);
            try (FileOutputStream stream = new FileOutputStream(new File(CrashGuard.dir(), name))) {
                // PNG is lossless, so the quality value has no effect.
                copy.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        } catch (Throwable e) {
            ModuleMain.log("shape dump failed: " + e);
        }
    }

    private static void dumpShapes(Context context, LauncherActivityInfo info, Bitmap bitmap, int size) {
        int dumps;
        // Read and bumped under the class lock so each caller gets its own index.
        synchronized (MonoLayer.class) {
            dumps = shapeDumps;
            shapeDumps = dumps + 1;
        }
        // At most eight calls dump anything. The first also writes the bare plate, rendered with
        // no glyph.
        if (dumps >= 8) return;
        if (dumps == 0) {
            dump(IconRender.render(context, null, size), "shape_plate.png");
        }
        dump(bitmap, "shape_art_" + info.getComponentName().getPackageName() + ".png");
    }

    /** The vendor icon configuration, or 0 when the device has none. */
    private static long iconConfig(Resources resources) {
        long config = 0L;
        try {
            // A missing method, a missing field or any other failure gives 0, the same as no
            // vendor configuration.
            config = Ref.getLong(Ref.call(resources.getConfiguration(), "getOplusExtraConfiguration"),
                    "mUxIconConfig", 0L);
        } catch (Throwable ignored) {
        }
        return config;
    }

    /** Waits up to ten seconds for a context, then renders the plate at the given size. */
    private static void warmUpPlate(int size) {
        long waitStart = SystemClock.uptimeMillis();
        // Polls every 20 ms and gives up silently after ten seconds or on interrupt.
        while (context() == null) {
            if (SystemClock.uptimeMillis() - waitStart > 10_000L) return;
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                return;
            }
        }
        long start = SystemClock.uptimeMillis();
        Bitmap bitmap = plate(size);
        ModuleMain.debug("plate warmed up at " + size + " px in " + (SystemClock.uptimeMillis() - start) + " ms"
                + (bitmap == null ? " (none)" : ""));
    }

    private static void markDegraded(Object bitmapInfo) {
        degradedInfos.add(bitmapInfo);
    }

    /** The plate at the given size for the current icon configuration, or null. */
    public static Bitmap plate(int size) {
        try {
            Context context = context();
            if (context == null) return null;
            long config = iconConfig(context.getResources());
            Slot current = slot;
            // Lock-free fast path for the size and configuration served last.
            if (current != null && current.size == size && current.config == config) {
                return current.plate;
            }
            Bitmap bitmap;
            synchronized (plates) {
                // A new icon configuration invalidates every cached size.
                if (config != platesConfig) {
                    plates.clear();
                    platesConfig = config;
                }
                bitmap = plates.get(size);
                if (bitmap == null) {
                    // Cleared so that degraded() afterwards reflects only this plate render.
                    IconRender.clearDegraded();
                    bitmap = IconRender.renderAlpha(context, null, size);
                    // A fallback plate is returned but not cached.
                    if (bitmap != null && !IconRender.degraded()) {
                        plates.put(size, bitmap);
                    }
                }
                // The slot and saved size are updated only for a cached plate. A fallback plate is
                // served once and rendered again on the next call.
                if (bitmap != null && plates.get(size) == bitmap) {
                    slot = new Slot(size, config, bitmap);
                    rememberSize(size);
                }
            }
            return bitmap;
        } catch (Throwable e) {
            ModuleMain.log("plate unavailable: " + e);
            return null;
        }
    }

    private static void rememberSize(int size) {
        // Only the first cached size is considered, so later sizes are never written.
        if (sizeSaved) return;
        sizeSaved = true;
        // Skips the write when the file already holds this size, for example after warmUp has read
        // it.
        if (size == remembered) return;
        remembered = size;
        try {
            Files.write(new File(CrashGuard.dir(), "plate_size").toPath(),
                    Integer.toString(size).getBytes(StandardCharsets.US_ASCII));
        } catch (Throwable e) {
            ModuleMain.debug("plate size not saved: " + e);
        }
    }

    private static int rememberedSize() {
        try {
            byte[] bytes = Files.readAllBytes(new File(CrashGuard.dir(), "plate_size").toPath());
            // The parsed value is also stored in remembered, so rememberSize can compare against
            // it.
            return remembered = Integer.parseInt(new String(bytes, StandardCharsets.US_ASCII).trim());
        } catch (Throwable e) {
            // A missing or unparseable file counts as 0.
            remembered = 0;
            return 0;
        }
    }

    public static String stats() {
        long built = builds.get();
        long ms = buildNanos.get() / 1_000_000L;
        // Milliseconds are truncated before averaging, so 3 builds in 10 ms read as 3.3 ms each.
        // Locale.ROOT keeps the decimal point a dot.
        return built + " built, " + ms + " ms"
                + (built > 0L ? String.format(Locale.ROOT, " (%.1f ms each)", (float) ms / built) : "")
                + "; resolve " + resolveNanos.get() / 1_000_000L + " ms, render "
                + renderNanos.get() / 1_000_000L + " ms";
    }

    /** Returns whether the icon info was marked degraded, and clears the mark. */
    public static boolean takeDegraded(Object bitmapInfo) {
        // remove both answers and clears, so each mark is taken only once.
        return degradedInfos.remove(bitmapInfo);
    }

    /** Renders the plate at the last saved size on a background thread. */
    public static void warmUp() {
        int size = rememberedSize();
        // 0 from a missing file, or any other non-positive value, means there is nothing to warm.
        if (size <= 0) return;
        Thread thread = new Thread(() -> warmUpPlate(size), "HomeTint-plate");
        // Daemon, so the warm-up never keeps the process alive.
        thread.setDaemon(true);
        thread.start();
    }
}
