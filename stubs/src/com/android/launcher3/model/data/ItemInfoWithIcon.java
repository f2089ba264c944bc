/*
 * Stand-in for the launcher's ItemInfoWithIcon (Launcher3 and the Oplus launcher), a host program
 * that no registry serves: the parameter type of the BubbleTextView methods the module hooks.
 */
package com.android.launcher3.model.data;

import com.android.launcher3.icons.BitmapInfo;

/** An item with an icon, as the icon cache fills it in. */
public class ItemInfoWithIcon extends ItemInfo {

    public BitmapInfo bitmap = BitmapInfo.LOW_RES_INFO;
}
