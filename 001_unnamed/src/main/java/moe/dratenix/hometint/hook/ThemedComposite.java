/*
 * Produces the themed composite bitmap for launcher icon drawables and stores it in their mBitmap
 * field. apply() first swaps the shared plate from MonoLayer.plate in as the drawable's
 * background, then looks up an Entry keyed by the mono bitmap that holds the colours, the plate
 * and a FutureTask which composes plate and mono. A new Entry replaces an old one, and cancels its
 * task, whenever the colours or the plate differ. Non-clip calls queue the task on one background
 * thread and register the drawable; when the task finishes, fillWaiting runs on the main thread
 * and fills every registered drawable that still matches. Clip calls run the task on the calling
 * thread and set the result at once.
 */
package moe.dratenix.hometint.hook;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import moe.dratenix.hometint.core.IconRender;

abstract class ThemedComposite {

    /**
     * Guarded by its own lock, which also guards every Entry.waiting list.
     */
    private static final WeakHashMap<Bitmap, Entry> cache = new WeakHashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so compositions run one at a time in the order they are queued.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(ThemedComposite::newThread);
    private static final AtomicLong composeNanos = new AtomicLong();
    private static final AtomicInteger composed = new AtomicInteger();

    /**
     * ALPHA_8 copies of hardware mono bitmaps, reused across entries; guarded by its own lock.
     */
    private static final WeakHashMap<Bitmap, Bitmap> softMasks = new WeakHashMap<>();
    private static volatile boolean dumped;
    private static volatile boolean announced;

    public static void apply(Object drawable, boolean clip) throws InterruptedException, ExecutionException {
        Bitmap bg = (Bitmap) Ref.get(drawable, "mBgBitmap");
        Bitmap mono = (Bitmap) Ref.get(drawable, "mMonoIcon");
        if (bg == null || mono == null) return;

        // Done before the cache lookup so that the entry is keyed to the plate actually in the
        // drawable; fillWaiting later compares mBgBitmap against entry.plate.
        bg = usePlate(drawable, bg, mono);

        int colorBg = Ref.getInt(drawable, "mColorBg", 0);
        int colorFg = Ref.getInt(drawable, "mColorFg", 0);

        boolean changed;
        Entry entry;
        synchronized (cache) {
            entry = cache.get(mono);
            // For example, the same mono with a new mColorFg gives a mismatch, so a fresh Entry is
            // built and the old task is cancelled.
            if (entry == null || entry.bg != colorBg || entry.fg != colorFg || entry.plate != bg) {
                // Cancel the build for the old colours or plate.
                Entry fresh = new Entry(colorBg, colorFg, bg, mono);
                cache.put(mono, fresh);
                // cancel(false) lets a running composition finish but marks the task cancelled, so
                // its done() posts nothing; a cancelled task still in the queue returns at once
                // when run.
                if (entry != null) entry.task.cancel(false);
                entry = fresh;
                changed = true;
            } else {
                changed = false;
            }
            // After the task is current. Entry.waiting is only drained under this
            // lock, so the two can never be observed half done.
            if (!clip && !entry.task.isDone()) entry.waiting.add(new WeakReference<>(drawable));
        }

        // Only a newly created entry is queued, so each task is queued at most once; clip calls
        // build it below instead.
        if (changed && !clip) worker.execute(entry.task);
        FutureTask<Bitmap> task = entry.task;

        if (clip) {
            // Build synchronously on this thread.
            task.run();
            // A failed composition makes get() throw ExecutionException, which leaves apply().
            Ref.set(drawable, "mBitmap", task.get());
        } else if (task.isDone()) {
            Ref.set(drawable, "mBitmap", task.get());
        }

        if (!announced) {
            announced = true;
            ModuleMain.log("themed bitmaps active for animations");
            // Statistics are logged once on the main thread, 20 seconds after the first apply that
            // sees the flag clear.
            main.postDelayed(ThemedComposite::logStats, 20_000);
        }
    }

    static void logStats() {
        int old = composed.get();
        ModuleMain.log("themed bitmaps: " + old + " built in " + composeNanos.get() / 1_000_000 + " ms");
    }

    static Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "HomeTint-themed");
        thread.setDaemon(true);
        // One below normal priority.
        thread.setPriority(Thread.NORM_PRIORITY - 1);
        return thread;
    }

    /** Hands a finished composite to the drawables that were waiting for it. */
    static void fillWaiting(Entry entry) {
        ArrayList<WeakReference<Object>> waiting;
        synchronized (cache) {
            // Copying and clearing under the cache lock means apply() registers a drawable either
            // before this drain or not at all.
            waiting = new ArrayList<>(entry.waiting);
            entry.waiting.clear();
        }

        Bitmap mono = entry.mono.get();
        // A cleared mono means no drawable can still show this entry.
        if (waiting.isEmpty() || mono == null) return;

        Bitmap result;
        try {
            // Does not block, because done() only posts this for a task that finished and was not
            // cancelled; it throws if the composition failed.
            result = entry.task.get();
        } catch (Throwable e) {
            ModuleMain.log("themed bitmap failed: " + e);
            return;
        }

        for (WeakReference<Object> ref : waiting) {
            Object drawable = ref.get();
            if (drawable == null) continue;
            // Only fill drawables that still show this entry's mono, plate and colours.
            if (Ref.get(drawable, "mMonoIcon") != mono) continue;
            if (Ref.get(drawable, "mBgBitmap") != entry.plate) continue;
            if (Ref.getInt(drawable, "mColorBg", 0) != entry.bg) continue;
            if (Ref.getInt(drawable, "mColorFg", 0) != entry.fg) continue;
            Ref.set(drawable, "mBitmap", result);
        }
    }

    private static Bitmap softwareOf(Bitmap bitmap) {
        // A hardware bitmap is copied anew on every call, unlike masks, which are cached.
        return bitmap.getConfig() == Bitmap.Config.HARDWARE ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap;
    }

    private static Bitmap softMaskFor(Bitmap mono) {
        // A software mono is used directly and not cached.
        if (mono.getConfig() != Bitmap.Config.HARDWARE) return mono;
        synchronized (softMasks) {
            // The check and the put take the lock separately, so two threads may both copy the
            // same mono; the later put replaces the earlier.
            Bitmap hit = softMasks.get(mono);
            if (hit != null) return hit;
        }
        // Keeps only the alpha channel of the mono.
        Bitmap alpha = mono.copy(Bitmap.Config.ALPHA_8, false);
        // Fall back to a full software copy when no alpha copy can be made.
        if (alpha == null) return softwareOf(mono);
        synchronized (softMasks) {
            softMasks.put(mono, alpha);
        }
        return alpha;
    }

    /** Swaps the shared plate in as the drawable's background and shadow layer. */
    private static Bitmap usePlate(Object drawable, Bitmap background, Bitmap mono) {
        // The plate is requested at the mono's width.
        Bitmap plate = MonoLayer.plate(mono.getWidth());
        if (LiveConfig.rules().debug && !dumped) {
            dumped = true;
            MonoLayer.dump(background, "shape_used_before.png");
            MonoLayer.dump(plate, "shape_used_after.png");
        }
        // With no plate, or once the plate is already in place, the drawable is left as it is and
        // nothing is written.
        if (plate == null || plate == background) return background;
        Ref.set(drawable, "mBgBitmap", plate);
        Object info = Ref.get(drawable, "mBitmapInfo");
        // The bitmap info's shadow layer is pointed at the same plate.
        if (info != null) Ref.set(info, "mWhiteShadowLayer", plate);
        return plate;
    }

    static final class Entry {
        /**
         * Drawables to fill when the task finishes; accessed only under the cache lock.
         */
        final ArrayList<WeakReference<Object>> waiting = new ArrayList<>();
        final int bg;
        final int fg;
        final Bitmap plate;
        final WeakReference<Bitmap> mono;
        final FutureTask<Bitmap> task;

        public Entry(int bg, int fg, Bitmap plate, Bitmap mono) {
            this.bg = bg;
            this.fg = fg;
            this.plate = plate;
            this.mono = new WeakReference<>(mono);
            this.task = new FutureTask<Bitmap>(() -> {
                long start = System.nanoTime();
                Bitmap icon = IconRender.compose(softwareOf(plate), softMaskFor(mono), bg, fg);
                // Prepares the bitmap for drawing on the worker thread before it is handed out.
                icon.prepareToDraw();
                composeNanos.addAndGet(System.nanoTime() - start);
                composed.incrementAndGet();
                return icon;
            }) {
                @Override
                public void done() {
                    // done() runs on whichever thread completed the task, so the fill is posted to
                    // the main thread.
                    if (!isCancelled()) main.post(() -> fillWaiting(Entry.this));
                }
            };
        }
    }
}
