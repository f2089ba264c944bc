package moe.dratenix.hometint.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import dalvik.system.CloseGuard;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.standin.Framework;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The module's start under Robolectric: Android's part (the launcher's process, installed apps with
 * their icons) and LSPosed's part (the framework stand-in reads java_init.list, creates the module,
 * calls onModuleLoaded and onPackageReady with the launcher's class loader). Launcher methods that
 * the module hooks are called through the framework, as LSPosed's patched methods would run.
 */
public final class ModuleStart {
    public static final String LAUNCHER3 = "com.android.launcher3";
    public static final String OPLUS = "com.android.launcher";
    /** Resource id of each installed app's icon. */
    public static final int ICON = 0x7f080001;

    public final String launcher;
    public final Application context;
    public final Framework framework;
    public final XposedModule module;

    private ModuleStart(String launcher, Application context, Framework framework, XposedModule module) {
        this.launcher = launcher;
        this.context = context;
        this.framework = framework;
        this.module = module;
    }

    /** The launcher's device-protected data folder; it outlives a start, like the real one. */
    public static File launcherData(Context context) {
        return new File(context.getDataDir(), "user_de");
    }

    /** Folder the companion app's shared files (icon masks, colour images) are read from. */
    public static File remoteFiles(Context context) {
        return new File(context.getDataDir(), "remote_files");
    }

    /**
     * The settings the companion app writes, as LSPosed keeps them: String, Float, Long, Integer
     * and Boolean values.
     */
    public static void writePrefs(Framework framework, Map<String, ?> prefs) {
        SharedPreferences.Editor editor = framework.getRemotePreferences("hometint").edit();
        for (Map.Entry<String, ?> e : prefs.entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) editor.putString(e.getKey(), (String) v);
            else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
            else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
            else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
            else if (v instanceof Set) editor.putStringSet(e.getKey(), (Set<String>) v);
            else throw new IllegalArgumentException("setting " + e.getKey() + ": " + v);
        }
        editor.commit();
    }

    /** Starts a launcher process of this package with the module loaded into it. */
    public static ModuleStart start(String launcher, Map<String, ?> prefs) throws Exception {
        return start(launcher, prefs, ModuleStart.class.getClassLoader());
    }

    public static ModuleStart start(String launcher, Map<String, ?> prefs, ClassLoader launcherLoader)
            throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The stand-in closes remote files through java.io; the framework's leak warnings are noise.
        CloseGuard.setEnabled(false);
        installPackage(context, launcher);
        Framework framework = new Framework(context, remoteFiles(context));
        writePrefs(framework, prefs);
        List<XposedModule> modules = framework.loadModules(ModuleStart.class.getClassLoader(), launcher);
        ApplicationInfo app = context.getPackageManager().getApplicationInfo(launcher, 0);
        app.deviceProtectedDataDir = launcherData(context).getPath();
        framework.packageReady(launcher, app, launcherLoader, true);
        shadowOf(Looper.getMainLooper()).idle();
        return new ModuleStart(launcher, context, framework, modules.get(0));
    }

    private static void installPackage(Context context, String packageName) {
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        if (pm.getInternalMutablePackageInfo(packageName) != null) return;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "15";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = Process.myUid();
        pm.installPackage(info);
    }

    /**
     * Installs an app with one launcher activity, packageName + ".MainActivity", whose icon (the
     * app's resource ICON) is the given drawable.
     */
    public LauncherActivityInfo installApp(String packageName, Drawable icon) throws Exception {
        return installApp(packageName, icon, null);
    }

    /** The same, with the activity's meta-data (for instance a calendar's day icons). */
    public LauncherActivityInfo installApp(String packageName, Drawable icon, Bundle metaData) throws Exception {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.icon = ICON;
        app.enabled = true;
        app.uid = 10_000 + Math.abs(packageName.hashCode() % 10_000);
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        activity.name = packageName + ".MainActivity";
        activity.applicationInfo = app;
        activity.enabled = true;
        activity.exported = true;
        activity.metaData = metaData;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1";
        info.applicationInfo = app;
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        pm.installPackage(info);
        pm.addOrUpdateActivity(activity);
        ComponentName component = new ComponentName(packageName, activity.name);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
        Resources own = context.getResources();
        ShadowPackageManager.resources.put(packageName, new Resources(own.getAssets(),
                own.getDisplayMetrics(), own.getConfiguration()) {
            @Override
            public Drawable getDrawable(int id, Theme theme) {
                return id == ICON ? icon.getConstantState().newDrawable(this) : super.getDrawable(id, theme);
            }

            @Override
            public Drawable getDrawableForDensity(int id, int density, Theme theme) {
                return getDrawable(id, theme);
            }
        });
        ActivityInfo installed = context.getPackageManager().getActivityInfo(component, 0);
        Constructor<LauncherActivityInfo> make = LauncherActivityInfo.class.getDeclaredConstructor(
                Context.class, LauncherActivityInfoInternal.class);
        make.setAccessible(true);
        return make.newInstance(context, new LauncherActivityInfoInternal(installed,
                new IncrementalStatesInfo(false, 1f, 0L), Process.myUserHandle()));
    }

    /** Calls a launcher method through the framework, so the module's hooks on it run. */
    public Object call(Class<?> type, String name, Object target, Object... args) throws Throwable {
        for (Method m : type.getDeclaredMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
            Class<?>[] params = m.getParameterTypes();
            boolean fits = true;
            for (int i = 0; i < params.length && fits; i++) {
                fits = args[i] == null ? !params[i].isPrimitive()
                        : box(params[i]).isInstance(args[i]);
            }
            if (fits) return framework.invoke(m, target, args);
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    private static Class<?> box(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        return type;
    }

    /** An app icon: a square plate of one colour with a centred white square on it. */
    public Drawable plainIcon(int plate) {
        Bitmap icon = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        icon.eraseColor(plate);
        new Canvas(icon).drawRect(32, 32, 64, 64, white());
        return new BitmapDrawable(context.getResources(), icon);
    }

    /** A file the companion app shares: a white ring (an icon mask) as PNG. */
    public void shareRing(String id) throws IOException {
        Bitmap ring = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Paint paint = white();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16);
        new Canvas(ring).drawCircle(48, 48, 30, paint);
        share(id, ring);
    }

    public void share(String id, Bitmap image) throws IOException {
        File dir = remoteFiles(context);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, id))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Paint white() {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        return paint;
    }

    /** The drawable drawn at 96 x 96. */
    public static Bitmap pixels(Drawable drawable) {
        Bitmap out = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 96, 96);
        drawable.draw(new Canvas(out));
        return out;
    }

    /** Runs what the module posted to the launcher's main thread, up to the given time ahead. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
