package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The program's own helpers under this name (the files also call library functions by it, each
 * pointed at its library where found).
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * Sends a new profile text and contact list (ThemeActionContinuation2: a changed text, a removed
     * contact; SupportRemovedUndoer: the removal undone). The screen shows the new values at once;
     * the request runs in SupportRemovedUndoer, which puts the server's values in their place, or
     * the values shown before on a failure, and offers the undo of a removed contact.
     */
    public static void submitRequest(SnackbarHostState navigator, CoroutineScope scope, MutableState loadingState,
            MutableState titleState, MutableState listState, Context context, String name, Resources resources,
            ImageRepository actions, String subtitle, List items, Pair removed) {
        String defaultTitle = (String) titleState.getValue();
        List defaultItems = (List) listState.getValue();
        loadingState.setValue(Boolean.TRUE);
        titleState.setValue(subtitle);
        listState.setValue(items);
        SupportRemovedUndoer request = new SupportRemovedUndoer(context, name, subtitle, items, loadingState, removed,
                navigator, resources, titleState, listState, scope, defaultTitle, defaultItems, actions);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (receiver, continuation) -> request.run((Continuation) continuation));
    }

    /**
     * The import preview of a library archive (ImportPreviewActivity; IconPickerComposable kind 1
     * restarts it): ImportPackageScreen's, with the same arguments.
     */
    public static void ImportPackageSection(ImageRepository activity, android.net.Uri uri, String name, String community,
            String owner, String ownerName, String ownerAvatar, String token, Function0 onDone, Composer composer, int changed) {
        ImportPackageScreen.render(activity, uri, name, community, owner, ownerName, ownerAvatar, token, onDone, composer, changed);
    }

    /**
     * The install click of a library's details screen (DeferredAction, the update notice's row;
     * IconActionRunner kind 2): the opened archive is installed through HomeTintInstaller under the
     * given name, as an update of the library {@code updateId} or, with none, as a new library, in
     * the colour mode the screen shows; the screen's callback then runs. {@code openWhenDone} opens
     * the library once the install is done. The screen's source address ({@code source}) is not
     * part of an install.
     */
    public static void dismissInstaller(IconSet library, String name, Context context, String source, Function0 onStarted,
            MutableState modeState, String updateId, boolean openWhenDone) {
        HomeTintInstaller.applyTheme(context, library, name, updateId, openWhenDone, (PackColorMode) modeState.getValue(), 0);
        onStarted.invoke();
    }

    /**
     * material3's extended floating action button (ComposableKindLambda kind 16, SettingsScreenContent3)
     * in the shrunk form its callers use: text, icon, click and modifier, then the expanded flag,
     * shape, container and content colours and elevation, which every caller leaves at their
     * defaults (false, null, 0), so the button's own defaults are used.
     */
    public static void Banner(Function2 text, Function2 icon, Function0 onClick, Modifier modifier, boolean expanded, Object shape,
            long containerColor, long contentColor, Object elevation, Composer composer, int changed) {
        UiToolkit.extendedFab(text, icon, onClick, modifier, composer, 0);
    }

    /**
     * One icon section of a library's details screen (LibraryDetailsScreen: its monochrome and its
     * colour icons): the section's title, then the icons, read from the library's archive, in rows
     * of at most {@code perRow}, each 48 dp ({@code density} gives the pixels decoded). Colour icons
     * show as drawn; monochrome ones in the content colour, as a launcher tints them (with
     * {@code fromColor}, the colour icons shown as monochrome, the same tint). Nothing without icons.
     */
    public static void addHeaderSections(LazyListScope scope, int perRow, Resources resources, IconSet library, float density,
            int titleRes, ArrayList entries, boolean color, boolean fromColor) {
        if (entries.isEmpty()) {
            return;
        }
        String title = resources.getString(titleRes);
        int sizePx = Math.round(48.0f * density);
        Function3 header = (item, composer, changed) -> {
            ContactComposables.SectionTitle(title, (Composer) composer, 0);
            return Unit.INSTANCE;
        };
        Function3 icons = (rowScope, composer, changed) -> {
            Composer c = (Composer) composer;
            // The content colour as ARGB (a theme colour is sRGB: its ARGB sits in the high half).
            int tint = (int) (ColorValue.unbox(c.consume(androidx.compose.material3.ContentColorKt.getLocalContentColor())) >>> 32);
            for (Object item : entries) {
                PathEntry entry = (PathEntry) item;
                String key = (color ? "zipc:" : "zipmono:" + tint + ":") + library.file.getName() + ":" + entry.path + ":" + sizePx;
                Function0 load = () -> {
                    Bitmap bitmap = LibraryStore.loadZipBitmap(library.file, entry.path, sizePx);
                    return color || bitmap == null ? bitmap : tinted(bitmap, tint);
                };
                ContactComposables.cachedImage(key, 48.0f, null, entry.name, load, c, 0, 4);
            }
            return Unit.INSTANCE;
        };
        Function3 grid = (item, composer, changed) -> {
            FlowLayoutKt.FlowRow(ModifierPadding.padding(Modifier.Companion, 16.0f, 0.0f), SpacedBy.of(8.0f), null, null,
                    Math.max(perRow, 1), 0, (Function3) ComposableLambdaKt.composableLambdaInstance(titleRes + 1, true, icons),
                    (Composer) composer, 1572864, 44);
            return Unit.INSTANCE;
        };
        scope.item(null, "header", (Function3) ComposableLambdaKt.composableLambdaInstance(titleRes, true, header));
        scope.item(null, "icons", (Function3) ComposableLambdaKt.composableLambdaInstance(titleRes + 2, true, grid));
    }

    /** [bitmap]'s shape in one colour (its alpha kept). */
    private static Bitmap tinted(Bitmap bitmap, int argb) {
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(argb, PorterDuff.Mode.SRC_IN));
        new Canvas(out).drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return out;
    }

    /**
     * activity-compose's BackHandler (ComposeContentLambda): while enabled, the back press runs
     * onBack. The state its caller remembers is the handler's own callback, which the library keeps.
     */
    public static void BackHandler(Object state, boolean enabled, Function0 onBack, Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, 0, 0);
    }

    /**
     * foundation's LazyColumn with a cache window (SwitchingFunction variant 1 restarts it), in the
     * form its callers use: reverseLayout, which every one of them leaves false, is not passed.
     */
    public static void Sheet(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect,
            androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow cacheWindow, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, false, arrangement, alignment, flingBehavior,
                userScrollEnabled, overscrollEffect, cacheWindow, content, composer, 0, 0, 0);
    }
}
