/*
 * Stand-in for the launcher's BubbleTextView (Launcher3 and the Oplus launcher), a host program
 * that no registry serves. Only what the module's hooks look up by name:
 * applyIconAndLabel(ItemInfoWithIcon), getIconDrawable(ItemInfoWithIcon) and the field mDisplay.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.android.launcher3.icons.BitmapInfo;
import com.android.launcher3.model.data.ItemInfoWithIcon;

/** An app's icon with its label under it, on one of the launcher's displays. */
public class BubbleTextView extends TextView {

    /** Displays: the home screen (and hotseat), the all-apps list, an open folder. */
    public static final int DISPLAY_WORKSPACE = 0;
    public static final int DISPLAY_ALL_APPS = 1;
    public static final int DISPLAY_FOLDER = 2;

    private final int mDisplay;
    private Drawable mIcon;

    public BubbleTextView(Context context, int display) {
        super(context);
        mDisplay = display;
    }

    public void applyIconAndLabel(ItemInfoWithIcon info) {
        Drawable icon = getIconDrawable(info);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        mIcon = icon;
        setCompoundDrawables(null, icon, null, null);
        setText(info.title);
        setTag(info);
    }

    /** The item's icon, themed where this display shows themed icons. */
    public Drawable getIconDrawable(ItemInfoWithIcon info) {
        boolean themed = mDisplay != DISPLAY_ALL_APPS && isThemedIconEnabled(getContext());
        return info.bitmap.newIcon(getContext(), themed ? BitmapInfo.FLAG_THEMED : 0);
    }

    public Drawable getIcon() {
        return mIcon;
    }

    /**
     * The user's themed-icons switch in the launcher's settings: a "mono-icons" theme id, or,
     * where no theme id is stored, the switch themed_icons.
     */
    public static boolean isThemedIconEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.android.launcher3.prefs", 0);
        if (prefs.contains("icon_theme_id")) {
            String theme = prefs.getString("icon_theme_id", "");
            return theme != null && theme.startsWith("mono-icons");
        }
        return prefs.getBoolean("themed_icons", false);
    }
}
