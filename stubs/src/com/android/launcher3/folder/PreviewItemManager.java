/*
 * Stand-in for the launcher's PreviewItemManager (Launcher3 and the Oplus launcher), a host program
 * that no registry serves: getNewIcon(WorkspaceItemInfo, int), which the module hooks, and the
 * field mIcon.
 */
package com.android.launcher3.folder;

import android.graphics.drawable.Drawable;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.icons.BitmapInfo;
import com.android.launcher3.model.data.FolderInfo;
import com.android.launcher3.model.data.WorkspaceItemInfo;

import java.util.ArrayList;
import java.util.List;

/** The previews of a folder icon: its first four items, two by two. */
public class PreviewItemManager {

    public static final int MAX_PREVIEW_ITEMS = 4;

    final FolderIcon mIcon;
    private final ArrayList<Drawable> mPreviewIcons = new ArrayList<>();

    public PreviewItemManager(FolderIcon icon) {
        mIcon = icon;
    }

    public void updatePreviewItems() {
        mPreviewIcons.clear();
        FolderInfo info = mIcon.mInfo;
        for (int i = 0; i < Math.min(MAX_PREVIEW_ITEMS, info.contents.size()); i++) {
            mPreviewIcons.add(getNewIcon(info.contents.get(i), i));
        }
    }

    public List<Drawable> getPreviewIcons() {
        return mPreviewIcons;
    }

    /** The preview of an item, placed in its quarter of the folder icon by its index. */
    public Drawable getNewIcon(WorkspaceItemInfo item, int index) {
        boolean themed = BubbleTextView.isThemedIconEnabled(mIcon.getContext());
        Drawable icon = item.bitmap.newIcon(mIcon.getContext(), themed ? BitmapInfo.FLAG_THEMED : 0);
        int half = LauncherAppState.getInstance(mIcon.getContext())
                .getInvariantDeviceProfile().iconBitmapSize / 2;
        int left = index % 2 * half;
        int top = index / 2 * half;
        icon.setBounds(left, top, left + half, top + half);
        return icon;
    }
}
