/*
 * Stand-in for the launcher's ThemedIconDrawable (Launcher3 and the Oplus launcher), a host
 * program that no registry serves. Only what the module's hooks look up by name:
 * newConstantState() and the fields mBgBitmap, mMonoIcon, mColorBg, mColorFg, mBitmapInfo and
 * (inherited) mBitmap.
 */
package com.android.launcher3.icons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

/**
 * A themed icon: the plate (mBgBitmap) in the background colour with the mono layer over it in
 * the foreground colour. mBitmap keeps the full-colour icon, which copies made from the constant
 * state show.
 */
public class ThemedIconDrawable extends FastBitmapDrawable {

    protected final BitmapInfo mBitmapInfo;
    protected Bitmap mBgBitmap;
    protected final Bitmap mMonoIcon;
    protected final int mColorBg;
    protected final int mColorFg;
    private final Paint mBgPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint mMonoPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public ThemedIconDrawable(BitmapInfo info, int colorBg, int colorFg) {
        this(info, info.icon, colorBg, colorFg);
    }

    protected ThemedIconDrawable(ThemedConstantState state) {
        this(state.mBitmapInfo, state.mBitmap, state.mColorBg, state.mColorFg);
    }

    private ThemedIconDrawable(BitmapInfo info, Bitmap bitmap, int colorBg, int colorFg) {
        super(bitmap, info.color, null);
        mBitmapInfo = info;
        mBgBitmap = info.mWhiteShadowLayer;
        mMonoIcon = info.mMono;
        mColorBg = colorBg;
        mColorFg = colorFg;
        mBgPaint.setColorFilter(new PorterDuffColorFilter(colorBg, PorterDuff.Mode.SRC_IN));
        mMonoPaint.setColorFilter(new PorterDuffColorFilter(colorFg, PorterDuff.Mode.SRC_IN));
    }

    @Override
    protected void drawInternal(Canvas canvas, Rect bounds) {
        if (mBgBitmap != null) {
            canvas.drawBitmap(mBgBitmap, null, bounds, mBgPaint);
        } else {
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setColor(mColorBg);
            canvas.drawOval(bounds.left, bounds.top, bounds.right, bounds.bottom, fill);
        }
        canvas.drawBitmap(mMonoIcon, null, bounds, mMonoPaint);
    }

    @Override
    public FastBitmapConstantState newConstantState() {
        return new ThemedConstantState(mBitmapInfo, mBitmap, mColorBg, mColorFg);
    }

    static class ThemedConstantState extends FastBitmapConstantState {
        final BitmapInfo mBitmapInfo;
        final int mColorBg;
        final int mColorFg;

        ThemedConstantState(BitmapInfo info, Bitmap bitmap, int colorBg, int colorFg) {
            super(bitmap, info.color, null);
            mBitmapInfo = info;
            mColorBg = colorBg;
            mColorFg = colorFg;
        }

        @Override
        public FastBitmapDrawable newDrawable() {
            return new ThemedIconDrawable(this);
        }
    }
}
