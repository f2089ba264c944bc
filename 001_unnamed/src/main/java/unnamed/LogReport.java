/*
 * Collects diagnostics into one StringBuilder as a fixed series of titled sections and writes them
 * to the caller's stream once, at the end, so nothing reaches the stream if an earlier step
 * throws. External commands such as getprop and logcat go through runCommand, which starts a
 * process, drains its output on a daemon thread and puts a time limit on every wait. Each section
 * prints a placeholder line when its source yields nothing.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.BaseBundle;
import android.os.Build;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Builds a plain-text diagnostic report: device and ROM details, the launcher and LSPosed
 * status, the module's log from inside the launcher, the configuration and this app's logcat.
 */
public abstract class LogReport {

    public static final List romPropertyKeys = CollectionsKt.listOf(new String[]{
            "ro.build.version.oplusrom.display", "ro.build.version.oplusrom",
            "ro.build.display.full_id", "ro.build.version.ota"});

    /** Writes the full report into {@code out}. Throws on I/O failure. */
    public static void writeReport(Context context, OutputStream out) throws IOException, JSONException {
        StringBuilder b = new StringBuilder();
        b.append("HomeTint 1.0.4 (431)\n");
        b.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.ROOT).format(new Date())).append('\n');

        section(b, "Device");
        b.append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append(" (").append(Build.DEVICE).append(")\n");
        b.append("Android ").append(Build.VERSION.RELEASE).append(" (SDK ").append(Build.VERSION.SDK_INT)
                .append("), patch ").append(Build.VERSION.SECURITY_PATCH).append('\n');
        b.append("build ").append(Build.DISPLAY).append('\n');
        // Vendor ROM version properties; only the ones that are set are listed.
        for (Object item : romPropertyKeys) {
            String key = (String) item;
            // A property that can't be read gives null, and an unset one gives blank output; both
            // are skipped.
            String value = runCommand("getprop", key);
            String trimmed = value != null ? StringsKt.trim(value).toString() : null;
            if (trimmed != null && trimmed.length() != 0) {
                b.append(key).append(" = ").append(trimmed).append('\n');
            }
        }
        b.append("locale ").append(context.getResources().getConfiguration().getLocales().toLanguageTags())
                .append(", density ").append(context.getResources().getDisplayMetrics().densityDpi)
                .append(", window ").append(context.getResources().getConfiguration().screenWidthDp)
                .append('x').append(context.getResources().getConfiguration().screenHeightDp).append(" dp\n");

        section(b, "Launcher");
        PackageInfo hp;
        try {
            // Any failure, including a launcher package that isn't installed, leads to the "not
            // found" line instead of ending the report.
            hp = context.getPackageManager().getPackageInfo(BitmapUtil.findLauncherPackage(context), 0);
        } catch (Throwable e) {
            hp = null;
        }
        if (hp != null) {
            b.append(BitmapUtil.findLauncherPackage(context)).append(' ').append(hp.versionName)
                    .append(" (").append(hp.getLongVersionCode()).append(")\n");
        } else {
            b.append("not found\n");
        }

        section(b, "Edition");
        b.append(context.getPackageName()).append(" (LSPosed)\n");

        section(b, "LSPosed");
        FrameworkStatus status = LSPosedBridge.status();
        if (status == null) {
            b.append("service not connected (module not enabled?)\n");
        } else {
            b.append(status.framework).append(", API ").append(status.api).append('\n');
            b.append("launcher in scope: ").append(status.scoped).append('\n');
            b.append("launcher process: ")
                    .append(status.target != null ? StringFormat.updateStatusName(status.target.mode)
                            : "not running with the module").append('\n');
        }

        section(b, "Module in the launcher");
        String launcherLog = null;
        BaseBundle reply = ActionUtils.call(context, "hometint:log", null);
        // Only a reply bundle that carries a "log" string is used; a null reply or a missing key
        // gives the fallback text.
        if (reply != null) launcherLog = reply.getString("log");
        b.append(launcherLog != null ? launcherLog
                : "no answer (the module isn't loaded in the launcher, or it is an older version)\n");

        section(b, "Configuration");
        // Pretty-printed JSON with escaped slashes undone.
        String config = ThemeRepository.config.toJson().toString(1);
        b.append(StringsKt.replace(config, "\\/", "/", false)).append('\n');

        section(b, "App log");
        // -d dumps the current buffer and exits instead of following it, and -t 400 keeps only the
        // last 400 lines.
        String appLog = runCommand("logcat", "-d", "-v", "threadtime", "-t", "400");
        b.append(appLog != null ? appLog : "unavailable\n");

        // The stream is written here but not flushed or closed, so the caller keeps ownership of
        // it.
        out.write(b.toString().getBytes(Charsets.UTF_8));
    }

    /** Name for a report file, stamped with the current time. */
    public static String logFileName() {
        return HashCombiner.concatThree("hometint-log-",
                new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(new Date()), ".txt");
    }

    public static final void section(StringBuilder b, String name) {
        // Emits a blank line and then "== name ==" on a line of its own.
        b.append("\n== ").append(name).append(" ==\n");
    }

    /**
     * Runs a command and captures its output, waiting at most 5 s. Returns null if the
     * command could not be started, or if it timed out without any output.
     */
    public static String runCommand(String... cmd) {
        Process process;
        try {
            // Merging stderr into stdout lets a single reader thread collect all the output, so no
            // second pipe is left unread.
            process = new ProcessBuilder(ArraysKt.toList(cmd)).redirectErrorStream(true).start();
        } catch (Throwable e) {
            process = null;
        }
        if (process == null) return null;
        StringBuilder out = new StringBuilder();
        Thread reader = new Thread(new BackgroundTask(process, out, (byte) 8), "HomeTintLogRead");
        // As a daemon thread, the reader can't keep the JVM alive if the command hangs.
        reader.setDaemon(true);
        reader.start();
        // The command takes no input; close its stdin.
        try {
            process.getOutputStream().close();
        } catch (Throwable e) {
            // best effort
        }
        boolean finished;
        try {
            // An interrupt or any other failure while waiting counts as not finished, which leads
            // to the forced kill below.
            finished = process.waitFor(5000L, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            finished = false;
        }
        if (!finished) {
            try {
                process.destroyForcibly();
            } catch (Throwable e) {
                // best effort
            }
        }
        try {
            // After a normal exit the reader gets up to 5 s to finish; after a kill it gets only
            // 500 ms.
            reader.join(finished ? 5000L : 500L);
        } catch (Throwable e) {
            // best effort
        }
        String text;
        // The buffer is read under its lock because the reader thread may still be running when
        // the join times out.
        synchronized (out) {
            text = out.toString();
        }
        // A timed-out command still returns whatever partial output was captured; only a timeout
        // with no output at all gives null.
        if (!finished && text.length() == 0) return null;
        return text;
    }
}
