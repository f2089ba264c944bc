/*
 * Stand-in for the launcher's BitmapInfo (Launcher3 and the Oplus launcher), a host program that
 * no registry serves. Only what the module's hooks look up by name: newIcon(Context, int),
 * setMonoIcon(Bitmap, Bitmap), isLowRes(), the (Bitmap, int) constructor and the fields icon,
 * color, flags, badgeInfo, mUserHandle, mMono and mWhiteShadowLayer.
 */
package com.android.launcher3.icons;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

/** An icon as the icon cache holds it: the full bitmap, its main colour and its mono layer. */
public class BitmapInfo {

    /** Creation flag of newIcon: draw the themed (monochrome) icon when there is a mono layer. */
    public static final int FLAG_THEMED = 1;
    /** Flag of the field flags: the icon belongs to another user (a work profile). */
    public static final int FLAG_WORK = 1;

    /** Placeholder bitmap of an entry whose icon is not loaded. */
    public static final Bitmap LOW_RES_ICON = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    public static final BitmapInfo LOW_RES_INFO = new BitmapInfo(LOW_RES_ICON, 0);

    public final Bitmap icon;
    public final int color;
    public int flags;
    /** A small icon drawn over the corner of this one, or null. */
    public BitmapInfo badgeInfo;
    public UserHandle mUserHandle;
    /** The monochrome layer (alpha only) and the plate drawn behind it when themed. */
    public Bitmap mMono;
    public Bitmap mWhiteShadowLayer;

    public BitmapInfo(Bitmap icon, int color) {
        this.icon = icon;
        this.color = color;
    }

    public boolean isLowRes() {
        return icon == LOW_RES_ICON;
    }

    public void setMonoIcon(Bitmap mono, Bitmap whiteShadowLayer) {
        mMono = mono;
        mWhiteShadowLayer = whiteShadowLayer;
    }

    /** A drawable of this icon; themed when FLAG_THEMED is set and there is a mono layer. */
    public Drawable newIcon(Context context, int creationFlags) {
        FastBitmapDrawable drawable;
        if ((creationFlags & FLAG_THEMED) != 0 && mMono != null) {
            boolean dark = (context.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            int bg = context.getColor(dark ? android.R.color.system_neutral1_800
                    : android.R.color.system_accent1_100);
            int fg = context.getColor(dark ? android.R.color.system_accent1_100
                    : android.R.color.system_neutral2_700);
            drawable = new ThemedIconDrawable(this, bg, fg);
        } else {
            drawable = new FastBitmapDrawable(this);
        }
        return drawable;
    }
}
