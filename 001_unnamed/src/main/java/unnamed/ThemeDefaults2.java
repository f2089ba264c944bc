/*
 * Gives a shared default padding and resolves a uu from the current MaterialTheme's shapes. The uu
 * is built on first use and cached in the shapes' j field.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;

public abstract class ThemeDefaults2 {
    public static final PaddingValues defaultPadding = ta3.e(8.0f, 2);

    public static uu resolveShapes(Composer composer) {
        uq2 shapes = ((androidx.compose.material3.MaterialTheme.Values) composer.consume(androidx.compose.material3.MaterialTheme.INSTANCE.getLocalMaterialTheme())).getShapes();
        uu shapes2 = shapes.j;
        if (shapes2 == null) {
            // Built from codes 12, 6 and 14 of selectToken, which give shapes.c, ch2.a and
            // shapes.b. Later calls with the same shapes object reuse it.
            uu uuVar = new uu(IndexedValueResolver.selectToken(shapes, 12), IndexedValueResolver.selectToken(shapes, 6), IndexedValueResolver.selectToken(shapes, 14));
            shapes2 = uuVar;
            shapes.j = uuVar;
        }
        return shapes2;
    }
}
