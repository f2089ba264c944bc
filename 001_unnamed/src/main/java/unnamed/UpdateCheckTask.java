package unnamed;

import android.content.Context;
import android.util.Log;

import java.net.URL;

import kotlin.text.Charsets;

/**
 * Background checks started on their own threads, by kind. Kind 0 is the app-update check
 * ({@link UpdateManager#checkForUpdates}): the repository's releases are read, the newest one this
 * build may take (test releases when chosen) is kept as found, and the check's time and end (up to
 * date, failed, or none when a release was found) are stored and shown. Kind 2 is the automatic icon pack run
 * ({@link BackgroundTask2} kind 2, IconPackManager's flushTask): the auto-update packs whose stamp
 * no longer matches are built again. Kind 3 runs when a library's
 * auto-update is switched on ({@link ThemePackLoader}): one pass of {@link LibraryUpdates} over
 * the libraries, with the catalogs as they are; a failure is only logged. Other kinds come with
 * the files that start them.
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
            default:
                throw new IllegalStateException("UpdateCheckTask kind " + this.kind);
        }
    }
}
