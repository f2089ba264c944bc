/*
 * Stand-in for the launcher's FastBitmapDrawable (Launcher3 and the Oplus launcher), a host
 * program that no registry serves: the base of ThemedIconDrawable, holding the field mBitmap that
 * the module's hooks write, and a constant state with the same field.
 */
package com.android.launcher3.icons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws one icon bitmap, with its badge in the bottom corner when it has one. */
public class FastBitmapDrawable extends Drawable {

    protected final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    protected Bitmap mBitmap;
    protected final int mIconColor;
    protected final Bitmap mBadge;

    public FastBitmapDrawable(BitmapInfo info) {
        this(info.icon, info.color, info.badgeInfo == null ? null : info.badgeInfo.icon);
    }

    protected FastBitmapDrawable(Bitmap bitmap, int iconColor, Bitmap badge) {
        mBitmap = bitmap;
        mIconColor = iconColor;
        mBadge = badge;
    }

    @Override
    public void draw(Canvas canvas) {
        drawInternal(canvas, getBounds());
        if (mBadge != null) {
            Rect bounds = getBounds();
            int size = bounds.width() * 3 / 8;
            canvas.drawBitmap(mBadge, null, new Rect(bounds.right - size, bounds.bottom - size,
                    bounds.right, bounds.bottom), mPaint);
        }
    }

    protected void drawInternal(Canvas canvas, Rect bounds) {
        canvas.drawBitmap(mBitmap, null, bounds, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        mPaint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return newConstantState();
    }

    protected FastBitmapConstantState newConstantState() {
        return new FastBitmapConstantState(mBitmap, mIconColor, mBadge);
    }

    /** Makes copies of the drawable, for instance for an icon that is animated elsewhere. */
    public static class FastBitmapConstantState extends ConstantState {
        protected Bitmap mBitmap;
        protected final int mIconColor;
        protected final Bitmap mBadge;

        public FastBitmapConstantState(Bitmap bitmap, int iconColor, Bitmap badge) {
            mBitmap = bitmap;
            mIconColor = iconColor;
            mBadge = badge;
        }

        @Override
        public FastBitmapDrawable newDrawable() {
            return new FastBitmapDrawable(mBitmap, mIconColor, mBadge);
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
