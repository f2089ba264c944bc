/*
 * enter runs once per launcher start: it reads the state file, re-arms it on a new version or a
 * newer reset stamp, and asks crashTime how the previous pid ended. It then drops crashes older
 * than the window, and either disables the module or records this pid. Once the pid is recorded,
 * enter hooks uncaught-exception dispatch to write a pid marker and stack trace, and starts a
 * one-minute timer. finish, reached from that timer or from startupFinished, clears the streak,
 * but only while the file still names this pid. init should run before any file access, since
 * dir() otherwise guesses a default path. report collects the same files and recent exit reasons
 * for display.
 */
package moe.dratenix.hometint.hook;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns the module off after repeated launcher crashes: each launcher process records
 * its pid, the next one checks how that process died, and after too many crashes in a
 * row or within ten minutes the module stays off until a new module version or a reset
 * from the settings app re-arms it.
 */
abstract class CrashGuard {
    // Module version; a different stored version re-arms the guard.
    private static final long VERSION = 431;
    /**
     * Indexed by ApplicationExitInfo reason code; report prints codes outside this table as
     * "reason N".
     */
    private static final String[] EXIT_REASONS = {
            "unknown", "exit self", "signaled", "low memory", "crash", "native crash",
            "ANR", "initialization failure", "permission change", "excessive resource usage",
            "user requested", "user stopped", "dependency died", "other", "freezer",
            "package state change", "package updated"
    };
    /**
     * Two counted crashes in a row disable the module; separately, three crashes within
     * ERROR_WINDOW do.
     */
    private static final int MAX_CRASHES = 2;
    private static final int MAX_ERRORS = 3;
    private static final long ERROR_WINDOW = 10 * 60 * 1000L;
    /**
     * An uncaught-exception marker still counts if the next recorded exit came less than ten
     * seconds after it.
     */
    private static final long SELF_CRASH_WINDOW = 10 * 1000L;
    // Pid of the process that hit an uncaught exception.
    private static final String MARK_FILE = "crash_mark";
    // Stack trace of the most recent uncaught exception.
    private static final String CRASH_FILE = "last_crash";

    /**
     * Set by init and read through dir(); volatile so a thread reading dir() sees the path set on
     * another thread.
     */
    private static volatile File dir;

    private static File file(String name) {
        return new File(dir(), name);
    }

    /** Falls back to the default path when init() has not run yet. */
    public static File dir() {
        File local = dir;
        if (local == null) {
            // Without init, init(null) builds the fallback path from the process uid and launcher
            // package.
            init(null);
            local = dir;
        }
        // Created on every lookup so writers find the directory; the mkdirs result isn't checked.
        if (!local.isDirectory()) {
            local.mkdirs();
        }
        return local;
    }

    /** Device-protected storage of the launcher. */
    public static void init(ApplicationInfo app) {
        String de = app == null ? null : app.deviceProtectedDataDir;
        if (de == null) {
            // The Android user id is uid / 100000, for example uid 1010123 gives user 10.
            de = "/data/user_de/" + (android.os.Process.myUid() / 100000) + "/" + ModuleMain.launcher;
        }
        dir = new File(de, "files/hometint");
    }

    /** State on disk, so the next launcher process knows how this one ended. */
    private static final class State {
        boolean disabled;
        int pid;
        long start;
        boolean started;
        int streak;
        long version;
        long reset;
        final List<Long> crashes = new ArrayList<>();

        /**
         * Parses key=value lines, skipping lines without '=' and unknown keys; absent keys keep
         * defaults of 0 and false.
         */
        public static State read(File file) {
            State state = new State();
            try {
                for (String line : new String(Files.readAllBytes(file.toPath()),
                        StandardCharsets.UTF_8).split("\n")) {
                    int equal = line.indexOf('=');
                    if (equal < 0) {
                        continue;
                    }
                    String value = line.substring(equal + 1).trim();
                    switch (line.substring(0, equal).trim()) {
                        case "disabled":
                            state.disabled = value.equals("1");
                            break;
                        case "streak":
                            state.streak = Integer.parseInt(value);
                            break;
                        case "crashes":
                            for (String stamp : value.split(",")) {
                                if (!stamp.isEmpty()) {
                                    state.crashes.add(Long.parseLong(stamp));
                                }
                            }
                            break;
                        case "pid":
                            state.pid = Integer.parseInt(value);
                            break;
                        case "start":
                            state.start = Long.parseLong(value);
                            break;
                        case "started":
                            state.started = value.equals("1");
                            break;
                        case "version":
                            state.version = Long.parseLong(value);
                            break;
                        case "reset":
                            state.reset = Long.parseLong(value);
                            break;
                        default:
                            break;
                    }
                }
            } catch (NoSuchFileException ignored) {
                state.version = VERSION; // no file yet: treat it as the current version
            } catch (Throwable t) {
                ModuleMain.log("crash guard read failed: " + t);
            }
            return state;
        }

        /**
         * disabled is written only when true, because read treats a missing key as false.
         */
        public void write(File file) {
            StringBuilder text = new StringBuilder();
            if (disabled) {
                text.append("disabled=1\n");
            }
            text.append("streak=").append(streak).append("\ncrashes=");
            // Crash timestamps are comma-joined, matching the split in read.
            for (int i = 0; i < crashes.size(); i++) {
                text.append(i > 0 ? "," : "").append(crashes.get(i));
            }
            text.append("\npid=").append(pid)
                    .append("\nstart=").append(start)
                    .append("\nstarted=").append(started ? 1 : 0)
                    .append("\nversion=").append(version)
                    .append("\nreset=").append(reset).append('\n');
            // Write to a sibling, sync and rename so a crash mid-write leaves no partial file.
            File temp = new File(file.getPath() + ".tmp");
            try {
                File parent = file.getParentFile();
                if (parent != null && !parent.isDirectory()) {
                    parent.mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(temp)) {
                    out.write(text.toString().getBytes(StandardCharsets.UTF_8));
                    out.getFD().sync();
                }
                // A failed rename goes to the catch and is only logged, so the previous state file
                // stays in place.
                if (!temp.renameTo(file)) {
                    throw new IOException("rename failed");
                }
            } catch (Throwable t) {
                ModuleMain.log("crash guard write failed: " + t);
            }
        }
    }

    private static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * Any read or parse failure gives 0, which matches no launcher pid, so a missing or damaged
     * marker never counts.
     */
    private static int readInt(File file) {
        try {
            return Integer.parseInt(readText(file).trim());
        } catch (Throwable t) {
            return 0;
        }
    }

    /**
     * When the given launcher pid crashed at or after since, or 0: the exit reasons come
     * first, the uncaught-exception marker is the fallback.
     */
    private static long crashTime(int pid, long since) {
        File mark = file(MARK_FILE);
        // The marker counts only when it holds this pid; its modification time stands in for the
        // crash time.
        long marked = readInt(mark) == pid ? mark.lastModified() : 0;
        long sawNative = 0;
        try {
            // Exit reasons are fetched through the activity manager service by reflection, for the
            // launcher package, this pid and the current user; the returned list is unwrapped with
            // getList.
            Object activity = Ref.callStatic(Class.forName("android.app.ActivityManager"), "getService");
            @SuppressWarnings("JavaReflectionInvocation")
            Object service = Ref.method(activity.getClass(), "getHistoricalProcessExitReasons",
                    String.class, int.class, int.class, int.class)
                    .invoke(activity, ModuleMain.launcher, pid, 0,
                            android.os.Process.myUid() / 100000);
            for (Object info : (List<?>) Ref.call(service, "getList")) {
                int reason = (int) Ref.call(info, "getReason");
                long time = (long) Ref.call(info, "getTimestamp");
                // Exits stamped before the predecessor's recorded start belong to older processes.
                if (time < since) {
                    continue;
                }
                if (reason == ApplicationExitInfo.REASON_CRASH
                        || reason == ApplicationExitInfo.REASON_CRASH_NATIVE) {
                    ModuleMain.log("launcher pid " + pid + " crashed ("
                            + (reason == ApplicationExitInfo.REASON_CRASH ? "java" : "native")
                            + (marked > 0 ? ", uncaught-exception marker present" : "") + ")");
                    return time;
                }
                // Any other exit is remembered by time so the marker can be compared against it
                // below.
                sawNative = time;
            }
        } catch (Throwable t) {
            ModuleMain.log("exit reason lookup failed: " + t);
        }
        // Example: marker at t=1000 ms and another exit at t=5000 ms, 4 s apart, counts as a
        // crash; another exit at t=20000 ms does not.
        if (marked > 0 && (sawNative == 0 || sawNative - marked < SELF_CRASH_WINDOW)) {
            // The marker counts when no other exit was recorded well after it.
            ModuleMain.log("launcher pid " + pid + " died of an uncaught exception");
            return marked;
        }
        return 0;
    }

    /**
     * Set once finish has cleared the streak, so later finish or startupFinished calls in this
     * process do nothing.
     */
    private static volatile boolean startupDone;

    /**
     * Only read and written inside the synchronized enter, so the dispatch hook is installed once
     * per process.
     */
    private static boolean markerHooked;

    /** Returns false when the module has to stay off in this process. */
    public static synchronized boolean enter(long reset) {
        File file = file("crash_guard");
        State state = State.read(file);
        int self = android.os.Process.myPid();
        long now = System.currentTimeMillis();
        // A reset stamp above the stored one re-arms: stored 5 and passed 6 re-arms and stores 6,
        // while passing 5 again does nothing.
        if (state.version != VERSION || reset > state.reset) { // new module version, or re-armed from the settings app
            if (state.disabled || state.streak > 0) {
                ModuleMain.log(state.version != VERSION
                        ? "new module version, crash guard re-armed"
                        : "crash guard re-armed from the settings app");
            }
            state.disabled = false;
            state.streak = 0;
            state.crashes.clear();
            state.version = VERSION;
            state.reset = Math.max(state.reset, reset);
            if (state.pid == self) {
                state.pid = 0; // this process is not a dead predecessor
            }
        }
        // Returns before this pid, the hook or the timer are recorded, so finish can't clear
        // anything in a disabled process.
        if (state.disabled) {
            state.write(file);
            return false;
        }
        // Only an earlier, different pid is examined; started affects just the log wording.
        if (state.pid > 0 && state.pid != self) {
            long died = crashTime(state.pid, state.start);
            if (died > 0) {
                state.streak++;
                state.crashes.add(died);
                ModuleMain.log("crash counted: launcher pid " + state.pid + " crashed "
                        + (state.started ? "after" : "before")
                        + " it finished starting; streak " + state.streak);
            }
        }
        // The marker is removed once the predecessor has been judged, so it can't be counted
        // against a later pid.
        file(MARK_FILE).delete();
        // Crashes older than the window no longer count.
        state.crashes.removeIf(crash -> now - crash > ERROR_WINDOW);
        // Example: a streak of 2 disables even with one recent crash, and three crashes within ten
        // minutes disable even if successful starts reset the streak between them.
        if (state.streak >= MAX_CRASHES || state.crashes.size() >= MAX_ERRORS) {
            state.disabled = true;
            // Clearing the pid means a later re-armed start has no predecessor to look up.
            state.pid = 0;
            state.write(file);
            notice();
            return false;
        }
        // Claims the file: the next process checks how this pid ended after start, and started
        // stays false until finish runs.
        state.pid = self;
        state.start = now;
        state.started = false;
        state.write(file);
        markUncaughtCrashes(self);
        startAliveTimer();
        return true;
    }

    /** Hooks Thread.dispatchUncaughtException to leave the pid marker and stack trace behind. */
    private static void markUncaughtCrashes(int self) {
        if (markerHooked) {
            return;
        }
        markerHooked = true;
        try {
            Method dispatch = Thread.class.getDeclaredMethod("dispatchUncaughtException", Throwable.class);
            // The pid bytes are prepared here so the hook only has to write them while the process
            // is dying.
            byte[] pid = Integer.toString(self).getBytes(StandardCharsets.UTF_8);
            ((XposedModule) ModuleMain.self).hook(dispatch).intercept(chain -> interceptDispatch(pid, self, chain));
        } catch (Throwable t) {
            ModuleMain.log("uncaught-exception marker unavailable: " + t);
        }
    }

    /** Logs the shutdown and shows a toast a few seconds later. */
    private static void notice() {
        ModuleMain.log("disabled after repeated launcher crashes");
        try {
            // Posted to the main looper five seconds later; noticeBody shows the toast only if an
            // application context exists by then.
            new Handler(Looper.getMainLooper()).postDelayed(CrashGuard::noticeBody, 5000);
        } catch (Throwable t) {
            ModuleMain.log("crash guard notice failed: " + t);
        }
    }

    static void noticeBody() {
        try {
            Context context = StatusReport.application();
            if (context != null) {
                Toast.makeText(context, noticeText(Locale.getDefault()), Toast.LENGTH_LONG).show();
            }
        } catch (Throwable t) {
            ModuleMain.log("crash guard notice failed: " + t);
        }
    }

    private static String noticeText(Locale locale) {
        // Picks the language; Chinese uses traditional script when the script is Hant or the
        // region is TW, HK or MO.
        switch (locale.getLanguage()) {
            case "ja":
                return "HomeTint：ランチャーが繰り返しクラッシュしたため、モジュールを停止しました。モジュールのアプリから再度有効にできます。";
            case "zh":
                return "Hant".equals(locale.getScript()) || locale.getCountry().equals("TW")
                        || locale.getCountry().equals("HK") || locale.getCountry().equals("MO")
                        ? "HomeTint：桌面一再停止運作，模組已自動停用。開啟模組應用程式可重新啟用。"
                        : "HomeTint：桌面反复崩溃，模块已自动停用。打开模块应用可重新启用。";
            default:
                return "HomeTint: the launcher kept crashing, so the module turned itself off."
                        + " Open the module app to turn it back on.";
        }
    }

    static void markStartupFinished() {
        finish("launcher started");
    }

    /** Clears the crash streak once this process counts as started. */
    private static synchronized void finish(String reason) {
        // Does nothing if the streak was already cleared, if another pid now owns the state file,
        // or if the module is disabled.
        if (startupDone) {
            return;
        }
        File file = file("crash_guard");
        State state = State.read(file);
        if (state.pid != android.os.Process.myPid() || state.disabled) {
            return;
        }
        startupDone = true;
        // Only the streak is reset; the crash list stays, so earlier crashes still count toward
        // MAX_ERRORS until they age out.
        state.streak = 0;
        state.started = true;
        state.write(file);
        ModuleMain.log(reason + ", crash streak cleared");
    }

    private static boolean aliveTimerStarted;

    private static void startAliveTimer() {
        if (aliveTimerStarted) {
            return;
        }
        aliveTimerStarted = true;
        Thread timer = new Thread(CrashGuard::aliveTimer, "HomeTintCrashGuard");
        // A daemon thread, so the timer never keeps the process alive on its own.
        timer.setDaemon(true);
        timer.start();
    }

    /** A minute alive also counts as a finished start. */
    static void aliveTimer() {
        try {
            // An interrupt only ends the wait early, so the start is counted sooner.
            Thread.sleep(60_000);
        } catch (InterruptedException ignored) {
        }
        finish("launcher up for 60 s");
    }

    /** Writes the pid marker and the stack trace, then lets the exception go on. */
    static Object interceptDispatch(byte[] pid, int self, XposedInterface.Chain chain) {
        // Marker and stack trace are written in separate try blocks so a failure in one still
        // allows the other; errors are swallowed because the process is going down anyway.
        try (FileOutputStream out = new FileOutputStream(file(MARK_FILE))) {
            out.write(pid);
        } catch (Throwable ignored) { // writing is best-effort
        }
        try (FileOutputStream out = new FileOutputStream(file(CRASH_FILE))) {
            String report = "pid " + self + ", thread " + Thread.currentThread().getName()
                    + "\n" + Log.getStackTraceString((Throwable) chain.getArg(0));
            // The report is capped at 32768 characters plus an ellipsis.
            if (report.length() > 32_768) {
                report = report.substring(0, 32_768) + "…";
            }
            out.write(report.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable ignored) {
        }
        // Proceeds so the normal uncaught-exception handling still runs after the files are
        // written.
        return chain.proceed();
    }

    /** Crash guard state, the last uncaught exception and recent launcher exits, as text. */
    public static String report(Context context) {
        // The state file's lines are folded onto one line of the report.
        StringBuilder text = new StringBuilder("crash guard: ")
                .append(readText(file("crash_guard")).trim().replace('\n', ' ')).append('\n');
        File crash = file(CRASH_FILE);
        if (crash.isFile()) {
            // %tF and %<tT format the file's modification time as date and time, reusing the same
            // argument.
            text.append(String.format(Locale.ROOT, "last uncaught exception (%tF %<tT):%n",
                    crash.lastModified())).append(readText(crash)).append('\n');
        }
        try {
            ActivityManager activities = context.getSystemService(ActivityManager.class);
            text.append("recent launcher exits:\n");
            for (ApplicationExitInfo exit
                    : activities.getHistoricalProcessExitReasons(null, 0, 6)) {
                int reason = exit.getReason();
                String name = reason < 0 || reason >= EXIT_REASONS.length ? "reason " + reason
                        : EXIT_REASONS[reason];
                text.append(String.format(Locale.ROOT, "  %tF %<tT pid %d: %s, status %d%s%n",
                        exit.getTimestamp(), exit.getPid(), name, exit.getStatus(),
                        exit.getDescription() == null ? "" : ", " + exit.getDescription()));
            }
        } catch (Throwable t) {
            text.append("exit reasons unavailable: ").append(t).append('\n');
        }
        return text.toString();
    }

    /**
     * finish is run on a separate daemon thread so the caller doesn't wait on file I/O; the early
     * check skips starting a thread once the streak is cleared.
     */
    public static void startupFinished() {
        if (startupDone) {
            return;
        }
        Thread timer = new Thread(CrashGuard::markStartupFinished, "HomeTintCrashGuard");
        timer.setDaemon(true);
        timer.start();
    }
}
