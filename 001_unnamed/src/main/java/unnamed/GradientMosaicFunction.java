/*
 * The two constructors set kind and share the same int fields under different meanings. For kind 0
 * they are the gradient's start and end colors, and target is the list of bitmaps. For kind 1 they
 * are the global start and end text offsets, and target is the path that collects results. invoke
 * casts target and its argument according to kind.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Two jobs picked by kind: kind 0 renders a preview JPEG for a size key from a list of bitmaps,
 * and kind 1 adds a paragraph's selection path to a path (MultiParagraph.getPathForRange's step) and returns UnitValue.
 */
public final class GradientMosaicFunction implements Function1 {
    public final byte kind;
    /**
     * An ARGB color in kind 0; a text offset that toLocalIndex converts in kind 1.
     */
    public final int colorStart;
    public final int colorEnd;
    public final Object target;

    public GradientMosaicFunction(androidx.compose.ui.graphics.AndroidPath cacheKey, int i, int i2) {
        this.kind = 1;
        this.target = cacheKey;
        this.colorStart = i;
        this.colorEnd = i2;
    }

    public GradientMosaicFunction(ArrayList arrayList, int i, int i2) {
        this.kind = 0;
        this.colorStart = i;
        this.colorEnd = i2;
        this.target = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] byteArray;
        int i = this.kind;
        int i2 = this.colorEnd;
        int i3 = this.colorStart;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                String str = (String) obj;
                str.getClass();
                // getValue throws NoSuchElementException for a key missing from IMAGE_SIZES. The
                // pair is used as width then height.
                Pair pair = (Pair) MapsKt.getValue(HomeTintPacker.IMAGE_SIZES, str);
                int aIndex = ((Number) pair.getFirst()).intValue();
                int aIndex2 = ((Number) pair.getSecond()).intValue();
                // Only keys listed in previewImagePaths get bitmaps; every other key renders a
                // plain gradient.
                List list = ThemeExporter.previewImagePaths.contains(str) ? (List) obj2 : EmptyList.INSTANCE;
                Bitmap createBitmap = Bitmap.createBitmap(aIndex, aIndex2, Bitmap.Config.ARGB_8888);
                createBitmap.getClass();
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                float f = aIndex2;
                float f2 = aIndex;
                // Runs diagonally from the top-left corner to the bottom-right corner and fills
                // the whole bitmap.
                paint.setShader(new LinearGradient(0.0f, 0.0f, f2, f, i3, i2, Shader.TileMode.CLAMP));
                canvas.drawRect(0.0f, 0.0f, f2, f, paint);
                if (!list.isEmpty()) {
                    // Lay the images out in a centered grid over the gradient.
                    int columns = aIndex >= aIndex2 ? RangesKt.coerceIn((list.size() + 2) / 3, 1, 6) : 4;
                    int rows = Math.min(((list.size() + columns) - 1) / columns, aIndex >= aIndex2 ? 3 : 6);
                    float size = f2 * 0.85f;
                    float f3 = f * 0.85f;
                    // The grid fits 85% of each side and cells stay square. Example: 1200×600 with
                    // 3×3 gives cell = min(1020/3, 510/3) = 170, icon 122.4, x margin (1200-510)/2
                    // = 345, y margin (600-510)/2 = 45.
                    float cell = Math.min(size / columns, f3 / rows);
                    float min2 = cell * 0.72f;
                    float f4 = (f2 - (columns * cell)) / 2.0f;
                    float f5 = (f - (rows * cell)) / 2.0f;
                    // Flags 3 are ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, which smooth scaled
                    // bitmaps.
                    Paint paint2 = new Paint(3);
                    int index = 0;
                    // Extra images are dropped. Example: 20 images on landscape give 6 columns × 3
                    // rows, so 18 are drawn.
                    for (Bitmap bitmap : (List<Bitmap>) CollectionsKt.take(list, rows * columns)) {
                        // Row-major placement: index % columns picks the column and index /
                        // columns the row, each icon centered in its cell.
                        float f7 = ((index % columns) * cell) + f4;
                        float f8 = (cell - min2) / 2.0f;
                        float left = f7 + f8;
                        float f9 = ((index / columns) * cell) + f5 + f8;
                        canvas.drawBitmap(bitmap, null, new RectF(left, f9, left + min2, f9 + min2), paint2);
                        index++;
                    }
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // JPEG at quality 90 keeps no alpha. The bitmap is recycled only after its bytes
                // are copied out.
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
                byteArray = byteArrayOutputStream.toByteArray();
                createBitmap.recycle();
                byteArray.getClass();
                return byteArray;
            default:
                androidx.compose.ui.graphics.AndroidPath cacheKey = (androidx.compose.ui.graphics.AndroidPath) obj2;
                androidx.compose.ui.text.ParagraphInfo paragraphInfo = (androidx.compose.ui.text.ParagraphInfo) obj;
                androidx.compose.ui.text.AndroidParagraph paragraph = (androidx.compose.ui.text.AndroidParagraph) paragraphInfo.getParagraph();
                // Converts the global offsets to this paragraph's local offsets before asking the
                // paragraph for its path.
                int start = paragraphInfo.toLocalIndex(i3);
                int end = paragraphInfo.toLocalIndex(i2);
                // The paragraph's path for the local range (its range check, selection path or
                // bounding rect, top padding): AndroidParagraph's public getPathForRange, whose
                // body this held inlined over the paragraph's private layout.
                androidx.compose.ui.graphics.Path cacheKey2 = paragraph.getPathForRange(start, end);
                // Moves the paragraph's path down by its top. The packed offset holds zero in its
                // high 32 bits and the top's float bits in its low 32 bits.
                TextMenus.translate(cacheKey2, Float.floatToRawIntBits(paragraphInfo.getTop()) & 4294967295L);
                // Appends to the shared target path, so calling this for each paragraph builds the
                // path for the whole range.
                LayoutValues.addPath(cacheKey, cacheKey2);
                return Unit.INSTANCE;
        }
    }
}
