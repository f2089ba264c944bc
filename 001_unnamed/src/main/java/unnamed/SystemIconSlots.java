/*
 * Decides which icon files go into the system icon folder and passes that decision to a single
 * background thread. refresh checks the config and the "written" preference, builds slots with
 * loadSlots and stops if the list equals cachedSlots. Otherwise it parks the list in pendingSlots
 * and queues a task. loadSlots turns configured keys into SlotKey records, using validatedPath to
 * reduce each cover string to an id. The shell functions record each folder or file change as a
 * journal line such as "+bak|pkg|name", and write a matching "-" line when undone.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.Process;
import android.os.UserHandle;
import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/** System icon slots: one per package, plus one per launcher activity whose icon differs from the app's. */
public abstract class SystemIconSlots {

    /**
     * The name must start with a letter and have at least one dot-separated segment, so "a.b1"
     * matches and "ab" does not.
     */
    public static final TempFilePattern PACKAGE_PATTERN =
        new TempFilePattern("^[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+)+$");
    /**
     * Only letters, digits, '_', '.' and '$' are accepted, so a class name with '/' or a space
     * never becomes a slot.
     */
    public static final TempFilePattern COMPONENT_PATTERN =
        new TempFilePattern("^[A-Za-z0-9_.$]+$");
    public static final TempFilePattern PNG_PATTERN =
        new TempFilePattern("^[A-Za-z0-9_.$]+\\.png$");

    /**
     * Structural equality means setting a value equal to the current one does not notify
     * observers.
     */
    public static final MutableState slotState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Holds the last list refresh settled on. refresh compares a new list with it element by
     * element and assigns it itself only in the empty, never-written case.
     */
    public static volatile List cachedSlots;
    /**
     * With a single thread, queued update tasks run one at a time in submission order.
     */
    public static final ExecutorService loaderExecutor =
        Executors.newSingleThreadExecutor(new HomeTintThreadFactory((byte) 1));
    /**
     * refresh overwrites whatever list is still held here rather than queuing a second one; the
     * task it submits is given only the context.
     */
    public static final AtomicReference pendingSlots = new AtomicReference();

    /** Shell functions that write icons into the system icon folder, journaling each change for undo. */
    public static final String SHELL_FUNCTIONS = "set -e\nU=/data/oplus/uxicons\nH=/data/adb/hometint/uxicons\nJ=$H/journal\numask 077\nmkdir -p \"$H/backup\" \"$H/tmp\"\nchmod 700 /data/adb/hometint \"$H\" 2>/dev/null || true\nRD=\"\"\nfor d in \"$U\"/*; do\n  if [ -d \"$d\" ] && [ ! -L \"$d\" ] && [ \"$d\" != \"$U/choose\" ]; then RD=\"$d\"; break; fi\ndone\nRF=\"\"\nif [ -n \"$RD\" ]; then\n  for f in \"$RD\"/*.png; do if [ -f \"$f\" ] && [ ! -L \"$f\" ]; then RF=\"$f\"; break; fi; done\nfi\nlabel() { stat -c %C \"$1\" 2>/dev/null || ls -Zd \"$1\" | cut -d' ' -f1; }\nsame() { # reference target\n  chown \"$(stat -c %u:%g \"$1\")\" \"$2\"\n  chmod \"$(stat -c %a \"$1\")\" \"$2\"\n  chcon \"$(label \"$1\")\" \"$2\" 2>/dev/null || restorecon \"$2\"\n}\ndattrs() { if [ -n \"$RD\" ]; then same \"$RD\" \"$1\"; else chmod 755 \"$1\"; restorecon \"$1\"; fi; }\nfattrs() { if [ -n \"$RF\" ]; then same \"$RF\" \"$1\"; else chmod 644 \"$1\"; chcon \"$(label \"$U\")\" \"$1\" 2>/dev/null || true; fi; }\nSKIP=\" \"\ncontinue_pkg() { SKIP=\"$SKIP$1 \"; echo \"warn skip $1\"; }\nskipped() { case \"$SKIP\" in *\" $1 \"*) return 0;; esac; return 1; }\nfolder() { # pkg\n  d=\"$U/$1\"\n  [ -L \"$d\" ] && return 1\n  if [ ! -d \"$d\" ]; then\n    mkdir \"$d\" || return 1\n    echo \"+dir|$1\" >> \"$J\"\n    dattrs \"$d\" || return 1\n  fi\n  return 0\n}\nkeep_attr() { # file -> file.attr: owner, mode and label of what was there (a link has none of its own)\n  [ -L \"$1\" ] && return 0\n  echo \"$(stat -c '%u:%g %a' \"$1\") $(label \"$1\")\" > \"$2.attr\"\n}\nput_attr() { # file attrfile\n  [ -f \"$2\" ] || return 0\n  if [ ! -L \"$1\" ]; then\n    read -r o m c < \"$2\"\n    chown \"$o\" \"$1\" 2>/dev/null || true\n    chmod \"$m\" \"$1\" 2>/dev/null || true\n    chcon \"$c\" \"$1\" 2>/dev/null || true\n  fi\n  rm -f \"$2\"\n}\nput() { # pkg name source state\n  skipped \"$1\" && return 0\n  t=\"$U/$1/$2\"\n  if [ -z \"$4\" ]; then\n    if [ -e \"$t\" ] || [ -L \"$t\" ]; then\n      mkdir -p \"$H/backup/$1\"\n      cp -P \"$t\" \"$H/backup/$1/$2\"\n      keep_attr \"$t\" \"$H/backup/$1/$2\"\n      echo \"+bak|$1|$2\" >> \"$J\"\n    else\n      echo \"+new|$1|$2\" >> \"$J\"\n    fi\n  fi\n  n=\"$H/tmp/n.png\"\n  rm -f \"$n\"\n  cp \"$3\" \"$n\"\n  fattrs \"$n\"\n  mv -f \"$n\" \"$t\"\n}\nhide() { # pkg name\n  skipped \"$1\" && return 0\n  t=\"$U/$1/$2\"\n  if [ -e \"$t\" ] || [ -L \"$t\" ]; then\n    mkdir -p \"$H/backup/$1\"\n    keep_attr \"$t\" \"$H/backup/$1/$2\"\n    mv -f \"$t\" \"$H/backup/$1/$2\"\n    echo \"+hid|$1|$2\" >> \"$J\"\n  fi\n}\nundo_new() { rm -f \"$U/$1/$2\" 2>/dev/null || echo \"warn rm $1/$2\"; echo \"-|$1|$2\" >> \"$J\"; }\nundo_bak() {\n  b=\"$H/backup/$1/$2\"\n  t=\"$U/$1/$2\"\n  if [ -e \"$b\" ] || [ -L \"$b\" ]; then\n    if mv -f \"$b\" \"$t\" 2>/dev/null; then put_attr \"$t\" \"$b.attr\"; else echo \"warn restore $1/$2\"; fi\n  else\n    rm -f \"$t\" 2>/dev/null || true\n  fi\n  rm -f \"$b.attr\"\n  echo \"-|$1|$2\" >> \"$J\"\n}\nundo_dir() { [ -L \"$U/$1\" ] || rmdir \"$U/$1\" 2>/dev/null || true; echo \"-dir|$1\" >> \"$J\"; }\n\n";

    /** Journal entry kinds that record a changed icon file. */
    public static final Set JOURNAL_KINDS = SetsKt.setOf(new String[]{"new", "bak", "hid"});

    /**
     * A null file name skips the file check. ("a.b", "x.png") passes, while ("a.b", "x.jpg") and
     * ("ab", null) fail.
     */
    public static final boolean isValidTarget(String packageName, String fileName) {
        return PACKAGE_PATTERN.matches(packageName) && (fileName == null || PNG_PATTERN.matches(fileName));
    }

    public static void refresh(Context context, Config config) {
        context.getClass();
        config.getClass();
        final SharedPreferences prefs =
            context.getSharedPreferences("system_icons", 0);
        // With system icons off but files written before, the code goes on with an empty list.
        // Because "written" is true, that empty list reaches the queued task.
        if (!config.systemIcons && !prefs.getBoolean("written", false)) {
            setState(null);
            return;
        }
        Object resultObj;
        // Any throw from loadSlots is wrapped in Result.Failure. The failure is then logged, and
        // the state, cache and pending list are all left as they were.
        try {
            resultObj = config.systemIcons ? loadSlots(context, config)
                                           : EmptyList.INSTANCE;
        } catch (Throwable t) {
            resultObj = new Result.Failure(t);
        }
        Throwable error = resultObj instanceof Result.Failure ? ((Result.Failure) resultObj).exception : null;
        final String str = "HomeTint";
        if (error != null) {
            Log.w(str, "system icons: no slots", error);
            return;
        }
        final List slots = (List) resultObj;
        // List equality compares elements in order, so the same slots in a different order still
        // count as a change.
        if (slots.equals(cachedSlots)) {
            return;
        }
        // An empty result with nothing ever written needs no file work. The state is cleared and
        // the empty list is cached, so the next identical refresh stops at the equality check.
        if (slots.isEmpty() && !prefs.getBoolean("written", false)) {
            setState(null);
            cachedSlots = slots;
            return;
        }
        // The list is published before the task is queued, so the task can never run ahead of it.
        pendingSlots.set(slots);
        loaderExecutor.execute(new UpdateCheckTask(context, (byte) 6));
    }

    public static void setState(SystemIconState value) {
        slotState.setValue(value);
    }

    /**
     * Keys of the config map are "package" or "package/activity", and values are cover strings.
     * Each package is expanded into its launcher activities. An activity whose icon resource
     * differs from the app's icon gets its own slot named after its class plus "_". One with the
     * app's icon shares the package slot "". For example, package p with app icon 5 and activities
     * A (icon 5) and B (icon 7) yields "p|" and "p|B_".
     */
    public static List loadSlots(Context context, Config config) {
        final ThemeRepository tr = ThemeRepository.INSTANCE;
        final LinkedHashMap packConfig =
            ThemeRepository.collectLibraryKeys(config, null);
        if (packConfig.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        final LauncherApps launcherApps =
            (LauncherApps) context.getSystemService(
                LauncherApps.class);
        final PackageManager packageManager = context.getPackageManager();
        final UserHandle user = Process.myUserHandle();
        final LinkedHashMap slots = new LinkedHashMap();
        final HashSet seen = new HashSet();
        // Keys are "package" or "package/activity"; collect the packages.
        final LinkedHashSet packageNames = new LinkedHashSet();
        for (String key : (Iterable<String>) packConfig.keySet()) {
            // A key without '/' is kept whole, and "a.b/X" gives "a.b". The set collapses
            // duplicates while keeping first-seen order.
            packageNames.add(StringsKt.substringBefore(key, '/', key));
        }
        Iterator packageIterator = packageNames.iterator();
        while (packageIterator.hasNext()) {
            String packageName = (String) packageIterator.next();
            if (!SystemIconSlots.PACKAGE_PATTERN.matches(packageName)) {
                continue;
            }
            Object appIconObj;
            try {
                appIconObj =
                    Integer.valueOf(packageManager.getApplicationInfo(packageName, 0).icon);
            } catch (Throwable t) {
                appIconObj = new Result.Failure(t);
            }
            // A lookup that throws, such as for a package that is not installed, skips the whole
            // package.
            Integer appIcon =
                appIconObj instanceof Result.Failure ? null : (Integer) appIconObj;
            if (appIcon == null) {
                continue;
            }
            int icon = appIcon;
            Object activitiesObj;
            try {
                activitiesObj = launcherApps.getActivityList(packageName, user);
            } catch (Throwable t) {
                activitiesObj = new Result.Failure(t);
            }
            List activities =
                activitiesObj instanceof Result.Failure ? null : (List) activitiesObj;
            // If the activity list cannot be read, it is treated as empty, so only the package
            // slot can be made.
            if (activities == null) {
                activities = EmptyList.INSTANCE;
            }
            Iterator activityIterator = activities.iterator();
            while (activityIterator.hasNext()) {
                LauncherActivityInfo info = (LauncherActivityInfo) activityIterator.next();
                String className =
                    info.getComponentName().getClassName();
                if (!SystemIconSlots.COMPONENT_PATTERN.matches(className)) {
                    continue;
                }
                String shortName = className;
                if (info.getActivityInfo().getIconResource() != icon) {
                    // For this package, the class name is replaced outright, so the slot name
                    // becomes "dialer_".
                    if (packageName.equals("com.android.contacts")) shortName = "dialer";
                    shortName = shortName + "_";
                } else {
                    shortName = "";
                }
                String dir = packageName;
                String target = HashCombiner.concatThree(dir, "|", (String) shortName);
                // The target is claimed before its cover is checked. The first activity to reach a
                // target holds it even if its cover turns out invalid.
                if (!seen.add(target)) {
                    continue;
                }
                // A cover set for this exact activity wins; otherwise the package-wide cover is
                // used.
                String cover =
                    (String)
                        packConfig.get(packageName + '/' + className);
                if (cover == null) {
                    cover = (String) packConfig.get(packageName);
                }
                String iconName = SystemIconSlots.validatedPath(cover);
                if (iconName != null) {
                    slots.put(target, new SlotKey(dir, (String) shortName, iconName));
                }
            }
            String dirOnly = packageName + "|";
            // Package slot, unless an activity with the app's own icon already took it.
            if (seen.add(dirOnly) && ((String) packConfig.get(packageName)) != null) {
                String dir = SystemIconSlots.validatedPath((String) packConfig.get(packageName));
                if (dir != null) {
                    slots.put(
                        packageName + "|",
                        new SlotKey(
                            packageName,
                            "",
                            dir));
                }
            }
        }
        // The map's insertion order is kept in the returned list, and that order takes part in the
        // cachedSlots comparison.
        return CollectionsKt.toList(slots.values());
    }

    /**
     * "-" means no cover, as does a missing entry. Text from the first ':' on is dropped, so
     * "foo:bar" gives "foo". The result must still pass isCoverId, or it is null.
     */
    public static final String validatedPath(String raw) {
        if (raw != null && raw.equals("-")) {
            raw = null;
        }
        if (raw == null) {
            return null;
        } else {
            // Without a ':' the whole string is kept.
            String cover =
                StringsKt.substringBefore(raw, ':', raw);
            ConfigJsonCodec companion = Config.defaultSerializer;
            return ConfigJsonCodec.isCoverId(cover) ? cover : null;
        }
    }
}
