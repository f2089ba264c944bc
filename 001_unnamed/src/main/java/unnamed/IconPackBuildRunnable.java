/*
 * Background job chosen by kind. Kind 0 only loads a tint pack. Any other kind builds an icon pack
 * from the request: it raises its version above what is installed or known, builds the pack file,
 * records it as pending and installs it. Failures are logged and reported on the main thread
 * through HomeTintPackManager.mainHandler. A build failure posts an ErrorCacheRunnable of kind 0.
 * An install failure first removes the pack records, then posts an ErrorCacheRunnable of kind 1.
 */
package unnamed;

import kotlin.Pair;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;

public final class IconPackBuildRunnable implements Runnable {
    public final byte kind;
    public final Context $context;
    public final PackRecord $request;

    public IconPackBuildRunnable(Context context, PackRecord packRecord, byte kind) {
        this.kind = kind;
        this.$context = context;
        this.$request = packRecord;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Context context = this.$context;
        switch (kind) {
            case 0:
                HomeTintPackManager.loadTintPack(context, this.$request);
                return;
            default: {
                PackRecord request = this.$request;
                String packageName = request.packageName;
                Handler handler = HomeTintPackManager.mainHandler;
                Throwable failure;
                // The success and install-failure paths return inside this block. Only build
                // failures break out of it to the logging below.
                build: {
                    IconPackManager iconPackManager;
                    File packFile;
                    PackRecord builtRecord;
                    try {
                        iconPackManager = IconPackManager.INSTANCE;
                        InstalledInfo installedInfo = IconPackManager.readPackInfo(context, packageName);
                        long repoVersion = iconPackManager.getLatestVersion(context, packageName);
                        // Example: installed version 5 and repository version 7 give 7. A request
                        // at version 6 is then copied with version 8, while a request at 9 is
                        // kept.
                        long installedVersion = Math.max(installedInfo != null ? installedInfo.versionCode : 0L, repoVersion);
                        // The new build must get a version above anything already installed or known
                        PackRecord request2 = request.versionCode <= installedVersion ? PackRecord.copy(request, null, installedVersion + 1L, null, false, 0, null, 0L, false, null, null, null, false, false, false, false, null, null, null, null, null, 0, 0L, null, 33554427) : request;
                        // When the record's savedVersion is below the repository version, a copy
                        // carrying repoVersion is used for the build.
                        PackRecord requestToInstall = request2.savedVersion < repoVersion ? PackRecord.copy(request2, null, 0L, null, false, 0, null, 0L, false, null, null, null, false, false, false, false, null, null, null, null, null, 0, repoVersion, null, 25165823) : request2;
                        // installPack returns the built file and the resulting record as a pair.
                        Pair installPack = IconPackManager.installPack(context, requestToInstall, null, new FileLookup((byte) 2));
                        packFile = (File) installPack.getFirst();
                        builtRecord = (PackRecord) installPack.getSecond();
                    } catch (Throwable t) {
                        failure = t;
                        break build;
                    }
                    try {
                        // If recording the pending build fails, the built file's parent directory
                        // is deleted and the error is rethrown. The outer catch then sends it to
                        // the build-failure report.
                        iconPackManager.replacePending(context, builtRecord);
                    } catch (Throwable th) {
                        try {
                            File it = packFile.getParentFile();
                            if (it != null) {
                                kotlin.io.FilesKt.deleteRecursively(it);
                            }
                            throw th;
                        } catch (Throwable th2) {
                            failure = th2;
                            break build;
                        }
                    }
                    // The success notice is posted before installation starts. It uses the
                    // original request, not the version-bumped copy.
                    handler.post(new DeferredTask(request, (byte) 10));
                    try {
                        IconPackManager.installPackage(context, packFile, packageName);
                        return;
                    } catch (Throwable t) {
                        // Catching Throwable here means any install error, not only exceptions,
                        // ends in record cleanup and a kind 1 report.
                        Log.w("HomeTint", "icon pack: install failed", t);
                        IconPackManager.INSTANCE.removePackRecords(context, packageName);
                        handler.post(new ErrorCacheRunnable(request, t, (byte) 1));
                        return;
                    }
                }
                Log.w("HomeTint", "icon pack: build failed", failure);
                handler.post(new ErrorCacheRunnable(request, failure, (byte) 0));
                return;
            }
        }
    }
}
