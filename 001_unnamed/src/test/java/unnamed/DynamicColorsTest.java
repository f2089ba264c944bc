package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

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
        DynamicColorsKt.setCachedScheme(null);
        ColorMode found = DynamicColorsKt.getCachedScheme(context);
        assertNotNull(found);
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
        DynamicColorsKt.accumulateColorDistance(total, count, 0xFF102030, 0xFF152A30);
        DynamicColorsKt.accumulateColorDistance(total, count, null, 0xFFFFFFFF);
        assertEquals(15L, total.element);
        assertEquals(1, count.element);
    }

    @Test
    public void styleIndexPicksTheSchemeVariant() {
        Hct seed = Hct.fromInt(0xFF6750A4);
        assertSame(Variant.MONOCHROME, DynamicColorsKt.buildSchemeForStyle(1, seed, false, 0.0, ScoreLevel.SPEC_2021).variant);
        assertSame(Variant.FRUIT_SALAD, DynamicColorsKt.buildSchemeForStyle(9, seed, true, 0.0, ScoreLevel.SPEC_2021).variant);
        assertSame(Variant.TONAL_SPOT, DynamicColorsKt.buildSchemeForStyle(0, seed, false, 0.0, ScoreLevel.SPEC_2021).variant);
    }
}
