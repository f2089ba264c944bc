/*
 * Stand-in for the launcher's FolderPagedView (Launcher3 and the Oplus launcher), a host program
 * that no registry serves: createNewView(ItemInfo), which the module hooks, and the field mFolder.
 */
package com.android.launcher3.folder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.model.data.ItemInfoWithIcon;
import com.android.launcher3.model.data.WorkspaceItemInfo;

import java.util.List;

/** The content of an open folder: one icon view per item. */
public class FolderPagedView extends LinearLayout {

    final Folder mFolder;

    public FolderPagedView(Context context, Folder folder) {
        super(context);
        mFolder = folder;
    }

    public void bindItems(List<WorkspaceItemInfo> items) {
        removeAllViews();
        for (WorkspaceItemInfo item : items) addView(createNewView(item));
    }

    public View createNewView(ItemInfo item) {
        BubbleTextView view = new BubbleTextView(getContext(), BubbleTextView.DISPLAY_FOLDER);
        view.applyIconAndLabel((ItemInfoWithIcon) item);
        return view;
    }
}
