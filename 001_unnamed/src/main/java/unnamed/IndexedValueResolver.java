/*
 * Maps an integer code to one rq2 taken from a uq2. selectTokenFromComposer supplies the shapes of
 * the MaterialTheme in the composition as that uq2. Some codes return a field as is, others return
 * an ah2 copy with sq2.i placed in chosen argument slots, and unknown codes fall back to zh3.Y.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class IndexedValueResolver {
    /**
     * Codes 0 to 12 and 14 each map to a value. Code 13, and any value outside 0 to 14, returns
     * zh3.Y.
     */
    public static final rq2 selectToken(uq2 $this$selectByOptions, int preference) {
        qy0 selectByOptions = zh3.Y;
        if (preference == 1) {
            return $this$selectByOptions.e;
        }
        if (preference == 2) {
            return $this$selectByOptions.g;
        }
        if (preference == 0) {
            return $this$selectByOptions.h;
        }
        if (preference == 3) {
            return asSurfaceShape($this$selectByOptions.e);
        }
        if (preference == 4) {
            return $this$selectByOptions.a;
        }
        if (preference == 5) {
            return asSurfaceShape($this$selectByOptions.a);
        }
        if (preference == 6) {
            return ch2.a;
        }
        if (preference == 7) {
            return $this$selectByOptions.d;
        }
        if (preference == 9) {
            return $this$selectByOptions.f;
        }
        if (preference == 8) {
            // Codes 8 and 10 both derive from d, placing sq2.i in complementary argument slots
            // (second and fifth with mask 6, third and fourth with mask 9).
            return ah2.b($this$selectByOptions.d, sq2.i, null, null, sq2.i, 6);
        }
        if (preference == 11) {
            return asSurfaceShape($this$selectByOptions.d);
        }
        if (preference == 12) {
            return $this$selectByOptions.c;
        }
        if (preference != 13) {
            if (preference == 14) {
                return $this$selectByOptions.b;
            }
            if (preference == 10) {
                return ah2.b($this$selectByOptions.d, null, sq2.i, sq2.i, null, 9);
            }
        }
        return selectByOptions;
    }

    static {
        hi2 $this$synchronizedT = new hi2((byte) 9);
        ue1.E(sg1.SYNCHRONIZED, $this$synchronizedT);
    }

    public static final rq2 selectTokenFromComposer(int preference, Composer composer) {
        // Reads the current MaterialTheme from the composition and resolves the code against its
        // shapes.
        rq2 token16 = selectToken(((androidx.compose.material3.MaterialTheme.Values) composer.consume(androidx.compose.material3.MaterialTheme.INSTANCE.getLocalMaterialTheme())).getShapes(), preference);
        return token16;
    }

    /**
     * Copies the value through ah2.b with sq2.i in the third and fourth slots and mask 3. Codes 3,
     * 5 and 11 use it.
     */
    public static ah2 asSurfaceShape(ah2 $this$asSurfaceShape) {
        return ah2.b($this$asSurfaceShape, null, null, sq2.i, sq2.i, 3);
    }
}
