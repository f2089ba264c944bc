/*
 * Stand-in for the launcher's FolderIcon (Launcher3 and the Oplus launcher), a host program that no
 * registry serves: the folder icon that PreviewItemManager keeps in its field mIcon, with the field
 * mInfo that the module reads.
 */
package com.android.launcher3.folder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.android.launcher3.model.data.FolderInfo;

/** A closed folder on the home screen: small previews of its first items. */
public class FolderIcon extends FrameLayout {

    FolderInfo mInfo;
    final PreviewItemManager mPreviewItemManager;

    public FolderIcon(Context context, FolderInfo info) {
        super(context);
        mInfo = info;
        mPreviewItemManager = new PreviewItemManager(this);
        setWillNotDraw(false);
        mPreviewItemManager.updatePreviewItems();
    }

    public PreviewItemManager getPreviewItemManager() {
        return mPreviewItemManager;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Drawable preview : mPreviewItemManager.getPreviewIcons()) preview.draw(canvas);
    }
}
