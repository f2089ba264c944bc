/*
 * Turns drawables and bitmaps into tintable masks: white pixels whose alpha carries the shape.
 * fromDrawable and fromBitmap first paint the source onto a pooled 192 px scratch canvas.
 * fromPixels then builds a 0..1 mask with the builder chosen by GenMode, crops it to the confident
 * ink and centres it, scaled, on a fresh 288 px bitmap. Up to four Scratch sets are kept in a
 * lock-free queue shared by all threads, and each set is used by one caller between borrow and
 * giveBack. fromImportedMono skips this pipeline for images that already have transparency.
 */
package moe.dratenix.hometint.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.IconPackLoader2;
import unnamed.TempFilePattern;

/**
 * Builds tintable monochrome icons. Output contains pure white pixels whose
 * alpha carries the shape, centred on a larger canvas.
 */
public abstract class MonoGenerator {

    /**
     * Every scratch buffer and the plate sampling ring assume this edge length; PIXELS sizes the
     * per-pixel arrays.
     */
    private static final int SIZE = 192;
    private static final int PIXELS = SIZE * SIZE;
    // share of SIZE the trimmed glyph is scaled to
    private static final float SAFE_FRACTION = 0.6f;
    // pixels this close to the plate colour are dropped, fading in over PLATE_SOFTNESS
    private static final float PLATE_TOLERANCE = 0.08f;
    private static final float PLATE_SOFTNESS = 0.16f;
    /**
     * Together with FOAM_DEPTH this sets the plate ring: pixels 23..168 on each axis, minus the
     * inner square 38..153. That gives 146² − 116² = 7860 pixels, so MIN_PLATE_SAMPLES asks for
     * half of them to be opaque.
     */
    private static final int BORDER_MARGIN = 23;
    private static final int FOAM_DEPTH = 15;
    private static final int SAMPLE_ALPHA = 230;
    // half of the pixels in the sampled ring
    private static final int MIN_PLATE_SAMPLES = 3930;

    /**
     * Holds one call's working buffers, so repeated conversions reuse them instead of allocating
     * bitmaps and arrays each time.
     */
    private static final class Scratch {
        final Bitmap argb = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(argb);
        // mask as white pixels, source for the final scaled draw
        final Bitmap src = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        /**
         * This array is not cleared on borrow, because getPixels overwrites all 36864 entries
         * before it is read.
         */
        final int[] px = new int[PIXELS]; // ARGB in
        final float[] value = new float[PIXELS]; // mono mask 0..1
        final Paint filter = new Paint(Paint.FILTER_BITMAP_FLAG);
        final Paint smooth = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        final Rect whole = new Rect(0, 0, SIZE, SIZE);

        private Scratch() {
        }
    }

    private static final ConcurrentLinkedQueue<Scratch> scratch = new ConcurrentLinkedQueue<>();
    /**
     * Counts the queued sets so the pool stays near four; the increment-then-check in giveBack
     * keeps the count from drifting above the cap.
     */
    private static final AtomicInteger pooled = new AtomicInteger();

    /**
     * When the pool is empty, a new set is built. A reused set needs argb and value cleared, since
     * drawing composites over old pixels and the mask builders skip low-alpha pixels without
     * writing them.
     */
    private static Scratch borrow() {
        Scratch s = scratch.poll();
        if (s == null) return new Scratch();
        pooled.decrementAndGet();
        s.argb.eraseColor(Color.TRANSPARENT);
        Arrays.fill(s.value, 0f);
        return s;
    }

    private static void giveBack(Scratch s) {
        // When the increment pushes the count past four, the set is dropped and the count is
        // rolled back.
        if (pooled.incrementAndGet() <= 4) scratch.offer(s);
        else pooled.decrementAndGet();
    }

    /**
     * Render `drawable` into built-in mono icon.
     */
    public static Bitmap fromDrawable(Drawable drawable, GenMode mode) {
        if (drawable == null) return null;
        var s = borrow();
        // Saving and restoring stops any transform or clip the drawable leaves on the canvas from
        // reaching the next user of this Scratch.
        int state = s.canvas.save();
        try {
            // This changes the caller's drawable bounds as a side effect.
            drawable.setBounds(0, 0, SIZE, SIZE);
            drawable.draw(s.canvas);
        } finally {
            s.canvas.restoreToCount(state);
        }
        var mono = fromPixels(s, mode);
        giveBack(s);
        return mono;
    }

    public static Bitmap fromBitmap(Bitmap bitmap, GenMode mode) {
        if (bitmap == null) return null;
        var s = borrow();
        // A software Canvas cannot draw a HARDWARE bitmap, so such input is copied to ARGB_8888
        // first.
        var input = bitmap.getConfig() == Bitmap.Config.HARDWARE
                ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap;
        // A null source rect stretches the whole bitmap to 192×192, so a non-square source loses
        // its aspect ratio here.
        s.canvas.drawBitmap(input, null, s.whole, s.filter);
        var mono = fromPixels(s, mode);
        giveBack(s);
        return mono;
    }

    /**
     * Builds a monochrome icon from an imported image. Images with transparency are painted white and
     * centred on a square canvas of at most 432 px; opaque ones go through automatic generation.
     */
    public static Bitmap fromImportedMono(Bitmap bitmap) {
        if (bitmap == null) return null;
        // getPixel in hasTransparency needs a non-hardware bitmap.
        if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        // Fully opaque images have no shape in their alpha, so the plate-removing AUTO path
        // derives one instead.
        if (!hasTransparency(bitmap)) return fromBitmap(bitmap, GenMode.AUTO);
        int maxEdge = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // A 600×300 image gives pxSize 432 and scale 0.72, drawn 432×216 at top 108; smaller
        // images are never upscaled.
        int pxSize = Math.min(maxEdge, 432);
        float scale = pxSize / (float) maxEdge;
        float dw = bitmap.getWidth() * scale;
        float dh = bitmap.getHeight() * scale;
        var out = Bitmap.createBitmap(pxSize, pxSize, Bitmap.Config.ARGB_8888);
        var paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // SRC_IN with white keeps each pixel's alpha and replaces its colour with white.
        paint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
        float left = (pxSize - dw) / 2f;
        float top = (pxSize - dh) / 2f;
        new Canvas(out).drawBitmap(bitmap, null, new RectF(left, top, left + dw, top + dh), paint);
        return out;
    }

    // ---------------- mono mask pipeline ----------------

    private static Bitmap fromPixels(Scratch scratch, GenMode mode) {
        var s = scratch;
        var px = s.px;
        s.argb.getPixels(px, 0, SIZE, 0, 0, SIZE, SIZE);

        var v = s.value;
        // The default branch handles AUTO and any other mode.
        switch (mode) {
            case SILHOUETTE -> silhouette(px, v);
            case LUMA -> lumaMask(px, v, false);
            case LUMA_INVERSE -> lumaMask(px, v, true);
            default -> autoMask(px, v);
        }

        int minX = SIZE, minY = SIZE, maxX = -1, maxY = -1;
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                int i = y * SIZE + x;
                int mask = Math.round(v[i] * 255f);
                if (mask <= 0) {
                    px[i] = Color.TRANSPARENT;
                    continue;
                }
                px[i] = (mask << 24) | 0x00FFFFFF;
                // Only pixels above alpha 64 extend the bounding box, so faint halo or shadow
                // pixels outside it are cut off by the crop below.
                if (mask > 64) { // bbox tight to confident ink
                    if (x < minX) minX = x;
                    if (x > maxX) maxX = x;
                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                }
            }
        }
        // When no pixel reached alpha 65, there is nothing to crop and the result is null.
        if (maxX < minX) return null; // source had no ink

        var bm = s.src;
        bm.setPixels(px, 0, SIZE, 0, 0, SIZE, SIZE);

        int bw = maxX - minX + 1, bh = maxY - minY + 1;
        float safe = SIZE * SAFE_FRACTION;
        // The longer side is scaled to 115.2 px. A 100×50 box scales by 1.152 to 115×58, placed at
        // (86, 115) on the 288 canvas.
        float scale = safe / Math.max(bw, bh);
        int outW = Math.round(bw * scale);
        int outH = Math.round(bh * scale);

        int canvas = (int) (SIZE * 1.5f);// headroom for safe area
        int dx = (canvas - outW) / 2, dy = (canvas - outH) / 2;
        var out = Bitmap.createBitmap(canvas, canvas, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bm, new Rect(minX, minY, maxX + 1, maxY + 1),
                new Rect(dx, dy, dx + outW, dy + outH), s.smooth);
        return out;
    }

    private static float colorDistance(int a, int b) {
        int dr = ((a >> 16) & 0xFF) - ((b >> 16) & 0xFF);
        int dg = ((a >> 8) & 0xFF) - ((b >> 8) & 0xFF);
        int db = (a & 0xFF) - (b & 0xFF);
        // Weighted RGB distance normalised to 0..1; black against white gives
        // sqrt(0.30+0.59+0.11)·255/255 = 1.
        return (float) Math.sqrt(0.30f * dr * dr + 0.59f * dg * dg + 0.11f * db * db) / 255f;
    }

    private static float luminance(int argb) {
        return (0.2126f * ((argb >> 16) & 0xFF) + 0.7152f * ((argb >> 8) & 0xFF) + 0.0722f * (argb & 0xFF)) / 255f;
    }

    /**
     * Returns the first level where the running total reaches half of count. With counts {10:1,
     * 20:1, 30:2} and count 4, it returns 20.
     */
    private static int median(int[] histogram, int count) {
        int seen = 0;
        for (int i = 0; i < 256; i++) {
            seen += histogram[i];
            if (seen * 2 >= count) return i;
        }
        return 255;
    }

    private static float smoothstep(float e0, float e1, float x) {
        // The ramp is clamped so inputs beyond the edges give exactly 0 or 1; the edges must
        // differ.
        float t = Math.max(0f, Math.min(1f, (x - e0) / (e1 - e0)));
        return t * t * (3f - 2f * t);
    }

    /**
     * Mode.SILHOUETTE: alpha is the icon.
     */
    private static void silhouette(int[] px, float[] value) {
        for (int i = 0; i < px.length; i++) {
            // The unsigned shift keeps alpha in 0..255 even though ARGB ints with alpha ≥128 are
            // negative.
            value[i] = (px[i] >>> 24) / 255f;
        }
    }

    /**
     * Mode.LUMA / LUMA_INVERSE: normalised luminance mapped into (sharp) alpha; LUMA keeps the dark
     * parts, LUMA_INVERSE the light ones.
     */
    private static void lumaMask(int[] px, float[] value, boolean inverse) {
        float lo = 1f, hi = 0f;
        for (int argb : px) {
            // The luminance range comes only from mostly opaque pixels, so faint edges don't
            // stretch it.
            if ((argb >>> 24) < 128) continue;
            float lum = luminance(argb);
            lo = Math.min(lo, lum);
            hi = Math.max(hi, lum);
        }
        // The floor avoids dividing by zero for flat images. When nothing is opaque, lo stays 1
        // and hi 0, and the floor also replaces that negative range.
        float range = Math.max(hi - lo, 0.001f);

        for (int i = 0; i < px.length; i++) {
            int argb = px[i];
            int alpha = argb >>> 24;
            if (alpha < 8) continue;
            // Semi-transparent pixels count as darkest, so LUMA tends to keep them and
            // LUMA_INVERSE tends to drop them.
            float lum = alpha < 128 ? 0f : luminance(argb);
            float pegged = (lum - lo) / range;
            if (!inverse) pegged = 1f - pegged;
            // With lo 0.2, hi 0.8 and lum 0.5, pegged is 0.5. LUMA keeps 0.5, and smoothstep(0.35,
            // 0.65, 0.5) = 0.5, so an opaque pixel gets half alpha.
            value[i] = (alpha / 255f) * smoothstep(0.35f, 0.65f, pegged);
        }
    }

    /**
     * Estimates the background plate colour as the per-channel median of opaque pixels in a ring
     * just inside the icon border. Returns transparent when too few of them are opaque.
     */
    private static int plateColor(int[] px) {
        final int[] r = new int[256];
        final int[] g = new int[256];
        final int[] b = new int[256];
        int hits = 0;
        final int foamEdge = BORDER_MARGIN + FOAM_DEPTH;
        final int min = BORDER_MARGIN;
        final int max = SIZE - BORDER_MARGIN - 1;
        for (int y = min; y <= max; y++) {
            for (int x = min; x <= max; x++) {
                // Pixels inside the inner square are skipped, leaving only the ring band.
                if (x >= foamEdge && y >= foamEdge && x < SIZE - foamEdge && y < SIZE - foamEdge)
                    continue;
                int argb = px[y * SIZE + x];
                if (argb >>> 24 < SAMPLE_ALPHA) continue;
                r[(argb >> 16) & 0xFF]++;
                g[(argb >> 8) & 0xFF]++;
                b[argb & 0xFF]++;
                hits++;
            }
        }
        // Per-channel medians resist stray glyph pixels in the ring, but the three channels may
        // come from different pixels.
        return hits < MIN_PLATE_SAMPLES
                ? Color.TRANSPARENT
                : 0xFF000000
                | (median(r, hits) << 16)
                | (median(g, hits) << 8)
                | median(b, hits);
    }

    /**
     * Mode.AUTO: when a plate colour is found, pixels close to it are faded out; otherwise alpha is
     * used as is.
     */
    private static void autoMask(int[] px, float[] value) {
        var plate = plateColor(px);
        for (int i = 0; i < px.length; i++) {
            int argb = px[i];
            int alpha = argb >>> 24;
            // Near-transparent pixels leave value at the 0 set by borrow.
            if (alpha < 8) continue;
            if (plate == Color.TRANSPARENT) {
                value[i] = alpha / 255f;
                continue;
            }

            // Distance 0.08 or less gives 0, 0.24 or more keeps the full alpha. A distance of 0.16
            // lies halfway and yields 0.5.
            float plateMask = smoothstep(PLATE_TOLERANCE, PLATE_TOLERANCE + PLATE_SOFTNESS,
                    colorDistance(argb, plate));
            value[i] = plateMask * (alpha / 255f);
        }
    }

    // ---------------- transparency test ----------------

    public static boolean hasTransparency(Bitmap bitmap) {
        if (!bitmap.hasAlpha()) return false;
        TempFilePattern dx = IconPackLoader2.excludedNamePattern;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // About 32 samples fall along the shorter edge; a 512×256 bitmap uses step 8, a 64×32
        // grid.
        int step = Math.max(1, Math.min(w, h) / 32);
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int pixel = bitmap.getPixel(x, y);
                // Any sampled pixel below alpha 250 counts as transparency, so the test stops at
                // the first hit.
                if (pixel >>> 24 < 250) return true;
            }
        }
        return false;
    }
}
