package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The program's HCT colour code: CAM16 hue and chroma with L* tone, and the solver back to sRGB. */
public class HctTest {

    @Test
    public void measuresPrimaries() {
        Hct blue = new Hct(0xFF0000FF);
        assertEquals(282.79, blue.hue, 0.01);
        assertEquals(87.23, blue.chroma, 0.01);
        assertEquals(32.30, blue.tone, 0.01);
        Hct red = new Hct(0xFFFF0000);
        assertEquals(27.41, red.hue, 0.01);
        assertEquals(113.36, red.chroma, 0.01);
        assertEquals(53.24, red.tone, 0.01);
        assertEquals("HCT(27, 113, 53)", red.toString());
    }

    @Test
    public void solvesInGamutColoursBackExactly() {
        for (int argb : new int[] {0xFF3366CC, 0xFF00FF00, 0xFFFFFF00, 0xFF808080}) {
            Hct hct = new Hct(argb);
            assertEquals(Integer.toHexString(argb), argb, Hct.fromHueChromaTone(hct.hue, hct.chroma, hct.tone).argb);
        }
    }

    @Test
    public void clampsUnreachableChromaAndExtremeTones() {
        Hct clamped = Hct.fromHueChromaTone(120.0, 200.0, 50.0);
        assertEquals(120.0, clamped.hue, 1.0);
        assertEquals(50.0, clamped.tone, 0.5);
        assertEquals(0xFF000000, Hct.fromHueChromaTone(200.0, 40.0, 0.0).argb);
        assertEquals(0xFFFFFFFF, Hct.fromHueChromaTone(200.0, 40.0, 100.0).argb);
    }
}
