/*
 * Wraps an android.graphics.Path, adding rects, round rects and other wrappers to it, combining
 * paths with Path.op and transforming it in place. The RectF, the corner-radius array and the
 * Matrix are lazily created scratch objects that later calls reuse, so calls on one wrapper must
 * not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    /**
     * Scratch rectangle shared by addRect, addRoundRect and getBounds; each call overwrites it
     * before using it.
     */
    public RectF bounds;
    public float[] cornerRadii;
    public final Path path;
    public Matrix matrix;

    public PathWrapper(final Path path) {
        this.path = path;
    }

    /**
     * A null other fails the instanceof test and throws UnsupportedOperationException; otherwise
     * other's path is appended with no offset.
     */
    public static void addPath(final PathWrapper wrapper, final PathWrapper other) {
        final Path path = wrapper.path;
        if (!(other instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        path.addPath(other.path, 0.0f, 0.0f);
    }

    public static void addRect(final PathWrapper wrapper, final Bounds rectBounds) {
        final float left = rectBounds.left;
        final float bottom = rectBounds.bottom;
        final float right = rectBounds.right;
        final float top = rectBounds.top;
        // NaN coordinates are only logged; the rectangle is still added.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            Logger.warn("Invalid rectangle, make sure no value is NaN");
        }
        RectF rect;
        if ((rect = wrapper.bounds) == null) {
            rect = new RectF();
            wrapper.bounds = rect;
        }
        rect.set(left, top, right, bottom);
        final Path path = wrapper.path;
        final RectF bounds = wrapper.bounds;
        // Both add methods wind counter-clockwise.
        path.addRect(bounds, Path.Direction.CCW);
    }

    public static void addRoundRect(final PathWrapper wrapper, final RoundRect roundRect) {
        RectF rect;
        if ((rect = wrapper.bounds) == null) {
            rect = new RectF();
            wrapper.bounds = rect;
        }
        final float left = roundRect.left;
        final long bottomLeftRadius = roundRect.bottomLeftRadius;
        final long bottomRightRadius = roundRect.bottomRightRadius;
        final long topRightRadius = roundRect.topRightRadius;
        final long topLeftRadius = roundRect.topLeftRadius;
        rect.set(left, roundRect.top, roundRect.right, roundRect.bottom);
        float[] cornerRadii;
        // Eight floats, one x/y pair per corner in top-left, top-right, bottom-right, bottom-left
        // order, as Path.addRoundRect reads them.
        if ((cornerRadii = wrapper.cornerRadii) == null) {
            cornerRadii = new float[8];
            wrapper.cornerRadii = cornerRadii;
        }
        // Each radius packs x in the high 32 bits and y in the low 32 bits.
        cornerRadii[0] = Float.intBitsToFloat((int)(topLeftRadius >> 32));
        // For example, a long with Float.floatToIntBits(4f) in the high word and
        // floatToIntBits(2f) in the low word yields 4 and 2.
        cornerRadii[1] = Float.intBitsToFloat((int)(topLeftRadius & 0xFFFFFFFFL));
        cornerRadii[2] = Float.intBitsToFloat((int)(topRightRadius >> 32));
        cornerRadii[3] = Float.intBitsToFloat((int)(topRightRadius & 0xFFFFFFFFL));
        cornerRadii[4] = Float.intBitsToFloat((int)(bottomRightRadius >> 32));
        cornerRadii[5] = Float.intBitsToFloat((int)(bottomRightRadius & 0xFFFFFFFFL));
        cornerRadii[6] = Float.intBitsToFloat((int)(bottomLeftRadius >> 32));
        cornerRadii[7] = Float.intBitsToFloat((int)(bottomLeftRadius & 0xFFFFFFFFL));
        final Path path = wrapper.path;
        final RectF bounds = wrapper.bounds;
        final float[] cornerRadii2 = wrapper.cornerRadii;
        path.addRoundRect(bounds, cornerRadii2, Path.Direction.CCW);
    }

    public final Bounds getBounds() {
        RectF rect;
        if ((rect = this.bounds) == null) {
            rect = new RectF();
            this.bounds = rect;
        }
        // The bounds reflect the path's current contents and are returned as a new Bounds, so
        // later calls that reuse the RectF do not change the result.
        this.path.computeBounds(rect, true);
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final void lineTo(final float n, final float n2) {
        this.path.lineTo(n, n2);
    }

    public final void moveTo(final float n, final float n2) {
        this.path.moveTo(n, n2);
    }

    /**
     * Replaces this path with the result of first op second and returns Path.op's success flag. n
     * maps 0 to DIFFERENCE, 1 to INTERSECT, 2 to UNION, 4 to REVERSE_DIFFERENCE, and any other
     * value, such as 3, to XOR.
     */
    public final boolean combine(final PathWrapper first, final PathWrapper second, final int n) {
        final Path.Op op = (n == 0) ? Path.Op.DIFFERENCE : ((n == 1) ? Path.Op.INTERSECT : ((n == 4) ? Path.Op.REVERSE_DIFFERENCE : ((n == 2) ? Path.Op.UNION : Path.Op.XOR)));
        if (!(first instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        final Path firstPath = first.path;
        // A null first or second throws UnsupportedOperationException before this path is changed.
        if (second == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        final Path secondPath = second.path;
        return this.path.op(firstPath, secondPath, op);
    }

    public final void reset() {
        this.path.reset();
    }

    /**
     * Unlike reset, rewind keeps the path's internal storage for reuse.
     */
    public final void rewind() {
        this.path.rewind();
    }

    public final void transform(final float[] values) {
        Matrix matrix;
        if ((matrix = this.matrix) == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        // GraphicsUtil fills the shared Matrix from values, and the path is then transformed in
        // place.
        GraphicsUtil.transposeMatrixValues(matrix, values);
        final Matrix matrix2 = this.matrix;
        this.path.transform(matrix2);
    }

    /**
     * n packs the x offset in its high 32 bits and y in its low 32 bits; the shared Matrix is set
     * to that translation alone before the path is moved.
     */
    public final void translate(final long n) {
        Matrix matrix;
        if ((matrix = this.matrix) == null) {
            this.matrix = new Matrix();
        }
        else {
            matrix.reset();
        }
        final Matrix matrix2 = this.matrix;
        matrix2.setTranslate(Float.intBitsToFloat((int)(n >> 32)), Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)));
        final Matrix matrix3 = this.matrix;
        this.path.transform(matrix3);
    }
}
