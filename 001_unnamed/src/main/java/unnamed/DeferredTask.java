package unnamed;

import kotlin.Result;
import kotlin.Unit;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.nio.MappedByteBuffer;

/**
 * Runnable performing one of several deferred actions, selected by kind.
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
            case 0:
                ((l0) obj).c();
                return;
            case 1:
                ((kc1) obj).a();
                return;
            case 2: {
                w6 delegate = (w6) obj;
                p6 view = delegate.g;
                // K is cleared on both paths, including when the view is no longer attached.
                if (!view.isAttachedToWindow()) {
                    delegate.K = false;
                } else {
                    // Each trace section is closed in finally so an exception cannot leave it
                    // open; the two sections run one after the other.
                    Trace.beginSection("Compose:semantics:measureAndLayout");
                    try {
                        view.s(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                    try {
                        delegate.g();
                    } finally {
                        Trace.endSection();
                    }
                    delegate.K = false;
                }
                return;
            }
            case 3: {
                c7 capture = (c7) obj;
                // When h() returns false nothing runs and o keeps its value.
                boolean enabled = capture.h();
                p6 view = capture.d;
                if (enabled) {
                    if (!view.isAttachedToWindow()) {
                        capture.o = false;
                    } else {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            view.s(true);
                            // Any key in m that g() no longer reports gets a VIEW_DISAPPEAR event,
                            // and j is signalled once for each such key.
                            q71 map = capture.m;
                            int[] ids = map.b;
                            long[] metadata = map.a;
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
                                                if (!capture.g().a(key)) {
                                                    capture.g.add(new e80(key, capture.l, f80.VIEW_DISAPPEAR, null));
                                                    capture.j.v(Unit.INSTANCE);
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
                                capture.j(view.getSemanticsOwner().a(), capture.n);
                            } finally {
                                Trace.endSection();
                            }
                            capture.f(capture.g());
                            capture.m();
                            // o is cleared only when every step succeeds; on an exception it keeps
                            // its value while the outer section still closes.
                            capture.o = false;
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
            case 6:
                o40.e((UndoActivity) obj);
                return;
            case 7: {
                l40 l40 = (l40) obj;
                Runnable runnable = l40.e;
                if (runnable != null) {
                    runnable.run();
                    // e is cleared only after the runnable returns, so one that throws stays set.
                    l40.e = null;
                }
                return;
            }
            case 8:
                r40.e((r40) obj);
                return;
            case 9: {
                iu0 loader = (iu0) obj;
                synchronized (loader.f) {
                    // Nothing is loaded when no callback is registered at this point.
                    if (loader.j == null) {
                        return;
                    }
                }
                try {
                    ru0 font = loader.b();
                    int status = font.f;
                    if (status == 2) {
                        synchronized (loader.f) {
                        }
                    }
                    // Any non-zero status, 2 included, is raised as an error and handed to a0.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    us1 repository;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = va3.a(loader.d, new ru0[]{font});
                        MappedByteBuffer buffer = wa3.c(loader.d, font.a);
                        // Both the font file buffer and the typeface must be present to build the
                        // repository.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repository = new us1(typeface, bf1.U(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // j is read again under lock f and may be null by now, in which case the
                    // result is dropped.
                    synchronized (loader.f) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = loader.j;
                        if (callback != null) {
                            callback.onLoaded(repository);
                        }
                    }
                    // loader.a() runs after both success and failure.
                    loader.a();
                } catch (Throwable th) {
                    synchronized (loader.f) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = loader.j;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.a();
                }
                return;
            }
            case 10: {
                PackRecord appMetadata = (PackRecord) obj;
                // The tint pack name is cleared before the package is recorded in pendingPacks.
                HomeTintPackManager.setTintPackName(null);
                HomeTintPackManager.pendingPacks.put(appMetadata.packageName, u11.a);
                return;
            }
            case 11:
                ((DispatchTask) obj).a();
                return;
            case 12: {
                ia2 ia2 = (ia2) obj;
                kl1 kl1 = ia2.i;
                // ON_PAUSE is sent when e is zero; ON_STOP only when d is zero and f records a
                // pause, after which g is set.
                if (ia2.e == 0) {
                    ia2.f = true;
                    kl1.d(al1.ON_PAUSE);
                }
                if (ia2.d == 0 && ia2.f) {
                    kl1.d(al1.ON_STOP);
                    ia2.g = true;
                }
                return;
            }
            case 13:
                bg2.a((bg2) obj);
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
            // Kinds above 15 and negative kinds end up here.
            default:
                ((ob0) obj).g(null);
                ph3.a();
                return;
        }
    }
}
