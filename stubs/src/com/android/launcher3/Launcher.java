/*
 * Stand-in for the launcher's Launcher activity (Launcher3 and the Oplus launcher), a host program
 * that no registry serves: finishBindingItems(IntSet), which the module hooks to learn that the
 * launcher has started.
 */
package com.android.launcher3;

import android.app.Activity;
import android.os.Bundle;

import com.android.launcher3.util.IntSet;

/** The home activity: it starts the model loading and is told when binding has finished. */
public class Launcher extends Activity {

    private boolean mWorkspaceLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherAppState.getInstance(this).getModel().startLoader();
    }

    /** Binding of the home screen has finished, the given pages first. */
    public void finishBindingItems(IntSet pagesBoundFirst) {
        mWorkspaceLoading = false;
    }

    public boolean isWorkspaceLoading() {
        return mWorkspaceLoading;
    }
}
