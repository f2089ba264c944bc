/*
 * Stand-in for the launcher's FolderInfo (Launcher3 and the Oplus launcher), a host program that
 * no registry serves: the item of a folder, whose container the module reads from a Folder or a
 * FolderIcon (their field mInfo).
 */
package com.android.launcher3.model.data;

import java.util.ArrayList;

/** A folder on the home screen or the hotseat, and the items in it. */
public class FolderInfo extends ItemInfo {

    public final ArrayList<WorkspaceItemInfo> contents = new ArrayList<>();
}
