/*
 * Runs one of three background jobs on a pack, and the mode byte picks which. Mode 0 hands the
 * pack to HomeTintPackManager.saveTintPack. Mode 1 builds an icon pack with a version above every
 * known one, copies the build into the target document and posts the outcome to the main handler.
 * Any other mode exports the pack straight into the document and publishes success through
 * IconPackExporter's state flows. In the last two branches a failure deletes the target document,
 * and the three-argument constructor always selects the export branch.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

import kotlin.Result;
import kotlin.Unit;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class IconPackTask implements Runnable {
    /**
     * Selects the branch in run: 0 saves, 1 builds and copies, and any other value exports.
     */
    public final byte mode;
    public final Context context;
    public final PackRecord pack;
    public final Uri uri;

    /**
     * Fixes the mode at 2, so a task made with this constructor always takes the export branch.
     */
    public IconPackTask(PackRecord pack, Context context, Uri uri) {
        this.mode = 2;
        this.context = context;
        this.uri = uri;
        this.pack = pack;
    }

    @Override
    public final void run() {
        PackRecord pack = this.pack;
        Uri uri = this.uri;
        Context context = this.context;
        switch (this.mode) {
            case 0: {
                MutableState state = HomeTintPackManager.tintPackSaveState;
                // Calling getClass on the context works as a null check: a null context throws
                // NullPointerException here, before any work starts.
                context.getClass();
                HomeTintPackManager.saveTintPack(pack, context, uri);
                return;
            }
            case 1: {
                String packageName = pack.packageName;
                Handler handler = HomeTintPackManager.mainHandler;
                IconPackManager manager;
                Pair built;
                try {
                    IconPackManager packs = IconPackManager.INSTANCE;
                    context.getClass();
                    // Installed and pending records are joined into one list, and then only those
                    // whose packageName equals this pack's are kept.
                    List all = CollectionsKt.plus((Collection) packs.getPacks(context), (Iterable) packs.getPendingPacks(context));
                    ArrayList matching = new ArrayList<>();
                    int size = all.size();
                    int i = 0;
                    while (i < size) {
                        Object item = all.get(i);
                        i++;
                        if (Intrinsics.areEqual(((PackRecord) item).packageName, packageName)) {
                            matching.add(item);
                        }
                    }
                    ArrayList versions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
                    int matchingSize = matching.size();
                    int j = 0;
                    while (j < matchingSize) {
                        PackRecord known = (PackRecord) matching.get(j);
                        j++;
                        // For each match the larger of versionCode and savedVersion counts, so a
                        // saved version that is ahead of the record is not missed.
                        versions.add(Long.valueOf(Math.max(known.versionCode, known.savedVersion)));
                    }
                    List withCurrent = CollectionsKt.plus((Collection) versions, (Object) pack.versionCode);
                    InstalledInfo info = IconPackManager.readPackInfo(context, packageName);
                    // This pack's own versionCode and the installed version are appended, with 0
                    // when readPackInfo returns null, so the list holds at least two values and
                    // the throw below does not occur.
                    Iterator iterator = CollectionsKt.plus((Collection) withCurrent, (Object) (info != null ? info.versionCode : 0L)).iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // The new build gets a version above every known version of this pack.
                    Comparable highest = (Comparable) iterator.next();
                    while (iterator.hasNext()) {
                        Comparable next = (Comparable) iterator.next();
                        if (highest.compareTo(next) < 0) {
                            highest = next;
                        }
                    }
                    // For example, matches giving 5 and 7, a pack at 6 and an installed 8 give a
                    // highest of 8, so the build is made as version 9.
                    long maxVersion = ((Number) highest).longValue();
                    manager = IconPackManager.INSTANCE;
                    // A copy of the pack carrying maxVersion + 1 is installed; the returned Pair
                    // gives the build file first and the resulting record second.
                    built = IconPackManager.installPack(context,
                            PackRecord.copy(pack, null, maxVersion + 1L, null, false, 0, null, 0L, false, null, null, null,
                                    false, false, false, false, null, null, null, null, null, 0, 0L, null, 33554427),
                            null, new ExportCallback((byte) 3));
                } catch (Throwable buildError) {
                    // Any failure while collecting versions or building deletes the target
                    // document and reports the error on the main handler, and nothing is written.
                    Log.w("HomeTint", "icon pack: build failed", buildError);
                    try {
                        // Deletion is best effort: its own errors are swallowed so that the error
                        // report is still posted.
                        DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                    } catch (Throwable ignored) {
                    }
                    handler.post(new ErrorCacheRunnable(pack, buildError, (byte) 2));
                    return;
                }

                File buildFile = (File) built.getFirst();
                PackRecord builtPack = (PackRecord) built.getSecond();
                boolean saved;
                try {
                    // "wt" opens the document for writing with truncation, so a longer earlier
                    // file does not keep trailing bytes.
                    OutputStream out = context.getContentResolver().openOutputStream(uri, "wt");
                    if (out == null) {
                        throw new IllegalStateException("no stream");
                    }
                    try {
                        FileInputStream in = new FileInputStream(buildFile);
                        try {
                            ByteStreamsKt.copyTo(in, out, 8192);
                        } catch (Throwable copyError) {
                            // closeFinally attaches any close error to the copy error as
                            // suppressed, so the first failure is the one rethrown.
                            CloseableKt.closeFinally(in, copyError);
                            throw copyError;
                        }
                        in.close();
                    } catch (Throwable readError) {
                        CloseableKt.closeFinally(out, readError);
                        throw readError;
                    }
                    out.close();
                    // The version is recorded only after every byte has been copied and both
                    // streams have closed, so a failed save leaves the stored version unchanged.
                    manager.bumpVersion(context, packageName, builtPack.versionCode);
                    saved = true;
                } catch (Throwable saveError) {
                    Log.w("HomeTint", "icon pack: save failed", saveError);
                    try {
                        DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                    } catch (Throwable ignored) {
                    }
                    saved = false;
                } finally {
                    // The build output is only needed until it has been copied.
                    File parentFile = buildFile.getParentFile();
                    if (parentFile != null) {
                        // The whole parent directory of the build file is removed, and this
                        // happens whether the copy succeeded or not.
                        FilesKt.deleteRecursively(parentFile);
                    }
                }

                // The result goes to the main handler, with saved false when opening, copying or
                // recording the version failed.
                handler.post(new IconPackResultTask(pack, saved));
                return;
            }
            default: {
                IconPackExporter exporter = IconPackExporter.INSTANCE;
                Object result;
                try {
                    OutputStream out = context.getContentResolver().openOutputStream(uri, "wt");
                    if (out == null) {
                        throw new IllegalStateException("no stream");
                    }
                    try {
                        IconPackExporter.export(context, pack, out, new ExportCallback((byte) 4));
                    } catch (Throwable exportError) {
                        CloseableKt.closeFinally(out, exportError);
                        throw exportError;
                    }
                    out.close();
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    // Both a missing stream and an export error become a Result.Failure, so the
                    // single check below handles them alike.
                    result = new Result.Failure(error);
                }
                Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (failure != null) {
                    Log.w("HomeTint", "project export failed", failure);
                    try {
                        DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                    } catch (Throwable ignored) {
                    }
                }
                boolean exported = !(result instanceof Result.Failure);
                // Publishes whether the export succeeded, then resets _emptyStateFlow to null.
                IconPackExporter.emptyStateFlow.setValue(exported);
                IconPackExporter._emptyStateFlow.setValue(null);
                return;
            }
        }
    }

    /**
     * Takes the mode explicitly; its parameter order differs from the three-argument
     * constructor's.
     */
    public IconPackTask(Context context, PackRecord pack, Uri uri, byte mode) {
        this.mode = mode;
        this.context = context;
        this.pack = pack;
        this.uri = uri;
    }
}
