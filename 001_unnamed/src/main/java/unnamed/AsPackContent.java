package unnamed;

import android.content.Context;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The library page's "as pack" row (LibraryDetailsScreen, a section of one row; written from its
 * caller): "Install as an icon pack" with the grid mark (SettingsLabelContent kinds 18 and 17),
 * which installs the page's library as a new library (IconActionRunner kind 2: under the page's
 * name, in its colour mode {@code content}) and then runs the page's onInstall; the library made
 * then goes on to the icon packs screen, which builds its pack (MainExecutor.prepareWhenInstalled);
 * while an install runs (showNotice), the name is the row's supporting line.
 */
public final class AsPackContent implements Function4 {
    public final Function0 onInstall;
    public final IconSet library;
    public final MutableState content;
    public final Context context;
    public final String notice;
    public final String communityUrl;
    public final boolean showNotice;

    public AsPackContent(Function0 onInstall, IconSet library, MutableState content, Context context, String notice, String communityUrl,
                         boolean showNotice) {
        this.onInstall = onInstall;
        this.library = library;
        this.content = content;
        this.context = context;
        this.notice = notice;
        this.communityUrl = communityUrl;
        this.showNotice = showNotice;
    }

    @Override
    public final Object invoke(Object indexArg, Object shapesArg, Object composerArg, Object changedArg) {
        ListItemShapes shapes = (ListItemShapes) shapesArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final String notice = this.showNotice ? this.notice : null;
        // The previewed library installed as a new one (IconActionRunner kind 2 without a library
        // to update), in the page's colour mode, under its name; then the page's onInstall, and once
        // the install is done its library goes on to the icon packs screen (MainExecutor).
        Function0 onInstall = this.onInstall;
        Context context = this.context;
        Function0 started = () -> {
            MainExecutor.prepareWhenInstalled(context);
            return onInstall.invoke();
        };
        Function0 install = new IconActionRunner((LibraryRef) null, this.library, this.notice, this.context, this.communityUrl, started,
                this.content);
        ListRows.ScaffoldSheet(install, shapes, null, true,
                ComposableLambdaKt.rememberComposableLambda(-1513770625, true, new SettingsLabelContent((byte) 17), composer, 54), null,
                notice == null ? null : ComposableLambdaKt.rememberComposableLambda(-1513770626, true, new StringContent(notice, (byte) 24), composer, 54),
                null, ContactComposables.colors(composer), null, null,
                ComposableLambdaKt.rememberComposableLambda(-1513770627, true, new SettingsLabelContent((byte) 18), composer, 54),
                composer, 0, 0);
        return Unit.INSTANCE;
    }
}
