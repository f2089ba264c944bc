/*
 * Keeps the hook side's live copy of the settings app's remote preferences and the bitmaps they
 * point to. init registers a listener on the "hometint" remote preferences, reads the restart and
 * guard_reset counters and runs reload. reload rebuilds the volatile Rules, colour table and
 * IconStamps and drops cached misses. Other preference changes are debounced on the main looper
 * into reloadAndRefresh, which asks the launcher to redraw only when the rules stamp moved. Mask
 * and colour files are read from the module's remote files, decoded and kept in two size-bounded
 * LruCaches, and a thread-local flag reports failed mask loads between beginIcon and
 * iconFileFailed.
 */
package moe.dratenix.hometint.hook;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.LruCache;

import io.github.libxposed.api.XposedModule;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import moe.dratenix.hometint.core.IconStamps;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

abstract class LiveConfig {
  /**
   * Exposes loadIconFile as a Resolver.Files, so Resolver reads masks through the cache below.
   */
  static final Resolver.Files FILES = LiveConfig::loadIconFile;

  /**
   * All delayed work (reloads, launcher refreshes, restarts) is posted to the main looper, so
   * these tasks run one after another on a single thread.
   */
  private static final Handler main = new Handler(Looper.getMainLooper());
  /**
   * These runnables are single instances so that removeCallbacks can cancel a pending post before
   * a new one is queued, which is what makes the debouncing work.
   */
  private static final Runnable refresh = LiveConfig::refreshLauncher;
  private static final Runnable reloadSoon = LiveConfig::reloadAndRefresh;
  /**
   * Kept in a static field so the registered listener stays strongly reachable for the life of the
   * process.
   */
  private static final SharedPreferences.OnSharedPreferenceChangeListener listener = LiveConfig::onPrefChanged;
  /**
   * Decoded masks keyed by file name, with a budget of 12 MiB (12 << 20). sizeOf counts a bitmap
   * by its allocation bytes and a MISSING marker as 1, so cached misses barely use the budget.
   */
  private static final LruCache<String, Object> files = new LruCache<String, Object>(12 << 20) {
    @Override
    public int sizeOf(String key, Object ready) {
      return ready instanceof Bitmap
        ? ((Bitmap) ready).getAllocationByteCount()
        : 1;
    }
  };
  /**
   * Per-thread one-element flag that loadIconFile sets on a read error other than a missing file.
   * The array lets the value change in place without calling set().
   */
  private static final ThreadLocal<boolean[]> fileFailed = ThreadLocal.withInitial(LiveConfig::createFailureFlag);
  /**
   * Sentinel cached for a file that is absent or did not decode, so repeat lookups skip the remote
   * read until reload drops it.
   */
  private static final Object MISSING = new Object();
  /**
   * Uses the same scheme for colour bitmaps, with an 8 MiB budget. Keys combine the file with the
   * clamped pixel size, so one file can be cached at several sizes.
   */
  private static final LruCache<String, Object> colorFiles = new LruCache<String, Object>(8 << 20) {
    @Override
    public int sizeOf(String key, Object ready) {
      return ready instanceof Bitmap
        ? ((Bitmap) ready).getAllocationByteCount()
        : 1;
    }
  };
  /**
   * Set by init. While it is null, both file loaders return null.
   */
  private static ModuleMain module;
  /**
   * Stays null when the remote preferences could not be opened, and every reader then falls back
   * to defaults.
   */
  private static volatile SharedPreferences prefs;
  private static volatile ClassLoader launcherCl;
  /**
   * reload replaces this whole object instead of changing it, so other threads see either the old
   * set or the new set.
   */
  private static volatile Rules rules = Rules.DEFAULT;
  private static volatile boolean followSystem;
  /**
   * Checked by watchDate so later calls skip registering another receiver.
   */
  private static volatile boolean dateWatched;
  private static volatile IconStamps stamps = IconStamps.EMPTY;
  private static volatile Map<String, ColorIcon> colors = Collections.emptyMap();
  /**
   * The last counter values seen. onPrefChanged acts only when a newly read value is larger.
   */
  private static volatile long guardReset;
  private static volatile long restart;

  /**
   * Order matters here: prefs must be set before readGuardReset, readLong and reload run, because
   * all three give defaults while prefs is null. If opening or registering fails, prefs stays null
   * and the module runs on defaults.
   */
  public static void init(ModuleMain module) {
    LiveConfig.module = module;
    try {
      SharedPreferences remote = module.getRemotePreferences("hometint");
      remote.registerOnSharedPreferenceChangeListener(listener);
      prefs = remote;
    } catch (Throwable tr) {
      ModuleMain.log("remote preferences unavailable, using defaults: " + tr);
    }
    guardReset = readGuardReset();
    restart = readLong("restart");
    reload();
  }

  /**
   * Compares the rules stamp before and after reloading, so a preference write that leaves the
   * stamp unchanged causes no launcher redraw.
   */
  static void reloadAndRefresh() {
    long before = rules.stamp;
    reload();
    if (rules.stamp != before) {
      ModuleMain.log("config changed (stamp " + rules.stamp + "), refreshing icons");
      refreshSoon();
    }
  }

  /**
   * Dispatches by key. The settings app writes restart and guard_reset as counters, and any other
   * key schedules a debounced reload.
   */
  static void onPrefChanged(SharedPreferences p, String key) {
    if ("restart".equals(key)) {
      // Only a strictly larger stamp acts.
      long before = restart;
      restart = readLong("restart");
      // A failed read gives 0, which does not exceed an earlier value of 0 or more, so a read
      // failure cannot trigger a restart.
      if (restart > before) restartSoon();
    } else if ("guard_reset".equals(key)) {
      long before = guardReset;
      guardReset = readGuardReset();
      ModuleMain m = module;
      if (guardReset > before && m != null) {
        // Re-arming runs on its own daemon thread, which keeps the synchronized hook installation
        // off the thread that delivers preference callbacks and does not keep the process alive.
        Thread rearm = new Thread(() -> reinstall(m), "HomeTintRearm");
        rearm.setDaemon(true);
        rearm.start();
      }
    } else {
      // Debounce bursts of changes into one reload.
      main.removeCallbacks(reloadSoon);
      // With a 50 ms delay, three keys written 10 ms apart each cancel the previous post, giving
      // one reload 50 ms after the last write.
      main.postDelayed(reloadSoon, 50L);
    }
  }

  /**
   * Supplies each thread with its own fresh flag, initially false.
   */
  static boolean[] createFailureFlag() {
    return new boolean[1];
  }

  /**
   * Passes rearm=true, so install skips the disabled message and schedules a refresh once it
   * succeeds.
   */
  static void reinstall(ModuleMain m) {
    m.install(true);
  }

  /**
   * Clears this thread's flag. Call this before each icon's file loads, so a failure from an
   * earlier icon is not reported against the next one.
   */
  public static void beginIcon() {
     fileFailed.get()[0] = false;
  }

  // Whether any icon file load failed on THIS thread since beginIcon().
  public static boolean iconFileFailed() {
     return fileFailed.get()[0];
  }

  public static Rules rules() {
    return rules;
  }

  // True when the themed scope is "system".
  public static boolean followSystem() {
    return followSystem;
  }

  public static long guardReset() {
    return guardReset;
  }

  /**
   * Builds a key from the global stamp followed by appPart, so a change to the global settings or
   * to the category's own part gives a different string.
   */
  public static String forPackage(String category) {
    return stamps.global + appPart(category);
  }

  public static IconStamps stamps() {
    return stamps;
  }

  /**
   * Combines the per-category stamp with Resolver.dayPart for the same category.
   */
  public static String appPart(String category) {
    return stamps.appPart(category) + Resolver.dayPart(category);
  }

  /**
   * Every call that has a context passes its package manager to Resolver, but only the first call
   * registers the date/time receiver. The receiver is attached to the application context when one
   * exists, and passes RECEIVER_NOT_EXPORTED on API 33 and later, where that flag exists. A date,
   * time or time-zone change refreshes icons only when Resolver reports day icons.
   */
  public static void watchDate(Context ctx) {
    if (ctx != null) Resolver.usePackageManager(ctx.getPackageManager());
    // dateWatched is set before registering, so a failed registration is not retried.
    if (dateWatched || ctx == null) return;
    dateWatched = true;
    try {
      android.content.IntentFilter f = new android.content.IntentFilter();
      f.addAction(Intent.ACTION_DATE_CHANGED);
      f.addAction(Intent.ACTION_TIME_CHANGED);
      f.addAction(Intent.ACTION_TIMEZONE_CHANGED);
      android.content.BroadcastReceiver r = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent i) {
          if (Resolver.anyDayIcons()) refreshSoon();
        }
      };
      Context app = ctx.getApplicationContext() != null
              ? ctx.getApplicationContext() : ctx;
      if (Build.VERSION.SDK_INT >= 33) {
        app.registerReceiver(r, f, android.content.Context.RECEIVER_NOT_EXPORTED);
      } else {
        app.registerReceiver(r, f);
      }
    } catch (Throwable t) {
      ModuleMain.log("date changes not watched: " + t);
    }
  }

  /**
   * Kills the current process, which onPackageReady has limited to the launcher's own process.
   */
  static void restartLauncher() {
    ModuleMain.log("restart requested by the settings app");
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  /**
   * Each call posts its own runnable after 300 ms, so unlike refreshSoon, repeated calls are not
   * merged.
   */
  public static void restartSoon() {
     main.postDelayed(LiveConfig::restartLauncher, 300L);
  }

  /**
   * refreshLauncher looks up Launcher3 classes through this loader.
   */
  public static void attach(ClassLoader launcherCl) {
    LiveConfig.launcherCl = launcherCl;
  }

  /**
   * Looks up "component/day" first and then "component". An exact entry that is exempt stops the
   * lookup and yields null without falling back to the per-app entry. For example, with
   * {"c/3"→x.png, "c"→y.png}, day "3" gives x.png and day "4" gives y.png.
   */
  public static ColorIcon colorFor(String component, String day) {
    Map<String, ColorIcon> table = colors;
    if (table.isEmpty()) return null;
    // Exact component/day first, then the per-app default
    ColorIcon icon = table.get(component + "/" + day);
    if (icon == null) icon = table.get(component);
    // No file marks an exempt icon.
    return icon != null && icon.file != null ? icon : null;
  }

  /**
   * Clamps the size to the range 64 to 512 px (40 becomes 64, 600 becomes 512), and the clamped
   * size is part of the cache key. Only a missing file is cached as MISSING, so other failures are
   * tried again on the next call.
   */
  public static Bitmap colorFile(String file, int px) {
    px = Math.max(64, Math.min(512, px));
    String key = file + ":" + px;
    Object hit = colorFiles.get(key);
    if (hit == MISSING) return null;
    if (hit != null) return (Bitmap) hit;
    XposedModule m = module;
    if (m == null) return null;
    try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(
            m.openRemoteFile(file))) {
      byte[] bytes = readLimited(in);
      BitmapFactory.Options probe = new BitmapFactory.Options();
      probe.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(bytes, 0, bytes.length, probe);
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inSampleSize = 1;
      int size = Math.max(probe.outWidth, probe.outHeight);
      while (size / (opts.inSampleSize << 1) >= px) opts.inSampleSize <<= 1;
      Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
      if (decoded != null) colorFiles.put(key, decoded);
      return decoded;
    } catch (FileNotFoundException e) {
      colorFiles.put(key, MISSING);
      ModuleMain.log("colour file " + file + " missing");
      return null;
    } catch (Throwable tr) {
      ModuleMain.log("colour file " + file + " unavailable: " + tr);
      return null;
    }
  }

  /**
   * Returns the cached mask, or reads and decodes the file once. A missing or undecodable file is
   * cached as MISSING and returns null without setting the flag. Any other error sets this
   * thread's fileFailed flag and is not cached, so the next call tries again.
   */
  static Bitmap loadIconFile(String file) {
    Object hit = files.get(file);
    if (hit == null) {
      XposedModule m = module;
      if (m == null) return null;
      try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(
              m.openRemoteFile(file))) {
        byte[] bytes = readLimited(in);
        Bitmap mask = decodeMask(bytes);
        hit = mask != null ? mask : MISSING;
      } catch (FileNotFoundException e) {
        hit = MISSING;
        ModuleMain.log("icon file " + file + " missing");
      } catch (Throwable tr) {
        fileFailed.get()[0] = true;
        ModuleMain.log("icon file " + file + " unavailable: " + tr);
        return null;
      }
      files.put(file, hit);
    }
    return hit != MISSING ? (Bitmap) hit : null;
  }

  /**
   * Turns an image into an ALPHA_8 mask whose longer side is at most 432 px. A bounds-only pass
   * reads the size, power-of-two subsampling keeps the decode at 432 px or more, and a filtered
   * draw scales the rest of the way. For example, 2000×1000 decodes at sample 4 to 500×250, then
   * scales by 0.864 to 432×216. It returns null when the bounds can't be read or the decode fails.
   */
  public static Bitmap decodeMask(byte[] bytes) {
    BitmapFactory.Options probe = new BitmapFactory.Options();
    probe.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, probe);
    int size = Math.max(probe.outWidth, probe.outHeight);
    if (size <= 0) return null;
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inSampleSize = 1;
    while (size / (opts.inSampleSize << 1) >= 432) {
      opts.inSampleSize <<= 1;
    }
    Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
    if (decoded == null) return null;
    // Only downscale to at most 432 px; never upscale.
    int w = decoded.getWidth();
    int h = decoded.getHeight();
    float scale = Math.min(1f, 432f / Math.max(w, h));
    // Math.max(1, …) keeps a very thin image at least 1 px on each side, because createBitmap
    // rejects zero sizes.
    int tw = Math.max(1, Math.round(w * scale));
    int th = Math.max(1, Math.round(h * scale));
    Bitmap alpha = Bitmap.createBitmap(tw, th, Bitmap.Config.ALPHA_8);
    new Canvas(alpha).drawBitmap(decoded, null,
      new android.graphics.Rect(0, 0, tw, th),
      new Paint(Paint.FILTER_BITMAP_FLAG));
    // The full-colour decode is only an intermediate step, so recycling frees its pixels right
    // away.
    decoded.recycle();
    return alpha;
  }

  /**
   * Reads the whole stream in 16 KiB chunks and throws once the total would pass 8 MiB (8 << 20).
   * Callers handle an over-size file as an ordinary load failure that is logged and not cached.
   */
  private static byte[] readLimited(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[16 * 1024];
    int n;
    while ((n = in.read(buf)) >= 0) {
      if (out.size() + n > 8 << 20) throw new IOException("mask file too large");
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }

  /**
   * Parses "key=value" lines. A value of "-" makes the key exempt; otherwise the value is "file"
   * or "file:system", and only "system" in the second segment sets shaped. Lines with no '=' or a
   * leading '=' are skipped, and a later line for the same key replaces an earlier one. For
   * example, "c=tint.png:system" gives file "tint.png" with shaped true.
   */
  private static Map<String, ColorIcon> parseColors(String text) {
    if (text == null || text.isEmpty()) return Collections.emptyMap();
    HashMap<String, ColorIcon> out = new HashMap<>();
    for (String line : text.split("\n")) {
      int eq = line.indexOf('=');
      if (eq <= 0) continue;
      String value = line.substring(eq + 1).trim();
      if ("-".equals(value)) {
        // Exempt: this icon neither shapes nor paints.
        out.put(line.substring(0, eq).trim(), new ColorIcon(null, false));
      } else {
        String[] segs = value.split(":");
        if (segs.length == 0 || segs[0].isEmpty()) continue;
        out.put(line.substring(0, eq).trim(),
          new ColorIcon(segs[0].trim(), segs.length > 1 && "system".equals(segs[1].trim())));
      }
    }
    return out;
  }

  private static long readGuardReset() {
    return readLong("guard_reset");
  }

  /**
   * Any failure, including a null prefs, yields 0.
   */
  private static long readLong(String key) {
    try {
      SharedPreferences p = prefs;
      return p == null ? 0 : p.getLong(key, 0L);
    } catch (Throwable t) {
      return 0;
    }
  }

  /**
   * Asks the launcher to rebuild its icons. When Launcher3Hooks reports active, the refresh is
   * handed to it. Otherwise it reaches Launcher3 by reflection: it updates the icon cache's system
   * state, then calls refreshAndReloadLauncherCompat(1) if it exists and stops. If that method is
   * absent, it clears the icon pool, reapplies the device profile's icon sizes and forces a model
   * reload.
   */
  static void refreshLauncher() {
    if (Launcher3Hooks.active()) {
      Launcher3Hooks.refresh();
      return;
    }
    try {
      ClassLoader cl = launcherCl;
      Class<?> appStateClass = Ref.find("com.android.launcher3.LauncherAppState", cl);
      if (appStateClass == null) return;
      Method getInstance = Ref.method(appStateClass, "getInstanceNoCreate");
      Object appState = getInstance == null ? null : getInstance.invoke(null);
      // Without an existing app state there is nothing to refresh.
      if (appState == null) return;
      Object iconCache = Ref.call(appState, "getIconCache");
      Method updateSystemState = Ref.method(iconCache.getClass(), "updateSystemState");
      if (updateSystemState != null) updateSystemState.invoke(iconCache);
      Method reload = Ref.method(appStateClass, "refreshAndReloadLauncherCompat", int.class);
      if (reload != null) {
        reload.invoke(appState, 1);
        return;
      }
      Method clearPool = Ref.method(Ref.find("com.android.launcher3.icons.LauncherIcons", cl), "clearPool");
      if (clearPool != null) clearPool.invoke(null);
      Object idp = Ref.call(appState, "getInvariantDeviceProfile");
      Method updateIconParams = Ref.method(iconCache.getClass(), "updateIconParams", int.class, int.class);
      if (updateIconParams != null) updateIconParams.invoke(iconCache,
        Ref.getInt(idp, "fillResIconDpi", 0), Ref.getInt(idp, "iconBitmapSize", 0));
      Ref.call(Ref.call(appState, "getModel"), "forceReload");
    } catch (Throwable tr) {
      ModuleMain.log("icon refresh failed, changes apply after the launcher restarts: " + tr);
    }
  }

  /**
   * Each call cancels the pending post and restarts the 400 ms wait, so a burst of calls leads to
   * one refreshLauncher after the last call.
   */
  public static void refreshSoon() {
    main.removeCallbacks(refresh);
    main.postDelayed(refresh, 400L);
  }

  /**
   * Rules are read in their own try block, so a bad rules value still leaves the colours and
   * stamps current.
   */
  private static void reload() {
    try {
      rules = Rules.from(prefs);
    } catch (Throwable tr) {
      ModuleMain.log("config unreadable, using defaults: " + tr);
      rules = Rules.DEFAULT;
    }
    try {
      SharedPreferences p = prefs;
      followSystem = p != null && "system".equals(
          p.getString("themed_scope", "home"));
      String colorText = p == null ? null : p.getString("colors", "");
      colors = parseColors(colorText);
      // The stamps fold in every setting that affects icon output, including the raw colour text
      // and the rebuild counter, so a change to any of them changes the stamps.
      stamps = p == null ? IconStamps.EMPTY : IconStamps.of(
        431,
        p.getString("rules", ""),
        p.getString("library", ""),
        colorText,
        p.getString("chain", "native,system,generated"),
        p.getFloat("scale", 1.0f),
        p.getString("gen_mode", ""),
        p.getString("themed_scope", "home"),
        p.getBoolean("debug", false),
        p.getLong("rebuild", 0L));
    } catch (Throwable ignored) {
      // Any failure resets all three values to defaults, even those already assigned in this pass.
      followSystem = false;
      colors = Collections.emptyMap();
      stamps = IconStamps.EMPTY;
    }
    // Forget cached misses so files added since are retried.
    for (Map.Entry<String, Object> e : files.snapshot().entrySet()) {
      if (e.getValue() == MISSING) files.remove(e.getKey());
    }
    for (Map.Entry<String, Object> e : colorFiles.snapshot().entrySet()) {
      if (e.getValue() == MISSING) colorFiles.remove(e.getKey());
    }
    // Clearing Resolver's cache after the file caches are trimmed makes its next lookups use the
    // new rules and retry missing files.
    Resolver.clearCache();
  }

  /**
   * Holds one colour-table entry, where shaped comes from a ":system" suffix on the value.
   */
  static final class ColorIcon {
    final String file; // null = exempt; otherwise the paint file
    final boolean shaped;

    public ColorIcon(String file, boolean shaped) {
      this.file = file;
      this.shaped = shaped;
    }
  }
}
