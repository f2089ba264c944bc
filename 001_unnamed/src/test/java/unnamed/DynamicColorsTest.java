/*
 * Tests, under Robolectric, the app's dynamic-colour code: matching and caching a colour mode for
 * the system's colours, summing colour distances, mapping a style index to a scheme variant, and
 * building a Compose scheme for a settings style. The cache is one static Pair whose second
 * element is the mode found. The first test clears it so a real match runs, then overwrites it to
 * show the stored answer comes back. The last test reads the scheme's primary colour through the
 * reflective helper at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.compose.material3.ColorScheme;

import java.lang.reflect.Method;

import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.Variant;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's colour spec matched against the system's dynamic colours (DynamicColors.kt). */
@RunWith(RobolectricTestRunner.class)
public class DynamicColorsTest {

    @Test
    public void matchesASpecAndKeepsItForTheSameSystemColours() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the shared static cache first means an answer left by an earlier test can't be
        // returned without matching.
        DynamicColorsKt.setCachedScheme(null);
        ColorMode found = DynamicColorsKt.getCachedScheme(context);
        assertNotNull(found);
        // The no-argument getter returns the cache itself: its first element is the key the lookup
        // compares, its second the mode just found.
        Pair cached = DynamicColorsKt.getCachedScheme();
        assertSame(found, cached.getSecond());
        // The same overlay, seed and contrast read the stored answer back instead of matching again.
        DynamicColorsKt.setCachedScheme(new Pair(cached.getFirst(), ColorMode.SPEC_2021));
        assertSame(ColorMode.SPEC_2021, DynamicColorsKt.getCachedScheme(context));
    }

    @Test
    public void colourDistanceSumsTheChannelsAndSkipsMissingColours() {
        Ref.LongRef total = new Ref.LongRef();
        Ref.IntRef count = new Ref.IntRef();
        // Red 0x10 vs 0x15 gives 5, green 0x20 vs 0x2A gives 10, blue is equal, so the total is 15
        // with one pair counted; the null first colour in the next call adds nothing and leaves
        // the count at 1.
        DynamicColorsKt.accumulateColorDistance(total, count, 0xFF102030, 0xFF152A30);
        DynamicColorsKt.accumulateColorDistance(total, count, null, 0xFFFFFFFF);
        assertEquals(15L, total.element);
        assertEquals(1, count.element);
    }

    @Test
    public void styleIndexPicksTheSchemeVariant() {
        Hct seed = Hct.fromInt(0xFF6750A4);
        // Index 1 gives monochrome, 9 fruit salad and 0 tonal spot, with the boolean argument
        // false or true.
        assertSame(Variant.MONOCHROME, DynamicColorsKt.buildSchemeForStyle(1, seed, false, 0.0, ScoreLevel.SPEC_2021).variant);
        assertSame(Variant.FRUIT_SALAD, DynamicColorsKt.buildSchemeForStyle(9, seed, true, 0.0, ScoreLevel.SPEC_2021).variant);
        assertSame(Variant.TONAL_SPOT, DynamicColorsKt.buildSchemeForStyle(0, seed, false, 0.0, ScoreLevel.SPEC_2021).variant);
    }

    @Test
    public void aGeneratedSchemeTakesTheSettingsStyle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Monochrome's primary is a grey; vibrant's, from the same seed, is not.
        int mono = primary(DynamicColorsKt.createColorScheme(context, false, ColorMode.SPEC_2021, SchemeStyle.MONOCHROME));
        // Shifting by 16 and 8 and masking with 0xFF picks out the red and green bytes; all three
        // bytes equal means a grey.
        assertEquals(mono >> 16 & 0xFF, mono >> 8 & 0xFF);
        assertEquals(mono >> 8 & 0xFF, mono & 0xFF);
        int vibrant = primary(DynamicColorsKt.createColorScheme(context, false, ColorMode.SPEC_2021, SchemeStyle.VIBRANT));
        // A red byte unlike the blue one shows the vibrant primary is coloured.
        assertNotEquals(vibrant >> 16 & 0xFF, vibrant & 0xFF);
    }

    /** The scheme's primary colour as ARGB (an sRGB Compose colour holds it in its high half). */
    private static int primary(ColorScheme scheme) throws Exception {
        // Compose's Color is a Kotlin value class, so its getter is compiled under a mangled name
        // returning the packed long; the hyphen in the prefix keeps getPrimaryContainer from
        // matching.
        for (Method method : ColorScheme.class.getMethods()) {
            if (method.getName().startsWith("getPrimary-")) {
                // The unsigned shift keeps the high 32 bits, where an sRGB Color holds its ARGB.
                return (int) ((Long) method.invoke(scheme) >>> 32);
            }
        }
        throw new AssertionError("no primary getter");
    }
}
