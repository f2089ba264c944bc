package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

/**
 * The generated cover of an icon library: up to four of its icons laid out in a square grid.
 */
public final class CardRenderer {

    private CardRenderer() {
    }

    /** Side of one cell in a cover of size px holding count icons: one icon fills it, more share a 2×2 grid. */
    public static int cellSize(int size, int count) {
        return count <= 1 ? size : size / 2;
    }

    /**
     * Draws the icons into a size×size cover, row by row in cells of cellSize(size, icons.size()),
     * each scaled into its cell; fewer than four leave their cells empty. No icons gives null.
     */
    public static Bitmap composeGrid(int size, List<Bitmap> icons) {
        if (icons.isEmpty()) return null;
        int cell = cellSize(size, icons.size());
        int columns = Math.max(1, size / Math.max(1, cell));
        Bitmap cover = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cover);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (int i = 0; i < icons.size() && i < columns * columns; i++) {
            Bitmap icon = icons.get(i);
            int left = (i % columns) * cell;
            int top = (i / columns) * cell;
            canvas.drawBitmap(icon, null, new Rect(left, top, left + cell, top + cell), paint);
        }
        return cover;
    }

    /** The cover of a library without a cover colour, size px square: {@link CoverGrids#libraryCover}. */
    public static Bitmap render(android.content.Context context, LibraryRef library, int size) {
        return CoverGrids.libraryCover(context, library, size);
    }

    /**
     * A cell of the icon grid, under the name its restart (ComposeLambda kind 1) calls: {@link IconCells#iconCell}
     * (the app, the row's glyph-check snapshot, loading, labels shown, the row's shared weight, the tap).
     */
    public static void render(Gallery app, ThemeSource snapshot, boolean loading, boolean showLabels, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        IconCells.iconCell(app, snapshot, loading, showLabels, modifier, onClick, composer, changed);
    }
}
