/*
 * Stand-in for the launcher's Folder (Launcher3 and the Oplus launcher), a host program that no
 * registry serves: the open folder, which the module finds among a view's parents, and its field
 * mInfo.
 */
package com.android.launcher3.folder;

import android.content.Context;
import android.widget.LinearLayout;

import com.android.launcher3.model.data.FolderInfo;

/** An open folder, showing the folder's items in its content view. */
public class Folder extends LinearLayout {

    FolderInfo mInfo;
    final FolderPagedView mContent;

    public Folder(Context context) {
        super(context);
        mContent = new FolderPagedView(context, this);
        addView(mContent);
    }

    public void bind(FolderInfo info) {
        mInfo = info;
        mContent.bindItems(info.contents);
    }

    public FolderPagedView getContent() {
        return mContent;
    }
}
