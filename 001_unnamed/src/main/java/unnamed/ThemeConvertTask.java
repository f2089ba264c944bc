/*
 * Runnable for a theme conversion whose mode is chosen by the constructor's argument order. Mode 0
 * only forwards context, request and uri to ThemeImporter.startThemeConversion. Mode 1 first
 * produces a temporary output file and a count, either by writing a pack into a cache file or
 * through loadThemeResources. It then copies that file into the document at uri and deletes the
 * temporaries. On failure it removes or empties the target document. In mode 1 it then deletes the
 * request's input file and posts a BackgroundTask with the count or the failure to
 * ThemeImporter.mainHandler.
 */
package unnamed;

import kotlin.io.FilesKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.Pair;
import kotlin.Result;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ThemeConvertTask implements Runnable {
    public final byte mode;
    public final Context context;
    public final Uri uri;
    public final ConversionRequest request;

    /**
     * Selects mode 0, which only forwards to startThemeConversion.
     */
    public ThemeConvertTask(Context context, ConversionRequest request, Uri uri) {
        this.mode = 0;
        this.context = context;
        this.request = request;
        this.uri = uri;
    }

    /**
     * Selects mode 1, the full conversion performed inside run.
     */
    public ThemeConvertTask(Context context, Uri uri, ConversionRequest request) {
        this.mode = 1;
        this.context = context;
        this.uri = uri;
        this.request = request;
    }

    @Override
    public final void run() {

        Object result;
        switch (this.mode) {
            case 0:
                Context context = this.context;
                // getClass acts as a null check on context before the call.
                context.getClass();
                ConversionRequest params = this.request;
                Uri sourceUri = this.uri;
                ThemeImporter.startThemeConversion(context, params, sourceUri);
                return;

            default:
                ThemeKind kind = ThemeKind.THEME;
                Context context2 = this.context;
                ConversionRequest request = this.request;
                File file = request.file;
                Uri uri = this.uri;
                ThemeKind themeKind = request.kind;
                // The same callback instance is passed to whichever producer runs.
                ActionLambda actionLambda = new ActionLambda((byte) 19);
                // Set once the target document is open for writing; a later failure then deletes it
                boolean streamOpened = false;
                try {
                    Pair pair;
                    // Ordinal 0 writes the pack into a fresh cache file; ordinal 1 asks
                    // loadThemeResources for a (file, count) pair.
                    int ordinal = themeKind.ordinal();
                    if (ordinal != 0) {
                        // Kinds past ordinal 1 fail as NoWhenBranchMatchedException.
                        if (ordinal != 1) throw new NoWhenBranchMatchedException();
                        context2.getClass();
                        pair = ThemeImporter.loadThemeResources(context2, request, actionLambda);
                    } else {
                        context2.getClass();
                        File cacheHwtDir = context2.getCacheDir();
                        File convertDir = new File(cacheHwtDir, "convert");
                        convertDir.mkdirs();
                        // Including nanoTime in the name makes clashes between runs unlikely.
                        String fileName = "out-" + System.nanoTime() + ".hwt";
                        File tempFile = new File(convertDir, fileName);
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                            Integer themeCount;
                            try {
                                themeCount = ThemeImporter.installFromPack(context2, file, fileOutputStream, actionLambda);
                            } catch (Throwable e1) {
                                // Rethrowing inside a nested try lets closeFinally close the
                                // stream first. If close also fails, that error is added to the
                                // original as suppressed, and the original then propagates.
                                try {
                                    throw e1;
                                } catch (Throwable e2) {
                                    CloseableKt.closeFinally(fileOutputStream, e1);
                                    throw e2;
                                }
                            }
                            fileOutputStream.close();
                            // The pair has the same shape that loadThemeResources returns: output
                            // file first, count second.
                            pair = new Pair(tempFile, themeCount);
                        } catch (Throwable e1) {
                            // A failed or partly written cache file is removed before the error
                            // reaches the outer catch.
                            tempFile.delete();
                            throw e1;
                        }
                    }
                    File file2 = (File) pair.getFirst();
                    int intValue = ((Number) pair.getSecond()).intValue();
                    try {
                        // Mode "wt" opens the document for writing and truncates any existing
                        // content.
                        OutputStream outputStream = context2.getContentResolver().openOutputStream(uri, "wt");
                        if (outputStream == null) {
                            // A null stream fails while streamOpened is still false, so cleanup
                            // calls deleteEmptyDocument rather than deleteDocument.
                            throw new IOException("no stream");
                        }
                        streamOpened = true;
                        try {
                            FileInputStream fileInputStream = new FileInputStream(file2);
                            try {
                                // Copies through an 8192-byte buffer; both the input and the
                                // output stream are closed on the success path and on the failure
                                // path.
                                ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                            } catch (Throwable e3) {
                                try {
                                    throw e3;
                                } catch (Throwable e4) {
                                    CloseableKt.closeFinally(fileInputStream, e3);
                                    throw e4;
                                }
                            }
                            fileInputStream.close();
                        } catch (Throwable e3) {
                            try {
                                throw e3;
                            } catch (Throwable e4) {
                                CloseableKt.closeFinally(outputStream, e3);
                                throw e4;
                            }
                        }
                        outputStream.close();
                    } finally {
                        // This runs whether or not the copy succeeded. For the THEME kind the
                        // whole parent directory of the produced file is deleted; for other kinds
                        // only the file itself is deleted.
                        if (themeKind == kind) {
                            File parent = file2.getParentFile();
                            if (parent != null) {
                                FilesKt.deleteRecursively(parent);
                            }
                        } else {
                            file2.delete();
                        }
                    }
                    // Success stores the boxed count, and any throwable becomes Result.Failure, so
                    // a single Object carries either outcome to the code below.
                    result = Integer.valueOf(intValue);
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                // The failure's exception is extracted so it can be logged under the HomeTint tag.
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    Log.w("HomeTint", "conversion failed", error);
                }
                if (result instanceof Result.Failure) {
                    // If the document was already opened, it is deleted through DocumentsContract,
                    // and any error from that delete is ignored. Before that point,
                    // ThemeImporter.deleteEmptyDocument is used instead.
                    if (streamOpened) {
                        try {
                            DocumentsContract.deleteDocument(context2.getContentResolver(), uri);
                        } catch (Throwable ignored) {
                        }
                    } else {
                        context2.getClass();
                        ThemeImporter.deleteEmptyDocument(context2, uri);
                    }
                }
                // The request's input file is deleted on both success and failure.
                file.delete();
                // The outcome goes to the main handler inside a BackgroundTask, carrying either
                // the Integer count or the Result.Failure.
                ThemeImporter.mainHandler.post(new BackgroundTask(request, result, (byte) 3));
        }

    }
}
