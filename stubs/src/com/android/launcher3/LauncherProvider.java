/*
 * Stand-in for the launcher's content provider (Launcher3 and the Oplus launcher), a host program
 * that no registry serves. The module's Bridge hooks the provider call entry of the launcher's
 * process and answers the companion app's calls to this provider's authority
 * (moe.dratenix.hometint.core.Keys.bridgeAuthority: "<launcher package>.settings", or
 * ".grid_control" for Launcher3); the authority is the one it is registered under.
 */
package com.android.launcher3;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * A provider that holds nothing of its own: queries find nothing, writes change nothing, and
 * call (ContentProvider's own) answers no method.
 */
public class LauncherProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
