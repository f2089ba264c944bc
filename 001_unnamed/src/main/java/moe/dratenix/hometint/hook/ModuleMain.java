/*
 * Serves as the Xposed entry point. When the first package of a known launcher becomes ready in
 * its own process, it starts the crash guard, live config and bridge, then installs the hooks.
 * install picks the full Hooks set for com.android.launcher and Launcher3Hooks for any other
 * launcher. The crash guard gates it, and once installed it does nothing more. LiveConfig calls it
 * again after a guard reset. Logging goes to LogBuffer and then to the framework log, or to
 * Android's Log before the module instance exists.
 */
package moe.dratenix.hometint.hook;

import android.os.SystemClock;
import android.util.Log;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import moe.dratenix.hometint.core.Keys;

public final class ModuleMain extends XposedModule {
  static volatile ModuleMain self;
  // Detected launcher package. Drives the Launcher3 fallback; the
  // framework-bound Hooks install only for the Oplus launcher.
  static volatile String launcher = "com.android.launcher";
  /**
   * Holds the process name from onModuleLoaded, which is used to ignore launcher packages loaded
   * into another process.
   */
  private volatile String process;
  /**
   * Written and read only while holding this object's lock.
   */
  private ClassLoader launcherCl;
  private volatile boolean installed;
  private volatile boolean guardDisabled;
  private volatile String installError;
  // Milliseconds from onPackageReady to hooks installed.
  static volatile float startupMs;

  @Override
  public void onModuleLoaded(XposedModuleInterface.ModuleLoadedParam param) {
    self = this;
    process = param.getProcessName();
  }

  @Override
  public void onPackageReady(XposedModuleInterface.PackageReadyParam param) {
    // Only the first package, in a process named after that launcher, gets past these checks.
    if (!Keys.LAUNCHERS.contains(param.getPackageName())) return;
    if (!param.isFirstPackage()) return;
    if (process != null && !process.equals(param.getPackageName())) return;
    launcher = param.getPackageName();
    long t0 = SystemClock.elapsedRealtimeNanos();
    CrashGuard.init(param.getApplicationInfo());
    synchronized (this) {
      launcherCl = param.getClassLoader();
    }
    // LiveConfig.init must come before install, because install reads LiveConfig.guardReset, which
    // stays 0 until init has read it.
    LiveConfig.init(this);
    Bridge.install(this);
    install(false);
    startupMs = (SystemClock.elapsedRealtimeNanos() - t0) / 1e6f;
  }

  /**
   * Synchronized because the re-arm thread started by LiveConfig can call this while startup is
   * running. It returns early when already installed or before onPackageReady has set the class
   * loader. If CrashGuard refuses, the disabled message is logged only when this is not a re-arm.
   * On failure, installError keeps the message and installed stays false, so a later re-arm can
   * try again.
   */
  public synchronized void install(boolean rearm) {
    if (installed || launcherCl == null) return;
    if (!CrashGuard.enter(LiveConfig.guardReset())) {
      guardDisabled = true;
      if (!rearm) log("disabled: the launcher crashed repeatedly with the module; re-arm it in the settings app");
      return;
    }
    guardDisabled = false;
    try {
      // The Oplus launcher gets the full hooks; others the Launcher3 fallback.
      if (oplus()) {
        Hooks.install(this, launcherCl);
        MonoLayer.warmUp();
      } else {
        Launcher3Hooks.install(this, launcherCl);
      }
      installed = true;
      installError = null;
      log("hooks installed" + (rearm ? " (re-armed)" : "")
        + " for " + launcher
        + ", v1.0.4 (431"
        + "; API " + getApiVersion() + ", " + getFrameworkName() + " " + getFrameworkVersion() + ")");
      // After a re-arm, the running launcher still shows the old icons, so a refresh is scheduled.
      if (rearm) LiveConfig.refreshSoon();
    } catch (Throwable tr) {
      // String.valueOf stores the text "null" for a throwable without a message, so installError
      // is never null after a failure.
      installError = String.valueOf(tr.getMessage());
      log(Log.ERROR, "install failed: " + tr, tr);
    }
  }

  public String installError() {
    return installError;
  }

  public boolean isInstalled() {
    return installed;
  }

  public boolean isGuardDisabled() {
    return guardDisabled;
  }

  public static boolean oplus() {
    return "com.android.launcher".equals(launcher);
  }

  public static void log(String msg) {
    log(Log.INFO, msg, (Throwable) null);
  }

  public static void debug(String msg) {
    // Reads the current rules' debug flag on each call.
    if (LiveConfig.rules().debug) log(Log.DEBUG, msg, (Throwable) null);
  }

  /**
   * Records the line in LogBuffer first, so dump() has it in every case. Before onModuleLoaded
   * sets self, the message goes to Android's Log under the same tag.
   */
  public static void log(int level, String msg, Throwable tr) {
    LogBuffer.add(level, msg, tr);
    ModuleMain m = self;
    if (m == null) {
      Log.println(level, "HomeTint", msg);
    } else if (tr == null) {
      m.log(level, "HomeTint", msg);
    } else {
      m.log(level, "HomeTint", msg, tr);
    }
  }
}
