/*
 * Stand-in for the launcher's WorkspaceItemInfo (Launcher3 and the Oplus launcher), a host program
 * that no registry serves: the parameter type of PreviewItemManager.getNewIcon, which the module
 * hooks.
 */
package com.android.launcher3.model.data;

/** An app shortcut placed on the home screen, the hotseat or in a folder. */
public class WorkspaceItemInfo extends ItemInfoWithIcon {
}
