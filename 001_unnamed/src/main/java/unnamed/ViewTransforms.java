/*
 * Builds in floatArray a 4x4 transform from a view's local coordinates to window coordinates. The
 * recursion climbs to the topmost View first, and that view's window location seeds the transform.
 * On the way back down, each view applies its negative scroll, its left and top offset, and its
 * own matrix when that matrix is not the identity.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.lang.reflect.Method;

public abstract class ViewTransforms {
    public static Method cachedMethod;

    public static final void transformPointsFromView(View view, float[] floatArray, float[] matrixBuffer, int[] locationBuffer) {
        MatrixOps.reset(floatArray);
        transformPointsUpward(view, floatArray, matrixBuffer, locationBuffer);
    }

    /**
     * matrixBuffer is scratch space overwritten at each step, and locationBuffer receives the top
     * view's window location, so it needs at least two slots. A top view at window (0, 50) and a
     * child at left 10, top 20, with no scroll, give translations (0, 50) and then (10, 20).
     */
    public static void transformPointsUpward(View view, float[] floatArray, float[] matrixBuffer, int[] locationBuffer) {
        ViewParent parentView = view.getParent();
        if (parentView instanceof View) {
            View parent = (View) parentView;
            transformPointsUpward(parent, floatArray, matrixBuffer, locationBuffer);
            ContactComposables.setTranslationMatrix(floatArray, (float) (-view.getScrollX()), ((float) (-view.getScrollY())), matrixBuffer);
            ContactComposables.setTranslationMatrix(floatArray, (float) view.getLeft(), ((float) view.getTop()), matrixBuffer);
        } else {
            view.getLocationInWindow(locationBuffer);
            ContactComposables.setTranslationMatrix(floatArray, (float) (-view.getScrollX()), ((float) (-view.getScrollY())), matrixBuffer);
            ContactComposables.setTranslationMatrix(floatArray, (float) locationBuffer[0], (float) locationBuffer[1], matrixBuffer);
        }

        Matrix matrix2 = view.getMatrix();
        if (!matrix2.isIdentity()) {
            FileBytesKt.readMatrixInto4x4(matrix2, matrixBuffer);
            ContactComposables.multiplyMatrix4x4(floatArray, matrixBuffer);
        }
    }
}
