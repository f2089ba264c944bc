package moe.dratenix.hometint.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Glyph generation, the last stage of the chain: what each mode keeps of an icon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonoGeneratorTest {

    /** A dark blue plate with a light square in the middle. */
    private static Bitmap icon() {
        Bitmap icon = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.rgb(20, 40, 120));
        Paint light = new Paint();
        light.setColor(Color.rgb(240, 240, 240));
        new Canvas(icon).drawRect(32, 32, 64, 64, light);
        return icon;
    }

    /** How much of the generated canvas is ink. */
    private static float ink(Bitmap mono) {
        int inked = 0;
        for (int y = 0; y < mono.getHeight(); y += 4)
            for (int x = 0; x < mono.getWidth(); x += 4)
                if (Color.alpha(mono.getPixel(x, y)) > 128) inked++;
        return inked / (float) ((mono.getWidth() / 4) * (mono.getHeight() / 4));
    }

    @Test
    public void eachModeKeepsItsPartOfTheIcon() {
        // Auto drops the plate and keeps the square, scaled into the safe area: white ink only.
        Bitmap auto = MonoGenerator.fromBitmap(icon(), GenMode.AUTO);
        int centre = auto.getPixel(auto.getWidth() / 2, auto.getHeight() / 2);
        assertEquals(Color.WHITE, centre | 0xff000000);
        assertEquals(0, Color.alpha(auto.getPixel(4, 4)));
        // The silhouette keeps the whole opaque icon, luma the dark plate around a hole, luma_inverse
        // the light square; each is scaled to the same safe area.
        Bitmap silhouette = MonoGenerator.fromBitmap(icon(), GenMode.SILHOUETTE);
        Bitmap luma = MonoGenerator.fromBitmap(icon(), GenMode.LUMA);
        Bitmap inverse = MonoGenerator.fromBitmap(icon(), GenMode.LUMA_INVERSE);
        int mid = silhouette.getWidth() / 2;
        assertTrue(Color.alpha(silhouette.getPixel(mid, mid)) > 200);
        assertEquals(0, Color.alpha(luma.getPixel(mid, mid)));
        assertTrue(Color.alpha(inverse.getPixel(mid, mid)) > 200);
        assertTrue(ink(luma) < ink(silhouette) * 0.95f);
        assertEquals(ink(silhouette), ink(inverse), 0.02f);
        // Nothing opaque: no glyph.
        assertNull(MonoGenerator.fromBitmap(Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888), GenMode.AUTO));
    }
}
