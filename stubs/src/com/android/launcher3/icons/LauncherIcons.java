/*
 * Stand-in for the launcher's LauncherIcons (Launcher3 and the Oplus launcher), a host program that
 * no registry serves: the icon factory, pooled, with the static clearPool() that the module looks
 * up by name.
 */
package com.android.launcher3.icons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;

import com.android.launcher3.InvariantDeviceProfile;
import com.android.launcher3.LauncherAppState;

/** Turns icon drawables into BitmapInfo at the launcher's icon size. Obtain, use, recycle. */
public class LauncherIcons {

    private static final Object sPoolSync = new Object();
    private static LauncherIcons sPool;

    private LauncherIcons next;
    private final Context mContext;
    private final int mFillResIconDpi;
    private final int mIconBitmapSize;

    private LauncherIcons(Context context, int fillResIconDpi, int iconBitmapSize) {
        mContext = context;
        mFillResIconDpi = fillResIconDpi;
        mIconBitmapSize = iconBitmapSize;
    }

    /** A factory from the pool, or a new one for the launcher's current icon size. */
    public static LauncherIcons obtain(Context context) {
        synchronized (sPoolSync) {
            if (sPool != null) {
                LauncherIcons icons = sPool;
                sPool = icons.next;
                icons.next = null;
                return icons;
            }
        }
        InvariantDeviceProfile idp = LauncherAppState.getInstance(context).getInvariantDeviceProfile();
        return new LauncherIcons(context.getApplicationContext() != null
                ? context.getApplicationContext() : context, idp.fillResIconDpi, idp.iconBitmapSize);
    }

    /** Drops the pooled factories, after the icon size has changed. */
    public static void clearPool() {
        synchronized (sPoolSync) {
            sPool = null;
        }
    }

    public void recycle() {
        synchronized (sPoolSync) {
            next = sPool;
            sPool = this;
        }
    }

    public int getFillResIconDpi() {
        return mFillResIconDpi;
    }

    /**
     * Draws the icon at the icon size. An adaptive icon with a monochrome layer also gets its mono
     * layer and, behind it, its shape filled as the plate.
     */
    public BitmapInfo createBadgedIconBitmap(Drawable icon, UserHandle user) {
        int size = mIconBitmapSize;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        BitmapInfo info = new BitmapInfo(bitmap, new ColorExtractor().findDominantColorByHue(bitmap));
        info.mUserHandle = user;
        if (user != null && !user.equals(Process.myUserHandle())) info.flags |= BitmapInfo.FLAG_WORK;
        Drawable monochrome = icon instanceof AdaptiveIconDrawable
                ? ((AdaptiveIconDrawable) icon).getMonochrome() : null;
        if (monochrome != null) {
            // The layers of an adaptive icon reach past its shape by the extra inset on each side.
            int inset = Math.round(size * AdaptiveIconDrawable.getExtraInsetFraction());
            Bitmap mono = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
            monochrome.setBounds(-inset, -inset, size + inset, size + inset);
            monochrome.draw(new Canvas(mono));
            Bitmap plate = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setColor(0xffffffff);
            new Canvas(plate).drawPath(((AdaptiveIconDrawable) icon).getIconMask(), fill);
            info.setMonoIcon(mono, plate);
        }
        return info;
    }
}
