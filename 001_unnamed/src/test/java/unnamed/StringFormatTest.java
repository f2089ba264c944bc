/*
 * Checks that StringFormat.applyDuration turns a packed colour long into a ProvidedValue for the
 * composition local it is given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import org.junit.Test;

/** The content colour that the app's containers provide to what they hold. */
public class StringFormatTest {

    @Test
    public void packedColourIsProvidedAsAColor() {
        ProvidableCompositionLocal local = ContentColorKt.getLocalContentColor();
        // Compose packs an sRGB colour as ARGB in the top 32 bits. Shifting left by 32 gives alpha
        // 0xFF and channels 0x33, 0x66 and 0x99, which are 0.2, 0.4 and 0.6 of 255.
        ProvidedValue provided = StringFormat.applyDuration(0xFF336699L << 32, local);
        assertSame(local, provided.getCompositionLocal());
        assertEquals("Color(0.2, 0.4, 0.6, 1.0, sRGB IEC61966-2.1)", provided.getValue().toString());
    }
}
