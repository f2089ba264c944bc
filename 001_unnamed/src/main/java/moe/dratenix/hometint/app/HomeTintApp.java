/*
 * Sets up process-wide state when the application starts, before any activity runs. It restores UI
 * and update preferences into shared MutableState holders, loads the saved configuration into
 * ThemeRepository, and hands pending Xposed services to a new listener. It then installs
 * activity-embedding split rules when the device supports them, abandons leftover install
 * sessions, schedules two periodic jobs and seeds AutoBackup. Most steps write static fields that
 * other code reads later. Several steps sit in catch-all blocks, so a failure there does not stop
 * the rest of onCreate.
 */
package moe.dratenix.hometint.app;

import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import moe.dratenix.hometint.app.data.LibraryUpdateJob;
import moe.dratenix.hometint.app.data.PackRefreshJob;
import moe.dratenix.hometint.app.ui.AboutActivity;
import moe.dratenix.hometint.app.ui.AppDetailActivity;
import moe.dratenix.hometint.app.ui.AppsActivity;
import moe.dratenix.hometint.app.ui.ChainActivity;
import moe.dratenix.hometint.app.ui.IconPacksActivity;
import moe.dratenix.hometint.app.ui.LibraryActivity;
import moe.dratenix.hometint.app.ui.MainActivity;
import moe.dratenix.hometint.app.ui.SettingsActivity;
import moe.dratenix.hometint.app.ui.ThemesActivity;

import org.json.JSONObject;

import unnamed.ActivityAliases;
import unnamed.AutoBackup;
import unnamed.BackgroundTask2;
import unnamed.ColorMode;
import unnamed.Config;
import unnamed.ConfigLoadState;
import unnamed.LoadResult;
import unnamed.ContributorsRepository;
import unnamed.DefaultValueProvider;
import unnamed.ConvertValue;
import unnamed.CoroutineErrors;
import unnamed.FileBytesKt;
import unnamed.IconPackManager;
import unnamed.BitmapUtil;
import androidx.window.WindowSdkExtensions;
import androidx.window.embedding.ActivityFilter;
import androidx.window.embedding.DividerAttributes;
import androidx.window.embedding.EmbeddingAnimationBackground;
import androidx.window.embedding.EmbeddingAnimationParams;
import androidx.window.embedding.RuleController;
import androidx.window.embedding.SplitAttributes;
import androidx.window.embedding.SplitController;
import androidx.window.embedding.SplitPlaceholderRule;
import kotlin.enums.EnumEntries;
import unnamed.LSPosedBridge;
import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;
import unnamed.MissingResult;
import unnamed.NightMode;
import unnamed.OkResult;
import unnamed.RefreshListener;
import unnamed.Release;
import unnamed.SchemeStyle;
import unnamed.ServiceRegistry;
import unnamed.TempFilePattern;
import unnamed.ThemeRepository;
import unnamed.TypedConverter;
import unnamed.UiSettings;
import unnamed.UnreadableResult;
import unnamed.CheckStatus;
import unnamed.UpdateManager;
import unnamed.VersionUtil;

public final class HomeTintApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        MutableState nightModeState = UiSettings.nightMode;

        // Mode 0 is MODE_PRIVATE. night_mode is stored as an ordinal into NightMode.ENTRIES, and
        // getOrNull turns an out-of-range index such as 7 or -1 into null, which then falls back
        // to SYSTEM.
        SharedPreferences sp = getSharedPreferences("ui", 0);
        EnumEntries entries = NightMode.ENTRIES;
        Object nightModeObj = CollectionsKt.getOrNull(entries, sp.getInt("night_mode", 0));
        nightModeObj = nightModeObj == null ? NightMode.SYSTEM : nightModeObj;
        UiSettings.nightMode.setValue(nightModeObj);

        Object colorModeValue;
        String val;
        // Color mode is stored by its key string, not by ordinal. The search stops at the first
        // entry whose key equals the stored string; a missing (null) or unknown string leaves
        // null, which becomes SYSTEM.
        Object colorModeStr = sp.getString("color_mode", null);
        Iterator list2 = ColorMode.ENTRIES.iterator();
        while (true) {
            if (!list2.hasNext()) {
                colorModeValue = null;
                break;
            }
            colorModeValue = list2.next();
            val = ((ColorMode) colorModeValue).key;
            if (val.equals(colorModeStr)) {
                break;
            }
        }
        colorModeValue = (ColorMode) colorModeValue;
        colorModeValue = colorModeValue == null ? ColorMode.SYSTEM : colorModeValue;
        UiSettings.colorMode.setValue(colorModeValue);

        Object schemeStyleValue;
        // Same key lookup for the scheme style, with AUTO as the fallback when no entry matches.
        Object schemeStr = sp.getString("scheme_style", null);
        list2 = SchemeStyle.ENTRIES.iterator();
        while (true) {
            if (!list2.hasNext()) {
                schemeStyleValue = null;
                break;
            }
            schemeStyleValue = list2.next();
            val = ((SchemeStyle) schemeStyleValue).key;
            if (val.equals(schemeStr)) {
                break;
            }
        }
        schemeStyleValue = (SchemeStyle) schemeStyleValue;
        schemeStyleValue = schemeStyleValue == null ? SchemeStyle.AUTO : schemeStyleValue;
        UiSettings.schemeStyle.setValue(schemeStyleValue);

        // Community content counts as enabled unless the preference was explicitly written as
        // false.
        boolean flag = sp.getBoolean("community", true);
        UiSettings.communityEnabled.setValue(flag);

        Boolean movedFromValue;
        // contains is checked first so that a themes flag that was never written stays null
        // instead of reading as false. The holder can therefore tell unset, false and true apart.
        if (sp.contains("themes")) {
            movedFromValue = Boolean.valueOf(sp.getBoolean("themes", false));
        } else {
            movedFromValue = null;
        }
        UiSettings.movedFrom.setValue(movedFromValue);

        MutableState state = UpdateManager.checkingState;
        // From the updates preferences, auto (default true) goes into firstRunState, test (default
        // false) into downloadingState, and checked (default 0) into progressState.
        sp = getSharedPreferences("updates", 0);
        boolean autoCheck = sp.getBoolean("auto", true);
        UpdateManager.firstRunState.setValue(autoCheck);

        boolean testBuilds = sp.getBoolean("test", false);
        UpdateManager.downloadingState.setValue(testBuilds);

        long checked = sp.getLong("checked", 0L);
        UpdateManager.progressState.setValue(checked);
        // last is compared case-sensitively with CheckStatus constant names. An unknown or missing
        // name stores null, with no default constant.
        String last = sp.getString("last", null);
        Object obj;
        list2 = CheckStatus.ENTRIES.iterator();
        while (true) {
            if (!list2.hasNext()) {
                obj = null;
                break;
            }
            Object next = list2.next();
            String channel = ((CheckStatus) next).name();
            if (Intrinsics.areEqual(channel, last)) {
                obj = next;
                break;
            }
        }
        obj = (CheckStatus) obj;
        UpdateManager.foundReleaseState.setValue(obj);

        // A release remembered from an earlier check, accepted only if it still points at this repository
        String found = sp.getString("found", null);
        Release release;
        if (found != null) {
            // The labelled block lets each rejection break out with release set to null. Any
            // exception, such as JSONObject throwing for a missing required key like tag or size,
            // is caught as a Result.Failure and also yields null.
            parse: {
                Object tempObj;
                try {
                    JSONObject json = new JSONObject(found);
                    String repo = ContributorsRepository.parseRepoUrl("https://github.com/example-dev/HomeTint");
                    // If the built-in repository address cannot be parsed into a path, no stored
                    // release is accepted.
                    if (repo == null) {
                        release = null;
                        break parse;
                    }
                    String tagName = json.getString("tag");
                    TempFilePattern vp = UpdateManager.versionPattern;
                    tagName.getClass();
                    // The stored tag must match UpdateManager.versionPattern before any of its
                    // parts are trusted.
                    if (!vp.matches(tagName)) {
                        release = null;
                        break parse;
                    }
                    // One leading v and then one leading V are stripped, so v1.2.3 gives 1.2.3.
                    // The stored version must equal this, and the apk URL must equal the download
                    // address rebuilt from repo, tag and apkFileName(version).
                    String version = StringsKt.removePrefix(StringsKt.removePrefix(tagName, "v"), "V");
                    String apkUrl = json.getString("apk");
                    if (!version.equals(json.getString("version")) || !Intrinsics.areEqual(apkUrl, "https://github.com/" + repo + "/releases/download/" + tagName + "/"
                                    + UpdateManager.apkFileName(version))) {
                        release = null;
                        break parse;
                    }
                    long size = json.getLong("size");
                    Long checkedSize = size;
                    // The size must lie in 1..134217728 bytes (128 MiB), since the upper bound
                    // 134217729 is exclusive. A size of 0, a negative size or a larger size
                    // rejects the release.
                    if (1L > size || size >= 134217729L) {
                        checkedSize = null;
                    }
                    if (checkedSize == null) {
                        release = null;
                        break parse;
                    }
                    long sizeValue = checkedSize;
                    // optString gives an empty string for a missing page. A page other than the
                    // exact release-tag address becomes an empty string instead of rejecting the
                    // release.
                    String page = json.optString("page");
                    if (!Intrinsics.areEqual(page, "https://github.com/" + repo + "/releases/tag/" + tagName)) {
                        page = null;
                    }
                    String pageUrl = page == null ? "" : page;
                    // test and published are optional and default to false and 0.
                    tempObj = new Release(version, tagName, json.optBoolean("test"), apkUrl, sizeValue,
                            json.optLong("published"), pageUrl);
                } catch (Throwable throwable) {
                    tempObj = new Result.Failure(throwable);
                }
                release = (Release) (tempObj instanceof Result.Failure ? null : tempObj);
            }
            if (release != null) {
                state = UpdateManager.checkingState;
                // A null from compareVersions counts as -1, so an uncomparable version is dropped
                // like an older one. A release not newer than 1.0.4 is discarded. A test release
                // is also discarded unless downloadingState, loaded from the test preference
                // above, is true; that is why the preference is read before this check.
                Integer compare = VersionUtil.compareVersions(release.version, "1.0.4");
                if ((compare != null ? compare.intValue() : -1) <= 0
                        || !(Boolean) UpdateManager.downloadingState.getValue() && release.test) {
                    release = null;
                }
            } else {
                release = null;
            }
        } else {
            release = null;
        }
        UpdateManager.checkingState.setValue(release);

        ThemeRepository repoObj = ThemeRepository.INSTANCE;
        Context app = getApplicationContext();
        app.getClass();
        // The repository gets the application context and an empty library cache, no
        // broken-library marks, no quiet period and no pending rebuild before the configuration is
        // loaded below.
        ThemeRepository.appContext = app;
        ThemeRepository.libraryCache.clear();
        ThemeRepository.brokenLibraries.clear();
        ThemeRepository.quietUntil = 0L;
        ThemeRepository.needsRebuild.setValue(Boolean.FALSE);

        TypedConverter converter = new TypedConverter((byte) 15);
        // The result is handled as one of three kinds. OkResult carries the parsed Config, and its
        // fromBackup flag says whether the previous copy was used. MissingResult and
        // UnreadableResult carry no Config.
        LoadResult obj2 = FileBytesKt.readWithBackup(ThemeRepository.configFile(), converter);
        if (obj2 instanceof OkResult) {
            OkResult okResult = (OkResult) obj2;
            ThemeRepository.config = (Config) okResult.value;
            // loadState is FROM_PREVIOUS only when the backup copy was used, and null for a normal
            // read.
            ConfigLoadState loadState = okResult.fromBackup ? ConfigLoadState.FROM_PREVIOUS : null;
            ThemeRepository.loadState.setValue(loadState);
            if (okResult.fromBackup) {
                Log.w("HomeTint", "config.json unreadable or missing: its previous copy is used");
            }
        } else if (obj2 instanceof MissingResult) {
            // A missing file starts from a default Config with a null loadState, so it looks like
            // a normal first run.
            ThemeRepository.config = new Config(null, null, null, null, 511);
            ThemeRepository.loadState.setValue(null);
        } else if (obj2 instanceof UnreadableResult) {
            Log.e("HomeTint",
                    "config.json can't be read: nothing is saved over it until a backup is restored or settings are reset");
            // An unreadable file also gets a default Config. Unlike a missing file, it sets
            // loadState to UNREADABLE so the two cases can be told apart.
            ThemeRepository.config = new Config(null, null, null, null, 511);
            ThemeRepository.loadState.setValue(ConfigLoadState.UNREADABLE);
        } else {
            // No other result exists; one would end onCreate here with NoWhenBranchMatchedException.
            CoroutineErrors.noWhenBranchMatched();
            return;
        }

        // Removing the callback before posting keeps a single pending idle flush, due 30 seconds
        // from now, even if one was already queued.
        ThemeRepository.mainHandler.removeCallbacks(ThemeRepository.idleFlushTask);
        ThemeRepository.mainHandler.postDelayed(ThemeRepository.idleFlushTask, 30000L);
        BitmapUtil.appContext = getApplicationContext();

        // Run the startup task about three seconds after the process started
        Handler bridgeHandler = LSPosedBridge.handler;
        BackgroundTask2 builder = new BackgroundTask2((byte) 17);
        // The delay is measured from process start, not from this line. If onCreate runs 1200 ms
        // after start, the task waits 1800 ms; if more than 3000 ms have already passed, the
        // negative delay is clamped to 0.
        long delay = 3000L - (SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime());
        bridgeHandler.postDelayed(builder, delay >= 0L ? delay : 0L);

        ServiceRegistry provider = new ServiceRegistry((byte) 26);
        HashSet pending = XposedServiceHelper.pending;
        // Services that bound before any listener existed wait in pending. Under its lock the
        // listener is installed, and each waiting service is linked for death notification and
        // passed to onServiceBind.
        synchronized (pending) {
            XposedServiceHelper.listener = provider;
            if (!pending.isEmpty()) {
                Iterator iterator = pending.iterator();
                while (iterator.hasNext()) {
                    try {
                        XposedService listener = (XposedService) iterator.next();
                        listener.service.asBinder().linkToDeath(
                                new XposedServiceHelper.ServiceDeath(listener), 0);
                        XposedServiceHelper.listener.getClass();
                        XposedServiceHelper.listener.onServiceBind(listener);
                    } catch (Throwable throwable) {
                        Log.e("XposedServiceHelper", "registerListener", throwable);
                        iterator.remove();
                    }
                }
                XposedServiceHelper.pending.clear();
            }
        }

        boolean newFrameworkApi = ActivityAliases.newFrameworkApi;
        try {
            SplitController statusPublisher = SplitController.getInstance(this);
            // Split rules are installed only when the system reports SPLIT_AVAILABLE. Any
            // exception in this block is swallowed, which leaves the app running without
            // embedding.
            if (Intrinsics.areEqual(statusPublisher.getSplitSupportStatus(), SplitController.SplitSupportStatus.SPLIT_AVAILABLE)) {
                // MainActivity and the LauncherEntry component are the primary activities. The
                // placeholder rule opens AppsActivity beside either one, with equal halves,
                // locale-based direction and no divider.
                List testList = CollectionsKt.listOf(new ComponentName[]{new ComponentName(this, MainActivity.class),
                        new ComponentName(this, "moe.dratenix.hometint.app.ui.LauncherEntry")});
                ArrayList aconst = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(testList, 10));
                for (ComponentName name : (List<ComponentName>) testList) {
                    aconst.add(new ActivityFilter(name, null));
                }
                Set A = CollectionsKt.toSet(aconst);
                Intent intent = new Intent(this, AppsActivity.class);

                EmbeddingAnimationParams.AnimationSpec rule1 = EmbeddingAnimationParams.AnimationSpec.DEFAULT;
                SplitAttributes.LayoutDirection rule2 = SplitAttributes.LayoutDirection.LOCALE;
                EmbeddingAnimationParams rules2 = new EmbeddingAnimationParams.Builder().setAnimationBackground(EmbeddingAnimationBackground.DEFAULT).setOpenAnimation(rule1).setCloseAnimation(rule1).setChangeAnimation(rule1).build();
                SplitAttributes rules = new SplitAttributes.Builder().setSplitType(SplitAttributes.SplitType.SPLIT_TYPE_EQUAL).setLayoutDirection(rule2).setAnimationParams(rules2).setDividerAttributes(DividerAttributes.NO_DIVIDER).build();
                SplitPlaceholderRule config = new SplitPlaceholderRule.Builder(A, intent).setDefaultSplitAttributes(rules).build();

                // Each of these seven activities gets a rule from aliasFor paired with the same
                // primaries. AppDetailActivity gets one paired with AppsActivity. setRules then
                // replaces the whole rule set with all of these plus the placeholder rule.
                Iterable list3 = CollectionsKt.listOf(new Class[]{AppsActivity.class, ChainActivity.class,
                        LibraryActivity.class, IconPacksActivity.class, ThemesActivity.class,
                        SettingsActivity.class, AboutActivity.class});
                RuleController manager = RuleController.getInstance(this);
                ArrayList alias1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (Class activity : (Iterable<Class>) list3) {
                    alias1.add(ActivityAliases.aliasFor(this, testList, activity));
                }
                manager.setRules(SetsKt.plus(SetsKt.plus(CollectionsKt.toSet(alias1),
                        ActivityAliases.aliasFor(this, CollectionsKt.listOf(new ComponentName(this, AppsActivity.class)),
                                AppDetailActivity.class)), config));

                Object result4;
                // A failure while reading the window extensions version counts as version 0, which
                // skips the calculator below.
                try {
                    result4 = WindowSdkExtensions.getInstance().getExtensionVersion();
                } catch (Throwable throwable) {
                    result4 = new Result.Failure(throwable);
                }
                Integer items = 0;
                int version1 = ((Number) (result4 instanceof Result.Failure ? items : result4)).intValue();
                if (version1 >= 2) {
                    // newFrameworkApi changes only on this path: true from version 6 and false for
                    // versions 2 to 5. Below version 2 it keeps its previous value.
                    ActivityAliases.newFrameworkApi = version1 >= 6;
                    ConvertValue converter2 = new ConvertValue(this, version1);
                    // The calculator needs window extensions version 2 or later.
                    statusPublisher.setSplitAttributesCalculator(converter2);
                }
            }
        } catch (Throwable throwable) {
        }

        IconPackManager iconPacks = IconPackManager.INSTANCE;
        IconPackManager.appContext = getApplicationContext();
        // Drop install sessions left over from earlier runs
        try {
            // getMySessions lists only sessions this app created. Each session is abandoned in its
            // own try, so one failure does not stop the rest; a failure getting the list skips the
            // cleanup entirely.
            PackageInstaller installer = getPackageManager().getPackageInstaller();
            installer.getClass();
            List<PackageInstaller.SessionInfo> list5 = installer.getMySessions();
            list5.getClass();
            for (PackageInstaller.SessionInfo info : list5) {
                try {
                    installer.abandonSession(info.getSessionId());
                } catch (Throwable throwable) {
                }
            }
        } catch (Throwable throwable) {
        }
        RefreshListener listener = new RefreshListener((byte) 22);
        // Listeners go into ThemeRepository.listeners in call order, so this one is added before
        // the AutoBackup listener at the end of onCreate.
        ThemeRepository.listeners.add(listener);

        IconPackManager.scheduleCleanup();

        int packJobId = PackRefreshJob.jobId;
        JobScheduler jobScheduler = getSystemService(JobScheduler.class);
        if (jobScheduler != null) {
            // A job is scheduled only when none with its id is pending, so a restart does not
            // reset an existing schedule. Job 4201 runs hourly with a 30-minute flex window, only
            // when the battery is not low, and persists across reboots.
            if (jobScheduler.getPendingJob(4201) == null) {
                jobScheduler.schedule(new JobInfo.Builder(4201, new ComponentName(this, PackRefreshJob.class))
                        .setPeriodic(60 * 60 * 1000L, 30 * 60 * 1000L)
                        .setRequiresBatteryNotLow(true).setPersisted(true).build());
            }
        }

        int libraryJobId = LibraryUpdateJob.jobId;
        JobScheduler jobScheduler1 = getSystemService(JobScheduler.class);
        if (jobScheduler1 != null) {
            // Job 4202 runs daily with a 6-hour flex window and needs any connected network (type
            // 1). Unlike job 4201, an exception from schedule here is caught and logged as a
            // warning instead of ending onCreate.
            if (jobScheduler1.getPendingJob(4202) == null) {
                Object result4;
                try {
                    result4 = jobScheduler1.schedule(new JobInfo.Builder(4202, new ComponentName(this, LibraryUpdateJob.class))
                            .setPeriodic(24 * 60 * 60 * 1000L, 6 * 60 * 60 * 1000L).setRequiredNetworkType(1)
                            .setRequiresBatteryNotLow(true).setPersisted(true).build());
                } catch (Throwable th) {
                    result4 = new Result.Failure(th);
                }

                Throwable except = result4 instanceof Result.Failure ? ((Result.Failure) result4).exception : null;
                if (except != null) {
                    Log.w("HomeTint", "library update check not scheduled", except);
                }
            }
        }

        Handler autoMainHandler = AutoBackup.mainHandler;
        app = getApplicationContext();
        app.getClass();
        // The application context is cast to Application and stored in AutoBackup.app before its
        // auto_backup preferences are read.
        Application application = (Application) app;
        AutoBackup.app = application;
        // The failed flag (default false) seeds signedInFlow, and the stored name (default null)
        // seeds lastError.
        boolean failedBool = application.getSharedPreferences("auto_backup", 0).getBoolean("failed", false);
        AutoBackup.signedInFlow.setValue(failedBool);
        String backupName = application.getSharedPreferences("auto_backup", 0).getString("name", null);
        AutoBackup.lastError.setValue(backupName);
        DefaultValueProvider backupListener = new DefaultValueProvider((byte) 18);
        ThemeRepository.listeners.add(backupListener);
    }
}
