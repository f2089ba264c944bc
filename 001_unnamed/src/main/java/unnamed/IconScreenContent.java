package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import moe.dratenix.hometint.R;

/**
 * The icon screen's body (IconPickerScreen): the app's label over the list of its sections
 * (ThemePreviewContent: preview, icon sources, mode, scale, colour sources, colour shape, save and
 * reset, the app's ids under "App info"), its up action finishing the activity, its snackbars in
 * the screen's host. The launchers are the sources' pickers: the picker screen (library, pack,
 * redraw), the image and the drawn monochrome file, the app to borrow from; and for the colour
 * icon the picker screen and the image.
 */
public final class IconScreenContent implements Function2 {
    public final Gallery icon;
    public final ImageRepository images;
    public final SnackbarHostState snackbar;
    public final Resources resources;
    public final Context context;
    public final MutableState availability;
    public final String sectionMono;
    public final ArrayList iconOptions;
    public final IconSource current;
    public final AppRule rule;
    public final ThemeFileManager manager;
    public final ManagedActivityResultLauncher ruleLauncher;
    public final ManagedActivityResultLauncher imageLauncher;
    public final ManagedActivityResultLauncher monoLauncher;
    public final ManagedActivityResultLauncher appLauncher;
    public final CoroutineScope scope;
    public final String monoScale;
    public final String colorScale;
    public final String sectionColor;
    public final ArrayList colorOptions;
    public final ColorSource colorSource;
    public final String description;
    public final ColorRule colorRule;
    public final ManagedActivityResultLauncher colorLauncher;
    public final ManagedActivityResultLauncher colorImageLauncher;
    public final ArrayList libraryOptions;
    public final String savedLibrary;
    public final String imageUnusable;
    public final MutableState showLibraryDialog;
    public final String undo;

    public IconScreenContent(Gallery icon, ImageRepository images, SnackbarHostState snackbar, Resources resources, Context context,
            MutableState availability, String sectionMono, ArrayList iconOptions, IconSource current, AppRule rule,
            ThemeFileManager manager, ManagedActivityResultLauncher ruleLauncher, ManagedActivityResultLauncher imageLauncher,
            ManagedActivityResultLauncher monoLauncher, ManagedActivityResultLauncher appLauncher, CoroutineScope scope,
            String monoScale, String colorScale, String sectionColor, ArrayList colorOptions, ColorSource colorSource,
            String description, ColorRule colorRule, ManagedActivityResultLauncher colorLauncher,
            ManagedActivityResultLauncher colorImageLauncher, ArrayList libraryOptions, String savedLibrary, String imageUnusable,
            MutableState showLibraryDialog, String undo) {
        this.icon = icon;
        this.images = images;
        this.snackbar = snackbar;
        this.resources = resources;
        this.context = context;
        this.availability = availability;
        this.sectionMono = sectionMono;
        this.iconOptions = iconOptions;
        this.current = current;
        this.rule = rule;
        this.manager = manager;
        this.ruleLauncher = ruleLauncher;
        this.imageLauncher = imageLauncher;
        this.monoLauncher = monoLauncher;
        this.appLauncher = appLauncher;
        this.scope = scope;
        this.monoScale = monoScale;
        this.colorScale = colorScale;
        this.sectionColor = sectionColor;
        this.colorOptions = colorOptions;
        this.colorSource = colorSource;
        this.description = description;
        this.colorRule = colorRule;
        this.colorLauncher = colorLauncher;
        this.colorImageLauncher = colorImageLauncher;
        this.libraryOptions = libraryOptions;
        this.savedLibrary = savedLibrary;
        this.imageUnusable = imageUnusable;
        this.showLibraryDialog = showLibraryDialog;
        this.undo = undo;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String idsLabel = StringResources_androidKt.stringResource(R.string.section_app_info, composer, 0);
            ThemePreviewContent sections = new ThemePreviewContent(this.sectionMono, this.iconOptions, this.current, this.monoScale,
                    this.sectionColor, this.colorOptions, this.colorRule, idsLabel, this.resources, this.icon, this.context,
                    this.availability, this.rule, this.manager, this.ruleLauncher, this.imageLauncher, this.monoLauncher,
                    this.appLauncher, this.scope, this.colorScale, this.colorSource, this.description, this.colorLauncher,
                    this.colorImageLauncher, this.libraryOptions, this.savedLibrary, this.imageUnusable, this.showLibraryDialog,
                    this.undo, this.snackbar);
            SettingsScreens.screenScaffold(this.icon.label, this.images.navigation, this.snackbar, (Function1) sections, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
