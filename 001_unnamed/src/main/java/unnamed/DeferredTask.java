package unnamed;

import kotlin.Result;
import kotlin.Unit;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.MappedByteBuffer;

/**
 * Runnable performing one of several deferred actions, selected by kind. Kinds 0, 1, 6, 12 and
 * 13, copies of library runnables that no program file builds, stand in the "Copies" file beside this one.
 */
public final class DeferredTask implements Runnable {
    public final byte kind;
    public final Object target;

    public DeferredTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 2: {
                // compose-ui's AndroidComposeViewAccessibilityDelegateCompat semantics change checker
                // (its view, flag and check are private).
                androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat delegate = (androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat) obj;
                androidx.compose.ui.platform.AndroidComposeView view = (androidx.compose.ui.platform.AndroidComposeView) LibraryInternals.field(delegate, "view");
                // The checking flag is cleared on both paths, including when the view is no longer attached.
                if (!view.isAttachedToWindow()) {
                    LibraryInternals.setField(delegate, "checkingForSemanticsChanges", false);
                } else {
                    // Each trace section is closed in finally so an exception cannot leave it
                    // open; the two sections run one after the other.
                    Trace.beginSection("Compose:semantics:measureAndLayout");
                    try {
                        view.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                    try {
                        LibraryInternals.invoke(delegate, "checkForSemanticsChanges");
                    } finally {
                        Trace.endSection();
                    }
                    LibraryInternals.setField(delegate, "checkingForSemanticsChanges", false);
                }
                return;
            }
            case 3: {
                // compose-ui's AndroidContentCaptureManager change checker (its node maps, events,
                // channel and sending steps are private).
                androidx.compose.ui.contentcapture.AndroidContentCaptureManager capture = (androidx.compose.ui.contentcapture.AndroidContentCaptureManager) obj;
                // When the manager is disabled nothing runs and the checking flag keeps its value.
                boolean enabled = capture.isEnabled$androidx_compose_ui_ui();
                androidx.compose.ui.platform.AndroidComposeView view = capture.getView();
                if (enabled) {
                    if (!view.isAttachedToWindow()) {
                        LibraryInternals.setField(capture, "checkingForSemanticsChanges", false);
                    } else {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            view.measureAndLayout(true);
                            // Any key of the previous nodes that the current nodes no longer hold
                            // gets a VIEW_DISAPPEAR event, and the bounds channel is signalled once
                            // for each such key.
                            androidx.collection.MutableIntObjectMap map = (androidx.collection.MutableIntObjectMap) LibraryInternals.field(capture, "previousSemanticsNodes");
                            int[] ids = map.keys;
                            long[] metadata = map.metadata;
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int i = 0;
                                while (true) {
                                    long raw = metadata[i];
                                    if ((((~raw) << 7) & raw & -9187201950435737472L) != -9187201950435737472L) {
                                        int bitCount = 8 - ((~(i - length)) >>> 31);
                                        for (int j = 0; j < bitCount; j++) {
                                            if ((raw & 255) < 128) {
                                                int key = ids[(i << 3) + j];
                                                if (!capture.getCurrentSemanticsNodes$androidx_compose_ui_ui().containsKey(key)) {
                                                    ((java.util.List) LibraryInternals.field(capture, "bufferedEvents")).add(LibraryInternals.create("androidx.compose.ui.contentcapture.ContentCaptureEvent", key, LibraryInternals.field(capture, "currentSemanticsNodesSnapshotTimestampMillis"), LibraryInternals.call("androidx.compose.ui.contentcapture.ContentCaptureEventType", "valueOf", "VIEW_DISAPPEAR"), null));
                                                    Results.trySend((kotlinx.coroutines.channels.SendChannel) LibraryInternals.field(capture, "boundsUpdateChannel"), Unit.INSTANCE);
                                                }
                                            }
                                            raw >>= 8;
                                        }
                                        if (bitCount != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // This section nests inside ContentCapture:changeChecker and is closed
                            // first.
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                LibraryInternals.invoke(capture, "sendContentCaptureAppearEvents", view.getSemanticsOwner().getUnmergedRootSemanticsNode(), LibraryInternals.field(capture, "previousSemanticsRoot"));
                            } finally {
                                Trace.endSection();
                            }
                            LibraryInternals.invoke(capture, "checkForContentCapturePropertyChanges", capture.getCurrentSemanticsNodes$androidx_compose_ui_ui());
                            LibraryInternals.invoke(capture, "updateSemanticsCopy");
                            // The flag is cleared only when every step succeeds; on an exception it
                            // keeps its value while the outer section still closes.
                            LibraryInternals.setField(capture, "checkingForSemanticsChanges", false);
                        } finally {
                            Trace.endSection();
                        }
                    }
                }
                return;
            }
            case 4: {
                // foundation's AndroidTextContextMenuToolbarProvider closing its toolbar.
                ActionMode actionMode = (ActionMode) LibraryInternals.field(obj, "actionMode");
                // finish is called only when an action mode is present.
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 5:
                AutoBackup.runAutoBackup((Application) obj);
                return;
            case 7: {
                // activity's ComponentActivity.ReportFullyDrawnExecutorImpl running its pending
                // runnable (package-private).
                Object l40 = obj;
                Runnable runnable = (Runnable) LibraryInternals.field(l40, "currentRunnable");
                if (runnable != null) {
                    runnable.run();
                    // It is cleared only after the runnable returns, so one that throws stays set.
                    LibraryInternals.setField(l40, "currentRunnable", null);
                }
                return;
            }
            case 8:
                // activity's FullyDrawnReporter report runnable (its body is a private static of
                // the reporter, which keeps the runnable in a private field).
                ((Runnable) LibraryInternals.field((androidx.activity.FullyDrawnReporter) obj, "reportRunnable")).run();
                return;
            case 9: {
                // emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader.createMetadata (its
                // lock, callback, context and font lookup are private).
                Object loader = obj;
                synchronized (LibraryInternals.field(loader, "mLock")) {
                    // Nothing is loaded when no callback is registered at this point.
                    if (LibraryInternals.field(loader, "mCallback") == null) {
                        return;
                    }
                }
                try {
                    androidx.core.provider.FontsContractCompat.FontInfo font = (androidx.core.provider.FontsContractCompat.FontInfo) LibraryInternals.invoke(loader, "retrieveFontInfo");
                    int status = font.getResultCode();
                    if (status == 2) {
                        synchronized (LibraryInternals.field(loader, "mLock")) {
                        }
                    }
                    // Any non-zero status, 2 included, is raised as an error and handed to onFailed.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    androidx.emoji2.text.MetadataRepo repository;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = (Context) LibraryInternals.field(loader, "mContext");
                        Typeface typeface = androidx.core.provider.FontsContractCompat.buildTypeface(context, null, new androidx.core.provider.FontsContractCompat.FontInfo[]{font});
                        java.nio.ByteBuffer buffer = androidx.core.graphics.TypefaceCompatUtil.mmap(context, null, font.getUri());
                        // Both the font file buffer and the typeface must be present to build the
                        // repository.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repository = androidx.emoji2.text.MetadataRepo.create(typeface, buffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock and may be null by now, in which case the
                    // result is dropped.
                    synchronized (LibraryInternals.field(loader, "mLock")) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) LibraryInternals.field(loader, "mCallback");
                        if (callback != null) {
                            callback.onLoaded(repository);
                        }
                    }
                    // cleanUp runs after both success and failure.
                    LibraryInternals.invoke(loader, "cleanUp");
                } catch (Throwable th) {
                    synchronized (LibraryInternals.field(loader, "mLock")) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) LibraryInternals.field(loader, "mCallback");
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    LibraryInternals.invoke(loader, "cleanUp");
                }
                return;
            }
            case 10: {
                PackRecord appMetadata = (PackRecord) obj;
                // The tint pack name is cleared before the package is recorded in pendingPacks.
                HomeTintPackManager.setTintPackName(null);
                HomeTintPackManager.pendingPacks.put(appMetadata.packageName, TintPackStatus.LOADING);
                return;
            }
            case 11:
                // Runs a posted block (a DispatchTask's `a` is its Function0 `invoke`).
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return;
            case 14: {
                ColorCacheHolder colorCacheHolder = (ColorCacheHolder) obj;
                Object result;
                try {
                    ThemeRepository.INSTANCE.restoreSnapshot(colorCacheHolder);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                // A failure from restoreSnapshot is only logged as a warning and never rethrown.
                Throwable error = Results.exceptionOrNull(result);
                if (error != null) {
                    Log.w("HomeTint", "settings: undo failed", error);
                }
                return;
            }
            case 15: {
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            // Kinds above 15 and negative kinds end up here: kind 16 is the scope request's
            // approval (ValueHolder4), told to its handler without a failure message; then the
            // screens are told to read the framework's status again (the scope changed).
            default:
                ((kotlin.jvm.functions.Function1) obj).invoke(null);
                LSPosedBridge.connect();
                return;
        }
    }
}
