package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moe.dratenix.hometint.R;

/**
 * The import preview of a library archive (ImportPreviewActivity, through
 * ComposeHelpers.ImportPackageSection): the archive at {@code uri} is staged under the activity's
 * token (IoTask kind 9: PreviewRegistry keeps it for the activity, which deletes it when it
 * finishes), then shown as a library's details (LibraryDetailsScreen) under its name: the installed
 * library it would update (LibraryStore.findLibrary: by the community id, the pack id, or name and
 * author) with the diff against it, or else the install as a new library; the community section
 * opens the library's page there (its id {@code community}, its owner {@code owner}, whose name is
 * the row's subtitle). An install (the details' rows, DeferredAction) runs HomeTintInstaller under
 * {@code name} in the colour mode the screen shows, both at first, then {@code onDone}. The up
 * action finishes the activity. A restart composes it again through IconPickerComposable kind 1.
 */
public final class ImportPackageScreen {
    private ImportPackageScreen() {
    }

    public static void render(ImageRepository activity, Uri uri, String name, String community, String owner, String ownerName,
            String ownerAvatar, String token, Function0 onDone, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1526730188);
        if (composer.shouldExecute(true, changed & 1)) {
            Object empty = Composer.Companion.getEmpty();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Resources resources = context.getResources();
            Locale locale = configuration.getLocales().get(0);
            String loading = StringResources_androidKt.stringResource(R.string.loading, composer, 0);

            // The archive staged under the token: a boxed Result of its IconSet, null until done.
            Context appContext = context.getApplicationContext();
            State staged = IoProducers.producedOnIo(token, uri,
                    () -> new IoTask(appContext, token, uri, name, null, (byte) 9).invokeSuspend(Unit.INSTANCE), composer, 0);
            Object result = staged.getValue();
            IconSet library = result == null ? null : (IconSet) Results.getOrNull(result);

            Object update = composer.rememberedValue();
            if (composer.changed(library) || update == empty) {
                update = library == null ? null : LibraryStore.findLibrary(library.identity, library.title, community, null);
                composer.updateRememberedValue(update);
            }
            Pair updateInfo = (Pair) update;
            LibraryRef diffSource = updateInfo == null ? null : (LibraryRef) updateInfo.getFirst();
            State diff = IoProducers.producedOnIo(library, diffSource,
                    () -> library == null || diffSource == null ? null : EqualityPolicy.scanArchive(library, diffSource), composer, 0);

            Object mode = composer.rememberedValue();
            if (mode == empty) {
                mode = SnapshotStateKt.mutableStateOf(PackColorMode.BOTH, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(mode);
            }
            Object remote = composer.rememberedValue();
            if (composer.changed(community) || remote == empty) {
                remote = SnapshotStateKt.mutableStateOf(community, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remote);
            }
            Object snackbar = composer.rememberedValue();
            if (snackbar == empty) {
                snackbar = new SnackbarHostState();
                composer.updateRememberedValue(snackbar);
            }
            // The icons go in rows as wide as the window leaves (48 dp icons, 8 dp apart, 16 dp
            // margins).
            int span = Math.max(1, (configuration.screenWidthDp - 32 + 8) / 56);
            boolean installing = HomeTintInstaller.isInstalling();
            LibraryDetailsScreen details = new LibraryDetailsScreen(library, updateInfo, diffSource, span, density.getDensity(), resources,
                    null, owner, locale, (MutableState) staged, loading, installing, name, context, (MutableState) mode, onDone,
                    (MutableState) diff, (MutableState) remote, null, ownerName);
            SettingsScreens.screenScaffold(name, new NavigationAction(activity, (byte) 1), (SnackbarHostState) snackbar,
                    (Function1) details, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconPickerComposable(activity, uri, name, community, owner, ownerName, ownerAvatar, token, onDone, changed));
        }
    }
}
