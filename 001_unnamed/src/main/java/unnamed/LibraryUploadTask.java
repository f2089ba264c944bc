/*
 * Function1 whose behavior is chosen by mode, using four untyped slots and a flag whose meaning
 * depends on the mode. Mode 0 adds app items to a lazy list. Mode 1 sets a graphics layer's scale,
 * alpha and transform origin from state. Mode 2 moves a text selection handle drag to the handle's
 * position. Any other mode, including the 3 set by the upload constructor, exports a library to a
 * temporary zip, posts it to a server, records the returned id and returns the parsed entry. Every
 * throwable leaves invoke through sneakyThrow.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LibraryUploadTask implements Function1 {
    /**
     * Values 0 to 2 select the fixed cases; the upload constructor sets 3, which falls through to
     * the default upload case.
     */
    public final byte mode;
    public final Object primary;
    public final Object secondary;

    /**
     * In mode 0 it is passed to appItems; in mode 1 it picks flag-driven over state-driven values;
     * in mode 2 it goes to handlePosition; in the upload case it adds private=1.
     */
    public final boolean isPrivate;

    public final Object tertiary;

    public final Object quaternary;

    /**
     * Slot order for the upload is context, server, library, old md5.
     */
    public LibraryUploadTask(Context context, String server, LibraryRef library, String oldMd5, boolean isPrivate) {
        this.mode = 3;
        this.primary = context;
        this.secondary = server;
        this.tertiary = library;
        this.quaternary = oldMd5;
        this.isPrivate = isPrivate;
    }

    public LibraryUploadTask(byte mode, Object primary, Object secondary, Object tertiary, Object quaternary, boolean isPrivate) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.isPrivate = isPrivate;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * For mode 1 the slots hold State objects, whose values are read again on every invoke.
     */
    public LibraryUploadTask(boolean isPrivate, FlaggedState primary, Function0 origin, androidx.compose.runtime.State scaleAnimation, androidx.compose.runtime.State alphaAnimation) {
        this.mode = 1;
        this.isPrivate = isPrivate;
        this.primary = primary;
        this.secondary = origin;
        this.tertiary = scaleAnimation;
        this.quaternary = alphaAnimation;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            byte mode = this.mode;
            float value = 0.0F;
            Unit unit = Unit.INSTANCE;
            boolean isPrivate = this.isPrivate;
            Object quaternary = this.quaternary;
            Object tertiary = this.tertiary;
            Object secondary = this.secondary;
            Object primary = this.primary;
            switch (mode) {
                case 0: {
                    List<Object> data = (List<Object>) primary;
                    AppList trackColors2 = (AppList) secondary;
                    Function1 appIconLoader = (Function1) tertiary;
                    ListSpec lazyGridState = (ListSpec) quaternary;
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) argument;
                    // getClass serves as a null check that throws before any items are added.
                    listScope.getClass();
                    AppListUtils.appItems(
                            listScope,
                            data,
                            trackColors2,
                            this.isPrivate,
                            appIconLoader,
                            lazyGridState
                    );
                    return unit;
                }
                case 1: {
                    MutableState enterTransition = ((FlaggedState) primary).value;
                    Function0 scale = (Function0) secondary;
                    androidx.compose.runtime.State exitTransition = (androidx.compose.runtime.State) tertiary;
                    androidx.compose.runtime.State opaque = (androidx.compose.runtime.State) quaternary;
                    androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) argument;
                    float visible = 0.8F;
                    // With isPrivate false the scale comes from the tertiary state; with it true,
                    // the scale is 1 when the flag state holds true and 0.8 otherwise.
                    graphicsLayer.setScaleX(!isPrivate ? ((Number) exitTransition.getValue()).floatValue()
                            : ((Boolean) enterTransition.getValue()).booleanValue() ? 1.0F : 0.8F);
                    if (!isPrivate) {
                        visible = ((Number) exitTransition.getValue()).floatValue();
                    } else if (((Boolean) enterTransition.getValue()).booleanValue()) {
                        visible = 1.0F;
                    }
                    graphicsLayer.setScaleY(visible);
                    // Alpha follows the quaternary state when isPrivate is false; otherwise it is
                    // 1 when the flag is true, else it stays 0. For example, isPrivate true with
                    // the flag false gives scale 0.8 and alpha 0.
                    if (!isPrivate) {
                        value = ((Number) opaque.getValue()).floatValue();
                    } else if (((Boolean) enterTransition.getValue()).booleanValue()) {
                        value = 1.0F;
                    }
                    graphicsLayer.setAlpha(value);
                    // The transform origin is taken from the secondary function on each call.
                    GraphicsLayers.setTransformOrigin(graphicsLayer,
                            GraphicsLayers.unboxOrigin(scale.invoke())
                    );
                    return unit;
                }
                case 2: {
                    Ref.LongRef changelogSection = (Ref.LongRef) primary;
                    androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState selectionPosition = (androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState) secondary;
                    androidx.compose.foundation.text.Handle initialSelectionPosition = (androidx.compose.foundation.text.Handle) tertiary;
                    Ref.LongRef isMouse = (Ref.LongRef) quaternary;
                    androidx.compose.ui.geometry.Offset position = (androidx.compose.ui.geometry.Offset) argument;
                    // The adjusted handle position is stored in the primary LongRef and passed to
                    // updateHandleDragging in the same expression.
                    SelectionDrags.updateHandleDragging(selectionPosition, initialSelectionPosition,
                            changelogSection.element = SelectionDrags.adjustedCoordinates(SelectionDrags.handlePosition(selectionPosition, isPrivate)));
                    // After the handle moves, the quaternary LongRef goes back to 0 and the
                    // previous raw drag offset to -1.
                    isMouse.element = 0L;
                    SelectionDrags.setPreviousRawDragOffset(selectionPosition, -1);
                    return unit;
                }
                default: {
                    Context context = (Context) primary;
                    String server = (String) secondary;
                    LibraryRef userInfo = (LibraryRef) tertiary;
                    String oldMd5 = (String) quaternary;
                    Function1 onProgress = (Function1) argument;
                    // These getClass calls null-check onProgress, context and server before any
                    // file is created.
                    onProgress.getClass();

                    CommunityApi api = CommunityApi.INSTANCE;
                    context.getClass();
                    // The upload's progress reporter (ResetButtonFunction's reporter kind: each stage and
                    // its progress go to onProgress as one Progress).
                    ResetButtonFunction composableTarget = new ResetButtonFunction(
                            onProgress,
                            (byte) 2
                    );
                    Float f = 0.0F;
                    server.getClass();
                    String noFlag = null;

                    // The temporary zip lives in CommunityApi's cache directory, and every failure
                    // path below deletes it before rethrowing.
                    File file = File.createTempFile("upload", ".zip", CommunityApi.getCacheDir(context, null));
                    FileOutputStream fileOutputStream;
                    try {
                        // Reporting starts at PREPARING with 0; if this call or opening the stream
                        // fails, the file is deleted.
                        composableTarget.invoke(UploadStage.PREPARING, f);
                        fileOutputStream = new FileOutputStream(Objects.requireNonNull(file));
                    } catch (Throwable th) {
                        file.delete();
                        throw th;
                    }
                    try {
                        LibraryStore store = LibraryStore.INSTANCE;
                        // The library is written into the stream as the zip, and export progress
                        // goes to the reporter through the ComposeLambda2 wrapper.
                        LibraryStore.exportLibrary(userInfo, fileOutputStream, new ComposeLambda2(composableTarget, (byte) 20));
                    } catch (Throwable th) {
                        try {
                            // On an export failure the stream is closed with that failure kept as
                            // the primary error; the file is then deleted and the error rethrown.
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        } catch (Throwable th2) {
                            file.delete();
                            throw th2;
                        }
                    }
                    LibraryStrings libraryRef;
                    try {
                        // The stream is closed before the same file is handed to the request.
                        fileOutputStream.close();
                        String replaceParam;
                        // A replace parameter is added only when oldMd5 is non-null and passes
                        // isValidId.
                        if (oldMd5 != null && CommunityApi.isValidId(oldMd5)) {
                            replaceParam = "replace=".concat(oldMd5);
                        } else {
                            replaceParam = null;
                        }
                        // listOfNotNull drops absent parameters. If oldMd5 is abc and passes
                        // isValidId and isPrivate is true, the query is ?replace=abc&private=1.
                        // With neither, the query stays empty and the path is just
                        // api/v1/libraries.
                        ArrayList listOf = (ArrayList) CollectionsKt.listOfNotNull(new String[]{replaceParam, isPrivate ? "private=1" : noFlag});
                        String query = "";
                        if (!listOf.isEmpty()) {
                            query = CollectionsKt.joinToString(listOf, "&", "?", "", -1, "...", null);
                        }
                        // SENDING starts at 0; the request then reports its own progress through
                        // the MultiActionFunction wrapper.
                        composableTarget.invoke(
                                UploadStage.SENDING,
                                f
                        );
                        // Only the response's library field is parsed, together with the server; a
                        // null result becomes an IOException.
                        libraryRef = CommunityApi.parseLibraryEntry(server,
                                JsonAccess.asMap(api.request(context, server, "POST", "api/v1/libraries".concat(query), file, new MultiActionFunction(composableTarget, (byte) 21)).get("library")));
                        if (libraryRef == null) {
                            throw new IOException("bad answer");
                        }
                        // The remote id is recorded per libraryId and server only after a successful
                        // parse.
                        CommunityApi.saveUploadedHash(context, userInfo.libraryId, server, libraryRef.id);
                    } catch (Throwable th) {
                        // Any failure in closing, the request, parsing or saving deletes the file
                        // before rethrowing.
                        file.delete();
                        throw th;
                    }
                    // The file is deleted on success too; the returned entry comes from the server
                    // response, not from the file.
                    file.delete();
                    return libraryRef;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as the IOException above reach the caller as themselves, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from a method that cannot declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
