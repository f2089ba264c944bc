/*
 * Coroutine body that runs one of ten branches on a content Uri, chosen by kind: importing a
 * square image, a theme archive or an icon pack, checking for an APK, a backup or readability,
 * writing a log report, importing through PackSupport, or caching a color image. invoke copies the
 * task with the scope and continuation through create, then runs invokeSuspend and returns its
 * value directly. The branches report failures as null, false or a boxed Result rather than
 * letting the work's exceptions escape.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.io.CloseableKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.io.OutputStream;

public final class UriTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 8 pick their own branch, and create turns any other value into 9, which runs the
     * default branch.
     */
    public final byte kind;
    public final Context context;
    /**
     * Set only by create, so a task built directly through the constructor has a null scope.
     */
    public Object scope;
    public final Uri uri;

    public UriTask(Context context, Uri uri, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.context = context;
        this.uri = uri;
    }

    /**
     * Every case does the same thing: a fresh copy is run, and the value of invokeSuspend becomes
     * the coroutine's result.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((UriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((UriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((UriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((UriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                return ((UriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5:
                return ((UriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 6:
                return ((UriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 7:
                return ((UriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 8:
                return ((UriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((UriTask) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    /**
     * The copy keeps the context and uri and takes obj, the coroutine scope, as its scope.
     */
    @Override // unnamed.SizedNodeBase
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                UriTask uriTask = new UriTask(this.context, this.uri, continuation, (byte) 0);
                uriTask.scope = obj;
                return uriTask;
            case 1:
                UriTask uriTask2 = new UriTask(this.context, this.uri, continuation, (byte) 1);
                uriTask2.scope = obj;
                return uriTask2;
            case 2:
                UriTask uriTask3 = new UriTask(this.context, this.uri, continuation, (byte) 2);
                uriTask3.scope = obj;
                return uriTask3;
            case 3:
                UriTask uriTask4 = new UriTask(this.context, this.uri, continuation, (byte) 3);
                uriTask4.scope = obj;
                return uriTask4;
            case 4:
                UriTask uriTask5 = new UriTask(this.context, this.uri, continuation, (byte) 4);
                uriTask5.scope = obj;
                return uriTask5;
            case 5:
                UriTask uriTask6 = new UriTask(this.context, this.uri, continuation, (byte) 5);
                uriTask6.scope = obj;
                return uriTask6;
            case 6:
                UriTask uriTask7 = new UriTask(this.context, this.uri, continuation, (byte) 6);
                uriTask7.scope = obj;
                return uriTask7;
            case 7:
                UriTask uriTask8 = new UriTask(this.context, this.uri, continuation, (byte) 7);
                uriTask8.scope = obj;
                return uriTask8;
            case 8:
                UriTask uriTask9 = new UriTask(this.context, this.uri, continuation, (byte) 8);
                uriTask9.scope = obj;
                return uriTask9;
            default:
                UriTask uriTask10 = new UriTask(this.context, this.uri, continuation, (byte) 9);
                uriTask10.scope = obj;
                return uriTask10;
        }
    }

    @Override // unnamed.SizedNodeBase
    public final Object invokeSuspend(Object obj) {
        Object m;
        Boolean bool = null;
        byte b = this.kind;
        Uri uri = this.uri;
        // Stays true unless case 3 or case 5 clears it.
        boolean z = true;
        Context context = this.context;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        switch (b) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    // Any failure of the import becomes null.
                    m = BitmapUtil.INSTANCE.importSquareImage(context, uri);
                } catch (Throwable th) {
                    m = new Result.Failure(th);
                }
                if (m instanceof Result.Failure) {
                    m = null;
                }
                return m;
            case 1:
                ResultKt.throwOnFailure(obj);
                try {
                    SnapshotStateMap converterLock = ThemeImporter.conversionLock;
                    context.getClass();
                    // The outcome, a value or a Result.Failure, is handed to Results.box without
                    // being unwrapped; case 8 does the same work.
                    m = ThemeImporter.openThemeArchive(context, uri);
                } catch (Throwable th2) {
                    m = new Result.Failure(th2);
                }
                return Results.box(m);
            case 2:
                ResultKt.throwOnFailure(obj);
                try {
                    // Same boxing as case 1, here for an icon pack import.
                    m = IconPackLoader.instance.importPack(context, uri);
                } catch (Throwable th3) {
                    m = new Result.Failure(th3);
                }
                return Results.box(m);
            case 3:
                ResultKt.throwOnFailure(obj);
                try {
                    // A failing type lookup counts as null, and the display name is then tried.
                    m = context.getContentResolver().getType(uri);
                } catch (Throwable th4) {
                    m = new Result.Failure(th4);
                }
                if (m instanceof Result.Failure) {
                    m = null;
                }
                // True when the MIME type is the APK type or, failing that, when the display name
                // ends with .apk in any case. Example: type null and name "Theme.APK" give true,
                // while type null and name null give false.
                if (!Intrinsics.areEqual(m, "application/vnd.android.package-archive")) {
                    String queryDisplayName = HomeTintScreens.queryDisplayName(context, uri);
                    if (queryDisplayName == null || !StringsKt.endsWith(queryDisplayName, ".apk", true)) {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            case 4:
                ResultKt.throwOnFailure(obj);
                try {
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    if (openInputStream == null) {
                        m = bool;
                    } else {
                        try {
                            m = Boolean.valueOf(BackupArchive.isBackupStream(openInputStream));
                        } catch (Throwable th5) {
                            try {
                                throw th5;
                            } catch (Throwable th6) {
                                // closeFinally closes the stream with the exception attached, and
                                // the rethrow is caught by the outer catch.
                                CloseableKt.closeFinally(openInputStream, th5);
                                throw th6;
                            }
                        }
                        openInputStream.close();
                    }
                } catch (Throwable th7) {
                    m = new Result.Failure(th7);
                }
                if (m instanceof Result.Failure) {
                    m = bool;
                }
                // Only an exact TRUE gives true, so a null stream, a failure or a negative check
                // all give false.
                return Intrinsics.areEqual(m, Boolean.TRUE);
            case 5:
                ResultKt.throwOnFailure(obj);
                try {
                    InputStream openInputStream2 = context.getContentResolver().openInputStream(uri);
                    if (openInputStream2 != null) {
                        // The stream is opened only to show the Uri can be read and is closed at
                        // once; a null stream clears z.
                        openInputStream2.close();
                    } else {
                        z = false;
                    }
                    m = Boolean.valueOf(z);
                } catch (Throwable th8) {
                    m = new Result.Failure(th8);
                }
                if (m instanceof Result.Failure) {
                    // An exception while opening also reports false.
                    m = Boolean.FALSE;
                }
                return m;
            case 6:
                ResultKt.throwOnFailure(obj);
                try {
                    // Mode "wt" opens for writing and truncates existing content, so an earlier
                    // report is replaced rather than appended to.
                    OutputStream openOutputStream = context.getContentResolver().openOutputStream(uri, "wt");
                    if (openOutputStream == null) {
                        // A null stream goes through the same catch as any other failure and gives
                        // false.
                        throw new IllegalStateException("no stream");
                    }
                    try {
                        LogReport.writeReport(context, openOutputStream);
                    } catch (Throwable th9) {
                        try {
                            throw th9;
                        } catch (Throwable th10) {
                            CloseableKt.closeFinally(openOutputStream, th9);
                            throw th10;
                        }
                    }
                    openOutputStream.close();
                    m = Unit.INSTANCE;
                } catch (Throwable th11) {
                    m = new Result.Failure(th11);
                }
                // True only when writeReport and the close both finished without throwing.
                return Boolean.valueOf(!(m instanceof Result.Failure));
            case 7:
                ResultKt.throwOnFailure(obj);
                try {
                    m = PackSupport.importFromUri(context, uri);
                } catch (Throwable th12) {
                    m = new Result.Failure(th12);
                }
                // A failed import returns null, the value of bool.
                return m instanceof Result.Failure ? bool : m;
            case 8:
                ResultKt.throwOnFailure(obj);
                try {
                    SnapshotStateMap converterLock2 = ThemeImporter.conversionLock;
                    context.getClass();
                    m = ThemeImporter.openThemeArchive(context, uri);
                } catch (Throwable th13) {
                    m = new Result.Failure(th13);
                }
                return Results.box(m);
            default:
                ResultKt.throwOnFailure(obj);
                try {
                    InputStream openInputStream3 = context.getContentResolver().openInputStream(uri);
                    if (openInputStream3 == null) {
                        m = bool;
                    } else {
                        byte[] readLimited;
                        try {
                            // Passes a limit of 33554432 (32 × 1024 × 1024) to readLimited; a null
                            // from it skips the conversion and leaves null.
                            readLimited = IconPackLoader2.readLimited(openInputStream3, 33554432);
                        } catch (Throwable th14) {
                            try {
                                throw th14;
                            } catch (Throwable th15) {
                                CloseableKt.closeFinally(openInputStream3, th14);
                                throw th15;
                            }
                        }
                        openInputStream3.close();
                        m = null;
                        if (readLimited != null) {
                            LibraryStore libraryStore = LibraryStore.INSTANCE;
                            // A null from toSquareIcon also ends with null, so only a converted
                            // icon reaches cacheColorImage.
                            byte[] squareIcon = LibraryStore.toSquareIcon(readLimited);
                            if (squareIcon != null) {
                                ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                                m = ThemeRepository.cacheColorImage(squareIcon);
                            }
                        }
                    }
                } catch (Throwable th16) {
                    m = new Result.Failure(th16);
                }
                // Any exception, including one from opening or reading, gives null.
                return m instanceof Result.Failure ? bool : m;
        }
    }
}
