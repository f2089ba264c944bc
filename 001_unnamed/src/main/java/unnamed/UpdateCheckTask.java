package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.text.Charsets;

/**
 * Background checks started on their own threads, by kind. Kind 0 is the app-update check
 * ({@link UpdateManager#checkForUpdates}): the repository's releases are read, the newest one this
 * build may take (test releases when chosen) is kept as found, and the check's time and end (up to
 * date, failed, or none when a release was found) are stored and shown. Kind 2 is the automatic icon pack run
 * ({@link BackgroundTask2} kind 2, IconPackManager's flushTask): the auto-update packs whose stamp
 * no longer matches are built again. Kind 3 runs when a library's
 * auto-update is switched on ({@link ThemePackLoader}): one pass of {@link LibraryUpdates} over
 * the libraries, with the catalogs as they are; a failure is only logged. Kind 6 is the root writer
 * of the system icon slots ({@link SystemIconSlots#refresh} queues it on its loader thread): the
 * newest slot list is taken, the journal of earlier runs read through the root shell, the files no
 * longer wanted put back as the journal says, and each slot's colour image copied to
 * {@code /data/oplus/uxicons/<package>/<prefix>monochrome.png} (the names the module's system
 * stage reads there); the outcome goes to {@link SystemIconSlots#slotState}. Other kinds come
 * with the files that start them.
 */
public final class UpdateCheckTask implements Runnable {
    public final Context context;
    public final byte kind;

    public UpdateCheckTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                long now = System.currentTimeMillis();
                CheckStatus status;
                try {
                    String repo = ContributorsRepository.parseRepoUrl("https://github.com/example-dev/HomeTint");
                    byte[] json = UpdateManager.fetchBytes(new URL("https://api.github.com/repos/" + repo + "/releases"), 1048576, UpdateManager.apiHosts);
                    if (json == null) {
                        status = CheckStatus.FAILED;
                    } else {
                        Release release = UpdateManager.pickLatest(UpdateManager.parseReleases(new String(json, Charsets.UTF_8), repo),
                                ((Boolean) UpdateManager.downloadingState.getValue()).booleanValue());
                        UpdateManager.saveFoundRelease(release, this.context);
                        status = release == null ? CheckStatus.UP_TO_DATE : null;
                    }
                } catch (Throwable e) {
                    Log.w("HomeTint", "update check failed", e);
                    status = CheckStatus.FAILED;
                }
                this.context.getSharedPreferences("updates", 0).edit().putLong("checked", now)
                        .putString("last", status != null ? status.name() : null).apply();
                UpdateManager.postToMain(new SwitchableProducer(now, status));
                return;
            }
            case 2:
                try {
                    IconPackManager.INSTANCE.installPendingPacks(this.context);
                } catch (Throwable e) {
                    Log.w("HomeTint", "icon pack auto update failed", e);
                }
                return;
            case 3:
                try {
                    LibraryUpdates.updateLibraries(this.context, false);
                } catch (Throwable e) {
                    Log.w("HomeTint", "library update failed", e);
                }
                return;
            case 6: {
                // A task queued after an older refresh finds the list already taken.
                List slots = (List) SystemIconSlots.pendingSlots.getAndSet(null);
                if (slots == null) return;
                SharedPreferences prefs = this.context.getSharedPreferences("system_icons", 0);
                // The journal lies under /data/adb, which only root reads.
                ShellResult journal = Helpers.runShell(SystemIconSlots.SHELL_FUNCTIONS + "cat \"$J\" 2>/dev/null || true\n", 30000L);
                if (journal.output == null) {
                    // No root shell (refused, as on a device without root, or stopped): nothing was
                    // written, and the same list is tried again on the next refresh.
                    Log.w("HomeTint", "system icons: no root shell" + (journal.timedOut ? " (timed out)" : ""));
                    SystemIconSlots.setState(new SystemIconState(0, !journal.timedOut));
                    return;
                }
                // The files earlier runs changed and did not put back ("pkg|name" to the entry's
                // kind), and the folders they made.
                LinkedHashMap changed = new LinkedHashMap();
                LinkedHashSet dirs = new LinkedHashSet();
                for (String line : journal.output.split("\n")) {
                    String[] entry = line.trim().split("\\|");
                    if (entry.length == 3 && entry[0].startsWith("+") && SystemIconSlots.JOURNAL_KINDS.contains(entry[0].substring(1))) {
                        changed.putIfAbsent(entry[1] + "|" + entry[2], entry[0].substring(1));
                    } else if (entry.length == 3 && entry[0].equals("-")) {
                        changed.remove(entry[1] + "|" + entry[2]);
                    } else if (entry.length == 2 && entry[0].equals("+dir")) {
                        dirs.add(entry[1]);
                    } else if (entry.length == 2 && entry[0].equals("-dir")) {
                        dirs.remove(entry[1]);
                    }
                }
                StringBuilder puts = new StringBuilder();
                HashSet wanted = new HashSet();
                LinkedHashSet packages = new LinkedHashSet();
                for (SlotKey slot : (List<SlotKey>) slots) {
                    String name = slot.prefix + "monochrome.png";
                    File source = new File(ThemeRepository.colorsDir(), slot.fileName + ".png");
                    if (!SystemIconSlots.isValidTarget(slot.packageName, name) || !source.isFile()) continue;
                    String key = slot.packageName + "|" + name;
                    wanted.add(key);
                    if (packages.add(slot.packageName)) {
                        puts.append("folder '").append(slot.packageName).append("' || continue_pkg '").append(slot.packageName).append("'\n");
                    }
                    // A file this app wrote before is not backed up again.
                    puts.append("put '").append(slot.packageName).append("' '").append(name).append("' '").append(source.getPath())
                            .append(changed.containsKey(key) ? "' 1\n" : "' ''\n");
                }
                // What is no longer wanted goes back first, the latest change first.
                StringBuilder script = new StringBuilder(SystemIconSlots.SHELL_FUNCTIONS);
                List undone = new ArrayList(changed.entrySet());
                Collections.reverse(undone);
                for (Map.Entry entry : (List<Map.Entry>) undone) {
                    if (wanted.contains(entry.getKey())) continue;
                    String[] target = ((String) entry.getKey()).split("\\|");
                    script.append("new".equals(entry.getValue()) ? "undo_new '" : "undo_bak '").append(target[0]).append("' '").append(target[1]).append("'\n");
                }
                for (String dir : (Iterable<String>) dirs) {
                    if (!packages.contains(dir)) script.append("undo_dir '").append(dir).append("'\n");
                }
                script.append(puts);
                ShellResult result = Helpers.runShell(script.toString(), 60000L);
                if (result.output == null) {
                    Log.w("HomeTint", "system icons: the root shell failed" + (result.timedOut ? " (timed out)" : ""));
                    SystemIconSlots.setState(new SystemIconState(0, false));
                    return;
                }
                HashSet skipped = new HashSet();
                for (String line : result.output.split("\n")) {
                    if (line.startsWith("warn ")) {
                        Log.w("HomeTint", "system icons: " + line.substring(5));
                        if (line.startsWith("warn skip ")) skipped.add(line.substring(10).trim());
                    }
                }
                int written = 0;
                for (Object key : wanted) {
                    if (!skipped.contains(((String) key).substring(0, ((String) key).indexOf('|')))) written++;
                }
                // "written" keeps refresh running after the switch is off, until all is put back.
                prefs.edit().putBoolean("written", !wanted.isEmpty()).apply();
                SystemIconSlots.cachedSlots = slots;
                SystemIconSlots.setState(wanted.isEmpty() ? null : new SystemIconState(written, false));
                return;
            }
            default:
                throw new IllegalStateException("UpdateCheckTask kind " + this.kind);
        }
    }
}
