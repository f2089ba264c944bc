/*
 * Vector-drawing and platform helpers. addVectorChildren copies an immutable node tree into fresh
 * mutable path and group nodes, recursing into groups. rememberVectorPainter uses it inside
 * composition to build a VectorPainterState, rebuilt only when the key of packed id and density
 * changes. Separately, one helper walks view parents looking for a ViewModelOwner tag, and another
 * memory-maps a content Uri read-only.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Path;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import moe.dratenix.hometint.R;

public abstract class VectorUtils {

    /**
     * Each source child is inserted at its own index i in group; children that are neither
     * PathNode nor GroupNode are not copied.
     */
    public static final void addVectorChildren(Chain group, GroupNode vector) {
        ArrayList vectorNodes = vector.children;
        int j = vectorNodes.size();
        for (int i = 0; i < j; i++) {
            VectorNode current = (VectorNode) vectorNodes.get(i);
            if (current instanceof PathNode) {
                PathBuilder pathComposable = new PathBuilder();
                PathNode source = (PathNode) current;
                pathComposable.pathData = source.pathData;
                // pathDirty is set before invalidate so that the path is rebuilt from the new
                // pathData.
                pathComposable.pathDirty = true;
                pathComposable.invalidate();
                // Written straight onto the underlying android Path: evenOdd true gives EVEN_ODD,
                // and false gives WINDING.
                pathComposable.renderPath.path.setFillType(source.evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathComposable.invalidate();
                pathComposable.invalidate();
                pathComposable.fillColor = source.fillColor;
                pathComposable.invalidate();
                pathComposable.fillAlpha = source.fillAlpha;
                pathComposable.invalidate();
                pathComposable.strokeColor = source.strokeColor;
                pathComposable.invalidate();
                pathComposable.strokeAlpha = source.strokeAlpha;
                pathComposable.invalidate();
                pathComposable.strokeWidth = source.strokeWidth;
                // Stroke width, cap, join and miter each set strokeDirty, while colours and alphas
                // only invalidate; the trim values below set trimDirty instead.
                pathComposable.strokeDirty = true;
                pathComposable.invalidate();
                pathComposable.lineCap = source.lineCap;
                pathComposable.strokeDirty = true;
                pathComposable.invalidate();
                pathComposable.lineJoin = source.lineJoin;
                pathComposable.strokeDirty = true;
                pathComposable.invalidate();
                pathComposable.miterLimit = source.miterLimit;
                pathComposable.strokeDirty = true;
                pathComposable.invalidate();
                pathComposable.trimStart = source.trimStart;
                pathComposable.trimDirty = true;
                pathComposable.invalidate();
                pathComposable.trimEnd = source.trimEnd;
                pathComposable.trimDirty = true;
                pathComposable.invalidate();
                pathComposable.trimOffset = source.trimOffset;
                pathComposable.trimDirty = true;
                pathComposable.invalidate();
                group.insert(i, pathComposable);
            } else if (current instanceof GroupNode) {
                Chain groupComposable2 = new Chain();
                GroupNode sourceGroup2 = (GroupNode) current;
                groupComposable2.name = sourceGroup2.name;
                groupComposable2.invalidate();
                groupComposable2.rotation = sourceGroup2.rotation;
                // All seven transform values (rotation, both scales, both translations, both
                // pivots) set matrixDirty before invalidating.
                groupComposable2.matrixDirty = true;
                groupComposable2.invalidate();
                groupComposable2.scaleX = sourceGroup2.scaleX;
                groupComposable2.matrixDirty = true;
                groupComposable2.invalidate();
                groupComposable2.scaleY = sourceGroup2.scaleY;
                groupComposable2.matrixDirty = true;
                groupComposable2.invalidate();
                groupComposable2.translationX = sourceGroup2.translationX;
                groupComposable2.matrixDirty = true;
                groupComposable2.invalidate();
                groupComposable2.translationY = sourceGroup2.translationY;
                groupComposable2.matrixDirty = true;
                groupComposable2.invalidate();
                groupComposable2.pivotX = sourceGroup2.pivotX;
                groupComposable2.matrixDirty = true;
                groupComposable2.invalidate();
                groupComposable2.pivotY = sourceGroup2.pivotY;
                groupComposable2.matrixDirty = true;
                groupComposable2.invalidate();
                groupComposable2.clipPathData = sourceGroup2.clipPathData;
                // The clip path has its own dirty flag, separate from the matrix.
                groupComposable2.clipPathDirty = true;
                groupComposable2.invalidate();
                // The subtree is filled before the group is inserted into its parent, and
                // recursion depth follows the nesting of the source groups.
                addVectorChildren(groupComposable2, sourceGroup2);
                group.insert(i, groupComposable2);
            }
        }
    }

    // Walks up the view hierarchy and returns the first ViewModelOwner stored in a view's tag.
    public static final ViewModelOwner findViewTreeViewModelStoreOwner(View view) {
        Object obj;
        android.view.View view2 = view;
        Object obj2 = view;
        do {
            view = view2;
            // A null start view returns null at once.
            if (view == null) {
                return null;
            }
            obj2 = view.getTag(R.id.view_tree_view_model_store_owner);
            // A tag of any other type is ignored, and the walk moves on to the parent.
            if (obj2 instanceof ViewModelOwner) {
                obj = (ViewModelOwner) obj2;
            } else {
                obj = null;
            }
            if (obj != null) {
                return (ViewModelOwner) obj;
            }
            // A parent that is not a View, or no parent at all, ends the walk with null.
            obj2 = ComposerFns.getParent(view);
            view2 = obj2 instanceof View ? (View) obj2 : null;
        } while (view2 != null);
        return null;
    }

    /**
     * Opens the Uri read-only through the ContentResolver and maps the whole file. The stream and
     * the descriptor are both closed on return, and the mapping stays valid after its channel
     * closes. A null descriptor or any IOException, including a missing file, yields null, and an
     * empty file yields an empty buffer.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();

        try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }

            try (FileInputStream fis = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fis.getChannel();

                // Map the entire file to memory
                // 0 is the starting offset, size() is the total length
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
            }

        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Builds a VectorPainterState for vector and keeps it across recompositions. Both the
     * ScaleRelay and the painter state are rebuilt only when the key of vector.id and the current
     * density changes, or when nothing is remembered yet.
     */
    public static final VectorPainterState rememberVectorPainter(StrokeStyle2 vector, Composer composer) {
        Object obj;
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        // Packs the id's float bits into the high half and the density's into the low half; for
        // example, id 1.0f and density 2.0f give 0x3F80000040000000. The mask stops the density
        // bits from sign-extending into the high half.
        long arg = (long) Float.floatToRawIntBits(vector.id) << 32 | Float.floatToRawIntBits(density.getDensity()) & 0xffffffffL;
        composer.startReplaceGroup(-1202926088);
        ConfigHolder configHolder = (ConfigHolder) composer.consume(Locals.CONFIG);
        composer.endReplaceGroup();
        composer.setSkipping(false);
        // Each changed call uses its own slot, so the same key is compared again before the second
        // remembered value.
        boolean valueEqualityPerf = composer.changed(arg);
        Object rememberedValue = composer.rememberedValue();
        if (valueEqualityPerf || rememberedValue == Composer.Companion.getEmpty()) {
            // Without a ConfigHolder in the composition, null is remembered and passed on as the
            // relay.
            if (configHolder != null) {
                obj = new ScaleRelay(vector, density, configHolder);
            } else {
                obj = null;
            }
            rememberedValue = obj;
            composer.updateRememberedValue(rememberedValue);
        }
        ScaleRelay scaleRelay = (ScaleRelay) rememberedValue;

        boolean valueEqualityPerf2 = composer.changed(arg);
        Object result = composer.rememberedValue();
        if (valueEqualityPerf2 || result == Composer.Companion.getEmpty()) {
            Chain group = new Chain();
            addVectorChildren(group, vector.shape);
            // Width and height are converted to pixels with the current density and packed like
            // the key, with width in the high half.
            long packFloats = (long) Float.floatToRawIntBits(density.toPx(vector.width)) << 32 | Float.floatToRawIntBits(density.toPx(vector.height)) & 0xffffffffL;
            float updated = Float.intBitsToFloat((int) (packFloats >> 32));
            float value = vector.offsetX;
            // A NaN offsetX falls back to the pixel width; for example, width 24 dp at density 2
            // gives 48.
            if (Float.isNaN(value)) {
                value = updated;
            }
            // The low 32 bits hold the pixel height, which is the fallback for a NaN offsetY.
            float updated2 = Float.intBitsToFloat((int) (packFloats & 4294967295L));
            float outline = vector.offsetY;
            if (Float.isNaN(outline)) {
                outline = updated2;
            }
            long success = (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(outline) & 0xffffffffL;
            VectorPainterState renderState = new VectorPainterState(group, scaleRelay);
            long name = vector.tag;
            int i = vector.color;
            // 16 marks an unspecified tint, which means no filter
            TintFilter outline2 = name != 16L ? new TintFilter(i, name) : null;
            boolean z = vector.alpha;
            PackedSize canvasSize = new PackedSize(packFloats);

            // viewportSize gets the pixel size, while the render state's size gets the offset
            // pair; the two are equal when both offsets are NaN.
            renderState.viewportSize.setValue(canvasSize);
            renderState.autoMirror.setValue(Boolean.valueOf(z));
            PainterState focusedChild = renderState.renderState;
            focusedChild.outline.setValue(outline2);
            focusedChild.size.setValue(new PackedSize(success));
            focusedChild.name = vector.name;

            // Stored so that later compositions with an unchanged key return this same object
            // without copying the tree again.
            composer.updateRememberedValue(renderState);
            result = renderState;
        }
        return (VectorPainterState) result;
    }
}
