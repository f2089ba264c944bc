/*
 * Stand-in for the launcher's ItemInfo (Launcher3 and the Oplus launcher), a host program that no
 * registry serves: the parameter type of FolderPagedView.createNewView, and the field container
 * that the module reads.
 */
package com.android.launcher3.model.data;

import android.content.ComponentName;
import android.os.UserHandle;

/** An item of the launcher: where it is (container) and what it opens. */
public class ItemInfo {

    public static final int NO_ID = -1;
    /** Containers: the home screen pages and the hotseat below them. */
    public static final int CONTAINER_DESKTOP = -100;
    public static final int CONTAINER_HOTSEAT = -101;
    public static final int CONTAINER_ALL_APPS = -102;

    /** The container: one of the above, or the id of the folder the item is in. */
    public int container = NO_ID;
    public CharSequence title;
    public ComponentName componentName;
    public UserHandle user;
}
