/*
 * Stand-in for the launcher's BaseIconCache (Launcher3 and the Oplus launcher), a host program
 * that no registry serves. Only what the module's hooks look up by name:
 * newContentValues(BitmapInfo, ...), updateSystemState(), getIconSystemState(String),
 * updateIconParams(int, int) and the fields mSystemState, mCache and mWorkerHandler.
 */
package com.android.launcher3.icons.cache;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.LocaleList;
import android.os.UserManager;

import com.android.launcher3.icons.BitmapInfo;
import com.android.launcher3.icons.IconProvider;
import com.android.launcher3.icons.OplusLauncherActivityCachingLogic;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App icons in memory and in the database app_icons.db (table icons, one row per component and
 * user profile). A row counts only while its package's update time and its system state still
 * match; otherwise the icon is loaded again and the row replaced.
 */
public abstract class BaseIconCache {

    public static class CacheEntry {
        public BitmapInfo bitmap = BitmapInfo.LOW_RES_INFO;
        public CharSequence title = "";
    }

    protected final Context mContext;
    protected final IconProvider mIconProvider;
    protected final Handler mWorkerHandler;
    /** Keyed by the flattened component name and the user's serial number. */
    protected final Map<String, CacheEntry> mCache = new ConcurrentHashMap<>();
    protected String mSystemState = "";
    protected int mIconDpi;
    protected int mIconPixelSize;
    private final IconDB mIconDb;

    protected BaseIconCache(Context context, String dbFileName, Looper bgLooper, int iconDpi,
            int iconPixelSize, IconProvider iconProvider) {
        mContext = context;
        mIconProvider = iconProvider;
        mWorkerHandler = new Handler(bgLooper);
        mIconDpi = iconDpi;
        mIconPixelSize = iconPixelSize;
        mIconDb = new IconDB(context, dbFileName);
        updateSystemState();
    }

    /** The state every stored icon is checked against: the locales and the system version. */
    public void updateSystemState() {
        mSystemState = LocaleList.getDefault().toLanguageTags() + "," + Build.VERSION.SDK_INT;
    }

    public String getIconSystemState(String packageName) {
        return mIconProvider.getSystemStateForPackage(mSystemState, packageName);
    }

    /** New icon size: everything cached at the old one is dropped. */
    public synchronized void updateIconParams(int iconDpi, int iconPixelSize) {
        // Unlike Launcher3, which posts this work to mWorkerHandler, this stub applies the new
        // size, empties mCache and deletes every row of the icons table at once on the calling
        // thread, while holding this object's lock.
        mIconDpi = iconDpi;
        mIconPixelSize = iconPixelSize;
        mCache.clear();
        mIconDb.getWritableDatabase().delete(IconDB.TABLE, null, null);
    }

    /** The entry of an activity, from memory, from the database or loaded by the caching logic. */
    protected synchronized CacheEntry cacheLocked(LauncherActivityInfo info,
            OplusLauncherActivityCachingLogic cachingLogic) {
        ComponentName component = info.getComponentName();
        long serial = mContext.getSystemService(UserManager.class).getSerialNumberForUser(info.getUser());
        String key = component.flattenToString() + "#" + serial;
        CacheEntry entry = mCache.get(key);
        if (entry != null) return entry;
        entry = new CacheEntry();
        String packageName = component.getPackageName();
        long lastUpdated = lastUpdated(packageName);
        if (!getEntryFromDB(component, serial, lastUpdated, getIconSystemState(packageName), entry)) {
            entry.bitmap = cachingLogic.loadIcon(mContext, info);
            entry.title = cachingLogic.getLabel(info);
            ContentValues values = newContentValues(entry.bitmap, String.valueOf(entry.title), packageName);
            values.put(IconDB.COLUMN_COMPONENT, component.flattenToString());
            values.put(IconDB.COLUMN_USER, serial);
            values.put(IconDB.COLUMN_LAST_UPDATED, lastUpdated);
            mIconDb.getWritableDatabase().insertWithOnConflict(IconDB.TABLE, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
        mCache.put(key, entry);
        return entry;
    }

    /** The row written for an icon: its bitmaps as PNG, its colour, label and system state. */
    public ContentValues newContentValues(BitmapInfo bitmapInfo, String label, String packageName) {
        ContentValues values = new ContentValues();
        values.put(IconDB.COLUMN_ICON, png(bitmapInfo.icon));
        values.put(IconDB.COLUMN_MONO_ICON, png(bitmapInfo.mMono));
        values.put(IconDB.COLUMN_MONO_PLATE, png(bitmapInfo.mWhiteShadowLayer));
        values.put(IconDB.COLUMN_ICON_COLOR, bitmapInfo.color);
        values.put(IconDB.COLUMN_LABEL, label);
        values.put(IconDB.COLUMN_SYSTEM_STATE, getIconSystemState(packageName));
        return values;
    }

    private boolean getEntryFromDB(ComponentName component, long serial, long lastUpdated,
            String systemState, CacheEntry entry) {
        try (Cursor c = mIconDb.getReadableDatabase().query(IconDB.TABLE,
                new String[]{IconDB.COLUMN_ICON, IconDB.COLUMN_ICON_COLOR, IconDB.COLUMN_LABEL,
                        IconDB.COLUMN_MONO_ICON, IconDB.COLUMN_MONO_PLATE},
                IconDB.COLUMN_COMPONENT + " = ? AND " + IconDB.COLUMN_USER + " = ? AND "
                        + IconDB.COLUMN_LAST_UPDATED + " = ? AND " + IconDB.COLUMN_SYSTEM_STATE + " = ?",
                new String[]{component.flattenToString(), Long.toString(serial),
                        Long.toString(lastUpdated), systemState},
                null, null, null)) {
            if (!c.moveToFirst()) return false;
            Bitmap icon = decode(c, 0, Bitmap.Config.ARGB_8888);
            if (icon == null) return false;
            entry.bitmap = new BitmapInfo(icon, c.getInt(1));
            entry.title = c.getString(2);
            Bitmap mono = decode(c, 3, Bitmap.Config.ALPHA_8);
            if (mono != null) entry.bitmap.setMonoIcon(mono, decode(c, 4, Bitmap.Config.ALPHA_8));
            return true;
        }
    }

    private long lastUpdated(String packageName) {
        try {
            return mContext.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static byte[] png(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) ? out.toByteArray() : null;
    }

    private static Bitmap decode(Cursor c, int column, Bitmap.Config config) {
        if (c.isNull(column)) return null;
        byte[] bytes = c.getBlob(column);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    static final class IconDB extends SQLiteOpenHelper {
        static final String TABLE = "icons";
        static final String COLUMN_COMPONENT = "componentName";
        static final String COLUMN_USER = "profileId";
        static final String COLUMN_LAST_UPDATED = "lastUpdated";
        static final String COLUMN_ICON = "icon";
        static final String COLUMN_MONO_ICON = "mono_icon";
        static final String COLUMN_MONO_PLATE = "mono_plate";
        static final String COLUMN_ICON_COLOR = "icon_color";
        static final String COLUMN_LABEL = "label";
        static final String COLUMN_SYSTEM_STATE = "system_state";

        IconDB(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_COMPONENT + " TEXT NOT NULL, "
                    + COLUMN_USER + " INTEGER NOT NULL, " + COLUMN_LAST_UPDATED + " INTEGER NOT NULL DEFAULT 0, "
                    + COLUMN_ICON + " BLOB, " + COLUMN_MONO_ICON + " BLOB, " + COLUMN_MONO_PLATE + " BLOB, "
                    + COLUMN_ICON_COLOR + " INTEGER NOT NULL DEFAULT 0, " + COLUMN_LABEL + " TEXT, "
                    + COLUMN_SYSTEM_STATE + " TEXT, PRIMARY KEY (" + COLUMN_COMPONENT + ", " + COLUMN_USER + "))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
