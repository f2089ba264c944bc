/*
 * Intercepts the platform's ContentProvider transport call inside the launcher process. A request
 * is answered here only when its method name starts with "hometint:", its authority equals
 * Keys.bridgeAuthority for the launcher, and the calling UID owns the companion package; every
 * other request proceeds unchanged. answer then dispatches by exact name to status, log, restart,
 * themedOn or icon, and the returned Bundle becomes the call's result. The only state owned here
 * is the glyph-scale cache, which status fills; the rest comes from ModuleMain, LiveConfig,
 * StatusReport and the render helpers.
 */
package moe.dratenix.hometint.hook;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import io.github.libxposed.api.XposedInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

import moe.dratenix.hometint.core.IconRender;
import moe.dratenix.hometint.core.Keys;
import moe.dratenix.hometint.core.Rules;

// Hooks the content provider call entry inside the launcher process so the
// companion app can query status, the log and cached icons, request a restart
// and turn themed icons on.
abstract class Bridge {
    /**
     * Caches IconRender.measureGlyphScale for glyphScaleSize. The size starts at 0, which no
     * clamped request size (48 to 512) equals, so the first status call always measures.
     */
    private static volatile float glyphScale;
    private static volatile int glyphScaleSize;

    public static void install(XposedInterface base) {
        try {
            // The transport class is looked up by name through reflection. Every declared "call"
            // returning Bundle is hooked, and its string parameters are located by position rather
            // than by a fixed signature.
            Class<?> transport = Class.forName("android.content.ContentProvider$Transport");
            ArrayList<Method> calls = new ArrayList<>();
            for (Method m : transport.getDeclaredMethods()) {
                if (m.getName().equals("call") && m.getReturnType() == Bundle.class) calls.add(m);
            }
            for (Method call : calls) {
                ArrayList<Integer> strings = new ArrayList<>();
                Class<?>[] types = call.getParameterTypes();
                for (int i = 0; i < types.length; i++) {
                    if (types[i] == String.class) strings.add(i);
                }
                // The last three String parameters are taken as authority, method and argument;
                // e.g. types (X, String, String, String, Bundle) give indices 1, 2 and 3.
                // Overloads with fewer than three strings are left unhooked.
                if (strings.size() < 3) continue;
                int authIndex = strings.get(strings.size() - 3);
                int methodIndex = strings.get(strings.size() - 2);
                int argIndex = strings.get(strings.size() - 1);
                base.hook(call).intercept(chain -> {
                    Object method = chain.getArg(methodIndex);
                    // Checks run from cheapest to costliest: name prefix, then authority, then the
                    // package lookup for the caller's UID, so ordinary provider traffic pays only
                    // a type and prefix check.
                    if (!(method instanceof String)) return chain.proceed();
                    String name = (String) method;
                    if (!name.startsWith("hometint:")) return chain.proceed();
                    if (!Keys.bridgeAuthority(ModuleMain.launcher).equals(chain.getArg(authIndex))) return chain.proceed();
                    // Only calls from the companion app are answered; all
                    // others go through unchanged.
                    if (!fromSettingsApp()) return chain.proceed();
                    // The provider itself is never reached for these calls; a null from answer is
                    // returned to the caller as the result.
                    return answer(name, (String) chain.getArg(argIndex));
                });
            }
            // Failures are only logged, so the launcher keeps running without the bridge.
            if (calls.isEmpty()) ModuleMain.log("status bridge unavailable: no provider call entry");
        } catch (Throwable t) {
            ModuleMain.log("status bridge unavailable: " + t);
        }
    }

    /**
     * Unknown "hometint:" names return null without forwarding to the provider.
     */
    private static Bundle answer(String name, String arg) {
        switch (name) {
            case "hometint:status": return status(arg);
            case "hometint:log": return log();
            case "hometint:restart": return restart();
            case "hometint:themed_on": return themedOn();
            case "hometint:icon": return icon(arg);
            default: return null;
        }
    }

    // Reads the launcher's cached icon blob for a component key from its
    // app_icons database, for the current user's profile.
    private static Bundle icon(String argKey) {
        Context context = StatusReport.application();
        // The key must contain a package before '/' and be at most 512 characters; a null key or
        // missing context gives null.
        if (context == null || argKey == null || argKey.length() > 512) return null;
        int slash = argKey.indexOf('/');
        if (slash <= 0) return null;
        // Device-protected storage is tried first, then the regular database directory.
        File dbFile = context.createDeviceProtectedStorageContext().getDatabasePath("app_icons.db");
        if (!dbFile.isFile()) dbFile = context.getDatabasePath("app_icons.db");
        if (!dbFile.isFile()) return null;
        // profileId rows are matched against the current user's serial number, so other profiles'
        // icons are never returned.
        long profileId = context.getSystemService(android.os.UserManager.class)
                .getSerialNumberForUser(android.os.Process.myUserHandle());
        // Read-only open; try-with-resources closes cursor and database, and any exception is
        // logged at debug level and gives null.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
             Cursor cur = db.rawQuery("SELECT icon FROM icons WHERE componentName = ? AND profileId = ?",
                     new String[]{argKey, Long.toString(profileId)})) {
            if (!cur.moveToFirst() || cur.isNull(0)) return null;
            Bundle bundle = new Bundle();
            bundle.putByteArray("icon", cur.getBlob(0));
            return bundle;
        } catch (Throwable t) {
            ModuleMain.debug("cached icon unavailable for " + argKey + ": " + t);
            return null;
        }
    }

    // Turns the launcher's themed-icons switch on and restarts. Returns an
    // empty bundle when the change was committed, null otherwise.
    private static Bundle themedOn() {
        Context context = StatusReport.application();
        // Only the two launcher packages named here are handled; others get null and nothing is
        // written.
        if (context == null || !("com.google.android.apps.nexuslauncher".equals(ModuleMain.launcher)
                || "com.android.launcher3".equals(ModuleMain.launcher))) return null;
        try {
            SharedPreferences prefs = context.getSharedPreferences("com.android.launcher3.prefs", 0);
            SharedPreferences.Editor editor = prefs.edit();
            // With no icon_theme_id stored and API level below 37, the boolean switch is written;
            // otherwise the theme id is set to "mono-icons:with-theme", which themedIcons reads
            // back as on because of its "mono-icons" prefix.
            if (!prefs.contains("icon_theme_id") && Build.VERSION.SDK_INT < 37) {
                editor.putBoolean("themed_icons", true);
            } else {
                editor.putString("icon_theme_id", "mono-icons:with-theme");
            }
            // commit writes synchronously, so the restart is requested only after the change is
            // stored; a failed commit returns null with no restart.
            if (!editor.commit()) return null;
        } catch (Throwable t) {
            ModuleMain.log("themed icons not turned on: " + t);
            return null;
        }
        ModuleMain.log("themed icons turned on, restarting");
        LiveConfig.restartSoon();
        return new Bundle();
    }

    // True when the calling UID belongs to the companion app.
    private static boolean fromSettingsApp() {
        Context context = StatusReport.application();
        if (context == null) return false;
        // Binder.getCallingUid gives the UID of the process that sent the current transaction; any
        // package sharing that UID matches.
        String[] packages = context.getPackageManager().getPackagesForUid(android.os.Binder.getCallingUid());
        if (packages == null) return false;
        for (String owner : packages) {
            if ("example.hometint".equals(owner)) return true;
        }
        return false;
    }

    // Diagnostic dump: module and framework, process, hooks, config,
    // renderer, mono layers, crash guard and the log buffer.
    private static Bundle log() {
        // Sections are appended in a fixed order; framework details and hook state appear only
        // when the module instance exists.
        StringBuilder out = new StringBuilder();
        out.append("module 1.0.4 (431)");
        ModuleMain module = ModuleMain.self;
        Context context = StatusReport.application();
        if (module != null) {
            out.append(", ").append(module.getFrameworkName()).append(' ')
                    .append(module.getFrameworkVersion()).append(" (")
                    .append(module.getFrameworkVersionCode()).append(")")
                    .append(", API ").append(module.getApiVersion());
        }
        out.append('\n');
        out.append("process ").append(android.os.Process.myPid()).append(", up ")
                .append((SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()) / 1000)
                .append(" s\n");
        if (module != null) {
            out.append("hooks: ").append(module.isInstalled() ? "installed" : "not installed")
                    .append(module.isGuardDisabled() ? ", crash guard off" : "")
                    .append(module.installError() != null ? ", error: " + module.installError() : "")
                    .append('\n');
        }
        Rules rules = LiveConfig.rules();
        out.append("config: stamp ").append(rules.stamp).append(", chain ").append(rules.chain)
                .append(", scale ").append(rules.scale).append(", generation ").append(rules.genMode.id)
                .append(", debug ").append(rules.debug).append(", rules ").append(rules.rules.size())
                .append(", library ").append(rules.library.size()).append('\n');
        out.append("renderer: ").append(IconRender.renderer()).append(", ")
                .append(IconRender.replay()).append('\n');
        // %n appends the platform line separator, ending this section like the others.
        out.append(String.format(Locale.ROOT, "module start-up cost: %.1f ms%n", ModuleMain.startupMs));
        out.append("mono layers: ").append(MonoLayer.stats()).append('\n');
        // The crash-guard report needs a context and is left out without one.
        if (context != null) out.append(CrashGuard.report(context));
        out.append("log:\n").append(LogBuffer.dump());
        Bundle bundle = new Bundle();
        bundle.putString("log", out.toString());
        return bundle;
    }

    private static Bundle restart() {
        // The non-null empty bundle tells the caller the request was handled, unlike the null
        // returned for unknown names.
        LiveConfig.restartSoon();
        return new Bundle();
    }

    private static Bundle status(String sizeArg) {
        Bundle bundle = new Bundle();
        ModuleMain module = ModuleMain.self;
        // The same number appears in the log header in log().
        bundle.putLong("version", 431L);
        bundle.putBoolean("installed", module != null && module.isInstalled());
        bundle.putBoolean("guard_disabled", module != null && module.isGuardDisabled());
        if (module != null && module.installError() != null) bundle.putString("error", module.installError());
        Context context = StatusReport.application();
        if (context != null) {
            try {
                // If the launcher's package info cannot be read, launcher_version is simply left
                // out.
                bundle.putString("launcher_version", context.getPackageManager()
                        .getPackageInfo(ModuleMain.launcher, 0).versionName);
            } catch (Throwable ignored) {}
        }
        // The themed-icons switch is only read on these two launchers;
        // elsewhere the field stays absent.
        if (context != null
                && ("com.google.android.apps.nexuslauncher".equals(ModuleMain.launcher)
                    || "com.android.launcher3".equals(ModuleMain.launcher))) {
            Boolean themed = themedIcons(context);
            if (themed != null) bundle.putBoolean("themed", themed);
        }
        // Plate and glyph scale are sent only once the hooks are installed; any failure drops just
        // these two keys.
        if (context != null && module != null && module.isInstalled()) try {
            // A null size means 192, and others are clamped to 48..512; e.g. "1000" gives 512.
            // Non-numeric text throws and is caught below.
            int size = sizeArg == null ? 192 : Math.max(48, Math.min(512, Integer.parseInt(sizeArg)));
            Bitmap plate = MonoLayer.plate(size);
            if (plate != null) bundle.putByteArray("plate", whitePng(plate));
            // Measuring is repeated only when the size changes; repeated calls at 192 reuse the
            // cached value, and a request at 256 measures again.
            if (glyphScaleSize != size) {
                glyphScale = IconRender.measureGlyphScale(context, size);
                glyphScaleSize = size;
            }
            bundle.putFloat("glyph_scale", glyphScale);
        } catch (Throwable t) {
            // A failure here leaves the rest of the status intact.
            ModuleMain.log("status bridge: plate unavailable: " + t);
        }
        return bundle;
    }

    private static byte[] whitePng(Bitmap src) {
        // A new ARGB_8888 bitmap of the same size is drawn with a white paint; if the plate is
        // alpha-only, this fills its shape with white. PNG is lossless, so the quality value has
        // no effect.
        Bitmap white = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        android.graphics.Paint ink = new android.graphics.Paint();
        ink.setColor(0xffffffff);
        new Canvas(white).drawBitmap(src, 0, 0, ink);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        white.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    // Null when the launcher does not expose the switch in a form we read,
    // so the dashboard shows nothing rather than guessing.
    private static Boolean themedIcons(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("com.android.launcher3.prefs", 0);
            // The theme id key, when present, takes precedence over the
            // boolean switch.
            if (prefs.contains("icon_theme_id")) {
                String theme = prefs.getString("icon_theme_id", "");
                // Any theme starting with "mono-icons" counts as on; e.g. "mono-icons:with-theme"
                // gives true and any other theme gives false.
                return theme != null && theme.startsWith("mono-icons");
            }
            // With neither key stored, or after an exception, the result is null and status omits
            // the "themed" field.
            if (prefs.contains("themed_icons")) return prefs.getBoolean("themed_icons", false);
        } catch (Throwable t) {
            ModuleMain.debug("themed icons unknown: " + t);
        }
        return null;
    }
}
