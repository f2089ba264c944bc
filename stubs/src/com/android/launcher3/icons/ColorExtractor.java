/*
 * Stand-in for the launcher's ColorExtractor (Launcher3 and the Oplus launcher), a host program
 * that no registry serves: findDominantColorByHue(Bitmap), which the module looks up by name when
 * it rebuilds a BitmapInfo, and which LauncherIcons uses for each icon's colour.
 */
package com.android.launcher3.icons;

import android.graphics.Bitmap;

/** The main colour of an icon: the hue that most of its opaque, vivid pixels share. */
public class ColorExtractor {

    private static final int SAMPLES = 20;

    public int findDominantColorByHue(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int step = Math.max(1, Math.max(width, height) / SAMPLES);
        // 36 hue bins of 10 degrees; each pixel weighs by saturation times value.
        float[] weight = new float[36];
        long[][] sums = new long[36][4];
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                int pixel = bitmap.getPixel(x, y);
                if ((pixel >>> 24) < 128) continue;
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                int max = Math.max(r, Math.max(g, b));
                int min = Math.min(r, Math.min(g, b));
                if (max == 0 || max == min) continue;
                float hue;
                if (max == r) hue = 60f * (g - b) / (max - min);
                else if (max == g) hue = 60f * (b - r) / (max - min) + 120f;
                else hue = 60f * (r - g) / (max - min) + 240f;
                int bin = (int) ((hue + 360f) % 360f) / 10;
                weight[bin] += (max - min) / (float) max * (max / 255f);
                sums[bin][0] += r;
                sums[bin][1] += g;
                sums[bin][2] += b;
                sums[bin][3]++;
            }
        }
        int best = -1;
        for (int bin = 0; bin < weight.length; bin++) {
            if (weight[bin] > 0 && (best < 0 || weight[bin] > weight[best])) best = bin;
        }
        // No coloured pixel at all: grey.
        if (best < 0) return 0xff808080;
        long n = sums[best][3];
        return 0xff000000 | (int) (sums[best][0] / n) << 16 | (int) (sums[best][1] / n) << 8
                | (int) (sums[best][2] / n);
    }
}
